// Stand-in for the page host's JDK event filters, each by event type.
package org.openjdk.velranor.flightrecorder.jdk;

import org.openjdk.velranor.common.item.IItemFilter;
import org.openjdk.velranor.common.item.ItemFilters;

public class JdkFilters {

    public static final IItemFilter VM_INFO = ItemFilters.type("jdk.JVMInformation");
    public static final IItemFilter GARBAGE_COLLECTION = ItemFilters.type("jdk.GarbageCollection");
    public static final IItemFilter OLD_GARBAGE_COLLECTION = ItemFilters.type("jdk.OldGarbageCollection");
    public static final IItemFilter ZING_LIVE_OBJECTS_FILTER = ItemFilters.type("jdk.ZingLiveObjects");
}
