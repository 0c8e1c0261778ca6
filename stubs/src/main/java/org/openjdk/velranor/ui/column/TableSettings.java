// Stand-in for the host's table columns: the column widths of a table, saved in a state.
package org.openjdk.velranor.ui.column;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.openjdk.velranor.common.IState;
import org.openjdk.velranor.common.IWritableState;

public class TableSettings {

    private static final String WIDTHS = "widths"; //$NON-NLS-1$

    private final Map<String, Integer> widths;

    TableSettings(Map<String, Integer> widths) {
        this.widths = widths;
    }

    /**
     * @param state a saved state, or null for the default widths
     */
    public static TableSettings forState(IState state) {
        Map<String, Integer> widths = new LinkedHashMap<>();
        String saved = state != null ? state.getAttribute(WIDTHS) : null;
        if (saved != null) {
            for (String width : saved.split(",")) { //$NON-NLS-1$
                String[] idAndWidth = width.split("="); //$NON-NLS-1$
                widths.put(idAndWidth[0], Integer.parseInt(idAndWidth[1]));
            }
        }
        return new TableSettings(widths);
    }

    /**
     * @return the width of the column of that id, or defaultWidth if none is set
     */
    int getColumnWidth(String columnId, int defaultWidth) {
        return widths.getOrDefault(columnId, defaultWidth);
    }

    public void saveState(IWritableState state) {
        state.putString(WIDTHS, widths.entrySet().stream().map(width -> width.getKey() + "=" + width.getValue())
                .collect(Collectors.joining(","))); //$NON-NLS-1$
    }
}
