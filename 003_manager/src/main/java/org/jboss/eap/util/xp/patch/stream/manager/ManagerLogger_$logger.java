/*
 * Supplies every user-facing message of the patch stream manager, either as formatted text or as a
 * ready-made IllegalStateException. Each message has a protected method that returns its format
 * pattern and a final public method that passes that pattern, the locale from getLoggingLocale and
 * its arguments to String.format. Methods that return exceptions also drop the exception's top
 * stack frame so the trace begins at the caller. Nothing here writes to the logger or throws the
 * exceptions it builds: callers print the returned text or throw the returned exception
 * themselves. The only shared state is the fixed root locale and the logger handed to the
 * constructor.
 */
package org.jboss.eap.util.xp.patch.stream.manager;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.jboss.logging.Logger;

/**
 * Warning this class consists of generated code.
 */
public class ManagerLogger_$logger implements ManagerLogger, Serializable {

    /**
     * Fixes the serialization version, so a stream written by this class is accepted on reading as
     * long as the declared fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private static final String FQCN = ManagerLogger_$logger.class.getName();

    /**
     * Construct a new instance.
     *
     * @param log the logger to delegate to
     */
    public ManagerLogger_$logger(final Logger log) {
        // Stores the logger exactly as given; the constructor does not check it for null.
        this.log = log;
    }

    /**
     * The logger to delegate to
     */
    protected final Logger log;

    /**
     * The root locale keeps number conversions locale-neutral: a port of 9990 passed to a %d
     * pattern prints as 9990, with ASCII digits and no grouping, on any default locale.
     */
    private static final Locale LOCALE = Locale.ROOT;

    /**
     * Gets the locale used for the logger.
     *
     * @return the locale.
     */
    protected Locale getLoggingLocale() {
        // Every public message method reads the locale through this method rather than the
        // constant, so a subclass that overrides it changes the formatting of all messages at
        // once.
        return LOCALE;
    }




    /**
     * Each protected pattern method can be overridden to change a text, but the override must keep
     * the same number and order of placeholders: String.format throws
     * MissingFormatArgumentException when a pattern has more specifiers than arguments, and
     * silently ignores extra arguments.
     */
    protected String startMessage$str() {
        return "Starting JBoss EAP XP manager (%s).";
    }

    /**
     * Builds the startup banner by filling the version into the parentheses, for example "1.2"
     * gives "Starting JBoss EAP XP manager (1.2).".
     */
    @Override
    public final String startMessage(final String version) {
        final String result;
        result = String.format(getLoggingLocale(), startMessage$str(), version);
        return result;
    }

    /**
     * A pattern with no placeholders still passes through String.format, so a literal percent sign
     * added here would have to be written as %% or formatting would fail.
     */
    protected String managerNotAJar$str() {
        return "The JBoss EAP XP manager must be run from the distributed jar. It should not be unzipped!";
    }

    /**
     * Returns the exception instead of throwing it; the caller is expected to write throw in front
     * of the call so the compiler sees the branch end.
     */
    @Override
    public final IllegalStateException managerNotAJar() {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), managerNotAJar$str()));
        // Trims the frame of this factory method so the reported trace starts where the caller
        // created the exception.
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Removes the first stack frame of the given throwable in place by replacing its trace with a
     * copy that starts at index 1.
     */
    private static void _copyStackTraceMinusOne(Throwable e) {
       StackTraceElement[] st = e.getStackTrace();
       // Example: a trace of [managerNotAJar, caller, main] becomes [caller, main], so the top
       // frame names the code that asked for the exception rather than this class.
       e.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
    }

    /**
     * The policy text uses a literal \n rather than %n, so its line break is the same single
     * character on every platform, while patterns that use %n get the platform line separator.
     */
    protected String xpSupportPolicy$str() {
        return "JBoss Enterprise Application Platform expansion pack (JBoss EAP XP or EAP XP) is subject to its own separate support policy and life cycle for closer alignment with Eclipse MicroProfile specification release cadence. JBoss EAP server instances with the EAP XP setup will be covered in their entirety by the new EAP XP policy and life cycle. \nBy setting up EAP XP, this server will be subject to the EAP XP support and life cycle policy. Please refer to the JBoss Enterprise Application Platform expansion pack Life Cycle page at https://access.redhat.com/support/policy/updates/jboss_eap_xp_notes for more details.";
    }

    /**
     * Has no arguments; String.format returns the policy text unchanged because it contains no
     * format specifiers.
     */
    @Override
    public final String xpSupportPolicy() {
        final String result;
        result = String.format(getLoggingLocale(), xpSupportPolicy$str());
        return result;
    }

    /**
     * Same structure as the setup policy text, with a literal \n between its two paragraphs.
     */
    protected String xpRemoveSupportPolicy$str() {
        return "JBoss Enterprise Application Platform expansion pack (JBoss EAP XP or EAP XP) is subject to its own separate support policy and life cycle for closer alignment with Eclipse MicroProfile specification release cadence. \nBy removing EAP XP from this JBoss EAP server, this server will now be subject to the JBoss EAP support and life cycle policy and no more to the EAP XP support policy. Please refer to the JBoss Enterprise Application Platform Life Cycle page at https://access.redhat.com/support/policy/updates/jboss_notes for more details.";
    }

    @Override
    public final String xpRemoveSupportPolicy() {
        final String result;
        result = String.format(getLoggingLocale(), xpRemoveSupportPolicy$str());
        return result;
    }

    /**
     * The policy argument is wrapped in escaped double quotes, so the result reads: By using this
     * argument you accept the following support policy change: "<policy>".
     */
    protected String usageAcceptSupportPolicyBase$str() {
        return "By using this argument you accept the following support policy change: \"%s\"";
    }

    /**
     * Any object text can be passed; a null policy is formatted by %s as the four letters null
     * inside the quotes.
     */
    @Override
    public final String usageAcceptSupportPolicyBase(final String policy) {
        final String result;
        result = String.format(getLoggingLocale(), usageAcceptSupportPolicyBase$str(), policy);
        return result;
    }

    /**
     * The [INFO] prefix is part of the text itself; the level is not derived from any logger
     * level.
     */
    protected String supportPolicyAcceptedWithArg$str() {
        return "[INFO] Support policy change accepted by passing in the --accept-support-policy parameter.";
    }

    @Override
    public final String supportPolicyAcceptedWithArg() {
        final String result;
        result = String.format(getLoggingLocale(), supportPolicyAcceptedWithArg$str());
        return result;
    }

    /**
     * Question text only; reading and checking the answer happens elsewhere.
     */
    protected String acceptSupportPolicy$str() {
        return "Do you accept the support and lifecycle policy change (yes/no)?";
    }

    @Override
    public final String acceptSupportPolicy() {
        final String result;
        result = String.format(getLoggingLocale(), acceptSupportPolicy$str());
        return result;
    }

    /**
     * Lists yes, y, no and n as the accepted answers; this method only produces the text and does
     * no checking of its own.
     */
    protected String invalidSupportPolicyResponse$str() {
        return "Invalid response. (Valid responses are yes, y, no and n)";
    }

    @Override
    public final String invalidSupportPolicyResponse() {
        final String result;
        result = String.format(getLoggingLocale(), invalidSupportPolicyResponse$str());
        return result;
    }

    /**
     * Informational text for the fallback from the command-line option to the environment
     * variable.
     */
    protected String argsNoJBossHomeTryingEnvVar$str() {
        return "--jboss-home was not specified, attempting to read it from the JBOSS_HOME environment variable.";
    }

    @Override
    public final String argsNoJBossHomeTryingEnvVar() {
        final String result;
        result = String.format(getLoggingLocale(), argsNoJBossHomeTryingEnvVar$str());
        return result;
    }

    /**
     * The [ERROR] prefix is literal text, so any level filtering of these strings is up to the
     * code that prints them.
     */
    protected String argsNoJBossHome$str() {
        return "[ERROR] --jboss-home was not specified, and it was not set in the JBOSS_HOME environment variable either.";
    }

    @Override
    public final String argsNoJBossHome() {
        final String result;
        result = String.format(getLoggingLocale(), argsNoJBossHome$str());
        return result;
    }

    /**
     * Callers pass the location as a Path, and %s prints Path.toString, so the message shows the
     * path as the caller built it, relative or absolute.
     */
    protected String jbossHomeNotFound$str() {
        return "[ERROR] Could not find the indicated server installation root folder at %s.";
    }

    /**
     * A null path does not fail here: %s renders it as null.
     */
    @Override
    public final String jbossHomeNotFound(final Path jbossHome) {
        final String result;
        result = String.format(getLoggingLocale(), jbossHomeNotFound$str(), jbossHome);
        return result;
    }

    /**
     * Same Path formatting as the not-found message; only the wording differs.
     */
    protected String jbossHomeIsNotADirectory$str() {
        return "[ERROR] The indicated server installation root is not a directory: %s.";
    }

    @Override
    public final String jbossHomeIsNotADirectory(final Path jbossHome) {
        final String result;
        result = String.format(getLoggingLocale(), jbossHomeIsNotADirectory$str(), jbossHome);
        return result;
    }

    /**
     * Formats the computed modules directory with %s, so it appears exactly as its Path.toString.
     */
    protected String determinedModulesBaseDirectoryDoesNotExist$str() {
        return "[ERROR] The determined modules base directory %s does not exist.";
    }

    @Override
    public final String determinedModulesBaseDirectoryDoesNotExist(final Path modulesDir) {
        final String result;
        result = String.format(getLoggingLocale(), determinedModulesBaseDirectoryDoesNotExist$str(), modulesDir);
        return result;
    }

    /**
     * Reports a modules directory that exists but fails a shape check done elsewhere.
     */
    protected String determinedModulesBaseDirectoryLooksWeird$str() {
        return "[ERROR] The determined modules base directory %s does not look like a modules directory.";
    }

    @Override
    public final String determinedModulesBaseDirectoryLooksWeird(final Path modulesDir) {
        final String result;
        result = String.format(getLoggingLocale(), determinedModulesBaseDirectoryLooksWeird$str(), modulesDir);
        return result;
    }

    /**
     * Example: an argument name of --jboss-home gives "[ERROR] The --jboss-home argument was
     * specified but was empty. Please supply a value.".
     */
    protected String zeroLengthArgument$str() {
        return "[ERROR] The %s argument was specified but was empty. Please supply a value.";
    }

    @Override
    public final String zeroLengthArgument(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), zeroLengthArgument$str(), arg);
        return result;
    }

    /**
     * The %n splits the headline into two lines with the platform separator, for example "Usage:
     * xp-manager [command]" followed by "where command may be one of:".
     */
    protected String commandUsageHeadline$str() {
        return "Usage: %s [command]%nwhere command may be one of:";
    }

    @Override
    public final String commandUsageHeadline(final String executableName) {
        final String result;
        result = String.format(getLoggingLocale(), commandUsageHeadline$str(), executableName);
        return result;
    }

    /**
     * Takes two values in fixed order: the executable name first, then the command, whose %s form
     * is its toString.
     */
    protected String argsUsageHeadline$str() {
        return "Usage: %s %s [args...]%nwhere args include:";
    }

    /**
     * Example: executable xp-manager and a command printing as setup give "Usage: xp-manager setup
     * [args...]" then, on the next line, "where args include:".
     */
    @Override
    public final String argsUsageHeadline(final String executableName, final ManagerCommand command) {
        final String result;
        result = String.format(getLoggingLocale(), argsUsageHeadline$str(), executableName, command);
        return result;
    }

    /**
     * Single-line variant of the argument headline, without the args suffix or the line break.
     */
    protected String noArgsUsageHeadline$str() {
        return "Usage: %s %s";
    }

    @Override
    public final String noArgsUsageHeadline(final String executableName, final ManagerCommand command) {
        final String result;
        result = String.format(getLoggingLocale(), noArgsUsageHeadline$str(), executableName, command);
        return result;
    }

    /**
     * Echoes the unrecognised command text back verbatim after the [ERROR] prefix.
     */
    protected String unknownCommand$str() {
        return "[ERROR] Unknown command: %s";
    }

    @Override
    public final String unknownCommand(final String command) {
        final String result;
        result = String.format(getLoggingLocale(), unknownCommand$str(), command);
        return result;
    }

    /**
     * Describes the help command, including its optional <command> argument; the angle brackets
     * are plain text, not markup.
     */
    protected String usageCommandHelp$str() {
        return "Display this message and exit. The optional <command> argument allows you to view more details for a particular command.";
    }

    @Override
    public final String usageCommandHelp() {
        final String result;
        result = String.format(getLoggingLocale(), usageCommandHelp$str());
        return result;
    }

    /**
     * One-line description of the setup command, shown in usage listings.
     */
    protected String usageCommandSetup$str() {
        return "Sets up a clean JBoss EAP server for the JBoss EAP XP patch stream.";
    }

    @Override
    public final String usageCommandSetup() {
        final String result;
        result = String.format(getLoggingLocale(), usageCommandSetup$str());
        return result;
    }

    /**
     * One-line description of the status command.
     */
    protected String usageCommandStatus$str() {
        return "Gets the status of the JBoss EAP XP patch stream setup in the JBoss EAP server.";
    }

    @Override
    public final String usageCommandStatus() {
        final String result;
        result = String.format(getLoggingLocale(), usageCommandStatus$str());
        return result;
    }

    /**
     * One-line description of the remove command.
     */
    protected String usageCommandRemove$str() {
        return "Totally removes the JBoss EAP XP patch stream setup from the the JBoss EAP server.";
    }

    @Override
    public final String usageCommandRemove() {
        final String result;
        result = String.format(getLoggingLocale(), usageCommandRemove$str());
        return result;
    }

    /**
     * One-line description of the upgrade command.
     */
    protected String usageCommandUpgrade$str() {
        return "Upgrades an old installed JBoss EAP XP patch stream to the latest in the JBoss EAP server.";
    }

    @Override
    public final String usageCommandUpgrade() {
        final String result;
        result = String.format(getLoggingLocale(), usageCommandUpgrade$str());
        return result;
    }

    /**
     * One-line description of the patch-apply command, covering both kinds of patch.
     */
    protected String usageCommandPatchApply$str() {
        return "Applies a JBoss EAP or JBoss EAP XP patch to the server.";
    }

    @Override
    public final String usageCommandPatchApply() {
        final String result;
        result = String.format(getLoggingLocale(), usageCommandPatchApply$str());
        return result;
    }

    /**
     * Help text for the server root folder argument.
     */
    protected String usageArgJBossHome$str() {
        return "The filesystem path of the root folder of the JBoss EAP server to manage the JBoss EAP expansion pack in.";
    }

    @Override
    public final String usageArgJBossHome() {
        final String result;
        result = String.format(getLoggingLocale(), usageArgJBossHome$str());
        return result;
    }

    /**
     * Help text stating that the base patch argument is optional and that leaving it out applies
     * nothing.
     */
    protected String usageArgBasePatch$str() {
        return "Filesystem path to a JBoss EAP patch to apply. If not present, no patch will be applied.";
    }

    @Override
    public final String usageArgBasePatch() {
        final String result;
        result = String.format(getLoggingLocale(), usageArgBasePatch$str());
        return result;
    }

    /**
     * Help text for the optional expansion-pack patch argument.
     */
    protected String usageArgXpPatch$str() {
        return "Filesystem path to a JBoss EAP XP patch stream patch to apply. If not present, no patch will be applied.";
    }

    @Override
    public final String usageArgXpPatch() {
        final String result;
        result = String.format(getLoggingLocale(), usageArgXpPatch$str());
        return result;
    }

    /**
     * Help text for the single patch argument, which accepts either kind of patch.
     */
    protected String usageArgPatch$str() {
        return "Filesystem path to a JBoss EAP or JBoss EAP XP patch to apply.";
    }

    @Override
    public final String usageArgPatch() {
        final String result;
        result = String.format(getLoggingLocale(), usageArgPatch$str());
        return result;
    }

    /**
     * Help text for the configuration directory argument and its default location under the server
     * root.
     */
    protected String usageArgJBossConfigDir$str() {
        return "The filesystem path of the directory to copy the new server configuration files to. If not specified, it will use the standard standalone/configuration folder under the specified server root folder.";
    }

    @Override
    public final String usageArgJBossConfigDir() {
        final String result;
        result = String.format(getLoggingLocale(), usageArgJBossConfigDir$str());
        return result;
    }

    protected String copyinConfigFile$str() {
        return "Copying server configuration file to %s";
    }

    /**
     * Formats the destination path of the configuration file being copied.
     */
    @Override
    public final String copyinConfigFile(final Path target) {
        final String result;
        result = String.format(getLoggingLocale(), copyinConfigFile$str(), target);
        return result;
    }

    /**
     * The first placeholder is the existing target file and the second is the renamed path where
     * the new copy goes; swapping the arguments would tell the user the wrong file was kept.
     */
    protected String copyingConfigFileAlreadyExists$str() {
        return "[WARN] There is already a %s server configuration file. It will be left in place, and the one added by this expansion pack is created at %s.";
    }

    @Override
    public final String copyingConfigFileAlreadyExists(final Path target, final Path renamed) {
        final String result;
        result = String.format(getLoggingLocale(), copyingConfigFileAlreadyExists$str(), target, renamed);
        return result;
    }

    /**
     * The Java escape \\. becomes a single backslash in the message, and String.format passes
     * backslashes through, so the user sees the regular expression text with one backslash before
     * each dot and before d.
     */
    protected String badCumulativePatchId$str() {
        return "The cumulative-patch-id in /core-service=patching:read-resource(recursive=true, include-runtime=true) was '%s'. A value of 'base' or one matching the regular expression 'jboss-eap-7\\.3\\.\\d+\\.CP' is expected in an untouched JBoss EAP server.";
    }

    /**
     * Builds an exception whose message embeds the unexpected cumulative patch id inside single
     * quotes.
     */
    @Override
    public final IllegalStateException badCumulativePatchId(final String id) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), badCumulativePatchId$str(), id));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * The entry name is quoted in the message, for example 'Implementation-Version' gives "No
     * 'Implementation-Version' entry found in any MANIFEST.MF.".
     */
    protected String manifestEntryNotFound$str() {
        return "No '%s' entry found in any MANIFEST.MF.";
    }

    @Override
    public final IllegalStateException manifestEntryNotFound(final String name) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), manifestEntryNotFound$str(), name));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Progress text for the start of a setup run.
     */
    protected String startingSetup$str() {
        return "Starting the setup of the JBoss EAP expansion pack.";
    }

    @Override
    public final String startingSetup() {
        final String result;
        result = String.format(getLoggingLocale(), startingSetup$str());
        return result;
    }

    /**
     * Progress text for the start of an upgrade run.
     */
    protected String startingUpgrade$str() {
        return "Starting the upgrade of the JBoss EAP expansion pack.";
    }

    @Override
    public final String startingUpgrade() {
        final String result;
        result = String.format(getLoggingLocale(), startingUpgrade$str());
        return result;
    }

    /**
     * Progress text for the layer and stream setup step.
     */
    protected String settingUpLayersAndStreams$str() {
        return "Setting up module layers and patch streams in the server.";
    }

    @Override
    public final String settingUpLayersAndStreams() {
        final String result;
        result = String.format(getLoggingLocale(), settingUpLayersAndStreams$str());
        return result;
    }

    /**
     * Progress text for copying the added configuration files.
     */
    protected String copyingAddedConfigs$str() {
        return "Copying configs to be added to the server.";
    }

    @Override
    public final String copyingAddedConfigs() {
        final String result;
        result = String.format(getLoggingLocale(), copyingAddedConfigs$str());
        return result;
    }

    /**
     * Formats the server root path at which the embedded server is started.
     */
    protected String startingEmbeddedServer$str() {
        return "Starting the embedded server at %s.";
    }

    @Override
    public final String startingEmbeddedServer(final Path jbossHome) {
        final String result;
        result = String.format(getLoggingLocale(), startingEmbeddedServer$str(), jbossHome);
        return result;
    }

    /**
     * Progress text before the cumulative patch id is checked.
     */
    protected String checkCumulativePatchId$str() {
        return "Checking the server cumulative patch id.";
    }

    @Override
    public final String checkCumulativePatchId() {
        final String result;
        result = String.format(getLoggingLocale(), checkCumulativePatchId$str());
        return result;
    }

    /**
     * Progress text before the server version is checked.
     */
    protected String checkServerVersion$str() {
        return "Checking the server version.";
    }

    @Override
    public final String checkServerVersion() {
        final String result;
        result = String.format(getLoggingLocale(), checkServerVersion$str());
        return result;
    }

    /**
     * Formats the patch file path; the trailing period follows the path directly.
     */
    protected String applyingJBossEAPPatch$str() {
        return "Applying the Jboss EAP patch: %s.";
    }

    @Override
    public final String applyingJBossEAPPatch(final Path path) {
        final String result;
        result = String.format(getLoggingLocale(), applyingJBossEAPPatch$str(), path);
        return result;
    }

    /**
     * Same shape as the base patch message, for the expansion-pack patch.
     */
    protected String applyingExpansionPackPatch$str() {
        return "Applying the JBoss EAP XP patch: %s.";
    }

    @Override
    public final String applyingExpansionPackPatch(final Path path) {
        final String result;
        result = String.format(getLoggingLocale(), applyingExpansionPackPatch$str(), path);
        return result;
    }

    /**
     * Completion text for a successful setup.
     */
    protected String expansionPackPreparedSuccessfully$str() {
        return "The JBoss EAP expansion pack was setup successfully. You may now use the server.";
    }

    @Override
    public final String expansionPackPreparedSuccessfully() {
        final String result;
        result = String.format(getLoggingLocale(), expansionPackPreparedSuccessfully$str());
        return result;
    }

    /**
     * Formats the option name that appeared without its value.
     */
    protected String argumentExpected$str() {
        return "[ERROR] Argument expected for option %s.";
    }

    @Override
    public final String argumentExpected(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), argumentExpected$str(), arg);
        return result;
    }

    /**
     * Formats the unrecognised argument text exactly as passed in.
     */
    protected String unknownArgument$str() {
        return "[ERROR] Unknown argument: %s.";
    }

    @Override
    public final String unknownArgument(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), unknownArgument$str(), arg);
        return result;
    }

    /**
     * Formats the name of a required argument that was not supplied.
     */
    protected String missingRequiredArgument$str() {
        return "[ERROR] Missing required argument: %s.";
    }

    @Override
    public final String missingRequiredArgument(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), missingRequiredArgument$str(), arg);
        return result;
    }

    /**
     * Unlike the determined-directory messages, these take the raw argument String rather than a
     * Path, so the user sees exactly what was typed.
     */
    protected String specifiedConfigurationDirDoesNotExist$str() {
        return "[ERROR] The specified configuration directory does not exist: %s.";
    }

    @Override
    public final String specifiedConfigurationDirDoesNotExist(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), specifiedConfigurationDirDoesNotExist$str(), arg);
        return result;
    }

    /**
     * Same String-based formatting as the does-not-exist variant.
     */
    protected String specifiedConfigurationDirIsNotADirectory$str() {
        return "[ERROR] The specified configuration directory is not a directory: %s.";
    }

    @Override
    public final String specifiedConfigurationDirIsNotADirectory(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), specifiedConfigurationDirIsNotADirectory$str(), arg);
        return result;
    }

    /**
     * Takes a Path computed by the caller rather than user input.
     */
    protected String determinedConfigurationDirectoryDoesNotExist$str() {
        return "[ERROR] The determined configuration directory does not exist: %s.";
    }

    @Override
    public final String determinedConfigurationDirectoryDoesNotExist(final Path path) {
        final String result;
        result = String.format(getLoggingLocale(), determinedConfigurationDirectoryDoesNotExist$str(), path);
        return result;
    }

    /**
     * Path-based counterpart of the specified-directory message.
     */
    protected String determinedConfigurationDirectoryIsNotADirectory$str() {
        return "[ERROR] The determined configuration directory is not a directory: %s.";
    }

    @Override
    public final String determinedConfigurationDirectoryIsNotADirectory(final Path path) {
        final String result;
        result = String.format(getLoggingLocale(), determinedConfigurationDirectoryIsNotADirectory$str(), path);
        return result;
    }

    /**
     * Formats the patch argument as typed by the user.
     */
    protected String givenPatchDoesNotExist$str() {
        return "[ERROR] The specified patch file does not exist: %s.";
    }

    @Override
    public final String givenPatchDoesNotExist(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), givenPatchDoesNotExist$str(), arg);
        return result;
    }

    /**
     * Formats the patch argument that turned out to be a directory.
     */
    protected String givenPatchDoesIsADirectory$str() {
        return "[ERROR] The specified patch is a directory rather than a file: %s.";
    }

    @Override
    public final String givenPatchDoesIsADirectory(final String arg) {
        final String result;
        result = String.format(getLoggingLocale(), givenPatchDoesIsADirectory$str(), arg);
        return result;
    }

    /**
     * Formats two ServerVersion values with %s, so each appears as its toString: the current
     * version first, the minimum required version second.
     */
    protected String incompatibleServerVersionApplyBasePatchFirst$str() {
        return "JBoss EAP version %s is incompatible with the JBoss EAP XP stream. To run this manager, please upgrade to at least JBoss EAP %s. Note that we only support certain combinations of JBoss EAP and JBoss EAP XP patches. These combinations can be found in our documentation.";
    }

    /**
     * Returns, rather than throws, an exception whose message names both versions in that order.
     */
    @Override
    public final IllegalStateException incompatibleServerVersionApplyBasePatchFirst(final ServerVersion version, final ServerVersion minimumBaseServerVersion) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), incompatibleServerVersionApplyBasePatchFirst$str(), version, minimumBaseServerVersion));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Same two-version shape as the server check, but the first version is the one found inside
     * the base patch.
     */
    protected String incompatibleBasePatchVersion$str() {
        return "JBoss EAP version %s in the patch specified by the --base-patch argument is incompatible with the JBoss EAP XP stream. To run this manager, please upgrade to at least JBoss EAP %s. Note that we only support certain combinations of JBoss EAP and JBoss EAP XP patches. These combinations can be found in our documentation.";
    }

    /**
     * Argument order matches the placeholders: the patch's version, then the minimum version.
     */
    @Override
    public final IllegalStateException incompatibleBasePatchVersion(final ServerVersion patchVersion, final ServerVersion minimumServerVersion) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), incompatibleBasePatchVersion$str(), patchVersion, minimumServerVersion));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Informational text for an expansion pack that has no patches applied yet.
     */
    protected String applyXpPatchForFunctionality$str() {
        return "The JBoss EAP expansion pack is currently empty. To get the intended functionality, apply patches from the JBoss EAP XP patch stream.";
    }

    @Override
    public final String applyXpPatchForFunctionality() {
        final String result;
        result = String.format(getLoggingLocale(), applyXpPatchForFunctionality$str());
        return result;
    }

    /**
     * Error text for a failure while resetting the patching system's state.
     */
    protected String errorResettingPatchingStatus$str() {
        return "[ERROR] An error happened resetting the status of the underlying patching system.";
    }

    @Override
    public final String errorResettingPatchingStatus() {
        final String result;
        result = String.format(getLoggingLocale(), errorResettingPatchingStatus$str());
        return result;
    }

    /**
     * Explains why the version check is bypassed when a base patch is given.
     */
    protected String skipServerVersionCheck$str() {
        return "Skipping server version check since --base-patch was specified.";
    }

    @Override
    public final String skipServerVersionCheck() {
        final String result;
        result = String.format(getLoggingLocale(), skipServerVersionCheck$str());
        return result;
    }

    /**
     * Only the patch path is formatted into the text; the IOException is attached as the cause
     * instead.
     */
    protected String patchFileIsNotAnArchive$str() {
        return "Specified patch file does not appear to be a valid zip archive: %s.";
    }

    /**
     * Passing the IOException to the IllegalStateException constructor keeps the original I/O
     * failure in the chained trace under "Caused by".
     */
    @Override
    public final IllegalStateException patchFileIsNotAnArchive(final IOException e, final Path patchFile) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), patchFileIsNotAnArchive$str(), patchFile), e);
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * The first placeholder is the argument name the patch came from and the second the patch file
     * path.
     */
    protected String noPatchXmlFoundInPatchFile$str() {
        return "Patch file specified by %s does not contain a patch.xml: %s.";
    }

    /**
     * Builds an exception naming both the argument and the file that lacks patch.xml.
     */
    @Override
    public final IllegalStateException noPatchXmlFoundInPatchFile(final String patchArg, final Path patchFile) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), noPatchXmlFoundInPatchFile$str(), patchArg, patchFile));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Takes the argument name first and the rejected patch id second.
     */
    protected String invalidPatchIdForPatch$str() {
        return "Specified patch file does not contain a valid patch id in its patch.xml. The value specified for %s  appears to be wrong. The bad patch id is: %s.";
    }

    /**
     * Builds an exception naming the argument and the patch id found in patch.xml.
     */
    @Override
    public final IllegalStateException invalidPatchIdForPatch(final String patchArg, final String patchId) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), invalidPatchIdForPatch$str(), patchArg, patchId));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Only the argument name is formatted; the count of <element> children is not part of the
     * message.
     */
    protected String patchElementsNotEqualsOneInPatch$str() {
        return "Specified patch file does not contain exactly one <element> child in its patch.xml. The value specified for %s  appears to be wrong.";
    }

    /**
     * Builds an exception for a patch.xml whose <element> count is not one.
     */
    @Override
    public final IllegalStateException patchElementsNotEqualsOneInPatch(final String patchArg) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), patchElementsNotEqualsOneInPatch$str(), patchArg));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * The argument name comes first, then the rejected element id.
     */
    protected String badPatchElementIdInPatch$str() {
        return "Specified patch file contains an id for the <element> child that does not match the expected pattern. The value specified for %s appears to be wrong. The bad element id is: %s.";
    }

    /**
     * Builds an exception naming the argument and the element id that failed the pattern check.
     */
    @Override
    public final IllegalStateException badPatchElementIdInPatch(final String patchArg, final String id) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), badPatchElementIdInPatch$str(), patchArg, id));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Three placeholders in order: the argument name, the name actually found in the patch, then
     * the expected name.
     */
    protected String badUpgradeElementNameInPatch$str() {
        return "Specified patch file contains an bad name <upgrade> child that does not match the expected value. The value specified for %s appears to be wrong. The value was '%s', while '%s' was expected.";
    }

    /**
     * The layerName parameter fills the "value was" slot and expected fills the "was expected"
     * slot.
     */
    @Override
    public final IllegalStateException badUpgradeElementNameInPatch(final String patchArg, final String layerName, final String expected) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), badUpgradeElementNameInPatch$str(), patchArg, layerName, expected));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Ends with %n, so the returned text already carries a trailing line separator and needs none
     * added when printed.
     */
    protected String installationStatusClean$str() {
        return "The JBoss EAP server does not have the JBoss EAP XP patch stream setup.%n";
    }

    @Override
    public final String installationStatusClean() {
        final String result;
        result = String.format(getLoggingLocale(), installationStatusClean$str());
        return result;
    }

    /**
     * Status text for a broken setup, also ending in a line separator.
     */
    protected String installationStatusInconsistent$str() {
        return "The JBoss EAP XP patch stream setup in the JBoss EAP server seems broken.%n";
    }

    @Override
    public final String installationStatusInconsistent() {
        final String result;
        result = String.format(getLoggingLocale(), installationStatusInconsistent$str());
        return result;
    }

    /**
     * Status text for more than one active stream, with recovery steps; ends in a line separator.
     */
    protected String installationStatusInconsistentSeveralXPPatchStreams$str() {
        return "You have more than one JBoss EAP XP patch stream set up in the JBoss EAP server. You may end up in this situation if you installed the latest XP patch stream and applied patches from an older JBoss EAP XP patch stream. To recover from this you need to run the 'remove' command, run 'setup' again and make sure you only install JBoss EAP XP patch stream patches from the current JBoss EAP XP patch stream.%n";
    }

    @Override
    public final String installationStatusInconsistentSeveralXPPatchStreams() {
        final String result;
        result = String.format(getLoggingLocale(), installationStatusInconsistentSeveralXPPatchStreams$str());
        return result;
    }

    /**
     * Quotes the support policy between blank lines made by %n%n, then states the version and
     * appends the third argument directly after the version sentence.
     */
    protected String installationStatusInstalled$str() {
        return "The JBoss EAP XP patch stream is enabled. You may apply patches both from the JBoss EAP and the JBoss EAP XP patch streams. While enabled the following support policy applies:%n%n\"%s\"%n%nYou are currently on JBoss EAP XP %s. %s%n";
    }

    /**
     * The upgrade message is placed as-is; the old-version notice below starts with %n%n, so
     * passing it here puts the notice in its own paragraph after a blank line.
     */
    @Override
    public final String installationStatusInstalled(final String supportPolicy, final String version, final String upgradeMessage) {
        final String result;
        result = String.format(getLoggingLocale(), installationStatusInstalled$str(), supportPolicy, version, upgradeMessage);
        return result;
    }

    /**
     * Leading %n%n separates this notice from text that precedes it when it is embedded in another
     * message.
     */
    protected String oldVersionInstalledPleaseUpgrade$str() {
        return "%n%nYou are using an old version of JBoss EAP XP. The current version is %s, please upgrade.";
    }

    @Override
    public final String oldVersionInstalledPleaseUpgrade(final String version) {
        final String result;
        result = String.format(getLoggingLocale(), oldVersionInstalledPleaseUpgrade$str(), version);
        return result;
    }

    /**
     * The collection is formatted by its toString, so a list of two commands prints in bracketed,
     * comma-separated form such as [setup, status], in the collection's iteration order.
     */
    protected String installationStatusAvailableCommands$str() {
        return "Available commands in this state are: %s";
    }

    /**
     * Each command appears through its own toString inside the collection's text.
     */
    @Override
    public final String installationStatusAvailableCommands(final Collection<ManagerCommand> commands) {
        final String result;
        result = String.format(getLoggingLocale(), installationStatusAvailableCommands$str(), commands);
        return result;
    }

    /**
     * Formats the command's toString inside single quotes and points the user at the status
     * command.
     */
    protected String commandNotAvailableInCurrentContext$str() {
        return "[ERROR] The command '%s' is not available in the current state of the server. Run with the 'status' command to see the current status and the available commands.";
    }

    @Override
    public final String commandNotAvailableInCurrentContext(final ManagerCommand command) {
        final String result;
        result = String.format(getLoggingLocale(), commandNotAvailableInCurrentContext$str(), command);
        return result;
    }

    /**
     * Formats the path whose deletion failed.
     */
    protected String errorDeletingStateWillBeInconsistent$str() {
        return "[ERROR] An error occurred deleting %s. The state of the JBoss EAP XP patch stream installation will be inconsistent. Run with the 'status' command to fix.";
    }

    @Override
    public final String errorDeletingStateWillBeInconsistent(final Path path) {
        final String result;
        result = String.format(getLoggingLocale(), errorDeletingStateWillBeInconsistent$str(), path);
        return result;
    }

    /**
     * Error text announcing that attempted filesystem changes will be rolled back.
     */
    protected String errorSettingUpExpansionPackRollingBackAttemptedChanges$str() {
        return "[ERROR] An error happened setting up the JBoss EAP XP stream, the attempted filesystem changes will be rolled back.";
    }

    @Override
    public final String errorSettingUpExpansionPackRollingBackAttemptedChanges() {
        final String result;
        result = String.format(getLoggingLocale(), errorSettingUpExpansionPackRollingBackAttemptedChanges$str());
        return result;
    }

    /**
     * Completion text for a successful remove.
     */
    protected String successfullyRemovedExpansionPack$str() {
        return "Successfully removed the JBoss EAP XP stream.";
    }

    @Override
    public final String successfullyRemovedExpansionPack() {
        final String result;
        result = String.format(getLoggingLocale(), successfullyRemovedExpansionPack$str());
        return result;
    }

    /**
     * Completion text after the backed-up files are deleted.
     */
    protected String successfullyRemovedBackedUpFiles$str() {
        return "Successfully removed the backed up JBoss EAP XP patch stream files.";
    }

    @Override
    public final String successfullyRemovedBackedUpFiles() {
        final String result;
        result = String.format(getLoggingLocale(), successfullyRemovedBackedUpFiles$str());
        return result;
    }

    /**
     * Progress text before looking for patches to roll back.
     */
    protected String checkingForPatchesToRollback$str() {
        return "Checking for patches to roll back.";
    }

    @Override
    public final String checkingForPatchesToRollback() {
        final String result;
        result = String.format(getLoggingLocale(), checkingForPatchesToRollback$str());
        return result;
    }

    /**
     * Text for the case where no patch needs rolling back.
     */
    protected String noPatchesToRemove$str() {
        return "There are no patches to roll back.";
    }

    @Override
    public final String noPatchesToRemove() {
        final String result;
        result = String.format(getLoggingLocale(), noPatchesToRemove$str());
        return result;
    }

    /**
     * The patch id comes first and the stream name second, each shown in single quotes.
     */
    protected String rollingBackPatch$str() {
        return "Rolling back patch with id '%s' on patch stream '%s'.";
    }

    @Override
    public final String rollingBackPatch(final String patchId, final String streamName) {
        final String result;
        result = String.format(getLoggingLocale(), rollingBackPatch$str(), patchId, streamName);
        return result;
    }

    /**
     * Completion text after a single rollback succeeds.
     */
    protected String rolledBackPatchSuccessfully$str() {
        return "Rolled back patch successfully.";
    }

    @Override
    public final String rolledBackPatchSuccessfully() {
        final String result;
        result = String.format(getLoggingLocale(), rolledBackPatchSuccessfully$str());
        return result;
    }

    /**
     * Warning text stating that stream removal continues after a rollback failure.
     */
    protected String errorRemovingPatches$str() {
        return "[WARN] An error happened rolling back the patches. Will proceed to delete the patch stream. Some license and schema files might be left behind.";
    }

    @Override
    public final String errorRemovingPatches() {
        final String result;
        result = String.format(getLoggingLocale(), errorRemovingPatches$str());
        return result;
    }

    /**
     * The found log manager name fills the first placeholder and the expected one the second.
     */
    protected String unknownLogManager$str() {
        return "[WARN] Found the log manager %s expected %s. Logging output may be unpredictable.";
    }

    @Override
    public final String unknownLogManager(final String found, final String expected) {
        final String result;
        result = String.format(getLoggingLocale(), unknownLogManager$str(), found, expected);
        return result;
    }

    /**
     * Error text stating the manager keeps running after log manager setup fails.
     */
    protected String failedToConfigureLogManager$str() {
        return "[ERROR] Failed to configure log manager. The The JBoss EAP XP manager will continue to work, however logging may be unpredictable.";
    }

    @Override
    public final String failedToConfigureLogManager() {
        final String result;
        result = String.format(getLoggingLocale(), failedToConfigureLogManager$str());
        return result;
    }

    /**
     * Two Path placeholders: the backup location first, then the path it was being restored to.
     */
    protected String errorHappenedRestoringBackup$str() {
        return "[ERROR] An error occurred restoring backup %s to %s.";
    }

    /**
     * Only the two paths are formatted into the text; the exception parameter is not part of the
     * returned string.
     */
    @Override
    public final String errorHappenedRestoringBackup(final Exception e, final Path backup, final Path path) {
        final String result;
        result = String.format(getLoggingLocale(), errorHappenedRestoringBackup$str(), backup, path);
        return result;
    }

    /**
     * Error text announcing that backed-up files will be restored after an upgrade failure.
     */
    protected String errorUpgrading$str() {
        return "[ERROR] An error occurred upgrading the JBoss EAP XP patch stream. Will attempt to restore the backed up files for the originally installed JBoss EAP XP patch stream.";
    }

    /**
     * The returned string is the fixed pattern text; the exception parameter does not appear in
     * it.
     */
    @Override
    public final String errorUpgrading(final Exception e) {
        final String result;
        result = String.format(getLoggingLocale(), errorUpgrading$str());
        return result;
    }

    /**
     * Error text for a failed restore, directing the user to the status command.
     */
    protected String errorRestoringFilesInUpgradeInconsistent$str() {
        return "[ERROR] An error occurred restoring the JBoss EAP XP patch stream files. Your installation might be inconsistent. Run the status command to check.";
    }

    @Override
    public final String errorRestoringFilesInUpgradeInconsistent() {
        final String result;
        result = String.format(getLoggingLocale(), errorRestoringFilesInUpgradeInconsistent$str());
        return result;
    }

    /**
     * Progress text before backing up the current stream files.
     */
    protected String backingUpCurrentPatchStreamFiles$str() {
        return "Backing up current JBoss EAP XP patch stream files.";
    }

    @Override
    public final String backingUpCurrentPatchStreamFiles() {
        final String result;
        result = String.format(getLoggingLocale(), backingUpCurrentPatchStreamFiles$str());
        return result;
    }

    /**
     * Completion text after the backup.
     */
    protected String successfullyBackedUpCurrentPatchStreamFiles$str() {
        return "Successfully backed up current JBoss EAP XP patch stream files.";
    }

    @Override
    public final String successfullyBackedUpCurrentPatchStreamFiles() {
        final String result;
        result = String.format(getLoggingLocale(), successfullyBackedUpCurrentPatchStreamFiles$str());
        return result;
    }

    /**
     * Formats the version reached by the upgrade at the end of the sentence.
     */
    protected String successfullyUpgradedExpansionPack$str() {
        return "The JBoss EAP expansion pack was successfully upgraded to JBoss EAP XP %s.";
    }

    @Override
    public final String successfullyUpgradedExpansionPack(final String version) {
        final String result;
        result = String.format(getLoggingLocale(), successfullyUpgradedExpansionPack$str(), version);
        return result;
    }

    /**
     * Takes the stream the patch targets first, then the set of streams this manager accepts.
     */
    protected String invalidXpPatchForManagerVersion$str() {
        return "Bad patch specified in the --xp-patch argument. It targets the %s patch stream, while this version of the JBoss EAP XP manager only works with the following JBoss EAP XP patch streams: %s";
    }

    /**
     * The set prints through its toString, for example [a, b]; the element order follows the set's
     * own iteration order, which for a hash-based set is not the insertion order.
     */
    @Override
    public final IllegalStateException invalidXpPatchForManagerVersion(final String patchStreamName, final Set<String> patchStreams) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), invalidXpPatchForManagerVersion$str(), patchStreamName, patchStreams));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Header line printed before the per-stream lines.
     */
    protected String installedPatchStreamsAndCumulativePatchIdsHeader$str() {
        return "Enabled patch streams and their cumulative patch ids:";
    }

    @Override
    public final String installedPatchStreamsAndCumulativePatchIdsHeader() {
        final String result;
        result = String.format(getLoggingLocale(), installedPatchStreamsAndCumulativePatchIdsHeader$str());
        return result;
    }

    /**
     * One line per stream, each value in single quotes, for example - Patch stream: 'x';
     * Cumulative patch id: 'y'.
     */
    protected String patchStreamAndCumulativePatchId$str() {
        return "- Patch stream: '%s'; Cumulative patch id: '%s'";
    }

    @Override
    public final String patchStreamAndCumulativePatchId(final String patchStream, final String cumulativePatchId) {
        final String result;
        result = String.format(getLoggingLocale(), patchStreamAndCumulativePatchId$str(), patchStream, cumulativePatchId);
        return result;
    }

    /**
     * Formats the patch file name after the [INFO] prefix.
     */
    protected String patchAppliedSuccessFully$str() {
        return "[INFO] Patch was applied successfully: %s";
    }

    @Override
    public final String patchAppliedSuccessFully(final String patchFileName) {
        final String result;
        result = String.format(getLoggingLocale(), patchAppliedSuccessFully$str(), patchFileName);
        return result;
    }

    /**
     * Names the stream that is not yet set up and tells the user to run setup first.
     */
    protected String patchApplyForXPPatchCanOnlyBeAppliedOncePatchStreamIsEnabled$str() {
        return "You are attempting to install a patch for the '%s' JBoss EAP XP Patch Stream. However this patch stream is not yet set up in the JBoss EAP server. Run the 'setup' command to enable the patch stream.";
    }

    /**
     * Builds the exception with the stream name in single quotes.
     */
    @Override
    public final IllegalStateException patchApplyForXPPatchCanOnlyBeAppliedOncePatchStreamIsEnabled(final String patchStream) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), patchApplyForXPPatchCanOnlyBeAppliedOncePatchStreamIsEnabled$str(), patchStream));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * The patch's stream is quoted first; the list of enabled streams follows in its bracketed
     * toString form.
     */
    protected String patchApplyForWrongXPPatchStream$str() {
        return "The JBoss EAP XP patch stream in the patch '%s' does not match the currently enabled JBoss EAP XP patch stream %s";
    }

    /**
     * Argument order matches the placeholders: the stream in the patch, then the enabled streams.
     */
    @Override
    public final IllegalStateException patchApplyForWrongXPPatchStream(final String pathStream, final List<String> xpStreams) {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), patchApplyForWrongXPPatchStream$str(), pathStream, xpStreams));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Warning text pointing the user to the server log after a failed rollback.
     */
    protected String errorRollingBackPatch$str() {
        return "[WARN] An error occurred trying to roll back the patch. Check the server log output for details.";
    }

    @Override
    public final String errorRollingBackPatch() {
        final String result;
        result = String.format(getLoggingLocale(), errorRollingBackPatch$str());
        return result;
    }

    /**
     * Progress text when the child process hosting the embedded server is started.
     */
    protected String startingExternalProcessContainingEmbeddedServer$str() {
        return "[INFO] Starting external process containing embedded server.";
    }

    @Override
    public final String startingExternalProcessContainingEmbeddedServer() {
        final String result;
        result = String.format(getLoggingLocale(), startingExternalProcessContainingEmbeddedServer$str());
        return result;
    }

    /**
     * %d requires an integral argument; the int port is boxed and, under the root locale, printed
     * without grouping, so 9990 appears as "on port 9990.".
     */
    protected String connectingToParentProcessOnPort$str() {
        return "[INFO] Connecting to parent process on port %d.";
    }

    @Override
    public final String connectingToParentProcessOnPort(final int port) {
        final String result;
        result = String.format(getLoggingLocale(), connectingToParentProcessOnPort$str(), port);
        return result;
    }

    /**
     * Progress text once the child process has connected back.
     */
    protected String connectedToParentProcess$str() {
        return "[INFO] Connected to parent process.";
    }

    @Override
    public final String connectedToParentProcess() {
        final String result;
        result = String.format(getLoggingLocale(), connectedToParentProcess$str());
        return result;
    }

    /**
     * Progress text when the external process is being stopped.
     */
    protected String stoppingExternalServerInExternalProcess$str() {
        return "[INFO] Stopping external process containing embedded server.";
    }

    @Override
    public final String stoppingExternalServerInExternalProcess() {
        final String result;
        result = String.format(getLoggingLocale(), stoppingExternalServerInExternalProcess$str());
        return result;
    }

    /**
     * Progress text before the attempt to start the external process.
     */
    protected String tryingToStartExternalProcessWithEmbeddedServer$str() {
        return "[INFO] Attempting to start external process containing embedded server.";
    }

    @Override
    public final String tryingToStartExternalProcessWithEmbeddedServer() {
        final String result;
        result = String.format(getLoggingLocale(), tryingToStartExternalProcessWithEmbeddedServer$str());
        return result;
    }

    /**
     * Progress text when the external process has connected.
     */
    protected String externalProcessConnected$str() {
        return "[INFO] External process connected.";
    }

    @Override
    public final String externalProcessConnected() {
        final String result;
        result = String.format(getLoggingLocale(), externalProcessConnected$str());
        return result;
    }

    /**
     * Returned, not thrown, so the caller decides where the timeout aborts the run.
     */
    protected String externalProcessDidNotConnectOnTime$str() {
        return "[ERROR] Remote process did not connect on time.";
    }

    /**
     * Builds the timeout exception with the same single-frame trim as the other exception
     * factories.
     */
    @Override
    public final IllegalStateException externalProcessDidNotConnectOnTime() {
        final IllegalStateException result = new IllegalStateException(String.format(getLoggingLocale(), externalProcessDidNotConnectOnTime$str()));
        _copyStackTraceMinusOne(result);
        return result;
    }

    /**
     * Error text for a failure inside the external process, pointing at the stack trace printed
     * alongside it.
     */
    protected String anErrorHappenedInTheExternalRemoteProcess$str() {
        return "[ERROR] An error occurred in the external remote process containing the embedded server. See stacktrace for details.";
    }

    @Override
    public final String anErrorHappenedInTheExternalRemoteProcess() {
        final String result;
        result = String.format(getLoggingLocale(), anErrorHappenedInTheExternalRemoteProcess$str());
        return result;
    }

}
