/*
 * Loads the kafka module the way the host does. A static initializer runs the module's init
 * function once per JVM, and the helpers then build records and objects through the registered
 * value creator and invoke object functions. Every argument passed to object functions is a value
 * followed by an isSet flag.
 */
package org.ballerinalang.messaging.kafka.test;

import java.nio.charset.StandardCharsets;

import ballerina.kafka.___init;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Does what the host does with the module: runs its init once, creates records and objects through
 * its value creator, and calls object functions with (value, isSet) arguments.
 */
public final class Module {

    static {
        // Module init runs through a scheduler like any Ballerina function. A panic or any
        // returned value fails class loading, so every test that uses Module fails at once.
        FutureValue init = new Scheduler(false).scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null), null, BTypes.typeAny);
        init.strand.scheduler.start();
        if (init.panic != null || init.result != null) {
            throw new IllegalStateException("module init failed: " + init.panic + " " + init.result);
        }
    }

    private Module() {
    }

    public static ValueCreator creator() {
        return ValueCreator.getValueCreator("ballerina", "kafka", "");
    }

    /** A record with its defaults, then the given field/value pairs stored. */
    public static MapValue record(String name, Object... fieldsAndValues) {
        // Fields not given keep the defaults the creator fills in. The pairs must come in an even
        // count, or reading i + 1 runs past the end of the array.
        MapValue record = creator().createRecordValue(name);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            record.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return record;
    }

    public static ObjectValue create(String objectType, MapValue config) {
        // The config is passed as a (value, isSet) pair, with true marking it as supplied.
        return creator().createObjectValue(objectType, new Scheduler(false), null, null, new Object[]{config, true});
    }

    public static Object call(ObjectValue object, String function, Object... args) {
        // Each call runs on a new strand with its own scheduler, so calls share no strand state.
        return object.call(new Strand(new Scheduler(false)), function, args);
    }

    public static ArrayValue bytes(String text) {
        return new ArrayValue(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String text(Object bytes) {
        return new String(((ArrayValue) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    public static ArrayValue strings(String... strings) {
        return array(BTypes.typeString, (Object[]) strings);
    }

    public static ArrayValue array(BType elementType, Object... values) {
        return KafkaUtils.array(java.util.Arrays.asList(values), elementType);
    }

    public static MapValue topicPartition(String topic, long partition) {
        return record("TopicPartition", "topic", topic, "partition", partition);
    }

    public static ArrayValue topicPartitions(MapValue... partitions) {
        return array(___init.$type$TopicPartition, (Object[]) partitions);
    }

    public static MapValue partitionOffset(MapValue partition, long offset) {
        return record("PartitionOffset", "partition", partition, "offset", offset);
    }
}
