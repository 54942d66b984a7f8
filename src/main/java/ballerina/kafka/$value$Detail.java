/*
 * Holds an error detail as a map with an always-present message field and an optional cause field,
 * each backed by a Java field, with every other name delegated to the parent MapValueImpl. The
 * cause$isPresent flag decides whether cause is visible: get, containsKey, entrySet, values, size
 * and getKeys all read it, and only putValue sets it. The static init routine checks cancellation,
 * restores or pushes a strand frame by state number, and is reached through $init.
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
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/*
*  Generated value class for the kafka Detail record
*/
public class $value$Detail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    String message;
    ErrorValue cause;
    boolean cause$isPresent;

    //init function desugar for the Detail record
    public static Object Detail__init_(Strand strand, MapValue self) {
        // A cancelled strand fails immediately, before the frame stack is touched.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		    Object result = null;
		    int next = 0;
            // A saved frame is popped from the top of strand.frames, and its state selects where
            // the switch resumes.
            if (strand.resumeIndex > 0) {
                Detail__init_Frame frame;
                frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
                result = frame._1;
                self = frame.$_self;
                next = frame.state;
			}
		    // State 0 clears result and falls into case 1's break. States 1 to 3 end the switch
		    // without change, and any other state pushes a new frame and returns.
		    switch (next) {
			    case 0:
                    {
                        result = null;
                    }
				case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                default:
                    Detail__init_Frame frame;
                    frame = new Detail__init_Frame();
					frame._1 = result;
					frame.$_self = self;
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
            case "cause":
                // An unset cause reads as null, the same as a cause stored as null. Only
                // containsKey tells the two apart.
                return cause$isPresent ? cause : null;
            case "message":
                return this.message;
        }
        return super.get(key);
    }

    @Override
    protected Object putValue(Object key, Object value) {
        String name = (String) key;
        switch (name) {
            case "cause":
                ErrorValue oldCause = this.cause;
                this.cause = (ErrorValue) value;
                // The flag is set even when value is null. Because remove and clear throw, nothing
                // ever clears it, so once written, cause stays a key.
                this.cause$isPresent = true;
                return oldCause;
            case "message":
                String oldMessage = this.message;
                this.message = (String) value;
                return oldMessage;
        }
        // Names other than message and cause go to the parent map.
        return super.putValue(name, value);
    }

    @Override
    public Set entrySet() {
        Set entriesSet = new LinkedHashSet<>();
        entriesSet.add(new AbstractMap.SimpleEntry<>("message", this.message));
        // message always comes first, then cause only when it has been set, then the parent's
        // entries in their own order.
        if (this.cause$isPresent) {
            entriesSet.add(new AbstractMap.SimpleEntry<>("cause", this.cause));
        }
        entriesSet.addAll(super.entrySet());
        return entriesSet;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "cause":
                // Presence follows the flag, not whether the stored cause is null.
                return cause$isPresent;
            case "message":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List valuesList = new ArrayList<>();
        valuesList.add(this.message);
        if (this.cause$isPresent) {
            valuesList.add(this.cause);
        }
        valuesList.addAll(super.values());
        return valuesList;
    }

    @Override
    public int size() {
        // With 3 keys in the parent map and cause set, the size is 3 + 1 + 1 = 5. Without cause it
        // is 4.
        int length = super.size();
        if (this.cause$isPresent) {
            length += 1;
        }
        length += 1;
        return length;
    }

    @Override
    public void clear() {
        // Clearing is refused because message is counted as always present.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("message");
        if (this.cause$isPresent) {
            keys.add("cause");
        }
        keys.addAll(super.keySet());
        // Names repeated by the parent's key set collapse in the LinkedHashSet, so each key
        // appears once in the array.
        return keys.toArray(new String[keys.size()]);
    }

    public $value$Detail(BType impType) {
        super(impType);
    }

    // init function desugar for the Detail record
    public static void $init(Strand strand, MapValue self) {
        Detail__init_(strand, self);
    }

}
