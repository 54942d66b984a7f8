/*
 * Matches Consumer___initFrame field for field in name and type, and, like it, has no behaviour.
 * MapValue types _2 and ErrorValue types _13, and every field starts at its default.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Producer___initFrame {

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
