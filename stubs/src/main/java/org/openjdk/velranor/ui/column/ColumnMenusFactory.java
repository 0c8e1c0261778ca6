// Stand-in for the host's table columns: the context menu items that every table has.
package org.openjdk.velranor.ui.column;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;

public class ColumnMenusFactory {

    /**
     * Adds a "Select All" item.
     */
    public static void addDefaultMenus(ColumnManager manager, MenuManager menu) {
        menu.add(new Action("Select All") {
            @Override
            public void run() {
                Object input = manager.getViewer().getInput();
                if (input != null) {
                    manager.getViewer().setSelection(new StructuredSelection((Object[]) input));
                }
            }
        });
    }
}
