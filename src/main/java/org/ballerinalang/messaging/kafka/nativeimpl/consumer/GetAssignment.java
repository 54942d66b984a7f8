/*
 * Returns the partitions currently assigned to the consumer's client as TopicPartition records, or
 * a ConsumerError when the consumer is not connected.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the partitions assigned to the consumer.
 */
public class GetAssignment {

    public static Object getAssignment(ObjectValue consumer) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer ->
                KafkaUtils.topicPartitionArray(kafkaConsumer.assignment()));
    }
}
