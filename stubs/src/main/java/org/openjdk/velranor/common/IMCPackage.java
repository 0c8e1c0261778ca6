// Stand-in for the page host's data model: the package of a Java type.
package org.openjdk.velranor.common;

public interface IMCPackage {
}
