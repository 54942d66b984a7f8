/*
 * Commits a consumer's read positions as part of the producer's transaction, so the records it
 * consumed count as processed only if that transaction commits.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import java.util.HashMap;
import java.util.Map;

import ballerina.kafka.___init;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Commits a consumer's current positions, for its group, in the producer's transaction.
 */
public class CommitConsumer {

    public static Object commitConsumer(ObjectValue producer, ObjectValue consumer) {
        // The client is read directly, not through withConsumer, so the whole step runs inside the
        // producer's transaction and any failure there comes back as a ProducerError.
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        if (kafkaConsumer == null) {
            return KafkaUtils.createError(___init.PRODUCER_ERROR, "Kafka consumer is not connected");
        }
        return KafkaUtils.inTransaction(producer, kafkaProducer -> {
            Map<TopicPartition, OffsetAndMetadata> offsets = new HashMap<>();
            for (TopicPartition topicPartition : kafkaConsumer.assignment()) {
                // position is the next offset to read, which is the offset to commit: a consumer
                // that has read up to offset 41 commits 42.
                offsets.put(topicPartition, new OffsetAndMetadata(kafkaConsumer.position(topicPartition)));
            }
            // The consumer's own group metadata names the group the offsets belong to.
            kafkaProducer.sendOffsetsToTransaction(offsets, kafkaConsumer.groupMetadata());
            return null;
        });
    }
}
