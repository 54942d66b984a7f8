/*
 * Has the same fields as consumerAssignFrame plus a long _3 with flag _syn2. The long has no
 * matching $_param field; only ObjectValue and ArrayValue parameter fields appear, beside an
 * Object return field.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class consumerCommitOffsetFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ArrayValue _2;

    public boolean _syn1;

    public long _3;

    public boolean _syn2;

    public ObjectValue $_param_jobject_var0_$;

    public ArrayValue $_param_jobject_var1_$;

    public Object $_ret_jobject_var_$;

}
