// Stand-in for the page host's data model: a set of events, handed on a type at a time.
package org.openjdk.velranor.common.item;

import java.util.function.Function;

public interface IItemCollection extends Iterable<IItemIterable> {

    /**
     * @return the events of this collection that the filter matches
     */
    IItemCollection apply(IItemFilter filter);

    /**
     * @return one value computed over the whole collection
     */
    <V> V getAggregate(Function<IItemCollection, V> aggregator);
}
