// Stand-in for the host's table columns: builds one column.
package org.openjdk.velranor.ui.column;

import org.openjdk.velranor.common.item.IMemberAccessor;

public class ColumnBuilder {

    private final String name;
    private final String id;
    private final IMemberAccessor<?, Object> cellAccessor;
    private String description;
    private int style;

    public ColumnBuilder(String name, String id, IMemberAccessor<?, Object> cellAccessor) {
        this.name = name;
        this.id = id;
        this.cellAccessor = cellAccessor;
    }

    public ColumnBuilder description(String description) {
        this.description = description;
        return this;
    }

    public ColumnBuilder style(int style) {
        this.style = style;
        return this;
    }

    public IColumn build() {
        String description = this.description;
        int style = this.style;
        return new IColumn() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public int getStyle() {
                return style;
            }

            @Override
            public IMemberAccessor<?, Object> getCellAccessor() {
                return cellAccessor;
            }
        };
    }
}
