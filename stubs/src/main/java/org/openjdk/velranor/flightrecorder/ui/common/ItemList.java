// Stand-in for the flight recorder UI's item list.
package org.openjdk.velranor.flightrecorder.ui.common;

import java.util.ArrayList;
import java.util.List;

import org.openjdk.velranor.common.item.IAttribute;

public class ItemList {

    /**
     * Collects the attributes that a list of items shows as its columns.
     */
    public static class ItemListBuilder {

        private final List<IAttribute<?>> columns = new ArrayList<>();

        public void addColumn(IAttribute<?> attribute) {
            columns.add(attribute);
        }
    }
}
