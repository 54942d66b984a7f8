/*
 * Holds state, an Object, a MapValue named $_self and four String fields, all public and null or 0
 * until assigned.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;

public class TrustStore__init_Frame {

    public int state;

    public Object _1;

    public MapValue $_self;

    public String _2;

    public String _4;

    public String _5;

    public String _7;

}
