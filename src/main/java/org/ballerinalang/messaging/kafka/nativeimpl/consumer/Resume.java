/*
 * Lets the consumer's client fetch again from the given partitions, undoing Pause; a partition
 * that is not paused is left as it is. Returns nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Resumes fetching from the given paused partitions.
 */
public class Resume {

    public static Object resume(ObjectValue consumer, ArrayValue partitions) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.resume(KafkaUtils.toTopicPartitions(partitions));
            return null;
        });
    }
}
