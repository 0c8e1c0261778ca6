/*
 * Serves country table pages to a PrimeFaces lazy table from WorldService. With no filters and no
 * sort field, load asks the database for just the requested page. Otherwise it fetches every
 * country, filters and sorts them in memory with reflection and LazySorter, and cuts the page from
 * the result. Row keys are country codes, and getRowData turns a key back into a Country by a
 * primary-key lookup. The column list is built once per session and handed out as the same mutable
 * list.
 */
package com.example.web.bean;

import com.example.entity.Country;
import com.example.service.WorldService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.SessionScoped;
import javax.inject.Inject;
import javax.inject.Named;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@Named
@SessionScoped
public class LazyCountryDataModel extends LazyDataModel<Country> {

    @Inject
    private WorldService worldService;

    private final List<ColumnModel> columns = new ArrayList<>();

    /**
     * Name is the only column built with toggleable false.
     */
    public LazyCountryDataModel() {
        columns.add(new ColumnModel("code", "Code", true));
        columns.add(new ColumnModel("name", "Name", false));
        columns.add(new ColumnModel("population", "Population", true));
        columns.add(new ColumnModel("surfaceArea", "Surface Area", true));
    }

    public List<ColumnModel> getColumns() {
        return columns;
    }

    @Override
    public Country getRowData(String rowKey) {
        // rowKey is the code that getRowKey produced, so this is a primary-key find and yields
        // null for an unknown code.
        return this.worldService.findCountryByCode(rowKey);
    }

    @Override
    public Object getRowKey(Country country) {
        return country.getCode();
    }

    @Override
    public List<Country> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
        System.err.println("load(" + first + "," + pageSize + ",...) is running...");

        // Update the total row count within the LazyDataModel
        this.setRowCount(this.worldService.getNumberOfCountries());

        System.err.println("filters: " + filters);
        System.err.println("filters.isEmpty: " + (filters != null ? filters.isEmpty() : "null"));
        if (filters != null && !filters.isEmpty()) {
            // All countries are requested and filtered, then the current page is cut from the matches
            List<Country> countries = this.worldService.findAllCountries();

            System.err.println("filters.size(): " + filters.size());
            List<Country> filteredCountries = new ArrayList<>();
            for (Country country : countries) {
                boolean match = true;
                // Let's see whether a country matches or not?
                for (String filterProperty : filters.keySet()) {
                    Object filterValue = filters.get(filterProperty);
                    try {
                        // A filter key must name a field declared on Country; any other key makes
                        // the lookup throw, and the country then counts as no match.
                        Field field = Country.class.getDeclaredField(filterProperty);
                        field.setAccessible(true);
                        String fieldValue = String.valueOf(field.get(country));
                        // Matching is a case-sensitive string prefix test, so "Ger" matches the
                        // name "Germany" and "83" matches a population of 83000000; a null filter
                        // value lets every country pass that filter.
                        if (filterValue != null && !fieldValue.startsWith(filterValue.toString())) {
                            match = false; // country did not match for all filters.
                            break;
                        }
                    } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException | SecurityException e) {
                        match = false; // country did not match for all filters.
                        break;
                    }
                }
                // The country did match, keep it...
                if (match) {
                    filteredCountries.add(country);
                    System.err.println("Match");
                } else {
                    System.err.println("No match");
                }
            }
            // So, take care of sorting as well.
            if (sortField != null) {
                // Sorting happens after filtering and before slicing, so each page comes from the
                // sorted matches.
                Collections.sort(filteredCountries, new LazySorter(sortField, sortOrder));
            }
            // Once sorted, count the matches and return the current page of them.
            this.setRowCount(filteredCountries.size());
            // Both ends are clamped to the list size: with 12 matches, first=10 and pageSize=10
            // give subList(10,12), and first=20 gives subList(12,12), which is empty. The copy
            // detaches the page from the subList view.
            return new ArrayList<>(filteredCountries.subList(Math.min(first, filteredCountries.size()), Math.min(first + pageSize, filteredCountries.size())));
        } else {
            // A sorted page is cut from all countries, sorted together.
            List<Country> countries = sortField != null ? this.worldService.findAllCountries() : this.worldService.findAllCountries(first, pageSize);
            if (sortField != null) {
                Collections.sort(countries, new LazySorter(sortField, sortOrder));
                // The same clamping applies as in the filtered branch, so a first beyond the end
                // yields an empty page.
                countries = new ArrayList<>(countries.subList(Math.min(first, countries.size()), Math.min(first + pageSize, countries.size())));
            }
            return countries;
        }
    }
}
