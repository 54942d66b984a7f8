/*
 * Stand-in for the host runtime (not the host itself): the host module ballerina.system, which has nothing
 * to set up, start or stop for this module.
 */
package ballerina.system;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_system__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_system__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_system__stop_(Strand strand) {
        return null;
    }
}
