// Stand-in for the flight recorder UI's selection store actions.
package org.openjdk.velranor.flightrecorder.ui.selection;

import java.util.function.Supplier;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredViewer;
import org.openjdk.velranor.common.item.IItemCollection;

public class SelectionStoreActionToolkit {

    /**
     * Adds to the viewer's context menu an action that stores the supplied items under the name.
     */
    public static void addSelectionStoreActions(StructuredViewer viewer, SelectionStore store,
            Supplier<IItemCollection> selection, String name, MenuManager menu) {
        menu.add(new Action("Store Selection") {
            @Override
            public void run() {
                store.addSelection(name, selection.get());
            }
        });
    }
}
