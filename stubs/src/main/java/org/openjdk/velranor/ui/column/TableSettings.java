// Stand-in for the host's table columns: the column widths of a table, saved in a state.
package org.openjdk.velranor.ui.column;

import java.util.LinkedHashMap;
import java.util.Map;

import org.openjdk.velranor.common.IState;
import org.openjdk.velranor.common.IWritableState;

public class TableSettings {

    private static final String WIDTH = "width."; //$NON-NLS-1$

    private final IState state;
    private final Map<String, Integer> widths;

    private TableSettings(IState state, Map<String, Integer> widths) {
        this.state = state;
        this.widths = widths;
    }

    TableSettings(Map<String, Integer> widths) {
        this(null, widths);
    }

    /**
     * @param state a saved state, or null for the default widths
     */
    public static TableSettings forState(IState state) {
        return new TableSettings(state, new LinkedHashMap<>());
    }

    /**
     * @return the width of the column of that id, or defaultWidth if none is set
     */
    int getColumnWidth(String columnId, int defaultWidth) {
        String saved = state != null ? state.getAttribute(WIDTH + columnId) : null;
        return saved != null ? Integer.parseInt(saved) : widths.getOrDefault(columnId, defaultWidth);
    }

    public void saveState(IWritableState state) {
        widths.forEach((columnId, width) -> state.putString(WIDTH + columnId, Integer.toString(width)));
    }
}
