// Stand-in for the page host's JVM version toolkit.
package org.openjdk.velranor.common.version;

public class JavaVMVersionToolkit {

    /**
     * @return true for the name of a Zing JVM, such as "Zing 64-Bit Tiered VM"
     */
    public static boolean isZingJVMName(String jvmName) {
        return jvmName != null && jvmName.startsWith("Zing");
    }
}
