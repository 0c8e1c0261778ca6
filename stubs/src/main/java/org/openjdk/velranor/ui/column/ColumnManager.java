// Stand-in for the host's table columns: the columns of one table viewer, and its selection.
package org.openjdk.velranor.ui.column;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.openjdk.velranor.common.IMCType;

public class ColumnManager {

    private static final int DEFAULT_WIDTH = 110;

    private final TableViewer viewer;
    private final List<IColumn> columns;

    /**
     * The rows that were selected, by the texts of their cells, so that equal rows built anew are
     * selected again.
     */
    public static class SelectionState {
        private final Set<List<String>> selectedRows;

        private SelectionState(Set<List<String>> selectedRows) {
            this.selectedRows = selectedRows;
        }
    }

    private ColumnManager(TableViewer viewer, List<IColumn> columns) {
        this.viewer = viewer;
        this.columns = columns;
    }

    /**
     * Makes the viewer's columns, in order, each labeled by its cell accessor.
     */
    public static ColumnManager build(TableViewer viewer, List<IColumn> columns, TableSettings settings) {
        ColumnManager manager = new ColumnManager(viewer, columns);
        for (IColumn column : columns) {
            TableViewerColumn viewerColumn = new TableViewerColumn(viewer, column.getStyle());
            viewerColumn.getColumn().setText(column.getName());
            viewerColumn.getColumn().setToolTipText(column.getDescription());
            viewerColumn.getColumn().setWidth(settings.getColumnWidth(column.getId(), DEFAULT_WIDTH));
            viewerColumn.setLabelProvider(new ColumnLabelProvider() {
                @Override
                public String getText(Object row) {
                    return cellText(column, row);
                }
            });
        }
        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().setLinesVisible(true);
        return manager;
    }

    private static String cellText(IColumn column, Object row) {
        Object value = column.getCellAccessor().getMember(row);
        if (value instanceof IMCType) {
            return ((IMCType) value).getFullName();
        }
        return value != null ? value.toString() : ""; //$NON-NLS-1$
    }

    private List<String> rowTexts(Object row) {
        return columns.stream().map(column -> cellText(column, row)).collect(Collectors.toList());
    }

    public TableViewer getViewer() {
        return viewer;
    }

    /**
     * @return the settings of the table as it is now
     */
    public TableSettings getSettings() {
        Map<String, Integer> widths = new LinkedHashMap<>();
        for (int i = 0; i < columns.size(); i++) {
            widths.put(columns.get(i).getId(), viewer.getTable().getColumn(i).getWidth());
        }
        return new TableSettings(widths);
    }

    public SelectionState getSelectionState() {
        List<?> selected = ((IStructuredSelection) viewer.getSelection()).toList();
        return new SelectionState(selected.stream().map(this::rowTexts).collect(Collectors.toSet()));
    }

    /**
     * Selects the rows of the current input that equal the rows selected in the state; a null
     * state selects nothing.
     */
    public void setSelectionState(SelectionState state) {
        if (state == null || viewer.getInput() == null) {
            return;
        }
        List<Object> rows = new ArrayList<>();
        Stream.of((Object[]) viewer.getInput()).filter(row -> state.selectedRows.contains(rowTexts(row)))
                .forEach(rows::add);
        viewer.setSelection(new StructuredSelection(rows));
    }
}
