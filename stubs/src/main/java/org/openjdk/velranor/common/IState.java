// Stand-in for the page host's saved state: a tree of named children holding text attributes.
package org.openjdk.velranor.common;

public interface IState {

    /**
     * @return the child of that name, or null if there is none
     */
    IState getChild(String name);

    /**
     * @return the attribute's value, or null if it was never put
     */
    String getAttribute(String key);
}
