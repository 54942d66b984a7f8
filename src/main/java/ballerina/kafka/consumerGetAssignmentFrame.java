/*
 * Plain record: state, result slot, an ObjectValue with its boolean flag, and two jobject slots.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ObjectValue;

public class consumerGetAssignmentFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ObjectValue $_param_jobject_var0_$;

    public Object $_ret_jobject_var_$;

}
