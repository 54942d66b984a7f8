/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.types;

/** An array type of one element type. */
public class BArrayType extends BType {

    private final BType elementType;

    public BArrayType(BType elementType, int size) {
        super(elementType + "[]");
        this.elementType = elementType;
    }

    public BType getElementType() {
        return elementType;
    }
}
