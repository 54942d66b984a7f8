/*
 * Fetches a topic's partition metadata through the producer's client and returns each partition's
 * topic and number as TopicPartition records, or a ProducerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the partitions of a topic.
 */
public class GetTopicPartitions {

    public static Object getTopicPartitions(ObjectValue producer, String topic) {
        return KafkaUtils.withProducer(producer, kafkaProducer ->
                KafkaUtils.partitionInfoArray(kafkaProducer.partitionsFor(topic)));
    }
}
