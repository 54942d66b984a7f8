/*
 * Has the same field names and types as consumerAssignFrame: Object _0, ObjectValue _1 and
 * ArrayValue _2 with their flags, two matching parameter fields and an Object return field.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class consumerSeekToBeginningFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ArrayValue _2;

    public boolean _syn1;

    public ObjectValue $_param_jobject_var0_$;

    public ArrayValue $_param_jobject_var1_$;

    public Object $_ret_jobject_var_$;

}
