/*
 * Same shape as $moduleInitFrame: state, return slot and one boolean.
 */
package ballerina.kafka;

public class $moduleStartFrame {

    public int state;

    public Object _ret;

    public boolean _0;

}
