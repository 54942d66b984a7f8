/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.values;

import java.util.Collection;
import java.util.Set;

import org.ballerinalang.jvm.types.BType;

/** A map or record value. Record classes keep their fields themselves and extra keys in the base. */
public interface MapValue<K, V> extends RefValue {

    Object get(Object key);

    Object put(Object key, Object value);

    boolean containsKey(Object key);

    int size();

    Set entrySet();

    Collection values();

    Set keySet();

    void clear();

    Object remove(Object key);

    BType getType();
}
