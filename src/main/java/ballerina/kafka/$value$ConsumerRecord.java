/*
 * Holds a Kafka consumer record as a map whose six fixed names (key, value, offset, partition,
 * timestamp and topic) live in typed Java fields, while any other name falls through to the parent
 * MapValueImpl storage. get, putValue and containsKey switch on the name to pick a field.
 * entrySet, values, getKeys and size list the six fields first and then append what the parent map
 * holds. The static init routine runs on a Strand, can save or restore its progress on the
 * strand's frame stack, and is reached through $init.
 */
package ballerina.kafka;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/*
*  Generated value class for the kafka ConsumerRecord record
*/
public class $value$ConsumerRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    ArrayValue key;
    ArrayValue value;
    long offset;
    long partition;
    long timestamp;
    String topic;

    //init function desugar for the ConsumerRecord record
    public static Object ConsumerRecord__init_(Strand strand, MapValue self) {
            // A cancelled strand stops here with an error before any frame is popped or pushed.
            if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
                Object result = null;
                int next = 0;
                // A positive resumeIndex means a frame was saved earlier. The pre-decrement pops
                // it, so resumeIndex 1 reads frames[0] and leaves 0, and the saved state then
                // picks the switch branch.
                if (strand.resumeIndex > 0) {
                    ConsumerRecord__init_Frame frame;
                    frame = (ConsumerRecord__init_Frame)
                    strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    self = frame.$_self;
                    next = frame.state;
                }
                switch (next) {
                    // State 0 sets result to null and falls through into case 1, whose break ends
                    // the switch, so a fresh run returns null.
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
                    // Any state outside 0 to 3 stores result, self and the state in a new frame
                    // and pushes it with a post-increment, so the next call with a positive
                    // resumeIndex pops this frame back.
                    default:
                        ConsumerRecord__init_Frame frame;
                        frame = new ConsumerRecord__init_Frame();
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
        // A non-String key fails this cast with ClassCastException, and a null key makes the
        // String switch throw NullPointerException.
        String name = (String) key;
        switch (name) {
            case "partition":
                // The long fields come back boxed, and before any write they read as 0.
                return partition;
            case "offset":
                return offset;
            case "key":
                return this.key;
            case "timestamp":
                return timestamp;
            case "topic":
                return this.topic;
            case "value":
                return value;
        }
        return super.get(key);
    }

    @Override
    protected Object putValue(Object key, Object value) {
        String name = (String) key;
        switch (name) {
            case "partition":
                Long oldPartition = partition;
                // anyToInt turns the incoming value into a long. The returned previous value is
                // the boxed old field, which is 0 on the first write.
                this.partition = TypeChecker.anyToInt(value);
                return oldPartition;
            case "offset":
                Long oldOffset = offset;
                this.offset = TypeChecker.anyToInt(value);
                return oldOffset;
            case "key":
                ArrayValue oldKey = this.key;
                // key and value must be ArrayValue instances, otherwise the cast throws before the
                // field changes.
                this.key = (ArrayValue) value;
                return oldKey;
            case "timestamp":
                Long oldTimestamp = timestamp;
                this.timestamp = TypeChecker.anyToInt(value);
                return oldTimestamp;
            case "topic":
                String oldTopic = this.topic;
                this.topic = (String) value;
                return oldTopic;
            case "value":
                ArrayValue oldValue = this.value;
                this.value = (ArrayValue) value;
                return oldValue;
        }
        // Only names outside the six reach the parent map, so writes through here never store the
        // fixed fields there.
        return super.putValue(name, value);
    }

    @Override
    public Set entrySet() {
        // LinkedHashSet keeps insertion order, so the six field entries always come first in a
        // fixed order, followed by the parent's entries.
        Set entriesSet = new LinkedHashSet<>();
        entriesSet.add(new AbstractMap.SimpleEntry<>("key", this.key));
        entriesSet.add(new AbstractMap.SimpleEntry<>("value", this. value));
        entriesSet.add(new AbstractMap.SimpleEntry<>("offset", this.offset));
        entriesSet.add(new AbstractMap.SimpleEntry<>("partition", this.partition));
        entriesSet.add(new AbstractMap.SimpleEntry<>("timestamp", this. timestamp));
        entriesSet.add(new AbstractMap.SimpleEntry<>("topic", this.topic));
        entriesSet.addAll(super.entrySet());
        return entriesSet;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "partition":
            case "offset":
            case "key":
            case "timestamp":
            case "topic":
            case "value":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List valuesList = new ArrayList<>();
        valuesList.add(this.key);
        valuesList.add(this.value);
        valuesList.add(this.offset);
        valuesList.add(this.partition);
        valuesList.add(this.timestamp);
        valuesList.add(this.topic);
        valuesList.addAll(super.values());
        return valuesList;
    }

    @Override
    public int size() {
        int length = super.size();
        // All six fields count as present even when they are null or 0, so two extra keys in the
        // parent give 2 + 6 = 8.
        length += 6;
        return length;
    }

    @Override
    public void clear() {
        // Removal is refused, so the six fixed entries can never disappear and the constant added
        // in size stays correct.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("key");
        keys.add("value");
        keys.add("offset");
        keys.add("partition");
        keys.add("timestamp");
        keys.add("topic");
        keys.addAll(super.keySet());
        // If the parent's key set repeats a fixed name, the LinkedHashSet keeps it once.
        return keys.toArray(new String[keys.size()]);
    }

    public $value$ConsumerRecord(BType impType) {
        super(impType);
    }

    // init function desugar for the ConsumerRecord record
    public static void $init(Strand strand, MapValue self) {
        // The init routine's returned object is discarded.
        ConsumerRecord__init_(strand, self);
    }

}
