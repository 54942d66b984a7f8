/*
 * Stand-in for the host runtime (not the host itself): the host module ballerina.io, which has nothing
 * to set up, start or stop for this module.
 */
package ballerina.io;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_io__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_io__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_io__stop_(Strand strand) {
        return null;
    }
}
