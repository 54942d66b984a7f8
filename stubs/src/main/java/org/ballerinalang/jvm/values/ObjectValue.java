/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * An object value. Functions are called by name with their arguments as (value, isSet) pairs;
 * natives keep their Java state in the native data.
 */
public interface ObjectValue extends RefValue {

    Object call(Strand strand, String funcName, Object... args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    BObjectType getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
