/*
 * Holds public mutable fields with no behaviour. MapValue is the type of _2 and ErrorValue the
 * type of _13, and every field starts at its Java default.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Consumer___initFrame {

    public int state;

    public Object _1;

    public MapValue _2;

    public boolean _syn0;

    public Object _3;

    public String _6;

    public Object _7;

    public boolean _11;

    public ErrorValue _13;

}
