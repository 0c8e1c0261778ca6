/*
 * Shows live-object data recorded by a Zing JVM in three linked tables: old garbage collections,
 * the referant types counted at the selected collections, and referrer/referant type pairs for the
 * selected referants. The factory creates the page, and display builds LiveObjectPageUi only when
 * the recording's JVM name is a Zing one. The flavor selector drives updateTable, which rebuilds
 * all three tables. Selecting gc rows rebuilds the referant table, and selecting referant rows
 * rebuilds the referrer table. Each table's rows are built in TreeMaps keyed by gc id or type
 * name. The page object keeps each table's selection and the flavor state so a rebuilt UI can
 * restore them.
 */
package org.openjdk.velranor.flightrecorder.ui.pages;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.openjdk.velranor.common.IMCPackage;
import org.openjdk.velranor.common.IMCType;
import org.openjdk.velranor.common.IState;
import org.openjdk.velranor.common.IWritableState;
import org.openjdk.velranor.common.item.IAttribute;
import org.openjdk.velranor.common.item.IItem;
import org.openjdk.velranor.common.item.IItemCollection;
import org.openjdk.velranor.common.item.IItemFilter;
import org.openjdk.velranor.common.item.IMemberAccessor;
import org.openjdk.velranor.common.item.IType;
import org.openjdk.velranor.common.item.ItemCollectionToolkit;
import org.openjdk.velranor.common.item.ItemFilters;
import org.openjdk.velranor.common.item.ItemToolkit;
import org.openjdk.velranor.common.unit.IQuantity;
import org.openjdk.velranor.common.unit.IRange;
import org.openjdk.velranor.common.unit.LinearKindOfQuantity;
import org.openjdk.velranor.common.unit.UnitLookup;
import org.openjdk.velranor.common.version.JavaVMVersionToolkit;
import org.openjdk.velranor.flightrecorder.jdk.JdkAggregators;
import org.openjdk.velranor.flightrecorder.jdk.JdkAttributes;
import org.openjdk.velranor.flightrecorder.jdk.JdkFilters;
import org.openjdk.velranor.flightrecorder.ui.FlightRecorderUI;
import org.openjdk.velranor.flightrecorder.ui.IDataPageFactory;
import org.openjdk.velranor.flightrecorder.ui.IDisplayablePage;
import org.openjdk.velranor.flightrecorder.ui.IPageContainer;
import org.openjdk.velranor.flightrecorder.ui.IPageDefinition;
import org.openjdk.velranor.flightrecorder.ui.IPageUI;
import org.openjdk.velranor.flightrecorder.ui.StreamModel;
import org.openjdk.velranor.flightrecorder.ui.common.AbstractDataPage;
import org.openjdk.velranor.flightrecorder.ui.common.DataPageToolkit;
import org.openjdk.velranor.flightrecorder.ui.common.FlavorSelector;
import org.openjdk.velranor.flightrecorder.ui.common.ItemList;
import org.openjdk.velranor.flightrecorder.ui.common.TypeLabelProvider;
import org.openjdk.velranor.flightrecorder.ui.messages.internal.Messages;
import org.openjdk.velranor.flightrecorder.ui.selection.SelectionStoreActionToolkit;
import org.openjdk.velranor.ui.column.ColumnBuilder;
import org.openjdk.velranor.ui.column.ColumnManager;
import org.openjdk.velranor.ui.column.ColumnMenusFactory;
import org.openjdk.velranor.ui.column.IColumn;
import org.openjdk.velranor.ui.column.TableSettings;
import org.openjdk.velranor.ui.handlers.MCContextMenuManager;
import org.openjdk.velranor.ui.misc.PersistableSashForm;

/**
 * The page object outlives its UI, so the fields below carry table selections and flavor state
 * from one LiveObjectPageUi instance to the next.
 */
public class ZingLiveObjectsPage extends AbstractDataPage {

    private static final Color COMPILATIONS_COLOR = TypeLabelProvider.getColor("jdk.Compilation"); //$NON-NLS-1$
    private static final ItemList.ItemListBuilder LIVE_OBJECTS_LIST = new ItemList.ItemListBuilder();
    private static final ItemList.ItemListBuilder GC_LIST = new ItemList.ItemListBuilder();
    private static final String SASH = "sash"; //$NON-NLS-1$
    private static final String TABLE_SASH = "table_sash"; //$NON-NLS-1$
    private static final String LIVE_OBJECTS_GC_TABLE_NAME = "liveObjectsGCTable"; //$NON-NLS-1$
    private static final String LIVE_OBJECTS_REFERANT_TABLE_NAME = "liveObjectsReferantTable"; //$NON-NLS-1$
    private static final String LIVE_OBJECTS_REFERRER_TABLE_NAME = "liveObjectsReferrerTable"; //$NON-NLS-1$
    /**
     * Union of live-object events and old GC events, assigned in the static block; used both as
     * the flavor selector filter and as the default selection filter.
     */
    private static final IItemFilter TABLE_FILTER;

    /**
     * Written by saveToLocal and applied at the end of the UI constructor; still null the first
     * time the page is displayed.
     */
    private ColumnManager.SelectionState gcPageSelectionState;
    private ColumnManager.SelectionState referantPageSelectionState;
    private ColumnManager.SelectionState referrerPageSelectionState;
    /**
     * Handed to FlavorSelector when the UI is built and captured again in saveToLocal, so the
     * chosen flavor survives page switches.
     */
    public FlavorSelector.FlavorSelectorState flavorSelectorState;

    /**
     * Data page factory for the live objects page.
     */
    public static class ZingLiveObjectsPageFactory implements IDataPageFactory {

        @Override
        public String getName(IState state) {
            return Messages.MemoryZingLiveObjectsPage_PAGE_NAME;
        }

        @Override
        public ImageDescriptor getImageDescriptor(IState state) {
            return FlightRecorderUI.getDefault().getMCImageDescriptor("pages/objectstatistics.png"); //$NON-NLS-1$
        }

        /**
         * Registers the page under the single topic string returned here.
         */
        @Override
        public String[] getTopics(IState state) {
            return new String[] {"zingmemoryleak"}; //$NON-NLS-1$
        }

        @Override
        public IDisplayablePage createPage(IPageDefinition dpd, StreamModel items, IPageContainer editor) {
            return new ZingLiveObjectsPage(dpd, items, editor);
        }
    }

    static {
        GC_LIST.addColumn(JdkAttributes.ZING_LIVE_GC_ID);
        LIVE_OBJECTS_LIST.addColumn(JdkAttributes.ZING_LIVE_REFERRER);
        LIVE_OBJECTS_LIST.addColumn(JdkAttributes.ZING_LIVE_REFERANT);
        LIVE_OBJECTS_LIST.addColumn(JdkAttributes.ZING_LIVE_GC_ID);
        LIVE_OBJECTS_LIST.addColumn(JdkAttributes.ZING_LIVE_SIZE);
        // The filter passes items matching either of the two filters, so the flavor selector can
        // offer both the live-object events and the old collections they belong to.
        TABLE_FILTER = ItemFilters.or(JdkFilters.ZING_LIVE_OBJECTS_FILTER, JdkFilters.OLD_GARBAGE_COLLECTION);
    }

    /**
     * One row of the gc table: the gc item that created it plus totals from every live-object item
     * carrying the same gc id. Byte and count totals start at zero so that accountZingItem can add
     * to them.
     */
    private static class GcPageRow {
        final IType<IItem> type;
        final IItem gcItem;
        IQuantity gcId;
        String gcName;
        IQuantity totalBytesReported;
        IQuantity referantBytes;
        IQuantity referantCount;

        GcPageRow(IItem gcItem, IType<IItem> type) {
            this.type = type;
            this.gcItem = gcItem;
            this.totalBytesReported = UnitLookup.BYTE.quantity(0);
            this.referantBytes = UnitLookup.BYTE.quantity(0);
            this.referantCount = UnitLookup.NUMBER_UNITY.quantity(0);
        }

        /**
         * Called once per row, from buildGCMap, with the id and name read from the gc item itself.
         */
        void accountGcItem(IQuantity gcId, String gcName) {
            this.gcId = gcId;
            this.gcName = gcName;
        }

        /**
         * Byte and count values are summed, but the reported total is overwritten, so the last
         * item seen wins. For example, two items for gc 12 with sizes 100 B and 50 B and counts 3
         * and 2 give 150 B and 5.
         */
        void accountZingItem(IQuantity totalBytesReported, IQuantity referantBytes, IQuantity referantCount) {
            this.totalBytesReported = totalBytesReported;
            this.referantBytes = this.referantBytes.add(referantBytes);
            this.referantCount = this.referantCount.add(referantCount);
        }
    }

    /**
     * One row of the referant table, grouping all live-object items whose referant has the same
     * full name. zingItem is the first item of the group and is later used to read the referant
     * back for selection.
     */
    private static class ReferantPageRow {
        final IType<IItem> type;
        final IItem zingItem;
        IQuantity gcId;
        IMCType referant;
        IQuantity referantBytes;
        IQuantity referantCount;

        ReferantPageRow(IItem zingItem, IType<IItem> type, IMCType referant) {
            this.type = type;
            this.zingItem = zingItem;
            this.referant = referant;
            this.referantBytes = UnitLookup.BYTE.quantity(0);
            this.referantCount = UnitLookup.NUMBER_UNITY.quantity(0);
            this.gcId = UnitLookup.NUMBER_UNITY.quantity(0);
        }

        /**
         * Keeps the largest gc id seen, starting from 0, and sums sizes and counts. For example,
         * items for one type with gc ids 4 and 9 and sizes 64 B and 32 B leave gcId 9 and 96 B.
         */
        void accountItem(IQuantity gcId, IQuantity referantBytes, IQuantity referantCount) {
            this.gcId = this.gcId.compareTo(gcId) < 0 ? gcId : this.gcId;
            this.referantBytes = this.referantBytes.add(referantBytes);
            this.referantCount = this.referantCount.add(referantCount);
        }
    }

    /**
     * One row of the referrer table, grouping items by the referrer and referant name pair. It
     * holds no item, because its selection feeds no other table.
     */
    private static class ReferrerPageRow {
        IQuantity gcId;
        IMCType referrer;
        IMCType referant;
        IQuantity referantBytes;
        IQuantity referantCount;

        ReferrerPageRow(IMCType referrer, IMCType referant) {
            this.referrer = referrer;
            this.referant = referant;
            this.referantBytes = UnitLookup.BYTE.quantity(0);
            this.referantCount = UnitLookup.NUMBER_UNITY.quantity(0);
            this.gcId = UnitLookup.NUMBER_UNITY.quantity(0);
        }

        void accountItem(IQuantity gcId, IQuantity referantBytes, IQuantity referantCount) {
            // Same rule as ReferantPageRow: keep the highest gc id and add the bytes and counts.
            this.gcId = this.gcId.compareTo(gcId) < 0 ? gcId : this.gcId;
            this.referantBytes = this.referantBytes.add(referantBytes);
            this.referantCount = this.referantCount.add(referantCount);
        }
    }

    /**
     * Shared placeholder used when an item has no referrer or referant. Its name is "unknown", so
     * every such item falls into one row keyed by that name.
     */
    private static class NullClassRepresentator implements IMCType {
        static NullClassRepresentator instance = new NullClassRepresentator();

        public String getTypeName() {
            return "unknown";
        }

        public IMCPackage getPackage() {
            return null;
        }

        @Override
        public String getFullName() {
            return "unknown";
        }
    }

    // Builds the UI components that make up the live objects page: a gc table, a referant table and a
    // referrer table.
    private class LiveObjectPageUi implements IPageUI {
        /**
         * The outer vertical sash holds tableSash on top (gc and referant tables side by side) and
         * the referrer table underneath.
         */
        private final SashForm sash;
        private final SashForm tableSash;
        /**
         * Set by onInputSelected. Until that happens, getSelectedItems falls back to every item in
         * the data source.
         */
        private IItemCollection selectedItems;
        private final FlavorSelector flavorSelector;
        private final ColumnManager gcPageCM;
        private final ColumnManager referantPageCM;
        private final ColumnManager referrerPageCM;

        /**
         * Builds the three tables, loads their column settings and sash weights from state, then
         * attaches the flavor selector and restores the selections saved by an earlier UI.
         */
        LiveObjectPageUi(Composite container, FormToolkit toolkit, IPageContainer pageContainer, IState state) {
            Form form = DataPageToolkit.createForm(container, toolkit, getName(), getIcon());

            // Both sashes are adapted to the form toolkit so they match the form's look.
            sash = new SashForm(form.getBody(), SWT.VERTICAL);
            toolkit.adapt(sash);
            tableSash = new SashForm(sash, SWT.HORIZONTAL);
            toolkit.adapt(tableSash);

            // Rows are GcPageRow objects passed as an array, so ArrayContentProvider is enough;
            // cell values come from the lambdas given to buildAttributeColumn.
            TableViewer gcTableViewer = new TableViewer(tableSash,
                    SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL | SWT.BORDER);

            gcTableViewer.setContentProvider(ArrayContentProvider.getInstance());
            ColumnViewerToolTipSupport.enableFor(gcTableViewer);
            List<IColumn> gcColumns = new ArrayList<>();
            gcColumns.add(buildAttributeColumn(JdkAttributes.GC_ID, gcPageRow -> ((GcPageRow) gcPageRow).gcId));
            gcColumns.add(buildAttributeColumn(JdkAttributes.GC_NAME, gcPageRow -> ((GcPageRow) gcPageRow).gcName));
            gcColumns.add(buildAttributeColumn(JdkAttributes.ZING_TOTAL_BYTES_REPORTED,
                    gcPageRow -> ((GcPageRow) gcPageRow).totalBytesReported));
            gcColumns.add(buildAttributeColumn(JdkAttributes.ZING_LIVE_SIZE,
                    gcPageRow -> ((GcPageRow) gcPageRow).referantBytes));
            gcColumns.add(buildAttributeColumn(JdkAttributes.ZING_REFERANT_COUNT,
                    gcPageRow -> ((GcPageRow) gcPageRow).referantCount));

            // Column layout is read from a child of the page state under its own key, and saveTo
            // writes it back under the same key.
            gcPageCM = ColumnManager.build(gcTableViewer, gcColumns,
                    TableSettings.forState(state.getChild(LIVE_OBJECTS_GC_TABLE_NAME)));
            MCContextMenuManager gcMenuManager = MCContextMenuManager.create(gcPageCM.getViewer().getControl());
            ColumnMenusFactory.addDefaultMenus(gcPageCM, gcMenuManager);
            // Selecting gc rows publishes their gc items as the page selection and rebuilds the
            // referant table for the selected gc ids. The referrer table is not refreshed here.
            gcPageCM.getViewer().addSelectionChangedListener(event -> {
                pageContainer.showSelection(ItemCollectionToolkit.build(gcSelectedGcItems()));
                updateReferantsList();
            });
            // Store actions hand the selected gc items to the selection store.
            SelectionStoreActionToolkit.addSelectionStoreActions(gcPageCM.getViewer(),
                    pageContainer.getSelectionStore(), () -> ItemCollectionToolkit.build(gcSelectedGcItems()),
                    Messages.GarbageCollectionsPage_LIST_SELECTION, gcMenuManager);

            TableViewer referantTableViewer = new TableViewer(tableSash,
                    SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL | SWT.BORDER);
            referantTableViewer.setContentProvider(ArrayContentProvider.getInstance());
            ColumnViewerToolTipSupport.enableFor(referantTableViewer);
            List<IColumn> referantColumns = new ArrayList<>();
            referantColumns
                    .add(buildAttributeColumn(JdkAttributes.GC_ID, referantRow -> ((ReferantPageRow) referantRow).gcId));
            referantColumns.add(buildAttributeColumn(JdkAttributes.ZING_LIVE_REFERANT,
                    referantRow -> ((ReferantPageRow) referantRow).referant));
            referantColumns.add(buildAttributeColumn(JdkAttributes.ZING_LIVE_SIZE,
                    referantRow -> ((ReferantPageRow) referantRow).referantBytes));
            referantColumns.add(buildAttributeColumn(JdkAttributes.ZING_REFERANT_COUNT,
                    referantRow -> ((ReferantPageRow) referantRow).referantCount));
            referantPageCM = ColumnManager.build(referantTableViewer, referantColumns,
                    TableSettings.forState(state.getChild(LIVE_OBJECTS_REFERANT_TABLE_NAME)));
            MCContextMenuManager referantMenuManager = MCContextMenuManager
                    .create(referantPageCM.getViewer().getControl());
            ColumnMenusFactory.addDefaultMenus(referantPageCM, referantMenuManager);
            // A referant selection narrows only the referrer table. The gc ids it uses come from
            // the current gc table selection.
            referantPageCM.getViewer().addSelectionChangedListener(event -> {
                updateReferrerList();
            });
            // Like the gc table, this table's store actions pass the selected gc items, not the
            // referant rows.
            SelectionStoreActionToolkit.addSelectionStoreActions(referantPageCM.getViewer(),
                    pageContainer.getSelectionStore(), () -> ItemCollectionToolkit.build(gcSelectedGcItems()),
                    Messages.GarbageCollectionsPage_LIST_SELECTION, referantMenuManager);

            // Parented to the outer sash rather than tableSash, which puts it below the other two
            // tables.
            TableViewer referrerTableViewer = new TableViewer(sash,
                    SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.VIRTUAL | SWT.BORDER);
            referrerTableViewer.setContentProvider(ArrayContentProvider.getInstance());
            ColumnViewerToolTipSupport.enableFor(referrerTableViewer);

            List<IColumn> referrerColumns = new ArrayList<>();
            referrerColumns
                    .add(buildAttributeColumn(JdkAttributes.GC_ID, referrerRow -> ((ReferrerPageRow) referrerRow).gcId));
            referrerColumns.add(buildAttributeColumn(JdkAttributes.ZING_LIVE_REFERRER,
                    referrerRow -> ((ReferrerPageRow) referrerRow).referrer));
            referrerColumns.add(buildAttributeColumn(JdkAttributes.ZING_LIVE_REFERANT,
                    referrerRow -> ((ReferrerPageRow) referrerRow).referant));
            referrerColumns.add(buildAttributeColumn(JdkAttributes.ZING_LIVE_SIZE,
                    referrerRow -> ((ReferrerPageRow) referrerRow).referantBytes));
            referrerColumns.add(buildAttributeColumn(JdkAttributes.ZING_REFERANT_COUNT,
                    referrerRow -> ((ReferrerPageRow) referrerRow).referantCount));
            referrerPageCM = ColumnManager.build(referrerTableViewer, referrerColumns,
                    TableSettings.forState(state.getChild(LIVE_OBJECTS_REFERRER_TABLE_NAME)));
            MCContextMenuManager referrerMenuManager = MCContextMenuManager
                    .create(referrerPageCM.getViewer().getControl());
            ColumnMenusFactory.addDefaultMenus(referrerPageCM, referrerMenuManager);
            SelectionStoreActionToolkit.addSelectionStoreActions(referrerPageCM.getViewer(),
                    pageContainer.getSelectionStore(), () -> ItemCollectionToolkit.build(gcSelectedGcItems()),
                    Messages.GarbageCollectionsPage_LIST_SELECTION, referrerMenuManager);

            // Sash weights are loaded only after all children exist, because the weights apply per
            // child.
            PersistableSashForm.loadState(sash, state.getChild(SASH));
            PersistableSashForm.loadState(tableSash, state.getChild(TABLE_SASH));

            // The flavor selector filters the data source with TABLE_FILTER and reports each
            // choice to onInputSelected, which then rebuilds the tables.
            flavorSelector = FlavorSelector.itemsWithTimerange(form, TABLE_FILTER, getDataSource().getItems(),
                    pageContainer, this::onInputSelected, flavorSelectorState);

            addResultActions(form);

            //update page with page state variables (if any)
            gcPageCM.setSelectionState(gcPageSelectionState);
            // Selection states are applied last, once all three column managers exist.
            referantPageCM.setSelectionState(referantPageSelectionState);
            referrerPageCM.setSelectionState(referrerPageSelectionState);
        }

        /**
         * Only buildGCMap reads this. The referant, referrer and live-object lookups query the
         * whole data source instead.
         */
        private IItemCollection getSelectedItems() {
            return selectedItems != null ? selectedItems : getDataSource().getItems();
        }

        /**
         * Writes sash weights and table settings under the same keys the constructor reads, then
         * copies the selections to the page fields.
         */
        @Override
        public void saveTo(IWritableState memento) {
            PersistableSashForm.saveState(sash, memento.createChild(SASH));
            PersistableSashForm.saveState(tableSash, memento.createChild(TABLE_SASH));
            gcPageCM.getSettings().saveState(memento.createChild(LIVE_OBJECTS_GC_TABLE_NAME));
            referantPageCM.getSettings().saveState(memento.createChild(LIVE_OBJECTS_REFERANT_TABLE_NAME));
            referrerPageCM.getSettings().saveState(memento.createChild(LIVE_OBJECTS_REFERRER_TABLE_NAME));
            saveToLocal();
        }

        // We need to save current state for each table before switching page so it can be restored later
        private void saveToLocal() {
            gcPageSelectionState = gcPageCM.getSelectionState();
            referantPageSelectionState = referantPageCM.getSelectionState();
            referrerPageSelectionState = referrerPageCM.getSelectionState();
            flavorSelectorState = flavorSelector.getFlavorSelectorState();
        }

        /**
         * A null collection means no flavor narrowing, so every data source item is used. The time
         * range is not used here.
         */
        private void onInputSelected(IItemCollection items, IRange<IQuantity> timeRange) {
            selectedItems = items != null ? items : getDataSource().getItems();
            updateTable();
        }

        /**
         * Reads the gc id from each selected row's gc item through that item's own type accessor,
         * so rows of different event types each use their own accessor. No selected rows gives an
         * empty set.
         */
        private Set<IQuantity> getSelectedGcIds() {
            List<GcPageRow> selected = ((IStructuredSelection) gcPageCM.getViewer().getSelection()).toList();
            return selected.stream()
                    .map(row -> (IQuantity) (row.type.getAccessor(JdkAttributes.GC_ID.getKey()).getMember(row.gcItem)))
                    .collect(Collectors.toSet());
        }

        /**
         * Live-object items from the whole data source whose GC_ID is one of the selected gc ids.
         * Calling this depends on the gc table's current selection.
         */
        private IItemCollection getReferantItems() {
            Set<IQuantity> gcIds = getSelectedGcIds();
            return getDataSource().getItems().apply(JdkFilters.ZING_LIVE_OBJECTS_FILTER)
                    .apply(ItemFilters.memberOf(JdkAttributes.GC_ID, gcIds));
        }

        /**
         * The referant is read back from each row's first item. It is not taken from the row's
         * referant field.
         */
        private Set<IMCType> getSelectedReferants() {
            List<ReferantPageRow> selected = ((IStructuredSelection) referantPageCM.getViewer().getSelection())
                    .toList();
            return selected.stream()
                    .map(row -> (IMCType) (row.type.getAccessor(JdkAttributes.ZING_LIVE_REFERANT.getKey())
                            .getMember(row.zingItem)))
                    .collect(Collectors.toSet());
        }

        /**
         * Narrows the same live-object items first by the selected gc ids and then by the selected
         * referant types. The result depends on the selections in both upper tables.
         */
        private IItemCollection getReferrerItems() {
            Set<IQuantity> gcIds = getSelectedGcIds();
            Set<IMCType> refIds = getSelectedReferants();
            return getDataSource().getItems().apply(JdkFilters.ZING_LIVE_OBJECTS_FILTER)
                    .apply(ItemFilters.memberOf(JdkAttributes.GC_ID, gcIds))
                    .apply(ItemFilters.memberOf(JdkAttributes.ZING_LIVE_REFERANT, refIds));
        }

        /**
         * Maps selected rows to their original gc items. The page selection and all three store
         * actions use this.
         */
        private Stream<? extends IItem> gcSelectedGcItems() {
            List<GcPageRow> sel = ((IStructuredSelection) gcPageCM.getViewer().getSelection()).toList();
            return sel.stream().map(row -> row.gcItem);
        }

        /**
         * Collected from the whole data source, not the flavor selection. The TreeSet drops
         * repeated ids and keeps them in order.
         */
        Set<IQuantity> getAllOldGcIds() {
            Set<IQuantity> oldGcIds = new TreeSet<>();
            IItemCollection oldGcItems = getDataSource().getItems().apply(JdkFilters.OLD_GARBAGE_COLLECTION);
            oldGcItems.forEach(itemIterable -> {
                IMemberAccessor<IQuantity, IItem> gcIdAccessor = JdkAttributes.GC_ID.getAccessor(itemIterable.getType());
                // Add all the gc ids to the set of old gc ids
                itemIterable.forEach(item -> oldGcIds.add(gcIdAccessor.getMember(item)));
            });
            return oldGcIds;
        }

        /**
         * Produces a row for each collection in the current selection whose id is also an
         * old-collection id, then adds live-object data. The live-object data is read from the
         * whole data source and matched by gc id.
         */
        Map<Object, GcPageRow> buildGCMap(Set<IQuantity> oldGcIds) {
            IItemCollection gcs = getSelectedItems().apply(JdkFilters.GARBAGE_COLLECTION);
            // A TreeMap keyed by gc id orders the table rows by ascending id.
            Map<Object, GcPageRow> gcMap = new TreeMap<>();
            // Find old gc events and create a row for each one, store the row in the gcMap keyed by gc id
            gcs.forEach(itemIterable -> {
                IMemberAccessor<IQuantity, IItem> gcIdAccessor = JdkAttributes.GC_ID.getAccessor(itemIterable.getType());
                IMemberAccessor<String, IItem> nameAccessor = JdkAttributes.GC_NAME.getAccessor(itemIterable.getType());
                itemIterable.forEach(item -> {
                    IQuantity gcId = gcIdAccessor.getMember(item);
                    // Collections whose id is not among the old gc ids get no row, so young
                    // collections never appear.
                    if (oldGcIds.contains(gcId)) {
                        GcPageRow row = new GcPageRow(item, itemIterable.getType());
                        row.accountGcItem(gcId, nameAccessor.getMember(item));
                        // put returns the row being replaced, so the later item keeps the slot and
                        // the earlier one is logged as duplicated. A first insertion returns null
                        // and logs nothing.
                        logDuplicateGcId(gcMap.put(gcId, row));
                    }
                });
            });
            // Locate zing live object items and sum their sizes and counts into the row for their gc id
            IItemCollection liveObjectItems = getDataSource().getItems().apply(JdkFilters.ZING_LIVE_OBJECTS_FILTER);
            // Each item iterable carries one event type, so the four accessors are looked up once
            // per type and not once per item.
            liveObjectItems.forEach(itemIterable -> {
                IMemberAccessor<IQuantity, IItem> gcIdAccessor = JdkAttributes.ZING_LIVE_GC_ID
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> totalBytesReportedAccessor = JdkAttributes.ZING_TOTAL_BYTES_REPORTED
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> referantBytesAccessor = JdkAttributes.ZING_LIVE_SIZE
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> referantCountAccessor = JdkAttributes.ZING_REFERANT_COUNT
                        .getAccessor(itemIterable.getType());
                itemIterable.forEach(item -> {
                    // Items whose gc id has no row (not an old collection, or outside the flavor
                    // selection) are skipped.
                    GcPageRow row = gcMap.get(gcIdAccessor.getMember(item));
                    if (row != null) {
                        row.accountZingItem(totalBytesReportedAccessor.getMember(item),
                                referantBytesAccessor.getMember(item), referantCountAccessor.getMember(item));
                    }
                });

            });


            return gcMap;
        }

        /**
         * Groups the live-object items of the selected gc ids by referant full name. The TreeMap
         * orders the rows alphabetically by that name.
         */
        Map<String, ReferantPageRow> buildReferantsMap() {
            Map<String, ReferantPageRow> referantMap = new TreeMap<>();
            IItemCollection referants = getReferantItems();
            referants.forEach(itemIterable -> {
                IMemberAccessor<IQuantity, IItem> gcIdAccessor = JdkAttributes.ZING_LIVE_GC_ID
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IMCType, IItem> accessReferant = JdkAttributes.ZING_LIVE_REFERANT
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> referantBytesAccessor = JdkAttributes.ZING_LIVE_SIZE
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> referantCountAccessor = JdkAttributes.ZING_REFERANT_COUNT
                        .getAccessor(itemIterable.getType());
                itemIterable.forEach(item -> {
                    IMCType referant = accessReferant.getMember(item);
                    // set null representative if referant is null
                    if (referant == null) {
                        referant = NullClassRepresentator.instance;
                    }
                    // Keying by name merges different IMCType objects that share a full name into
                    // a single row.
                    String name = referant.getFullName();
                    ReferantPageRow row = referantMap.get(name);
                    // The first item of each name creates the row and becomes its zingItem. Every
                    // item, including that first one, is then added by accountItem.
                    if (row == null) {
                        row = new ReferantPageRow(item, itemIterable.getType(), referant);
                        referantMap.put(name, row);
                    }
                    row.accountItem(gcIdAccessor.getMember(item), referantBytesAccessor.getMember(item),
                            referantCountAccessor.getMember(item));
                });
            });
            return referantMap;
        }

        /**
         * Groups the items matching both the gc and referant selections by referrer and referant
         * pair, ordered by the combined key.
         */
        Map<String, ReferrerPageRow> buildReferrersMap() {
            Map<String, ReferrerPageRow> referrerMap = new TreeMap<>();
            IItemCollection referrers = getReferrerItems();
            referrers.forEach(itemIterable -> {
                IMemberAccessor<IQuantity, IItem> gcIdAccessor = JdkAttributes.ZING_LIVE_GC_ID
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IMCType, IItem> accessReferrer = JdkAttributes.ZING_LIVE_REFERRER
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IMCType, IItem> accessReferant = JdkAttributes.ZING_LIVE_REFERANT
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> referantBytesAccessor = JdkAttributes.ZING_LIVE_SIZE
                        .getAccessor(itemIterable.getType());
                IMemberAccessor<IQuantity, IItem> referantCountAccessor = JdkAttributes.ZING_REFERANT_COUNT
                        .getAccessor(itemIterable.getType());
                itemIterable.forEach(item -> {
                    IMCType referant = accessReferant.getMember(item);
                    IMCType referrer = accessReferrer.getMember(item);
                    // set null representative if referant/referrer is null
                    if (referant == null) {
                        referant = NullClassRepresentator.instance;
                    }
                    if (referrer == null) {
                        referrer = NullClassRepresentator.instance;
                    }
                    // Key is the two full names joined by a space. For example, a missing referrer
                    // and a java.lang.String referant give "unknown java.lang.String".
                    String name = referrer.getFullName() + " " + referant.getFullName();
                    ReferrerPageRow row = referrerMap.get(name);
                    if (row == null) {
                        row = new ReferrerPageRow(referrer, referant);
                        referrerMap.put(name, row);
                    }
                    row.accountItem(gcIdAccessor.getMember(item), referantBytesAccessor.getMember(item),
                            referantCountAccessor.getMember(item));
                });
            });
            return referrerMap;
        }

        /**
         * Full rebuild after a flavor change. The gc map comes from the flavor selection, while
         * the other two maps depend on selections already present in the upper tables.
         */
        private void updateTable() {
            // Set of old gc ids to show
            Set<IQuantity> oldGcIds = getAllOldGcIds();
            Map<Object, GcPageRow> gcMap = buildGCMap(oldGcIds);
            Map<String, ReferantPageRow> referantMap = buildReferantsMap();
            Map<String, ReferrerPageRow> referrerMap = buildReferrersMap();
            // Each viewer gets a fresh array of map values, so row order follows each map's key
            // order.
            gcPageCM.getViewer().setInput(gcMap.values().toArray());
            referantPageCM.getViewer().setInput(referantMap.values().toArray());
            referrerPageCM.getViewer().setInput(referrerMap.values().toArray());
        }

        /**
         * Rebuilt on each gc selection change; reads the current gc table selection through
         * getReferantItems.
         */
        void updateReferantsList() {
            Map<String, ReferantPageRow> referantMap = buildReferantsMap();
            referantPageCM.getViewer().setInput(referantMap.values().toArray());
        }

        /**
         * Rebuilt on each referant selection change; reads both the gc and referant selections.
         */
        void updateReferrerList() {
            Map<String, ReferrerPageRow> referrerMap = buildReferrersMap();
            referrerPageCM.getViewer().setInput(referrerMap.values().toArray());
        }
    }

    /**
     * Takes the value returned by Map.put. It does nothing for null and otherwise logs the
     * replaced row's gc id at severe level.
     */
    private static void logDuplicateGcId(GcPageRow duplicateGC) {
        if (duplicateGC != null) {
            IQuantity gcID = JdkAttributes.GC_ID.getAccessor(ItemToolkit.getItemType(duplicateGC.gcItem))
                    .getMember(duplicateGC.gcItem);
            FlightRecorderUI.getDefault().getLogger().severe("GC with id " + gcID + " is duplicated");
        }
    }

    /**
     * The cell accessor receives the row object, so each lambda casts it to its own row type. The
     * attribute supplies the header, identifier and tooltip description.
     */
    private static IColumn buildAttributeColumn(IAttribute<?> attribute, IMemberAccessor<?, Object> cellAccessor) {
        // Columns whose content is a linear quantity, such as bytes or counts, are right-aligned;
        // all others use the default style.
        int style = attribute.getContentType() instanceof LinearKindOfQuantity ? SWT.RIGHT : SWT.NONE;
        return new ColumnBuilder(attribute.getName(), attribute.getIdentifier(), cellAccessor)
                .description(attribute.getDescription()).style(style).build();
    }

    /**
     * Returns null for recordings from any JVM whose name is not a Zing one, so no table UI is
     * built for them.
     */
    @Override
    public IPageUI display(Composite parent, FormToolkit toolkit, IPageContainer pageContainer, IState state) {
        // The JVM name is aggregated over every item in the recording, not the flavor selection.
        String jvmName = getDataSource().getItems().getAggregate(JdkAggregators.JVM_NAME);
        boolean isZing = JavaVMVersionToolkit.isZingJVMName(jvmName);
        return isZing ? new LiveObjectPageUi(parent, toolkit, pageContainer, state) : null;
    }

    public ZingLiveObjectsPage(IPageDefinition dpd, StreamModel items, IPageContainer editor) {
        super(dpd, items, editor);
    }

    /**
     * Same filter the flavor selector uses, so the default selection covers both live-object and
     * old GC events.
     */
    @Override
    public IItemFilter getDefaultSelectionFilter() {
        return TABLE_FILTER;
    }
}
