// Stand-in for the host's context menus.
package org.openjdk.velranor.ui.handlers;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Control;

public class MCContextMenuManager extends MenuManager {

    /**
     * @return a menu manager whose menu is the control's context menu
     */
    public static MCContextMenuManager create(Control control) {
        MCContextMenuManager manager = new MCContextMenuManager();
        control.setMenu(manager.createContextMenu(control));
        return manager;
    }
}
