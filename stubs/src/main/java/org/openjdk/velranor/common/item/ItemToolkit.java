// Stand-in for the page host's item toolkit.
package org.openjdk.velranor.common.item;

public class ItemToolkit {

    public static IType<IItem> getItemType(IItem item) {
        return item.getType();
    }
}
