package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Moves the consumer past the last record of the given partitions.
 */
public class SeekToEnd {

    public static Object seekToEnd(ObjectValue consumer, ArrayValue partitions) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.seekToEnd(KafkaUtils.toTopicPartitions(partitions));
            return null;
        });
    }
}
