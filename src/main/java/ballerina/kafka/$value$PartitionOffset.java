/*
 * Holds a topic partition together with an offset as a map whose two fixed names are backed by a
 * MapValue field and a long field, with other names delegated to the parent MapValueImpl. get,
 * putValue and containsKey route by name. entrySet, values, getKeys and size put partition and
 * offset ahead of the parent's contents. The static init routine checks cancellation and resumes
 * or saves its state on the strand's frame stack, and $init runs it.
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

/*
*  Generated value class for the kafka PartitionOffset record
*/
public class $value$PartitionOffset<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    MapValue partition;
    long offset;

    //init function desugar for the PartitionOffset record
    public static Object PartitionOffset__init_(Strand strand, MapValue self) {
        // Cancellation is checked before anything else, so a cancelled strand never pops or pushes
        // a frame.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
                Object result = null;
                int next = 0;
                // A positive resumeIndex pops the top frame and restores result, self and the
                // branch to resume at.
                if (strand.resumeIndex > 0) {
                    PartitionOffset__init_Frame frame;
                    frame = (PartitionOffset__init_Frame) strand.frames[--strand.resumeIndex];
                    result = frame._1;
                    self = frame.$_self;
                    next = frame.state;
                }
                // State 0 clears result and falls through to case 1's break, so a first run
                // returns null without touching the frame stack.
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
                    // A state other than 0 to 3 is saved in a new frame pushed at the current
                    // resumeIndex, which is then incremented.
                    default:
                        PartitionOffset__init_Frame frame;
                        frame = new PartitionOffset__init_Frame();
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
            case "partition":
                return this.partition;
            case "offset":
                // offset is returned boxed and reads 0 until it is first written.
                return this.offset;
        }
        return super.get(key);
    }

    @Override
    protected Object putValue(Object key, Object value) {
        String name = (String) key;
        switch (name) {
            case "partition":
                MapValue oldPartition = this.partition;
                // partition must be a MapValue or the cast throws. The previous value returned is
                // null before the first write.
                this.partition = (MapValue) value;
                return oldPartition;
            case "offset":
                Long oldOffset = this.offset;
                // anyToInt turns the value into a long, and the old offset is returned boxed.
                this.offset = TypeChecker.anyToInt(value);
                return oldOffset;
        }
        return super.putValue(name, value);
    }

    @Override
    public Set entrySet() {
        Set entriesSet = new LinkedHashSet<>();
        // partition is always listed before offset, and the parent's entries come after both.
        entriesSet.add(new AbstractMap.SimpleEntry<>("partition", this.partition));
        entriesSet.add(new AbstractMap.SimpleEntry<>("offset", this.offset));
        entriesSet.addAll(super.entrySet());
        return entriesSet;
    }

    @Override
    public boolean containsKey(Object key) {
        String name = (String) key;
        switch (name) {
            case "partition":
            case "offset":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List valuesList = new ArrayList<>();
        valuesList.add(this.partition);
        valuesList.add(this.offset);
        valuesList.addAll(super.values());
        return valuesList;
    }

    @Override
    public int size() {
        int length = super.size();
        // Both fields always count, so a parent map holding one extra key gives 1 + 2 = 3.
        length += 2;
        return length;
    }

    @Override
    public void clear() {
        // Clear and remove both throw, so partition and offset stay keys for the life of the
        // object.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add("partition");
        keys.add("offset");
        keys.addAll(super.keySet());
        // The parent's keys are added after the fixed two, and any repeat of an existing name is
        // dropped by the LinkedHashSet.
        return keys.toArray(new String[keys.size()]);
    }

    public $value$PartitionOffset(BType impType) {
        super(impType);
    }

    //init function desugar for the PartitionOffset record
    public static void $init(Strand strand, MapValue self) {
        PartitionOffset__init_(strand, self);
    }

}
