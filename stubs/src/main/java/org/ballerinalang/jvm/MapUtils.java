/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

/** Stores into a map or record. */
public class MapUtils {

    public static void handleMapStore(MapValue mapValue, String fieldName, Object value) {
        mapValue.put(fieldName, value);
    }
}
