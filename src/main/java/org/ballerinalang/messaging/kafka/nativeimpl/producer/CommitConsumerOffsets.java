/*
 * Adds the offsets of the given PartitionOffset records to the producer's transaction for the
 * named consumer group, giving nil or a ProducerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import org.apache.kafka.clients.consumer.ConsumerGroupMetadata;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Commits the given offsets for a consumer group, in the producer's transaction.
 */
public class CommitConsumerOffsets {

    public static Object commitConsumerOffsets(ObjectValue producer, ArrayValue offsets, String groupID) {
        return KafkaUtils.inTransaction(producer, kafkaProducer -> {
            // Only the group id is known here, so the group metadata is built from it alone.
            kafkaProducer.sendOffsetsToTransaction(KafkaUtils.toOffsets(offsets), new ConsumerGroupMetadata(groupID));
            return null;
        });
    }
}
