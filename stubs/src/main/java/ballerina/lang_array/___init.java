/*
 * Stand-in for the host runtime (not the host itself): the host module ballerina.lang_array, which has nothing
 * to set up, start or stop for this module.
 */
package ballerina.lang_array;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_array__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_array__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_array__stop_(Strand strand) {
        return null;
    }
}
