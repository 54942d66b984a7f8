/*
 * Holds public mutable fields only, starting at defaults: state 0, references null and the boolean
 * _syn0 false.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;

public class Consumer_$__init$Frame {

    public int state;

    public Object _1;

    public MapValue _2;

    public boolean _syn0;

    public Object _3;

    public Object _4;

    public String _6;

}
