/*
 * Converts each partition record to a Kafka TopicPartition and gives the list to the consumer's
 * client as its manual assignment, returning nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Assigns the given partitions to the consumer.
 */
public class Assign {

    public static Object assign(ObjectValue consumer, ArrayValue partitions) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.assign(KafkaUtils.toTopicPartitions(partitions));
            return null;
        });
    }
}
