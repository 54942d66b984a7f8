/*
 * Sets the offset the consumer's client reads next in one partition to the one named by a
 * PartitionOffset record, so the next poll starts there.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Moves the consumer to the given offset of a partition.
 */
public class Seek {

    public static Object seek(ObjectValue consumer, MapValue offset) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            // The record's partition field is itself a TopicPartition record, and its offset is
            // unboxed from a Long.
            kafkaConsumer.seek(KafkaUtils.toTopicPartition((MapValue) offset.get("partition")),
                    (Long) offset.get("offset"));
            return null;
        });
    }
}
