// Stand-in for the page host's item collection toolkit.
package org.openjdk.velranor.common.item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ItemCollectionToolkit {

    public static IItemCollection build(Stream<? extends IItem> items) {
        return new ItemCollection(items.collect(Collectors.toList()));
    }

    private static class ItemCollection implements IItemCollection {

        private final List<IItem> items;

        ItemCollection(List<IItem> items) {
            this.items = items;
        }

        @Override
        public IItemCollection apply(IItemFilter filter) {
            return build(items.stream().filter(filter::matches));
        }

        @Override
        public <V> V getAggregate(Function<IItemCollection, V> aggregator) {
            return aggregator.apply(this);
        }

        @Override
        public Iterator<IItemIterable> iterator() {
            Map<IType<IItem>, List<IItem>> byType = new LinkedHashMap<>();
            for (IItem item : items) {
                byType.computeIfAbsent(item.getType(), type -> new ArrayList<>()).add(item);
            }
            List<IItemIterable> iterables = new ArrayList<>();
            byType.forEach((type, ofType) -> iterables.add(new IItemIterable() {
                @Override
                public IType<IItem> getType() {
                    return type;
                }

                @Override
                public Iterator<IItem> iterator() {
                    return ofType.iterator();
                }
            }));
            return iterables.iterator();
        }
    }
}
