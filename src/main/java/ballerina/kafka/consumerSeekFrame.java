/*
 * Public fields only: state, result slot, an ObjectValue and a MapValue each with its flag, plus
 * jobject slots for an ObjectValue, a MapValue and an Object.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class consumerSeekFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public MapValue _2;

    public boolean _syn1;

    public ObjectValue $_param_jobject_var0_$;

    public MapValue $_param_jobject_var1_$;

    public Object $_ret_jobject_var_$;

}
