/*
 * Holds public mutable fields with no methods, each starting at its Java default: 0 for state and
 * the longs, null for references, false for the boolean. The layout follows the pattern in
 * ConsumerConfig__init_Frame. It runs through String and Object groups, then String and long
 * pairs, and closes with a single String and boolean pair followed by one last String.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;

public class ProducerConfig__init_Frame {

    public int state;

    public Object _1;

    public MapValue $_self;

    public Object _2;

    public Object _3;

    public String _5;

    public Object _6;

    public Object _7;

    /**
     * Here two String fields, _8 and _10, sit back to back, which breaks the usual pattern of one
     * String followed by two Objects.
     */
    public String _8;

    public String _10;

    public Object _11;

    public Object _12;

    public String _14;

    public Object _15;

    public Object _16;

    public String _18;

    public Object _19;

    public Object _20;

    public String _22;

    public Object _23;

    public Object _24;

    public String _26;

    public Object _27;

    public Object _28;

    public String _30;

    public Object _31;

    public Object _32;

    public String _34;

    public Object _35;

    public Object _36;

    public String _38;

    /**
     * Each long from here on starts at 0, so zero alone does not show whether the field was ever
     * set.
     */
    public long _39;

    public String _41;

    public long _42;

    public String _44;

    public long _45;

    public String _47;

    public long _48;

    public String _50;

    public long _51;

    public String _53;

    public long _54;

    public String _56;

    public long _57;

    public String _59;

    public long _60;

    public String _62;

    public long _63;

    public String _65;

    public long _66;

    public String _68;

    public long _69;

    public String _71;

    public long _72;

    public String _74;

    public long _75;

    public String _77;

    public long _78;

    public String _80;

    public long _81;

    public String _83;

    public long _84;

    public String _86;

    public long _87;

    public String _89;

    public long _90;

    public String _92;

    /**
     * The only boolean field, false until assigned.
     */
    public boolean _93;

    public String _95;

}
