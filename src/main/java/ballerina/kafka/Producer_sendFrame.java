/*
 * Holds public mutable fields only. The boolean flags _syn0 to _syn4 each follow one of the
 * leading value fields. HandleValue is the type of _16 alone and ArrayValue of _2 alone, and all
 * fields start at Java defaults.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class Producer_sendFrame {

    public int state;

    public Object _1;

    public ArrayValue _2;

    public boolean _syn0;

    public String _3;

    public boolean _syn1;

    public Object _4;

    public boolean _syn2;

    public Object _7;

    public boolean _syn3;

    public Object _10;

    public boolean _syn4;

    public Object _6;

    public Object _9;

    public Object _12;

    public HandleValue _16;

}
