/*
 * Same shape again: a state plus one Object slot, with no behaviour.
 */
package ballerina.kafka;

public class ballerina_kafka__stop_Frame {

    public int state;

    public Object _0;

}
