/*
 * Holds public mutable fields with no behaviour, all at Java defaults until assigned. The values
 * _1, _2, _3, _4, _7 and _10 are each followed by a flag, _syn0 to _syn5 in order. _6, _9 and _12
 * are Object fields with no flag. Six parameter fields, typed ObjectValue, ArrayValue, String,
 * Object, Object and Object, follow, then an Object return field.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class producerSendFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ArrayValue _2;

    public boolean _syn1;

    /**
     * HandleValue here, while the third parameter field $_param_jobject_var2_$ is a String.
     */
    public HandleValue _3;

    public boolean _syn2;

    public Object _4;

    public boolean _syn3;

    public Object _7;

    public boolean _syn4;

    public Object _10;

    public boolean _syn5;

    /**
     * Unlike _4, _7 and _10, the Object fields _6, _9 and _12 have no _syn flag after them.
     */
    public Object _6;

    public Object _9;

    public Object _12;

    public ObjectValue $_param_jobject_var0_$;

    public ArrayValue $_param_jobject_var1_$;

    /**
     * The only String among the parameter fields; the three after it are typed Object.
     */
    public String $_param_jobject_var2_$;

    public Object $_param_jobject_var3_$;

    public Object $_param_jobject_var4_$;

    public Object $_param_jobject_var5_$;

    public Object $_ret_jobject_var_$;

}
