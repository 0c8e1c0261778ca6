// Stand-in for the page host's data model: a Java type named in a recording.
package org.openjdk.velranor.common;

public interface IMCType {

    String getFullName();
}
