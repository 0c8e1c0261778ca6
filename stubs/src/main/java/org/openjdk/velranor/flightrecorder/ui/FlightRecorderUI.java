// Stand-in for the flight recorder UI plug-in: its icons and its log.
package org.openjdk.velranor.flightrecorder.ui;

import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;

public class FlightRecorderUI {

    private static final FlightRecorderUI DEFAULT = new FlightRecorderUI();

    private final Logger logger = Logger.getLogger(FlightRecorderUI.class.getPackage().getName());

    public static FlightRecorderUI getDefault() {
        return DEFAULT;
    }

    /**
     * @param path an icon's path under icons/, such as "pages/objectstatistics.png"
     */
    public ImageDescriptor getMCImageDescriptor(String path) {
        return ImageDescriptor.createFromURL(FlightRecorderUI.class.getResource("/icons/" + path));
    }

    public Logger getLogger() {
        return logger;
    }
}
