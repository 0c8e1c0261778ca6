// Stand-in for the flight recorder UI's event type colors.
package org.openjdk.velranor.flightrecorder.ui.common;

import java.awt.Color;

public class TypeLabelProvider {

    /**
     * @return a color of the event type, the same on every call for the same type
     */
    public static Color getColor(String typeIdentifier) {
        return new Color(typeIdentifier.hashCode() & 0xFFFFFF);
    }
}
