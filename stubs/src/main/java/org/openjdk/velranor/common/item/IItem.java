// Stand-in for the page host's data model: one event of a recording.
package org.openjdk.velranor.common.item;

public interface IItem {

    IType<IItem> getType();
}
