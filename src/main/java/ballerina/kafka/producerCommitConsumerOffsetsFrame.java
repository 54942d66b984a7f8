/*
 * Holds public mutable fields. ObjectValue _1, ArrayValue _2 and HandleValue _3 each have a flag,
 * and parameter fields follow for the first three positions. The third parameter field is a
 * String, not a HandleValue, so the two types differ at that position.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class producerCommitConsumerOffsetsFrame {

    public int state;

    public Object _0;

    public ObjectValue _1;

    public boolean _syn0;

    public ArrayValue _2;

    public boolean _syn1;

    public HandleValue _3;

    public boolean _syn2;

    public ObjectValue $_param_jobject_var0_$;

    public ArrayValue $_param_jobject_var1_$;

    /**
     * Typed String, while the value field _3 at the same position is a HandleValue.
     */
    public String $_param_jobject_var2_$;

    public Object $_ret_jobject_var_$;

}
