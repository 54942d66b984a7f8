/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/** Tells whether a value belongs to a type, and casts. */
public class TypeChecker {

    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        String valueType = value == null ? "()" : value instanceof ErrorValue ? "error "
                + ((ErrorValue) value).getReason() : value.getClass().getSimpleName();
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "incompatible types: '" + valueType + "' cannot be cast to '" + type + "'");
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + value + "' cannot be converted to int");
    }

    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).memberTypes) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        // Anydata is treated like any here, so objects and function values pass, unlike Ballerina,
        // where anydata excludes them.
        if (type == BTypes.typeAny || type == BTypes.typeAnydata) {
            return !(value instanceof ErrorValue);
        }
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type == BTypes.typeInt) {
            return value instanceof Long;
        }
        if (type == BTypes.typeString) {
            return value instanceof String;
        }
        if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        }
        if (type == BTypes.typeByte) {
            return value instanceof Byte;
        }
        if (type == BTypes.typeAnyService) {
            return value instanceof ObjectValue;
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        }
        if (type instanceof BErrorType) {
            return value instanceof ErrorValue && checkIsType(((ErrorValue) value).getReason(),
                    ((BErrorType) type).reasonType);
        }
        // Needs the exact element type, so an int[] value fails for any[] in this stub, unlike
        // Ballerina, whose arrays are covariant.
        if (type instanceof BArrayType) {
            return value instanceof ArrayValue && isSameType(((ArrayValue) value).getElementType(),
                    ((BArrayType) type).getElementType());
        }
        // Needs the very same record type object, unlike Ballerina, whose record typing is
        // structural.
        if (type instanceof BRecordType) {
            return value instanceof MapValue && ((MapValue) value).getType() == type;
        }
        if (type instanceof BObjectType) {
            return value instanceof ObjectValue && ((ObjectValue) value).getType() == type;
        }
        // The map's constraint is ignored here, unlike Ballerina.
        if (type instanceof BMapType) {
            return value instanceof MapValue;
        }
        if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        return false;
    }

    private static boolean isSameType(BType source, BType target) {
        if (source instanceof BArrayType && target instanceof BArrayType) {
            return isSameType(((BArrayType) source).getElementType(), ((BArrayType) target).getElementType());
        }
        return source == target;
    }
}
