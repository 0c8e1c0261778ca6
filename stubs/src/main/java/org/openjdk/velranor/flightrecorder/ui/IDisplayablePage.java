// Stand-in for the flight recorder UI: a page that the host shows.
package org.openjdk.velranor.flightrecorder.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.openjdk.velranor.common.IState;

public interface IDisplayablePage {

    /**
     * Builds the page's UI in parent, restored from the state that the host keeps for it (empty on a first display).
     *
     * @return the UI, or null if the page has nothing to show
     */
    IPageUI display(Composite parent, FormToolkit toolkit, IPageContainer container, IState state);
}
