// Stand-in for the page host's JDK aggregators.
package org.openjdk.velranor.flightrecorder.jdk;

import java.util.function.Function;

import org.openjdk.velranor.common.item.IItem;
import org.openjdk.velranor.common.item.IItemCollection;
import org.openjdk.velranor.common.item.IItemIterable;

public class JdkAggregators {

    /**
     * The JVM name that the recording's VM information event carries, or null if it has none.
     */
    public static final Function<IItemCollection, String> JVM_NAME = items -> {
        for (IItemIterable vmInfos : items.apply(JdkFilters.VM_INFO)) {
            for (IItem vmInfo : vmInfos) {
                return JdkAttributes.JVM_NAME.getAccessor(vmInfos.getType()).getMember(vmInfo);
            }
        }
        return null;
    };
}
