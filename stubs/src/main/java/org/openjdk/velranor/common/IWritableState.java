// Stand-in for the page host's saved state: the side that a page writes to.
package org.openjdk.velranor.common;

public interface IWritableState {

    /**
     * Creates a new, empty child of that name, replacing any earlier one.
     */
    IWritableState createChild(String name);

    void putString(String key, String value);
}
