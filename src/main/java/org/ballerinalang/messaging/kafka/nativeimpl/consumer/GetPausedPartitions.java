/*
 * Returns the partitions whose fetching the consumer's client has paused as TopicPartition
 * records, or a ConsumerError when the consumer is not connected.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the partitions the consumer has paused.
 */
public class GetPausedPartitions {

    public static Object getPausedPartitions(ObjectValue consumer) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer ->
                KafkaUtils.topicPartitionArray(kafkaConsumer.paused()));
    }
}
