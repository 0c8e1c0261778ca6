// Stand-in for the page host's data model: a Java type read from a recording, equal to any other
// type of the same full name.
package org.openjdk.velranor.common;

public class MCType implements IMCType {

    private final String fullName;

    public MCType(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MCType && ((MCType) other).fullName.equals(fullName);
    }

    @Override
    public int hashCode() {
        return fullName.hashCode();
    }

    @Override
    public String toString() {
        return fullName;
    }
}
