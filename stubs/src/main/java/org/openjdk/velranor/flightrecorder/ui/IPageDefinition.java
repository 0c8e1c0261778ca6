// Stand-in for the flight recorder UI: how the host names a page it created.
package org.openjdk.velranor.flightrecorder.ui;

import org.eclipse.jface.resource.ImageDescriptor;

public interface IPageDefinition {

    String getName();

    ImageDescriptor getImageDescriptor();
}
