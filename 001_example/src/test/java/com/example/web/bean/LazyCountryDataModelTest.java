/*
 * Exercises LazyCountryDataModel, WorldService and LazySorter against the world-test persistence
 * unit, whose data holds 25 countries. One EntityManager is opened for the whole class. In each
 * test instance's constructor it is set by reflection into a fresh WorldService, which is then set
 * into a fresh model, so every load goes through the real query path. The tests check paging with
 * a total row count, sorting before paging, filter matching, lookup by row key, the column list
 * and the sorter's handling of nulls.
 */
package com.example.web.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.entity.Country;
import com.example.service.WorldService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.primefaces.model.SortOrder;

public class LazyCountryDataModelTest {

    private static EntityManagerFactory factory;
    private static EntityManager entityManager;

    private final WorldService worldService = new WorldService();
    private final LazyCountryDataModel model = new LazyCountryDataModel();

    @BeforeAll
    public static void openDatabase() {
        factory = Persistence.createEntityManagerFactory("world-test");
        entityManager = factory.createEntityManager();
    }

    @AfterAll
    public static void closeDatabase() {
        entityManager.close();
        factory.close();
    }

    public LazyCountryDataModelTest() throws ReflectiveOperationException {
        inject(WorldService.class, worldService, "entityManager", entityManager);
        inject(LazyCountryDataModel.class, model, "worldService", worldService);
    }

    /**
     * getDeclaredField looks only at the given class, not its superclasses, so a renamed or
     * inherited field fails with NoSuchFieldException; setAccessible lets the private field be
     * written.
     */
    private static void inject(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static List<String> codes(List<Country> countries) {
        return countries.stream().map(Country::getCode).collect(Collectors.toList());
    }

    private static Country country(String code, Integer population) {
        Country country = new Country();
        country.setCode(code);
        country.setPopulation(population);
        return country;
    }

    /**
     * Loads the first page of up to ten rows, unsorted, with a single filter; getRowCount
     * afterwards gives the number of matches.
     */
    private List<Country> filtered(String property, Object value) {
        Map<String, Object> filters = new HashMap<>();
        filters.put(property, value);
        return model.load(0, 10, null, SortOrder.UNSORTED, filters);
    }

    @Test
    public void loadsAPageWithTheTotalCount() {
        // Offset 5 with page size 5 returns the sixth to tenth countries in code order, while the
        // row count still reports all 25.
        List<Country> page = model.load(5, 5, null, SortOrder.UNSORTED, Collections.emptyMap());
        assertEquals(Arrays.asList("CAN", "CHE", "CHN", "DEU", "EGY"), codes(page));
        assertEquals(25, model.getRowCount());
    }

    @Test
    public void sortsAllCountriesBothWaysBeforeCuttingThePage() {
        // Ascending gives the five smallest populations, and descending with offset 5 skips the
        // five largest, which shows the whole table is sorted before the page is cut.
        assertEquals(Arrays.asList("ISL", "NZL", "NOR", "CHE", "AUT"),
                codes(model.load(0, 5, "population", SortOrder.ASCENDING, null)));
        assertEquals(Arrays.asList("JPN", "EGY", "DEU", "FRA", "GBR"),
                codes(model.load(5, 5, "population", SortOrder.DESCENDING, null)));
        assertEquals(25, model.getRowCount());
    }

    @Test
    public void filtersAllCountriesByAPrefixAndCountsTheMatches() {
        assertEquals(Arrays.asList("CHE", "ESP", "SWE"), codes(filtered("name", "S")));
        assertEquals(3, model.getRowCount());
        Map<String, Object> filters = Collections.singletonMap("name", "S");
        // Sorting the three S matches by population descending and skipping one leaves SWE and
        // CHE, so filtering, sorting and paging apply in that order.
        assertEquals(Arrays.asList("SWE", "CHE"), codes(model.load(1, 2, "population", SortOrder.DESCENDING, filters)));
        assertTrue(filtered("name", "Zz").isEmpty());
        assertEquals(0, model.getRowCount());
        // A filter on a property Country does not have yields no rows rather than an error, unlike
        // the sorter given the same property below.
        assertTrue(filtered("capital", "B").isEmpty());
    }

    @Test
    public void findsARowByItsKey() {
        Country japan = worldService.findCountryByCode("JPN");
        assertEquals("JPN", model.getRowKey(japan));
        assertEquals("Japan", model.getRowData("JPN").getName());
        assertNull(model.getRowData("XXX"));
    }

    @Test
    public void columnsNameTheCountryFields() throws NoSuchFieldException {
        for (ColumnModel column : model.getColumns()) {
            Country.class.getDeclaredField(column.getProperty());
        }
        assertEquals(Arrays.asList(true, false, true, true),
                model.getColumns().stream().map(ColumnModel::isToggleable).collect(Collectors.toList()));
    }

    @Test
    public void servesTheCountries() {
        assertEquals(25, worldService.findAllCountries().size());
        // Offset 24 of 25 leaves one row even though up to ten were asked for.
        assertEquals(Arrays.asList("USA"), codes(worldService.findAllCountries(24, 10)));
        assertEquals(25, worldService.getNumberOfCountries());
        assertEquals(1411100000, worldService.findCountryByCode("CHN").getPopulation());
        assertNull(worldService.findCountryByCode("XXX"));
    }

    @Test
    public void sortsNullValuesFirstInBothDirections() {
        for (SortOrder order : SortOrder.values()) {
            // Every SortOrder value, descending included, puts the null population before 5.
            assertEquals(Arrays.asList("B", "A"), codes(sorted("population", order, country("A", 5), country("B", null))));
        }
        // Any order but ascending reverses the comparison.
        assertEquals(Arrays.asList("C", "A"), codes(sorted("population", SortOrder.UNSORTED, country("A", 5), country("C", 7))));
        assertThrows(RuntimeException.class, () -> sorted("capital", SortOrder.ASCENDING, country("A", 5), country("C", 7)));
    }

    private static List<Country> sorted(String field, SortOrder order, Country... countries) {
        List<Country> sorted = new ArrayList<>(Arrays.asList(countries));
        sorted.sort(new LazySorter(field, order));
        return sorted;
    }

    @Test
    public void matchesNumbersByTheirTextAndIgnoresANullFilterValue() {
        // The population is matched through the text of the number, the same way a name is
        // matched.
        assertEquals(Arrays.asList("AUT", "CHE", "DEU"), codes(filtered("population", "8")));
        // A null filter value is skipped, so the result is the first page of ten from all 25
        // countries.
        assertEquals(10, filtered("name", null).size());
    }
}
