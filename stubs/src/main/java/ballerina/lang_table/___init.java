/*
 * Stand-in for the host runtime (not the host itself): the host module ballerina.lang_table, which has nothing
 * to set up, start or stop for this module.
 */
package ballerina.lang_table;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_table__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_table__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_table__stop_(Strand strand) {
        return null;
    }
}
