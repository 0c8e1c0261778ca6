// Stand-in for the page host's saved state: kept in memory for as long as the host runs.
package org.openjdk.velranor.common;

import java.util.HashMap;
import java.util.Map;

public class MemoryState implements IState, IWritableState {

    private final Map<String, MemoryState> children = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();

    @Override
    public MemoryState getChild(String name) {
        return children.get(name);
    }

    @Override
    public String getAttribute(String key) {
        return attributes.get(key);
    }

    @Override
    public MemoryState createChild(String name) {
        MemoryState child = new MemoryState();
        children.put(name, child);
        return child;
    }

    @Override
    public void putString(String key, String value) {
        attributes.put(key, value);
    }
}
