/*
 * Field holder with an int state and one Object slot.
 */
package ballerina.kafka;

public class ballerina_kafka__init_Frame {

    public int state;

    public Object _0;

}
