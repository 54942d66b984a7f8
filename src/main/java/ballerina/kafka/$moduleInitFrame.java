/*
 * Field holder: an int state, an Object return slot and one boolean.
 */
package ballerina.kafka;

public class $moduleInitFrame {

    public int state;

    public Object _ret;

    public boolean _0;

}
