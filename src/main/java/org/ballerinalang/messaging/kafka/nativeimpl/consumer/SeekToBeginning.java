/*
 * Moves the consumer's position in each given partition to its earliest offset; Kafka applies the
 * move lazily, at the next poll or position call. Returns nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Moves the consumer to the first offset of the given partitions.
 */
public class SeekToBeginning {

    public static Object seekToBeginning(ObjectValue consumer, ArrayValue partitions) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.seekToBeginning(KafkaUtils.toTopicPartitions(partitions));
            return null;
        });
    }
}
