// Stand-in for the page host's item filters.
package org.openjdk.velranor.common.item;

import java.util.Arrays;
import java.util.Set;

public class ItemFilters {

    /**
     * Matches the events of the type with that identifier.
     */
    public static IItemFilter type(String typeIdentifier) {
        return item -> item.getType().getIdentifier().equals(typeIdentifier);
    }

    public static IItemFilter or(IItemFilter ... filters) {
        return item -> Arrays.stream(filters).anyMatch(filter -> filter.matches(item));
    }

    /**
     * Matches the events whose value of the attribute is in the set; events whose type lacks the
     * attribute never match.
     */
    public static <M> IItemFilter memberOf(IAttribute<M> attribute, Set<? extends M> values) {
        return item -> {
            IMemberAccessor<M, IItem> accessor = attribute.getAccessor(item.getType());
            return accessor != null && values.contains(accessor.getMember(item));
        };
    }
}
