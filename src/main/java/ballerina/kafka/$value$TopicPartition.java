/*
 * Backs a record of a topic name and a partition number with a String field and a primitive long
 * field. Map calls for those two keys are answered here, and other keys go to MapValueImpl. Both
 * keys always count as present, and the partition reads as 0 until it is set. $init runs an
 * initializer that assigns nothing.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

// @type TopicPartition field map
public class $value$TopicPartition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {


    String topic;
    /**
     * As a primitive long, the partition is never null; it starts at 0 and is boxed to Long
     * whenever it is returned as an Object.
     */
    long partition;

    /**
     * Resumable initializer with the same shape as the others: it checks for cancellation,
     * restores a parked frame, and in state 0 sets nothing and returns null.
     */
    public static Object TopicPartition__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object __returnValue = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            TopicPartition__init_Frame __frame = (TopicPartition__init_Frame) __strand.frames[--__strand
                    .resumeIndex];
            __returnValue = __frame._1;
            self = __frame.$_self;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:

                __returnValue = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Save the current state so the strand can resume here later
                TopicPartition__init_Frame __frame = new TopicPartition__init_Frame();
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
        String fieldName = (String) key;
        // A non-String key throws ClassCastException and a null key throws NullPointerException;
        // other names go to the parent map.
        switch (fieldName) {
            case "topic":
                return topic;
            case "partition":
                // Autoboxes the long, so callers receive a Long such as 0L before any put.
                return partition;
            default:
                return super.get(fieldName);
        }
    }

    @Override
    protected Object putValue(Object key, Object value) {
        String fieldName = (String) key;
        String oldValue;
        Long longOldValue;
        switch (fieldName) {
            case "topic":
                oldValue = topic;
                topic = (String) value;
                return oldValue;
            case "partition":
                // The old value is boxed before the overwrite, so the caller gets the number held
                // before the put; a first put returns 0.
                longOldValue = partition;
                // TypeChecker.anyToInt turns the incoming Object into the long stored here,
                // instead of relying on a plain cast.
                partition = TypeChecker.anyToInt(value);
                return longOldValue;
            default:
                return super.putValue(fieldName, value);
        }
    }

    @Override
    public Set entrySet() {
        Set entrySet = new LinkedHashSet<>();
        // Builds a new set with topic and the boxed partition first, then the parent's entries.
        entrySet.add(new AbstractMap.SimpleEntry<>("topic", topic));
        entrySet.add(new AbstractMap.SimpleEntry<>("partition", partition));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "topic":
                return true;
            case "partition":
                return true;
            default:
                return super.containsKey(fieldName);
        }
    }

    @Override
    public Collection values() {
        List valueList = new ArrayList<>();
        valueList.add(topic);
        valueList.add(partition);
        valueList.addAll(super.values());
        return valueList;
    }

    @Override
    public int size() {
        // Adds 2 for topic and partition, so a map whose parent holds no other keys reports 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Neither field has a removed state, so clear and remove throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        // Keys are listed in the order topic, partition, then the parent's keys, and returned as a
        // String array.
        Set keySet = new LinkedHashSet<>();
        keySet.add("topic");
        keySet.add("partition");
        keySet.addAll(super.keySet());
        return keySet.toArray(new String[keySet.size()]);
    }

    public $value$TopicPartition(BType type) {
        super(type);
    }

    public static void $init(Strand __strand, MapValue $obj) {
        TopicPartition__init_(__strand, $obj);
    }
}
