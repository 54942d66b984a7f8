/*
 * Holds key-store settings as a map whose location and password fields are always present, while
 * keyStoreType and keyManagerAlgorithm only count once written, each tracked by its own $isPresent
 * flag. Every lookup, listing and count method consults those two flags, and unknown names go to
 * the parent MapValueImpl. The static init routine first stores initial location and password
 * values on a fresh run, then follows the strand's cancel check and frame save-and-restore
 * protocol. $init is the entry that runs it.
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

/*
*  Generated value class for the kafka KeyStore record
*/
public class $value$KeyStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String keyStoreType;
    boolean keyStoreType$isPresent;
    String location;
    String password;
    String keyManagerAlgorithm;
    boolean keyManagerAlgorithm$isPresent;

    //init function desugar for the KeyStore record
    public static Object KeyStore__init_(Strand strand, MapValue self) {
        // A cancelled strand throws before any initial value is stored.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
                String $anonVar0 = null;
                String $anonVar1 = null;
                String $anonVar2 = null;
                String $anonVar3 = null;
                Object result = null;
                int next = 0;
                // On resume, result, self and the saved state come from the popped frame.
                // resumeIndex 2, for example, reads frames[1] and leaves 1.
                if (strand.resumeIndex > 0) {
                    KeyStore__init_Frame frame;
                    frame = (KeyStore__init_Frame) strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    self = frame.$_self;
                    $anonVar0 = frame._2;
                    $anonVar1 = frame._4;
                    $anonVar2 = frame._5;
                    $anonVar3 = frame._7;
                    next = frame.state;
                }
                switch (next) {
                    case 0:
                        // Only state 0 runs these two stores. A resumed run with another state
                        // skips them, so a resumed call never rewrites location or password here.
                        MapUtils.handleMapStore(self, "location", "");
                        MapUtils.handleMapStore(self, "password", "");
                        {
                                result = null;
                            }
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    // Any unrecognised state saves the locals and the state in a new frame at
                    // frames[resumeIndex], then bumps the index and returns result.
                    default:
                        KeyStore__init_Frame frame;
                        frame = new KeyStore__init_Frame();
                        frame._1 = result;
                        frame.$_self = self;
                        frame._2 = $anonVar0;
                        frame._4 = $anonVar1;
                        frame._5 = $anonVar2;
                        frame._7 = $anonVar3;
                        frame.state = next;
                        strand.frames[strand.resumeIndex++] = frame;
                        return result;
                }
        return result;
    }

    @Override
    public Object get(Object key) {
        String name = (String) key;
        switch (name) {
            case "keyManagerAlgorithm":
                // An optional field that was never written reads as null, even though the field
                // may hold nothing else.
                return keyManagerAlgorithm$isPresent ? keyManagerAlgorithm : null;
            case "keyStoreType":
                return keyStoreType$isPresent ? keyStoreType : null;
            case "password":
                return this.password;
            case "location":
                return this.location;
        }
        return super.get(key);
    }

    @Override
    protected Object putValue(Object key, Object value) {
        String name = (String) key;
        switch (name) {
            case "keyManagerAlgorithm":
                String oldKeyManagerAlgorithm = this.keyManagerAlgorithm;
                this.keyManagerAlgorithm = (String) value;
                // Writing marks the field present for good, because clear and remove are refused.
                // This holds even when the value written is null.
                this.keyManagerAlgorithm$isPresent = true;
                return oldKeyManagerAlgorithm;
            case "keyStoreType":
                String oldKeyStoreType = this.keyStoreType;
                this.keyStoreType = (String) value;
                this.keyStoreType$isPresent = true;
                return oldKeyStoreType;
            case "password":
                String oldPassword = this.password;
                // password and location must be String values, otherwise the cast throws
                // ClassCastException and the field keeps its old value.
                this.password = (String) value;
                return oldPassword;
            case "location":
                String oldLocation = this.location;
                this.location = (String) value;
                return oldLocation;
        }
        // Any other name is stored in the parent map.
        return super.putValue(name, value);
    }

    @Override
    public Set entrySet() {
        Set entriesSet = new LinkedHashSet<>();
        // Entries follow a fixed order. keyStoreType comes first when present, then location and
        // password, then keyManagerAlgorithm when present, and finally the parent's entries.
        if (this.keyStoreType$isPresent) {
            entriesSet.add(new AbstractMap.SimpleEntry<>("keyStoreType", this.keyStoreType));
        }
        entriesSet.add(new AbstractMap.SimpleEntry<>("location", this.location));
        entriesSet.add(new AbstractMap.SimpleEntry<>("password", this.password));
        if (this.keyManagerAlgorithm$isPresent) {
            entriesSet.add(new AbstractMap.SimpleEntry<>("keyManagerAlgorithm", this.keyManagerAlgorithm));
        }
        entriesSet.addAll(super.entrySet());
        return entriesSet;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "keyManagerAlgorithm":
                // For the optional names, presence comes only from the flags. For password and
                // location the answer is always true.
                return keyManagerAlgorithm$isPresent;
            case "keyStoreType":
                return keyStoreType$isPresent;
            case "password":
            case "location":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List valuesList = new ArrayList<>();
        if (this.keyStoreType$isPresent) {
            valuesList.add(this.keyStoreType);
        }
        valuesList.add(this.location);
        valuesList.add(this.password);
        if (this.keyManagerAlgorithm$isPresent) {
            valuesList.add(this.keyManagerAlgorithm);
        }
        valuesList.addAll(super.values());
        return valuesList;
    }

    @Override
    public int size() {
        int length = super.size();
        if (this.keyStoreType$isPresent) {
            length += 1;
        }
        if (this.keyManagerAlgorithm$isPresent) {
            length += 1;
        }
        // The two required fields always count. With an empty parent map, keyStoreType set and
        // keyManagerAlgorithm unset, the size is 0 + 1 + 2 = 3.
        length += 2;
        return length;
    }

    @Override
    public void clear() {
        // Refusing removal keeps the required fields and the set flags from going out of step with
        // size and getKeys.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set keys = new LinkedHashSet<>();
        // getKeys uses the same flag checks and order as entrySet, so the key array lines up with
        // the entry order.
        if (this.keyStoreType$isPresent) {
            keys.add("keyStoreType");
        }
        keys.add("location");
        keys.add("password");
        if (this.keyManagerAlgorithm$isPresent) {
            keys.add("keyManagerAlgorithm");
        }
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

    public $value$KeyStore(BType impType) {
        super(impType);
    }

    //init function desugar for the KeyStore record
    public static void $init(Strand strand, MapValue self) {
        KeyStore__init_(strand, self);
    }

}
