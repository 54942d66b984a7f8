/*
 * Holds public mutable fields. Each of _1 to _4 is followed by a flag, _syn0 to _syn3, and has a
 * parameter field of the same type, in order ObjectValue, ArrayValue, FPValue and FPValue. Object
 * _0 and Object $_ret_jobject_var_$ complete the set, and all fields start null, false or 0.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class consumerSubscribeWithPartitionRebalanceFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ArrayValue _2;

    public boolean _syn1;

    public FPValue _3;

    public boolean _syn2;

    public FPValue _4;

    public boolean _syn3;

    public ObjectValue $_param_jobject_var0_$;

    public ArrayValue $_param_jobject_var1_$;

    public FPValue $_param_jobject_var2_$;

    public FPValue $_param_jobject_var3_$;

    public Object $_ret_jobject_var_$;

}
