// Stand-in for the page host's data model: an event read from a recording, its fields by key.
package org.openjdk.velranor.common.item;

import java.util.Map;

public class Item implements IItem {

    private final ItemType type;
    private final Map<String, Object> values;

    public Item(ItemType type, Map<String, Object> values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public IType<IItem> getType() {
        return type;
    }

    Object getValue(String key) {
        return values.get(key);
    }
}
