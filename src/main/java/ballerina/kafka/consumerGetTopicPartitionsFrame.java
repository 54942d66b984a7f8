/*
 * Public fields only: state, result slot, then an ObjectValue, a HandleValue and a long each with
 * its flag, plus jobject slots for an ObjectValue, a String and an Object.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class consumerGetTopicPartitionsFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public HandleValue _2;

    public boolean _syn1;

    public long _3;

    public boolean _syn2;

    public ObjectValue $_param_jobject_var0_$;

    public String $_param_jobject_var1_$;

    public Object $_ret_jobject_var_$;

}
