/*
 * Turns each PartitionOffset record into a partition-to-offset map and commits it synchronously,
 * waiting the given milliseconds or, for -1, the configured default API timeout.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Commits the given partition offsets.
 */
public class CommitOffset {

    public static Object commitOffset(ObjectValue consumer, ArrayValue offsets, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.commitSync(KafkaUtils.toOffsets(offsets), KafkaUtils.timeout(consumer, duration));
            return null;
        });
    }
}
