/*
 * Tests the Zing live objects page through PageHost on a real SWT shell. The host reads a
 * recording written as lines of event type and key=value attributes, the page's factory is found
 * among the host's factories, and the page is displayed into the shell. The page builds three
 * tables, found here in child order: old GCs, the referants of the selected GCs, and the referrers
 * of the selected referant. Selections fire their listeners by hand. The tests then read back
 * table text, the host's shown selection, its selection store and the state saved for a second
 * display.
 */
package org.openjdk.velranor.flightrecorder.ui.pages;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.SWT;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openjdk.velranor.common.MemoryState;
import org.openjdk.velranor.common.item.IItem;
import org.openjdk.velranor.common.item.IItemCollection;
import org.openjdk.velranor.common.item.IItemIterable;
import org.openjdk.velranor.flightrecorder.jdk.JdkAttributes;
import org.openjdk.velranor.flightrecorder.ui.FlightRecorderUI;
import org.openjdk.velranor.flightrecorder.ui.IDataPageFactory;
import org.openjdk.velranor.flightrecorder.ui.IDisplayablePage;
import org.openjdk.velranor.flightrecorder.ui.IPageUI;
import org.openjdk.velranor.flightrecorder.ui.PageHost;

public class ZingLiveObjectsPageTest {

    /**
     * Marks the recording as coming from a Zing JVM; buildsNoUiForAnotherJvm replaces this first
     * entry to get a different JVM name.
     */
    private static final String ZING = "jdk.JVMInformation; jvmName=Zing 64-Bit Tiered VM";
    /**
     * GC 1 has no old-collection event and GC 3 has no live-object events, so the old-GC table
     * shows 2, 3 and 4, with zeros for 3.
     */
    private static final List<String> RECORDING = Arrays.asList(ZING,
            "jdk.GarbageCollection; gcId=4; name=GPGC Old",
            "jdk.GarbageCollection; gcId=1; name=GPGC New",
            "jdk.GarbageCollection; gcId=2; name=GPGC Old",
            "jdk.GarbageCollection; gcId=3; name=GPGC Old",
            "jdk.OldGarbageCollection; gcId=4",
            "jdk.OldGarbageCollection; gcId=2",
            "jdk.OldGarbageCollection; gcId=3",
            "jdk.ZingLiveObjects; gcId=2; referrer=java.util.HashMap; referant=java.lang.String; liveSize=100; totalBytesReported=900; referantCount=4",
            "jdk.ZingLiveObjects; gcId=2; referrer=java.util.ArrayList; liveSize=50; totalBytesReported=800; referantCount=2",
            "jdk.ZingLiveObjects; gcId=4; referrer=java.util.HashMap; referant=java.lang.String; liveSize=30; totalBytesReported=700; referantCount=1",
            "jdk.ZingLiveObjects; gcId=4; referrer=java.lang.Thread; referant=java.lang.String; liveSize=20; totalBytesReported=700; referantCount=1",
            "jdk.ZingLiveObjects; gcId=4; referrer=java.lang.Thread; referant=byte[]; liveSize=64; totalBytesReported=700; referantCount=1");

    private Display display;
    private Shell shell;
    private FormToolkit toolkit;
    private final PageHost host = new PageHost();
    /**
     * Created on the first display call of a test and then reused, so a second display shows the
     * same page with the state passed in; each test instance starts with null.
     */
    private IDisplayablePage page;

    @BeforeEach
    public void openShell() {
        display = Display.getDefault();
        shell = new Shell(display);
        shell.setLayout(new FillLayout());
        shell.setSize(1000, 700);
        toolkit = new FormToolkit(display);
    }

    @AfterEach
    public void closeShell() {
        toolkit.dispose();
        shell.dispose();
    }

    private IDataPageFactory factory() {
        return PageHost.findFactories().stream().filter(f -> f instanceof ZingLiveObjectsPage.ZingLiveObjectsPageFactory)
                .findFirst().get();
    }

    /**
     * Disposes the shell's previous children so that tables() finds only the controls of this
     * display, then lays out the whole tree so the new controls get their sizes.
     */
    private IPageUI display(List<String> recording, MemoryState state) {
        if (page == null) {
            page = host.createPage(factory(), PageHost.readRecording(recording));
        }
        for (Control child : shell.getChildren()) {
            child.dispose();
        }
        IPageUI ui = page.display(shell, toolkit, host, state);
        shell.layout(true, true);
        return ui;
    }

    private List<Table> tables() {
        List<Table> tables = new ArrayList<>();
        collect(shell, tables);
        return tables;
    }

    /**
     * A Table is itself a Composite, so it is tested first and its children are not searched; the
     * depth-first walk returns tables in child order, which the tests index as 0, 1 and 2.
     */
    private static void collect(Composite parent, List<Table> tables) {
        for (Control child : parent.getChildren()) {
            if (child instanceof Table) {
                tables.add((Table) child);
            } else if (child instanceof Composite) {
                collect((Composite) child, tables);
            }
        }
    }

    /**
     * Each row becomes one string of all column texts joined by ' | ', e.g. 2 | GPGC Old | 800 B |
     * 150 B | 6.
     */
    private static List<String> rows(Table table) {
        List<String> rows = new ArrayList<>();
        for (TableItem item : table.getItems()) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < table.getColumnCount(); i++) {
                cells.add(item.getText(i));
            }
            rows.add(String.join(" | ", cells));
        }
        return rows;
    }

    private static List<String> selectedRows(Table table) {
        List<String> all = rows(table);
        List<String> selected = new ArrayList<>();
        for (int index : table.getSelectionIndices()) {
            selected.add(all.get(index));
        }
        return selected;
    }

    private static void select(Table table, int ... indices) {
        rows(table);
        table.setSelection(indices);
        // Table.setSelection sends no selection event, so the listeners are notified by hand to
        // make the page react as to a user click.
        table.notifyListeners(SWT.Selection, new Event());
    }

    /**
     * Reads the gcId of every item through the accessor for its item type, in iteration order.
     */
    private static List<String> gcIds(IItemCollection items) {
        List<String> ids = new ArrayList<>();
        for (IItemIterable ofType : items) {
            for (IItem item : ofType) {
                ids.add(JdkAttributes.GC_ID.getAccessor(ofType.getType()).getMember(item).toString());
            }
        }
        return ids;
    }

    @Test
    public void theHostFindsTheFactoryAndCreatesThePage() {
        IDataPageFactory factory = factory();
        assertEquals("Live Objects", factory.getName(null));
        assertArrayEquals(new String[] {"zingmemoryleak"}, factory.getTopics(null));
        assertNotNull(factory.getImageDescriptor(null).createImage(false));
        assertTrue(host.createPage(factory, PageHost.readRecording(RECORDING)) instanceof ZingLiveObjectsPage);
    }

    @Test
    public void showsOneRowPerOldGcOnAZingRecording() {
        assertNotNull(display(RECORDING, new MemoryState()));
        List<Table> tables = tables();
        assertEquals(3, tables.size());
        // GC 2 sums live sizes 100 + 50 = 150 B and counts 4 + 2 = 6; GC 4 gives 30 + 20 + 64 =
        // 114 B and 3. The rows are listed 2, 3, 4, although the recording lists GC 4 first.
        assertEquals(Arrays.asList("2 | GPGC Old | 800 B | 150 B | 6", "3 | GPGC Old | 0 B | 0 B | 0",
                "4 | GPGC Old | 700 B | 114 B | 3"), rows(tables.get(0)));
        assertTrue(rows(tables.get(1)).isEmpty());
        assertTrue(rows(tables.get(2)).isEmpty());
    }

    @Test
    public void buildsNoUiForAnotherJvm() {
        List<String> recording = new ArrayList<>(RECORDING);
        recording.set(0, "jdk.JVMInformation; jvmName=OpenJDK 64-Bit Server VM");
        // For a non-Zing JVM, display returns no UI and leaves the shell without children.
        assertNull(display(recording, new MemoryState()));
        assertEquals(0, shell.getChildren().length);
    }

    @Test
    public void selectingGcsShowsTheirEventsAndFillsTheReferants() {
        display(RECORDING, new MemoryState());
        List<Table> tables = tables();
        // Rows 0 and 2 are GCs 2 and 4.
        select(tables.get(0), 0, 2);
        assertEquals(Arrays.asList("2", "4"), gcIds(host.getShownSelection()));
        // Referants are merged across both GCs: String adds 100 + 30 + 20 = 150 B and 4 + 1 + 1 =
        // 6, and the ArrayList event without a referant appears as unknown.
        assertEquals(Arrays.asList("4 | byte[] | 64 B | 1", "4 | java.lang.String | 150 B | 6", "2 | unknown | 50 B | 2"),
                rows(tables.get(1)));

        select(tables.get(1), 1);
        // Selecting String lists its referrers, where HashMap merges 100 + 30 = 130 B and 4 + 1 =
        // 5 across the two GCs.
        assertEquals(Arrays.asList("4 | java.lang.Thread | java.lang.String | 20 B | 1",
                "4 | java.util.HashMap | java.lang.String | 130 B | 5"), rows(tables.get(2)));
    }

    @Test
    public void selectingTheUnknownReferantFindsTheEventsWithoutOne() {
        display(RECORDING, new MemoryState());
        List<Table> tables = tables();
        select(tables.get(0), 0);
        // Row 1 is the unknown referant, which matches only the event that has no referant
        // attribute.
        select(tables.get(1), 1);
        assertEquals(Arrays.asList("2 | java.util.ArrayList | unknown | 50 B | 2"), rows(tables.get(2)));
    }

    @Test
    public void aSecondDisplayRestoresTheLayoutAndTheSelections() {
        IPageUI ui = display(RECORDING, new MemoryState());
        List<Table> tables = tables();
        SashForm sash = (SashForm) tables.get(2).getParent();
        // SashForm reports weights in thousandths, so 1 : 3 reads back as 250 and 750 after the
        // second display.
        sash.setWeights(1, 3);
        tables.get(0).getColumn(1).setWidth(42);
        select(tables.get(0), 0, 2);
        select(tables.get(1), 1);
        MemoryState state = new MemoryState();
        ui.saveTo(state);

        display(RECORDING, state);
        tables = tables();
        assertArrayEquals(new int[] {250, 750}, ((SashForm) tables.get(2).getParent()).getWeights());
        assertEquals(42, tables.get(0).getColumn(1).getWidth());
        assertEquals(Arrays.asList("2 | GPGC Old | 800 B | 150 B | 6", "4 | GPGC Old | 700 B | 114 B | 3"),
                selectedRows(tables.get(0)));
        assertEquals(Arrays.asList("4 | java.lang.String | 150 B | 6"), selectedRows(tables.get(1)));
        // The restored String selection again fills the referrer table with its two referrers.
        assertEquals(2, rows(tables.get(2)).size());
    }

    @Test
    public void theContextMenuStoresTheSelectedGcEvents() {
        display(RECORDING, new MemoryState());
        Table referants = tables().get(1);
        // Rows 1 and 2 are GCs 3 and 4; the store item takes the selected GC events even though
        // the menu belongs to the referant table.
        select(tables().get(0), 1, 2);
        // The Show event runs the menu's show listeners before its items are searched, as when the
        // menu opens.
        referants.getMenu().notifyListeners(SWT.Show, new Event());
        MenuItem store = Arrays.stream(referants.getMenu().getItems())
                .filter(item -> item.getText().equals("Store Selection")).findFirst().get();
        store.notifyListeners(SWT.Selection, new Event());

        assertEquals(1, host.getSelectionStore().getSelections().size());
        assertEquals("Garbage Collections", host.getSelectionStore().getSelections().get(0).getKey());
        assertEquals(Arrays.asList("3", "4"), gcIds(host.getSelectionStore().getSelections().get(0).getValue()));
    }

    @Test
    public void aDuplicatedGcIdIsLoggedAndTheLaterRowWins() {
        List<String> recording = new ArrayList<>(RECORDING);
        recording.add("jdk.GarbageCollection; gcId=3; name=GPGC Old Again");
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The logger is shared, so the handler is removed in finally to keep later tests from
        // feeding records into it.
        FlightRecorderUI.getDefault().getLogger().addHandler(handler);
        try {
            display(recording, new MemoryState());
        } finally {
            FlightRecorderUI.getDefault().getLogger().removeHandler(handler);
        }
        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertEquals("GC with id 3 is duplicated", records.get(0).getMessage());
        // Row 1 is GC 3, which now carries the name from the later event.
        assertEquals("3 | GPGC Old Again | 0 B | 0 B | 0", rows(tables().get(0)).get(1));
    }
}
