/*
 * Backs a trust-store record with two required string fields, location and password, and two
 * optional ones, trustStoreType and trustManagerAlgorithm, each tracked by a presence flag. Map
 * calls check these four names first and send other keys to MapValueImpl. Ordered views list them
 * as trustStoreType, location, password, trustManagerAlgorithm, with the optional ones only when
 * set. $init runs an initializer that gives starting values only to location and password, so the
 * optional fields stay absent until putValue sets them.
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

// @type TrustStore field map
public class $value$TrustStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * Each Present flag turns true on the first put to its partner field, null included. Nothing
     * in this class turns it false again, because clear and remove are refused.
     */
    boolean trustStoreTypePresent;
    String trustStoreType;
    String location;
    String password;
    boolean trustManagerAlgorithmPresent;
    String trustManagerAlgorithm;

    /**
     * Resumable initializer: it checks for cancellation, restores a parked frame when resumeIndex
     * is positive, and dispatches on the state.
     */
    public static Object TrustStore__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String tmpVal = null;
        String tmpVal0 = null;
        String tmpVal1 = null;
        String tmpVal2 = null;
        Object __returnValue = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            TrustStore__init_Frame __frame = (TrustStore__init_Frame) __strand.frames[--__strand.resumeIndex];
            __returnValue = __frame._1;
            self = __frame.$_self;
            tmpVal = __frame._2;
            tmpVal0 = __frame._4;
            tmpVal1 = __frame._5;
            tmpVal2 = __frame._7;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:

                // Only the required fields get starting values here. The optional fields keep
                // their flags false, so they stay out of the keys, entries and size.
                MapUtils.handleMapStore(self, "location", "");
                MapUtils.handleMapStore(self, "password", "");
                __returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 saves the locals and state into a new frame and pushes it
            // with a post-increment of resumeIndex.
            default:
                // Save the current state so the strand can resume here later
                TrustStore__init_Frame __frame = new TrustStore__init_Frame();
                __frame._1 = __returnValue;
                __frame.$_self = self;
                __frame._2 = tmpVal;
                __frame._4 = tmpVal0;
                __frame._5 = tmpVal1;
                __frame._7 = tmpVal2;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return __returnValue;
        }
        return __returnValue;
    }

    @Override
    public Object get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "trustStoreType":
                // An unset optional field reads as null, the same as one set to null; containsKey
                // distinguishes the two.
                if (!trustStoreTypePresent) {
                    return null;
                } else {
                    return trustStoreType;
                }

            case "location":
                return location;
            case "password":
                return password;
            case "trustManagerAlgorithm":
                if (!trustManagerAlgorithmPresent) {
                    return null;
                } else {
                    return trustManagerAlgorithm;
                }

            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected Object putValue(Object key, Object value) {
        // Each write casts to String, so a non-String value throws ClassCastException before the
        // field or its flag changes, and returns the previous value.
        String fieldName = (String) key;
        String oldValue;
        switch (fieldName) {
            case "trustStoreType":
                oldValue = trustStoreType;
                trustStoreType = (String) value;
                // The flag is set only after a successful assignment, which makes the key visible
                // in every view from then on.
                trustStoreTypePresent = true;
                return oldValue;
            case "location":
                oldValue = location;
                location = (String) value;
                return oldValue;
            case "password":
                oldValue = password;
                password = (String) value;
                return oldValue;
            case "trustManagerAlgorithm":
                oldValue = trustManagerAlgorithm;
                trustManagerAlgorithm = (String) value;
                trustManagerAlgorithmPresent = true;
                return oldValue;
            default:
                return super.putValue(fieldName, value);
        }
    }

    @Override
    public Set entrySet() {
        // The optional trustStoreType entry comes before the required ones, and getKeys and values
        // follow the same order.
        Set entrySet = new LinkedHashSet<>();
        if (trustStoreTypePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("trustStoreType", trustStoreType));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>("location", location));
        entrySet.add(new AbstractMap.SimpleEntry<>("password", password));
        if (trustManagerAlgorithmPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("trustManagerAlgorithm", trustManagerAlgorithm));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "trustStoreType":
                // Optional keys answer with their flag, while location and password always answer
                // true.
                return trustStoreTypePresent;
            case "location":
                return true;
            case "password":
                return true;
            case "trustManagerAlgorithm":
                return trustManagerAlgorithmPresent;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection values() {
        List valueList = new ArrayList<>();
        if (trustStoreTypePresent) {
            valueList.add(trustStoreType);
        }
        valueList.add(location);
        valueList.add(password);
        if (trustManagerAlgorithmPresent) {
            valueList.add(trustManagerAlgorithm);
        }
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // Counts the parent's entries, plus one for each optional field that is set, plus 2 for
        // the required fields. With only trustManagerAlgorithm set and no other keys in the
        // parent, the result is 0 + 1 + 2 = 3.
        int size = super.size();
        if (trustStoreTypePresent) {
            size++;
        }
        if (trustManagerAlgorithmPresent) {
            size++;
        }
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused so that the required fields and the presence flags never need
        // resetting.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        // Keys follow entrySet's order and are returned as a String array.
        Set keySet = new LinkedHashSet<>();
        if (trustStoreTypePresent) {
            keySet.add("trustStoreType");
        }
        keySet.add("location");
        keySet.add("password");
        if (trustManagerAlgorithmPresent) {
            keySet.add("trustManagerAlgorithm");
        }
        keySet.addAll(super.keySet());
        return keySet.toArray(new String[keySet.size()]);
    }

    public $value$TrustStore(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the given strand; it sets only location and password.
     */
    public static void $init(Strand __strand, MapValue $obj) {
        TrustStore__init_(__strand, $obj);
    }
}
