/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/** The module has no annotations, so there is nothing to attach to its types. */
public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
    }
}
