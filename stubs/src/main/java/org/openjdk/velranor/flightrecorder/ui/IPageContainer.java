// Stand-in for the flight recorder UI: the editor that holds the pages.
package org.openjdk.velranor.flightrecorder.ui;

import org.openjdk.velranor.common.item.IItemCollection;
import org.openjdk.velranor.flightrecorder.ui.selection.SelectionStore;

public interface IPageContainer {

    /**
     * Shows the events that a page selected.
     */
    void showSelection(IItemCollection items);

    SelectionStore getSelectionStore();
}
