/*
 * Holds state, an Object, a MapValue named $_self and six String fields, all public and starting
 * null or 0.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;

public class Protocols__init_Frame {

    public int state;

    public Object _1;

    public MapValue $_self;

    public String _2;

    public String _4;

    public String _5;

    public String _7;

    public String _8;

    public String _10;

}
