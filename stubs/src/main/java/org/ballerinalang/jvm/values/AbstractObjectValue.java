/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.types.BObjectType;

/** Base of the object classes: holds the type and the native data. */
public abstract class AbstractObjectValue implements ObjectValue {

    private final BObjectType type;
    private final Map<String, Object> nativeData = new ConcurrentHashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        if (data == null) {
            nativeData.remove(key);
        } else {
            nativeData.put(key, data);
        }
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }
}
