/*
 * Compares two countries by reading the named field on each of them through reflection every time
 * compare is called. Null values sort before non-null ones in either direction. Non-null values
 * use their natural Comparable order, which is negated for every order except ASCENDING.
 */
package com.example.web.bean;

import com.example.entity.Country;

import java.lang.reflect.Field;
import java.util.Comparator;

import org.primefaces.model.SortOrder;

/**
 * This comparator sorts two countries by the value of the given property.
 */
public class LazySorter implements Comparator<Country> {

    private final String sortField;
    private final SortOrder sortOrder;

    public LazySorter(String sortField, SortOrder sortOrder) {
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public int compare(Country c1, Country c2) {
        try {
            // An unknown field name throws here, and the RuntimeException aborts the whole sort.
            Field field = Country.class.getDeclaredField(this.sortField);
            field.setAccessible(true);
            Object value1 = field.get(c1);
            Object value2 = field.get(c2);

            // Nulls stay first even when descending, because the sign flip only applies to the
            // non-null branch.
            if (value1 == null) {
                return value2 == null ? 0 : -1;
            } else if (value2 == null) {
                return 1;
            } else {
                // The field's type must be Comparable, or this cast fails.
                int value = ((Comparable) value1).compareTo(value2);

                // Comparing 3 with 5 gives -1 for ASCENDING, and 1 for any other order.
                if (this.sortOrder.equals(SortOrder.ASCENDING)) {
                    return value;
                } else {
                    return -value;
                }
            }
        } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException | SecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
