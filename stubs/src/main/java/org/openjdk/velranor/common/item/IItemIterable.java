// Stand-in for the page host's data model: the events of one type within a collection.
package org.openjdk.velranor.common.item;

public interface IItemIterable extends Iterable<IItem> {

    IType<IItem> getType();
}
