// Stand-in for the host's table columns: one column of a table of rows.
package org.openjdk.velranor.ui.column;

import org.openjdk.velranor.common.item.IMemberAccessor;

public interface IColumn {

    String getId();

    String getName();

    String getDescription();

    /**
     * @return the SWT style of the column, such as SWT.RIGHT
     */
    int getStyle();

    /**
     * @return what reads the column's cell of a row
     */
    IMemberAccessor<?, Object> getCellAccessor();
}
