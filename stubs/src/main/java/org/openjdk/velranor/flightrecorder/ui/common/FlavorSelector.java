// Stand-in for the flight recorder UI's flavor selector. The host offers no flavors, so the input
// is always the whole recording, handed on as null.
package org.openjdk.velranor.flightrecorder.ui.common;

import java.util.function.BiConsumer;

import org.eclipse.ui.forms.widgets.Form;
import org.openjdk.velranor.common.item.IItemCollection;
import org.openjdk.velranor.common.item.IItemFilter;
import org.openjdk.velranor.common.unit.IQuantity;
import org.openjdk.velranor.common.unit.IRange;
import org.openjdk.velranor.flightrecorder.ui.IPageContainer;

public class FlavorSelector {

    private final FlavorSelectorState state;

    /**
     * What a page keeps of its flavor selector between two displays.
     */
    public static class FlavorSelectorState {
    }

    private FlavorSelector(FlavorSelectorState state) {
        this.state = state;
    }

    /**
     * Hands the page its input through onSelect before it returns: null items, for the whole
     * recording, and a null range.
     */
    public static FlavorSelector itemsWithTimerange(Form form, IItemFilter filter, IItemCollection items,
            IPageContainer container, BiConsumer<IItemCollection, IRange<IQuantity>> onSelect,
            FlavorSelectorState state) {
        onSelect.accept(null, null);
        return new FlavorSelector(state != null ? state : new FlavorSelectorState());
    }

    public FlavorSelectorState getFlavorSelectorState() {
        return state;
    }
}
