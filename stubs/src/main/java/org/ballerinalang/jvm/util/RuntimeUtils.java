/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/** Reports what a module function panicked with or returned as an error. */
public class RuntimeUtils {

    public static void handleRuntimeErrors(Throwable panic) {
        System.err.println("error: " + panic.getMessage());
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object result) {
        if (result instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) result);
        }
    }

    public static void silentlyLogBadSad(Throwable panic) {
        System.err.println("error: " + panic.getMessage());
    }
}
