/*
 * Holds twelve public mutable fields and no methods: one int, four Object, four ObjectValue and
 * three boolean fields.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ObjectValue;

public class registerFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ObjectValue _2;

    public boolean _syn1;

    public Object _3;

    public boolean _syn2;

    public ObjectValue $_param_jobject_var0_$;

    public ObjectValue $_param_jobject_var1_$;

    public Object $_param_jobject_var2_$;

    public Object $_ret_jobject_var_$;

}
