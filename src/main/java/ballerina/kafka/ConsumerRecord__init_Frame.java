/*
 * Holds an int state, an Object and a MapValue, all public and starting at Java defaults.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;

public class ConsumerRecord__init_Frame {

    public int state;

    public Object _1;

    public MapValue $_self;

}
