/*
 * Holds an immutable three-part server version; it defines no parsing, comparison or equality, and
 * toString joins the parts with dots, so 7, 3, 10 gives 7.3.10.
 */
package org.jboss.eap.util.xp.patch.stream.manager;

/**
 * A server version such as 7.3.4.
 */
public class ServerVersion {

    private final int major;
    private final int minor;
    private final int micro;

    public ServerVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
