/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.types.BType;

/** Keeps the keys that a record class does not hold in fields; every store goes through putValue. */
public class MapValueImpl<K, V> implements MapValue<K, V> {

    private final BType type;
    private final Map<Object, Object> extra = new LinkedHashMap<>();

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public Object get(Object key) {
        return extra.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putValue(key, value);
    }

    protected Object putValue(Object key, Object value) {
        return extra.put(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        return extra.containsKey(key);
    }

    @Override
    public int size() {
        return extra.size();
    }

    @Override
    public Set entrySet() {
        return extra.entrySet();
    }

    @Override
    public Collection values() {
        return extra.values();
    }

    @Override
    public Set keySet() {
        return extra.keySet();
    }

    @Override
    public void clear() {
        extra.clear();
    }

    @Override
    public Object remove(Object key) {
        return extra.remove(key);
    }

    @Override
    public String toString() {
        return entrySet().toString();
    }
}
