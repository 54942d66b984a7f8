/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

import java.util.Arrays;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/** An array value: a byte[] for byte arrays, an Object[] (strings, records) for the others. */
public class ArrayValue implements RefValue {

    private final BArrayType type;
    private final byte[] bytes;
    private final Object[] values;

    public ArrayValue(byte[] bytes) {
        this.type = new BArrayType(BTypes.typeByte, -1);
        this.bytes = bytes;
        this.values = null;
    }

    public ArrayValue(Object[] values, BArrayType type) {
        this.type = type;
        this.bytes = null;
        this.values = values;
    }

    public BType getElementType() {
        return type.getElementType();
    }

    public int size() {
        return bytes != null ? bytes.length : values.length;
    }

    public Object get(long index) {
        return bytes != null ? (Object) bytes[(int) index] : values[(int) index];
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String[] getStringArray() {
        return Arrays.copyOf(values, values.length, String[].class);
    }

    @Override
    public String toString() {
        return bytes != null ? Arrays.toString(bytes) : Arrays.toString(values);
    }
}
