/*
 * Groups public, mutable fields and has no methods or constructor, so a new instance starts with
 * every field at its Java default: state at 0, each Object, String and MapValue field null, each
 * long at 0 and each boolean false. Nothing in the class reads or writes these fields. Any code
 * using them accesses them directly by name, so renaming or retyping a field changes what every
 * caller must use. The slots follow a repeating pattern: first String and Object groups, then
 * String and long pairs, then String and boolean pairs.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.values.MapValue;

public class ConsumerConfig__init_Frame {

    public int state;

    public Object _1;

    /**
     * MapValue is the type of this field only, and it comes from the org.ballerinalang.jvm.values
     * import.
     */
    public MapValue $_self;

    public Object _2;

    public Object _3;

    /**
     * Up to the long block, each String is followed by two Object fields, so the numbering skips
     * one value between groups, for example _5, _6, _7, then _9.
     */
    public String _5;

    public Object _6;

    public Object _7;

    public String _9;

    public Object _10;

    public Object _11;

    public String _13;

    public Object _14;

    public Object _15;

    public String _17;

    public Object _18;

    public Object _19;

    public String _21;

    public Object _22;

    public Object _23;

    public String _25;

    public Object _26;

    public Object _27;

    public String _29;

    public Object _30;

    public Object _31;

    public String _33;

    public Object _34;

    public Object _35;

    public String _37;

    public Object _38;

    public Object _39;

    public String _41;

    public Object _42;

    public Object _43;

    public String _45;

    /**
     * Each long from here on starts at 0 rather than null, so a zero in one of these fields
     * cannot, on its own, be told apart from a field never assigned.
     */
    public long _46;

    public String _48;

    public long _49;

    public String _51;

    public long _52;

    public String _54;

    public long _55;

    public String _57;

    public long _58;

    public String _60;

    public long _61;

    public String _63;

    public long _64;

    public String _66;

    public long _67;

    public String _69;

    public long _70;

    public String _72;

    public long _73;

    public String _75;

    public long _76;

    public String _78;

    public long _79;

    public String _81;

    public long _82;

    public String _84;

    public long _85;

    public String _87;

    public long _88;

    public String _90;

    public long _91;

    public String _93;

    public long _94;

    public String _96;

    public long _97;

    public String _99;

    public long _100;

    public String _102;

    public long _103;

    public String _105;

    public long _106;

    public String _108;

    public long _109;

    public String _111;

    public long _112;

    public String _114;

    /**
     * The four boolean fields start as false, so the same caution about unset values applies as
     * for the longs.
     */
    public boolean _115;

    public String _117;

    public boolean _118;

    public String _120;

    public boolean _121;

    public String _123;

    public boolean _124;

    public String _126;

}
