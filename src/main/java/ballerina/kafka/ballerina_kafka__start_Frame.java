/*
 * Same shape as ballerina_kafka__init_Frame: an int state and one Object slot.
 */
package ballerina.kafka;

public class ballerina_kafka__start_Frame {

    public int state;

    public Object _0;

}
