package org.jboss.eap.util.xp.patch.stream.manager;

/**
 * The manager's commands. Each prints as the word a user types for it.
 */
public enum ManagerCommand {
    HELP("help"),
    SETUP("setup"),
    STATUS("status"),
    REMOVE("remove"),
    UPGRADE("upgrade"),
    PATCH_APPLY("patch apply");

    private final String name;

    ManagerCommand(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
