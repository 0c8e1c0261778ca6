// Stand-in for the flight recorder UI's selection store: the selections that a user stored, by name.
package org.openjdk.velranor.flightrecorder.ui.selection;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.openjdk.velranor.common.item.IItemCollection;

public class SelectionStore {

    private final List<Entry<String, IItemCollection>> selections = new ArrayList<>();

    public void addSelection(String name, IItemCollection items) {
        selections.add(new SimpleImmutableEntry<>(name, items));
    }

    public List<Entry<String, IItemCollection>> getSelections() {
        return selections;
    }
}
