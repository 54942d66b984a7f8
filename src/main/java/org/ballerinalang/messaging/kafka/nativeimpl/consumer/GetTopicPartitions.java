/*
 * Fetches a topic's partition metadata within the given timeout, -1 meaning the configured
 * default, and keeps each partition's topic and number as TopicPartition records.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the partitions of a topic.
 */
public class GetTopicPartitions {

    public static Object getTopicPartitions(ObjectValue consumer, String topic, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> KafkaUtils.partitionInfoArray(
                kafkaConsumer.partitionsFor(topic, KafkaUtils.timeout(consumer, duration))));
    }
}
