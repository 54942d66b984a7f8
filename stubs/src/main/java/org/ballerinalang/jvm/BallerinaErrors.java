/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/** Creates error values. */
public class BallerinaErrors {

    public static ErrorValue createError(String reason, MapValue details) {
        return new ErrorValue(reason, details);
    }

    public static ErrorValue createError(String reason, String message) {
        MapValue details = new MapValueImpl(new BMapType(BTypes.typeAnydata));
        details.put("message", message);
        return createError(reason, details);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("{ballerina}FutureCancelled", "future is cancelled");
    }

    public static ErrorValue createInteropError(Throwable throwable) {
        return createError("{ballerina/java}InteropError", String.valueOf(throwable));
    }
}
