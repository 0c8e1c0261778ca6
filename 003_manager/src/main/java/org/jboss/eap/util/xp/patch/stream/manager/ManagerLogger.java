/*
 * Declares each message and exception of the patch stream manager as a method, and callers pass
 * only the values to insert. Methods returning String give the formatted text, which carries level
 * markers such as [INFO] or [ERROR] where the tests check it. Methods returning
 * IllegalStateException build the exception with its message for the caller to throw, with a stack
 * trace that starts at the caller rather than inside the logger.
 */
package org.jboss.eap.util.xp.patch.stream.manager;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The manager's messages and exceptions. Obtain it with
 * {@code Logger.getMessageLogger(ManagerLogger.class, category)}, which finds the generated
 * implementation {@link ManagerLogger_$logger} by its name.
 */
public interface ManagerLogger {

    /**
     * The version is inserted as given, so 1.2.0 gives Starting JBoss EAP XP manager (1.2.0).
     */
    String startMessage(String version);

    /**
     * Returns the exception without throwing it, so the caller must throw it.
     */
    IllegalStateException managerNotAJar();

    String xpSupportPolicy();

    String xpRemoveSupportPolicy();

    String usageAcceptSupportPolicyBase(String policy);

    String supportPolicyAcceptedWithArg();

    String acceptSupportPolicy();

    String invalidSupportPolicyResponse();

    String argsNoJBossHomeTryingEnvVar();

    String argsNoJBossHome();

    /**
     * The path is inserted through its toString, so its separators follow the platform.
     */
    String jbossHomeNotFound(Path jbossHome);

    String jbossHomeIsNotADirectory(Path jbossHome);

    String determinedModulesBaseDirectoryDoesNotExist(Path modulesDir);

    String determinedModulesBaseDirectoryLooksWeird(Path modulesDir);

    String zeroLengthArgument(String arg);

    String commandUsageHeadline(String executableName);

    /**
     * The headline spans two lines joined by the platform line separator, and the command appears
     * as its typed word, e.g. setup.
     */
    String argsUsageHeadline(String executableName, ManagerCommand command);

    String noArgsUsageHeadline(String executableName, ManagerCommand command);

    String unknownCommand(String command);

    String usageCommandHelp();

    String usageCommandSetup();

    String usageCommandStatus();

    String usageCommandRemove();

    String usageCommandUpgrade();

    String usageCommandPatchApply();

    String usageArgJBossHome();

    String usageArgBasePatch();

    String usageArgXpPatch();

    String usageArgPatch();

    String usageArgJBossConfigDir();

    String copyinConfigFile(Path target);

    String copyingConfigFileAlreadyExists(Path target, Path renamed);

    IllegalStateException badCumulativePatchId(String id);

    IllegalStateException manifestEntryNotFound(String name);

    String startingSetup();

    String startingUpgrade();

    String settingUpLayersAndStreams();

    String copyingAddedConfigs();

    String startingEmbeddedServer(Path jbossHome);

    String checkCumulativePatchId();

    String checkServerVersion();

    String applyingJBossEAPPatch(Path path);

    String applyingExpansionPackPatch(Path path);

    String expansionPackPreparedSuccessfully();

    String argumentExpected(String arg);

    String unknownArgument(String arg);

    String missingRequiredArgument(String arg);

    String specifiedConfigurationDirDoesNotExist(String arg);

    String specifiedConfigurationDirIsNotADirectory(String arg);

    String determinedConfigurationDirectoryDoesNotExist(Path path);

    String determinedConfigurationDirectoryIsNotADirectory(Path path);

    String givenPatchDoesNotExist(String arg);

    String givenPatchDoesIsADirectory(String arg);

    /**
     * Both versions are printed through ServerVersion.toString, e.g. 7.3.4 and 7.3.10; nothing
     * here compares them.
     */
    IllegalStateException incompatibleServerVersionApplyBasePatchFirst(ServerVersion version, ServerVersion minimumBaseServerVersion);

    IllegalStateException incompatibleBasePatchVersion(ServerVersion patchVersion, ServerVersion minimumServerVersion);

    String applyXpPatchForFunctionality();

    String errorResettingPatchingStatus();

    String skipServerVersionCheck();

    /**
     * The IOException becomes the cause of the returned exception as the same instance, and the
     * path appears in the message.
     */
    IllegalStateException patchFileIsNotAnArchive(IOException e, Path patchFile);

    IllegalStateException noPatchXmlFoundInPatchFile(String patchArg, Path patchFile);

    IllegalStateException invalidPatchIdForPatch(String patchArg, String patchId);

    IllegalStateException patchElementsNotEqualsOneInPatch(String patchArg);

    IllegalStateException badPatchElementIdInPatch(String patchArg, String id);

    IllegalStateException badUpgradeElementNameInPatch(String patchArg, String layerName, String expected);

    String installationStatusClean();

    String installationStatusInconsistent();

    String installationStatusInconsistentSeveralXPPatchStreams();

    String installationStatusInstalled(String supportPolicy, String version, String upgradeMessage);

    String oldVersionInstalledPleaseUpgrade(String version);

    /**
     * The collection is printed as a bracketed list of command words, e.g. [status, remove].
     */
    String installationStatusAvailableCommands(Collection<ManagerCommand> commands);

    /**
     * The command appears as its typed word, so PATCH_APPLY reads 'patch apply'.
     */
    String commandNotAvailableInCurrentContext(ManagerCommand command);

    String errorDeletingStateWillBeInconsistent(Path path);

    String errorSettingUpExpansionPackRollingBackAttemptedChanges();

    String successfullyRemovedExpansionPack();

    String successfullyRemovedBackedUpFiles();

    String checkingForPatchesToRollback();

    String noPatchesToRemove();

    String rollingBackPatch(String patchId, String streamName);

    String rolledBackPatchSuccessfully();

    String errorRemovingPatches();

    String unknownLogManager(String found, String expected);

    String failedToConfigureLogManager();

    String errorHappenedRestoringBackup(Exception e, Path backup, Path path);

    String errorUpgrading(Exception e);

    String errorRestoringFilesInUpgradeInconsistent();

    String backingUpCurrentPatchStreamFiles();

    String successfullyBackedUpCurrentPatchStreamFiles();

    String successfullyUpgradedExpansionPack(String version);

    /**
     * Takes the rejected stream name together with the set of stream names it was checked against.
     */
    IllegalStateException invalidXpPatchForManagerVersion(String patchStreamName, Set<String> patchStreams);

    String installedPatchStreamsAndCumulativePatchIdsHeader();

    String patchStreamAndCumulativePatchId(String patchStream, String cumulativePatchId);

    String patchAppliedSuccessFully(String patchFileName);

    IllegalStateException patchApplyForXPPatchCanOnlyBeAppliedOncePatchStreamIsEnabled(String patchStream);

    IllegalStateException patchApplyForWrongXPPatchStream(String pathStream, List<String> xpStreams);

    String errorRollingBackPatch();

    String startingExternalProcessContainingEmbeddedServer();

    /**
     * The port is formatted under the root locale by default, so it keeps ASCII digits even when
     * the JVM default locale uses another numbering system; a subclass can change this by
     * overriding getLoggingLocale.
     */
    String connectingToParentProcessOnPort(int port);

    String connectedToParentProcess();

    String stoppingExternalServerInExternalProcess();

    String tryingToStartExternalProcessWithEmbeddedServer();

    String externalProcessConnected();

    IllegalStateException externalProcessDidNotConnectOnTime();

    String anErrorHappenedInTheExternalRemoteProcess();
}
