/*
 * Stand-in for the host runtime (not the host itself): the host module ballerinax.java, which has nothing
 * to set up, start or stop for this module.
 */
package ballerinax.java;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerinax_java_0_0_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerinax_java_0_0_0__start_(Strand strand) {
        return null;
    }

    public static Object ballerinax_java_0_0_0__stop_(Strand strand) {
        return null;
    }
}
