/*
 * Holds a record with three string fields in typed Java fields instead of the parent map's
 * storage, while still answering map calls. get, putValue, containsKey, entrySet, values, size and
 * getKeys each check the three field names first and send any other key to MapValueImpl, so the
 * fields and the parent's entries act as one map. $init runs Protocols__init_ on a strand, which
 * gives each field its starting value. Clearing and removal are refused, so the three keys are
 * reported as present in every state of the map.
 */
package ballerina.kafka;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// @type Protocols field map
public class $value$Protocols<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * These fields hold the record's values; within this class they are read and written only
     * through the field-name switches below, never through the parent map's storage.
     */
    String securityProtocol;
    String sslProtocol;
    String sslProtocolVersions;

    /**
     * Runs the record initializer as a resumable step on the strand. It throws a cancellation
     * error if the strand was cancelled, restores saved locals when the strand is resuming, then
     * dispatches on the state number; the normal path returns null.
     */
    public static Object Protocols__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String tmpVal = null;
        String tmpVal0 = null;
        String tmpVal1 = null;
        String tmpVal2 = null;
        String tmpVal3 = null;
        String tmpVal4 = null;
        Object __returnValue = null;
        int __state = 0;
        // A positive resumeIndex means an earlier call parked a frame for this method; the
        // pre-decrement pops it and restores self, the return value and the state, so work
        // continues where it stopped rather than starting over.
        if (__strand.resumeIndex > 0) {
            Protocols__init_Frame __frame = (Protocols__init_Frame) __strand.frames[--__strand.resumeIndex];
            __returnValue = __frame._1;
            self = __frame.$_self;
            tmpVal = __frame._2;
            tmpVal0 = __frame._4;
            tmpVal1 = __frame._5;
            tmpVal2 = __frame._7;
            tmpVal3 = __frame._8;
            tmpVal4 = __frame._10;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:

                // State 0 stores the starting value of each of the three fields on self through
                // MapUtils.handleMapStore, then falls through into case 1, whose break ends the
                // switch with a null result.
                MapUtils.handleMapStore(self, "securityProtocol", "");
                MapUtils.handleMapStore(self, "sslProtocol", "");
                MapUtils.handleMapStore(self, "sslProtocolVersions", "");
                __returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 copies the locals and the state into a new frame and pushes
            // it at resumeIndex with a post-increment, which is the slot the pop above reads on
            // the next call.
            default:
                // Save the current state so the strand can resume here later
                Protocols__init_Frame __frame = new Protocols__init_Frame();
                __frame._1 = __returnValue;
                __frame.$_self = self;
                __frame._2 = tmpVal;
                __frame._4 = tmpVal0;
                __frame._5 = tmpVal1;
                __frame._7 = tmpVal2;
                __frame._8 = tmpVal3;
                __frame._10 = tmpVal4;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return __returnValue;
        }
        return __returnValue;
    }

    @Override
    public Object get(Object key) {
        // The key is cast to String, so a non-String key throws ClassCastException and a null key
        // throws NullPointerException at the switch. Names other than the three fields are looked
        // up in the parent map.
        String fieldName = (String) key;
        switch (fieldName) {
            case "securityProtocol":
              return securityProtocol;
            case "sslProtocol":
              return sslProtocol;
            case "sslProtocolVersions":
              return sslProtocolVersions;
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected Object putValue(Object key, Object value) {
        // A write to a named field skips the parent storage and returns the field's previous
        // value; for example, putting "TLS" into sslProtocol while it holds "SSL" returns "SSL". A
        // non-String value throws ClassCastException before the field changes.
        String fieldName = (String) key;
        String oldValue;
        switch (fieldName) {
            case "securityProtocol":
                oldValue = securityProtocol;
                securityProtocol = (String) value;
                return oldValue;
            case "sslProtocol":
                oldValue = sslProtocol;
                sslProtocol = (String) value;
                return oldValue;
            case "sslProtocolVersions":
                oldValue = sslProtocolVersions;
                sslProtocolVersions = (String) value;
                return oldValue;
            default:
                return super.putValue(fieldName, value);
        }
    }

    @Override
    public Set entrySet() {
        // Builds a new set on each call: the three field entries in fixed order, then the parent's
        // entries. Changing the returned set does not change this map.
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("securityProtocol", securityProtocol));
        entrySet.add(new AbstractMap.SimpleEntry<>("sslProtocol", sslProtocol));
        entrySet.add(new AbstractMap.SimpleEntry<>("sslProtocolVersions", sslProtocolVersions));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The three named keys always count as present, even when a field holds null.
        String fieldName = (String) key;
        switch (fieldName) {
            case "securityProtocol":
                return true;
            case "sslProtocol":
                return true;
            case "sslProtocolVersions":
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection values() {
        // Values follow the same order as entrySet: the three fields first, then the parent's
        // values.
        List valueList = new ArrayList<>();
        valueList.add(securityProtocol);
        valueList.add(sslProtocol);
        valueList.add(sslProtocolVersions);
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // Adds 3 for the named fields to the parent's count. If the parent holds two other keys
        // stored through the default branch of putValue, the result is 5.
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // The named fields have no removed state, so clearing and removing are both refused with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        // Keys follow the same order as entrySet. If the parent's key set repeats a named key, the
        // set keeps only one copy, and the result is a String array.
        Set keySet = new LinkedHashSet<>();
        keySet.add("securityProtocol");
        keySet.add("sslProtocol");
        keySet.add("sslProtocolVersions");
        keySet.addAll(super.keySet());
        return keySet.toArray(new String[keySet.size()]);
    }

    public $value$Protocols(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the given strand and discards its result.
     */
    public static void $init(Strand __strand, MapValue $obj) {
        Protocols__init_(__strand, $obj);
    }
}
