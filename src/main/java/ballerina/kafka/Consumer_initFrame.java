/*
 * Holds seventeen public mutable fields and nothing else, each at its Java default until assigned.
 * Every import serves as a field type: ErrorValue for both _12 and _27, ArrayValue for _22 alone
 * and MapValue for _2.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Consumer_initFrame {

    public int state;

    public Object _1;

    public MapValue _2;

    /**
     * _syn0 and the booleans _3, _10, _18 and _25 all start false.
     */
    public boolean _syn0;

    public boolean _3;

    public Object _4;

    public String _6;

    public Object _7;

    public boolean _10;

    public ErrorValue _12;

    public Object _14;

    public String _17;

    public boolean _18;

    public Object _20;

    public ArrayValue _22;

    public boolean _25;

    public ErrorValue _27;

}
