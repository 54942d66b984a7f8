/*
 * Public fields only: state, result slot, an ObjectValue and a long each with its boolean flag,
 * and two jobject slots.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ObjectValue;

public class consumerPollFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public long _2;

    public boolean _syn1;

    public ObjectValue $_param_jobject_var0_$;

    public Object $_ret_jobject_var_$;

}
