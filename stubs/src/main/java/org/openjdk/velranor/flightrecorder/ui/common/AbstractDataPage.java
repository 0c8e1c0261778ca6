// Stand-in for the flight recorder UI: the base of the pages that show a recording's events.
package org.openjdk.velranor.flightrecorder.ui.common;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.forms.widgets.Form;
import org.openjdk.velranor.common.item.IItemFilter;
import org.openjdk.velranor.flightrecorder.ui.IDisplayablePage;
import org.openjdk.velranor.flightrecorder.ui.IPageContainer;
import org.openjdk.velranor.flightrecorder.ui.IPageDefinition;
import org.openjdk.velranor.flightrecorder.ui.StreamModel;

public abstract class AbstractDataPage implements IDisplayablePage {

    private final IPageDefinition definition;
    private final StreamModel model;
    private Image icon;

    public AbstractDataPage(IPageDefinition definition, StreamModel model, IPageContainer editor) {
        this.definition = definition;
        this.model = model;
    }

    public StreamModel getDataSource() {
        return model;
    }

    public String getName() {
        return definition.getName();
    }

    public Image getIcon() {
        if (icon == null) {
            icon = definition.getImageDescriptor().createImage();
        }
        return icon;
    }

    /**
     * The host has no rule results to show on a page's form, so this adds nothing.
     */
    protected void addResultActions(Form form) {
    }

    /**
     * @return the filter of the events that the page's selections are made of, or null for any
     */
    public IItemFilter getDefaultSelectionFilter() {
        return null;
    }
}
