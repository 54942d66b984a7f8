/*
 * Stops the consumer's client fetching from the given partitions until Resume is called on them;
 * the partitions stay assigned, and the result is nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Pauses fetching from the given partitions.
 */
public class Pause {

    public static Object pause(ObjectValue consumer, ArrayValue partitions) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.pause(KafkaUtils.toTopicPartitions(partitions));
            return null;
        });
    }
}
