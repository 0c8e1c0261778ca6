// Stand-in for the flight recorder UI itself, doing the host's part for its page plug-ins: it reads
// a recording from a plain-text file, finds the page factories that the class path registers with
// java.util.ServiceLoader, and shows the page of each in an SWT window until it is closed.
//
// A recording has an event a line: its type, then its fields as key=value, all separated by ';'.
// Values are read by the content type of the JdkAttributes attribute of the same key, and as text
// for other keys. Blank lines and lines starting with '#' are skipped.
package org.openjdk.velranor.flightrecorder.ui;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.openjdk.velranor.common.MemoryState;
import org.openjdk.velranor.common.item.IAttribute;
import org.openjdk.velranor.common.item.IItem;
import org.openjdk.velranor.common.item.IItemCollection;
import org.openjdk.velranor.common.item.IItemIterable;
import org.openjdk.velranor.common.item.Item;
import org.openjdk.velranor.common.item.ItemCollectionToolkit;
import org.openjdk.velranor.common.item.ItemType;
import org.openjdk.velranor.common.unit.ContentType;
import org.openjdk.velranor.common.unit.UnitLookup;
import org.openjdk.velranor.flightrecorder.jdk.JdkAttributes;
import org.openjdk.velranor.flightrecorder.ui.selection.SelectionStore;

public class PageHost implements IPageContainer {

    private final SelectionStore selectionStore = new SelectionStore();
    private IItemCollection shownSelection;

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: PageHost RECORDING");
            System.exit(2);
        }
        IItemCollection items = readRecording(Files.readAllLines(Paths.get(args[0])));
        PageHost host = new PageHost();
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setText(args[0]);
        shell.setLayout(new FillLayout());
        FormToolkit toolkit = new FormToolkit(display);
        TabFolder pages = new TabFolder(shell, SWT.NONE);
        for (IDataPageFactory factory : findFactories()) {
            Composite body = new Composite(pages, SWT.NONE);
            body.setLayout(new FillLayout());
            host.createPage(factory, items).display(body, toolkit, host, new MemoryState());
            TabItem tab = new TabItem(pages, SWT.NONE);
            tab.setText(factory.getName(null));
            tab.setControl(body);
        }
        shell.setSize(1200, 800);
        shell.open();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        toolkit.dispose();
        display.dispose();
    }

    /**
     * @param lines the lines of a recording
     * @return its events
     */
    public static IItemCollection readRecording(List<String> lines) {
        Map<String, ContentType<?>> contentTypes = new HashMap<>();
        for (Field field : JdkAttributes.class.getFields()) {
            try {
                IAttribute<?> attribute = (IAttribute<?>) field.get(null);
                contentTypes.put(attribute.getKey(), attribute.getContentType());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, ItemType> types = new HashMap<>();
        List<IItem> items = new ArrayList<>();
        for (String line : lines) {
            String[] parts = line.split(";"); //$NON-NLS-1$
            String typeIdentifier = parts[0].trim();
            if (typeIdentifier.isEmpty() || typeIdentifier.startsWith("#")) { //$NON-NLS-1$
                continue;
            }
            ItemType type = types.computeIfAbsent(typeIdentifier, ItemType::new);
            Map<String, Object> values = new HashMap<>();
            for (int i = 1; i < parts.length; i++) {
                String[] field = parts[i].split("=", 2); //$NON-NLS-1$
                String key = field[0].trim();
                type.addKey(key);
                values.put(key, contentTypes.getOrDefault(key, UnitLookup.PLAIN_TEXT).parse(field[1].trim()));
            }
            items.add(new Item(type, values));
        }
        return ItemCollectionToolkit.build(items.stream());
    }

    public static List<IDataPageFactory> findFactories() {
        List<IDataPageFactory> factories = new ArrayList<>();
        ServiceLoader.load(IDataPageFactory.class).forEach(factories::add);
        return factories;
    }

    /**
     * @return the factory's page on the events, in this host
     */
    public IDisplayablePage createPage(IDataPageFactory factory, IItemCollection items) {
        IPageDefinition definition = new IPageDefinition() {
            @Override
            public String getName() {
                return factory.getName(null);
            }

            @Override
            public ImageDescriptor getImageDescriptor() {
                return factory.getImageDescriptor(null);
            }
        };
        return factory.createPage(definition, new StreamModel(items), this);
    }

    @Override
    public void showSelection(IItemCollection items) {
        shownSelection = items;
        int count = 0;
        for (IItemIterable ofType : items) {
            for (IItem item : ofType) {
                count++;
            }
        }
        System.out.println("Selected events: " + count);
    }

    /**
     * @return the events that a page showed last, or null
     */
    public IItemCollection getShownSelection() {
        return shownSelection;
    }

    @Override
    public SelectionStore getSelectionStore() {
        return selectionStore;
    }
}
