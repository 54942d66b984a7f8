/*
 * Maps a record with three map-valued fields that are always present and five optional string
 * fields onto typed Java fields. Each optional field has a boolean partner that records whether it
 * has been set. Map calls check the named fields first and send other keys to MapValueImpl, and an
 * optional field appears in get, containsKey, entrySet, values, size and getKeys only once its
 * flag is true. In this class only putValue sets a flag, and clear and remove are refused, so a
 * flag that is set stays set. The initializer that $init starts assigns no field.
 */
package ballerina.kafka;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// @type SecureSocket field map
public class $value$SecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    /**
     * keyStore, trustStore and protocol are always reported as keys, so before any put they appear
     * with null values.
     */
    MapValue keyStore;
    MapValue trustStore;
    MapValue protocol;
    /**
     * Each Present flag becomes true on the first put to its partner field, even if the value put
     * is null. This lets containsKey tell an unset field apart from one set to null.
     */
    boolean sslProviderPresent;
    String sslProvider;
    boolean sslKeyPasswordPresent;
    String sslKeyPassword;
    boolean sslCipherSuitesPresent;
    String sslCipherSuites;
    boolean sslEndpointIdentificationAlgorithmPresent;
    String sslEndpointIdentificationAlgorithm;
    boolean sslSecureRandomImplementationPresent;
    String sslSecureRandomImplementation;

    /**
     * Uses the same resumable shape as the other initializers: it checks for cancellation,
     * restores a parked frame when resumeIndex is positive, and switches on the state. State 0
     * assigns nothing and returns null.
     */
    public static Object SecureSocket__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object __returnValue = null;
        int __state = 0;
        // The pre-decrement of resumeIndex pops the most recently pushed frame, matching the
        // post-increment push in the default branch below.
        if (__strand.resumeIndex > 0) {
            SecureSocket__init_Frame __frame = (SecureSocket__init_Frame) __strand.frames[--__strand
                    .resumeIndex];
            __returnValue = __frame._1;
            self = __frame.$_self;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:

                // Falls through into case 1, whose break ends the switch.
                __returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 saves the return value, self and the state, and pushes the
            // frame so a later call can resume from it.
            default:
                // Save the current state so the strand can resume here later
                SecureSocket__init_Frame __frame = new SecureSocket__init_Frame();
                __frame._1 = __returnValue;
                __frame.$_self = self;
                __frame.state = __state;
                __strand.frames[__strand.resumeIndex++] = __frame;
                return __returnValue;
        }
        return __returnValue;
    }

    @Override
    public Object get(Object key) {
        // The String cast means a non-String key throws ClassCastException and a null key throws
        // NullPointerException at the switch.
        String fieldName = (String) key;
        switch (fieldName) {
            case "keyStore":
                return keyStore;
            case "trustStore":
                return trustStore;
            case "protocol":
                return protocol;
            case "sslProvider":
                // An unset optional field reads as null, the same result as a field explicitly set
                // to null; containsKey is what tells the two apart.
                if (!sslProviderPresent) {
                    return null;
                } else {
                    return sslProvider;
                }

            case "sslKeyPassword":
                if (!sslKeyPasswordPresent) {
                    return null;
                } else {
                    return sslKeyPassword;
                }

            case "sslCipherSuites":
                if (!sslCipherSuitesPresent) {
                    return null;
                } else {
                    return sslCipherSuites;
                }

            case "sslEndpointIdentificationAlgorithm":
                if (!sslEndpointIdentificationAlgorithmPresent) {
                    return null;
                } else {
                    return sslEndpointIdentificationAlgorithm;
                }

            case "sslSecureRandomImplementation":
                if (!sslSecureRandomImplementationPresent) {
                    return null;
                } else {
                    return sslSecureRandomImplementation;
                }

            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected Object putValue(Object key, Object value) {
        // Map-valued fields are cast to MapValue and string fields to String. A value of the wrong
        // type throws ClassCastException before the field or its flag changes. The return value is
        // the field's previous contents, which is null on a first put.
        String fieldName = (String) key;
        MapValue mapValueOldValue;
        String oldValue;
        switch (fieldName) {
            case "keyStore":
                mapValueOldValue = keyStore;
                keyStore = (MapValue) value;
                return mapValueOldValue;
            case "trustStore":
                mapValueOldValue = trustStore;
                trustStore = (MapValue) value;
                return mapValueOldValue;
            case "protocol":
                mapValueOldValue = protocol;
                protocol = (MapValue) value;
                return mapValueOldValue;
            case "sslProvider":
                oldValue = sslProvider;
                sslProvider = (String) value;
                // The flag is set after the assignment, so a failed cast on the line above leaves
                // it false.
                sslProviderPresent = true;
                return oldValue;
            case "sslKeyPassword":
                oldValue = sslKeyPassword;
                sslKeyPassword = (String) value;
                sslKeyPasswordPresent = true;
                return oldValue;
            case "sslCipherSuites":
                oldValue = sslCipherSuites;
                sslCipherSuites = (String) value;
                sslCipherSuitesPresent = true;
                return oldValue;
            case "sslEndpointIdentificationAlgorithm":
                oldValue = sslEndpointIdentificationAlgorithm;
                sslEndpointIdentificationAlgorithm = (String) value;
                sslEndpointIdentificationAlgorithmPresent = true;
                return oldValue;
            case "sslSecureRandomImplementation":
                oldValue = sslSecureRandomImplementation;
                sslSecureRandomImplementation = (String) value;
                sslSecureRandomImplementationPresent = true;
                return oldValue;
            default:
                return super.putValue(fieldName, value);
        }
    }

    @Override
    public Set entrySet() {
        // Builds a new set: the three required entries, then each optional field that is set, in
        // declaration order, then the parent's entries. For example, with only sslCipherSuites
        // set, four named entries come before the parent's.
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>("keyStore", keyStore));
        entrySet.add(new AbstractMap.SimpleEntry<>("trustStore", trustStore));
        entrySet.add(new AbstractMap.SimpleEntry<>("protocol", protocol));
        if (sslProviderPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("sslProvider", sslProvider));
        }
        if (sslKeyPasswordPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("sslKeyPassword", sslKeyPassword));
        }
        if (sslCipherSuitesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("sslCipherSuites", sslCipherSuites));
        }
        if (sslEndpointIdentificationAlgorithmPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("sslEndpointIdentificationAlgorithm",
                    sslEndpointIdentificationAlgorithm));
        }
        if (sslSecureRandomImplementationPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("sslSecureRandomImplementation",
                    sslSecureRandomImplementation));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Required keys always answer true. Optional keys answer with their flag, so a field put
        // with null still counts as present.
        String fieldName = (String) key;
        switch (fieldName) {
            case "keyStore":
                return true;
            case "trustStore":
                return true;
            case "protocol":
                return true;
            case "sslProvider":
                return sslProviderPresent;
            case "sslKeyPassword":
                return sslKeyPasswordPresent;
            case "sslCipherSuites":
                return sslCipherSuitesPresent;
            case "sslEndpointIdentificationAlgorithm":
                return sslEndpointIdentificationAlgorithmPresent;
            case "sslSecureRandomImplementation":
                return sslSecureRandomImplementationPresent;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection values() {
        // Values follow the same order and presence rules as entrySet.
        List valueList = new ArrayList<>();
        valueList.add(keyStore);
        valueList.add(trustStore);
        valueList.add(protocol);
        if (sslProviderPresent) {
            valueList.add(sslProvider);
        }
        if (sslKeyPasswordPresent) {
            valueList.add(sslKeyPassword);
        }
        if (sslCipherSuitesPresent) {
            valueList.add(sslCipherSuites);
        }
        if (sslEndpointIdentificationAlgorithmPresent) {
            valueList.add(sslEndpointIdentificationAlgorithm);
        }
        if (sslSecureRandomImplementationPresent) {
            valueList.add(sslSecureRandomImplementation);
        }
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // Counts the parent's entries, plus one for each optional field that is set, plus 3 for
        // the required fields. With sslProvider and sslKeyPassword set and no other keys in the
        // parent, the result is 0 + 1 + 1 + 3 = 5.
        int size = super.size();
        if (sslProviderPresent) {
            size++;
        }
        if (sslKeyPasswordPresent) {
            size++;
        }
        if (sslCipherSuitesPresent) {
            size++;
        }
        if (sslEndpointIdentificationAlgorithmPresent) {
            size++;
        }
        if (sslSecureRandomImplementationPresent) {
            size++;
        }
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refusing clear and remove means no flag ever has to be reset.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        // Keys follow the same order as entrySet, and an optional key is listed only when its flag
        // is true.
        Set keySet = new LinkedHashSet<>();
        keySet.add("keyStore");
        keySet.add("trustStore");
        keySet.add("protocol");
        if (sslProviderPresent) {
            keySet.add("sslProvider");
        }
        if (sslKeyPasswordPresent) {
            keySet.add("sslKeyPassword");
        }
        if (sslCipherSuitesPresent) {
            keySet.add("sslCipherSuites");
        }
        if (sslEndpointIdentificationAlgorithmPresent) {
            keySet.add("sslEndpointIdentificationAlgorithm");
        }
        if (sslSecureRandomImplementationPresent) {
            keySet.add("sslSecureRandomImplementation");
        }
        keySet.addAll(super.keySet());
        return keySet.toArray(new String[keySet.size()]);
    }

    public $value$SecureSocket(BType type) {
        super(type);
    }

    /**
     * Runs the initializer on the given strand; the initializer's state 0 sets no fields.
     */
    public static void $init(Strand __strand, MapValue $obj) {
        SecureSocket__init_(__strand, $obj);
    }
}
