// Stand-in for the flight recorder UI's page toolkit.
package org.openjdk.velranor.flightrecorder.ui.common;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class DataPageToolkit {

    /**
     * @return a form with that title and icon, whose body its one child fills
     */
    public static Form createForm(Composite parent, FormToolkit toolkit, String title, Image icon) {
        Form form = toolkit.createForm(parent);
        form.setText(title);
        form.setImage(icon);
        toolkit.decorateFormHeading(form);
        form.getBody().setLayout(new FillLayout());
        return form;
    }
}
