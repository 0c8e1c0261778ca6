// Stand-in for the flight recorder UI's texts.
package org.openjdk.velranor.flightrecorder.ui.messages.internal;

public class Messages {

    public static final String MemoryZingLiveObjectsPage_PAGE_NAME = "Live Objects";
    public static final String GarbageCollectionsPage_LIST_SELECTION = "Garbage Collections";
}
