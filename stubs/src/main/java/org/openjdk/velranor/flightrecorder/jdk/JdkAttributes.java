// Stand-in for the page host's JDK event attributes: each reads the field of its key.
package org.openjdk.velranor.flightrecorder.jdk;

import static org.openjdk.velranor.common.unit.UnitLookup.BYTE;
import static org.openjdk.velranor.common.unit.UnitLookup.CLASS;
import static org.openjdk.velranor.common.unit.UnitLookup.NUMBER_UNITY;
import static org.openjdk.velranor.common.unit.UnitLookup.PLAIN_TEXT;

import org.openjdk.velranor.common.IMCType;
import org.openjdk.velranor.common.item.Attribute;
import org.openjdk.velranor.common.item.IAttribute;
import org.openjdk.velranor.common.unit.IQuantity;

public class JdkAttributes {

    public static final IAttribute<String> JVM_NAME = new Attribute<>("jvmName", "jvmName", "JVM Name",
            "The name of the JVM that wrote the recording", PLAIN_TEXT);
    public static final IAttribute<IQuantity> GC_ID = new Attribute<>("gcId", "gcId", "GC ID",
            "The id of the garbage collection", NUMBER_UNITY);
    public static final IAttribute<String> GC_NAME = new Attribute<>("name", "name", "Name",
            "The name of the garbage collector", PLAIN_TEXT);
    // Reads the same field of the live objects events as GC_ID.
    public static final IAttribute<IQuantity> ZING_LIVE_GC_ID = new Attribute<>("gcId", "liveGcId",
            "Live Objects GC ID", "The id of the garbage collection that found the live objects", NUMBER_UNITY);
    public static final IAttribute<IMCType> ZING_LIVE_REFERRER = new Attribute<>("referrer", "referrer", "Referrer",
            "The type of the objects that hold the references", CLASS);
    public static final IAttribute<IMCType> ZING_LIVE_REFERANT = new Attribute<>("referant", "referant", "Referant",
            "The type of the live objects", CLASS);
    public static final IAttribute<IQuantity> ZING_LIVE_SIZE = new Attribute<>("liveSize", "liveSize", "Live Size",
            "The size of the live objects", BYTE);
    public static final IAttribute<IQuantity> ZING_TOTAL_BYTES_REPORTED = new Attribute<>("totalBytesReported",
            "totalBytesReported", "Total Bytes Reported", "The bytes of live objects that the collection reported",
            BYTE);
    public static final IAttribute<IQuantity> ZING_REFERANT_COUNT = new Attribute<>("referantCount", "referantCount",
            "Referant Count", "The number of live objects", NUMBER_UNITY);
}
