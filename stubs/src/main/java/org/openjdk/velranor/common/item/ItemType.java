// Stand-in for the page host's data model: the type of the events read from a recording.
package org.openjdk.velranor.common.item;

import java.util.HashSet;
import java.util.Set;

public class ItemType implements IType<IItem> {

    private final String identifier;
    private final Set<String> keys = new HashSet<>();

    public ItemType(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Adds a field that events of this type carry; an event that lacks it holds null there.
     */
    public void addKey(String key) {
        keys.add(key);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <M> IMemberAccessor<M, IItem> getAccessor(String key) {
        return keys.contains(key) ? item -> (M) ((Item) item).getValue(key) : null;
    }
}
