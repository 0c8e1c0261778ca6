/*
 * Checks the generated ManagerLogger implementation. It covers the text and argument formatting of
 * the messages, the locale used for numbers, how exceptions carry their cause and stack trace, and
 * the protected hooks a subclass overrides to change the locale or a message pattern.
 */
package org.jboss.eap.util.xp.patch.stream.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Locale;

import org.jboss.logging.Logger;
import org.junit.jupiter.api.Test;

public class ManagerLoggerTest {

    /**
     * The Unicode extension u-nu-thai selects Thai digits for number formatting, so a number
     * formatted under this locale differs visibly from ASCII.
     */
    private static final Locale THAI_DIGITS = Locale.forLanguageTag("th-TH-u-nu-thai");

    private final ManagerLogger logger = Logger.getMessageLogger(ManagerLogger.class, "manager");

    @Test
    public void formatsMessagesWithTheirArguments() {
        assertTrue(logger instanceof ManagerLogger_$logger);
        // Built with Paths.get and inserted by toString, so the expected text is derived from home
        // and holds with any platform's separator.
        Path home = Paths.get("/opt/server");
        assertEquals("Starting JBoss EAP XP manager (1.2.0).", logger.startMessage("1.2.0"));
        assertEquals("[ERROR] Could not find the indicated server installation root folder at " + home + ".",
                logger.jbossHomeNotFound(home));
        assertEquals("[ERROR] The command 'patch apply' is not available in the current state of the server."
                + " Run with the 'status' command to see the current status and the available commands.",
                logger.commandNotAvailableInCurrentContext(ManagerCommand.PATCH_APPLY));
        assertEquals("Available commands in this state are: [status, remove]",
                logger.installationStatusAvailableCommands(Arrays.asList(ManagerCommand.STATUS, ManagerCommand.REMOVE)));
        // The expected line break uses System.lineSeparator, matching what the message produces on
        // each platform.
        assertEquals("Usage: manager setup [args...]" + System.lineSeparator() + "where args include:",
                logger.argsUsageHeadline("manager", ManagerCommand.SETUP));
    }

    @Test
    public void formatsThePortUnderTheRootLocale() {
        // The default locale is JVM-wide, so it is restored in finally to keep it from leaking
        // into other tests even when the assertion fails.
        Locale previous = Locale.getDefault();
        Locale.setDefault(THAI_DIGITS);
        try {
            // A logger obtained while the default locale is Thai still prints 8080 in ASCII
            // digits, because it formats under the root locale.
            assertEquals("[INFO] Connecting to parent process on port 8080.",
                    Logger.getMessageLogger(ManagerLogger.class, "manager").connectingToParentProcessOnPort(8080));
        } finally {
            Locale.setDefault(previous);
        }
    }

    @Test
    public void buildsExceptionsWithTheTraceStartingAtTheCaller() {
        IllegalStateException e = logger.incompatibleServerVersionApplyBasePatchFirst(new ServerVersion(7, 3, 4),
                new ServerVersion(7, 3, 10));
        assertTrue(e.getMessage().startsWith("JBoss EAP version 7.3.4 is incompatible with the JBoss EAP XP stream."
                + " To run this manager, please upgrade to at least JBoss EAP 7.3.10."), e.getMessage());
        // The first frame is this test method, so no frame inside the generated logger sits at the
        // top of the trace.
        assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
        assertEquals("buildsExceptionsWithTheTraceStartingAtTheCaller", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void keepsTheCauseOfAPatchThatIsNotAnArchive() {
        IOException cause = new IOException("zip END header not found");
        Path patch = Paths.get("patch.zip");
        IllegalStateException e = logger.patchFileIsNotAnArchive(cause, patch);
        assertEquals("Specified patch file does not appear to be a valid zip archive: patch.zip.", e.getMessage());
        assertSame(cause, e.getCause());
        assertEquals("keepsTheCauseOfAPatchThatIsNotAnArchive", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void subclassesChangeTheLocaleAndThePatterns() {
        // Overriding getLoggingLocale switches the number format, so the port comes out in the
        // digits of that locale rather than ASCII.
        ManagerLogger_$logger thai = new ManagerLogger_$logger(Logger.getLogger("manager")) {
            @Override
            protected Locale getLoggingLocale() {
                return THAI_DIGITS;
            }
        };
        assertEquals("[INFO] Connecting to parent process on port \u0e58\u0e50\u0e58\u0e50.",
                thai.connectingToParentProcessOnPort(8080));

        // Overriding the pattern method replaces only the text; the argument is still inserted at
        // %s.
        ManagerLogger_$logger reworded = new ManagerLogger_$logger(Logger.getLogger("manager")) {
            @Override
            protected String startMessage$str() {
                return "Manager %s started.";
            }
        };
        assertEquals("Manager 1.2.0 started.", reworded.startMessage("1.2.0"));
    }
}
