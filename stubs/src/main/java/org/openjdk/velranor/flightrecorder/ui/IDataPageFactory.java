// Stand-in for the flight recorder UI: what a page plug-in registers, found by the host through
// java.util.ServiceLoader.
package org.openjdk.velranor.flightrecorder.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.openjdk.velranor.common.IState;

public interface IDataPageFactory {

    String getName(IState state);

    ImageDescriptor getImageDescriptor(IState state);

    String[] getTopics(IState state);

    IDisplayablePage createPage(IPageDefinition definition, StreamModel items, IPageContainer editor);
}
