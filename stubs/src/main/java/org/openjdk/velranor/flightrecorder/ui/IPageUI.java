// Stand-in for the flight recorder UI: a page's UI while it is shown.
package org.openjdk.velranor.flightrecorder.ui;

import org.openjdk.velranor.common.IWritableState;

public interface IPageUI {

    void saveTo(IWritableState state);
}
