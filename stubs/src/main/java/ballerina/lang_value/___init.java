/*
 * Stand-in for the host runtime (not the host itself): the host module ballerina.lang_value, which has nothing
 * to set up, start or stop for this module.
 */
package ballerina.lang_value;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_value__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_value__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_value__stop_(Strand strand) {
        return null;
    }
}
