// Stand-in for the flight recorder UI: the events of the open recording.
package org.openjdk.velranor.flightrecorder.ui;

import org.openjdk.velranor.common.item.IItemCollection;

public class StreamModel {

    private final IItemCollection items;

    public StreamModel(IItemCollection items) {
        this.items = items;
    }

    public IItemCollection getItems() {
        return items;
    }
}
