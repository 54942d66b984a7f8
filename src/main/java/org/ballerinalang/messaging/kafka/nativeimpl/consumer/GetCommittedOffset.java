/*
 * Looks up the committed offset of one partition for the consumer's group and returns it, together
 * with the partition, as a PartitionOffset record.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import java.util.Collections;

import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the committed offset of a partition, -1 when none is committed.
 */
public class GetCommittedOffset {

    public static Object getCommittedOffset(ObjectValue consumer, MapValue partition, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            TopicPartition topicPartition = KafkaUtils.toTopicPartition(partition);
            // committed takes a set and gives a map, so the single partition is wrapped into a set
            // and its entry read back out.
            OffsetAndMetadata committed = kafkaConsumer.committed(Collections.singleton(topicPartition),
                    KafkaUtils.timeout(consumer, duration)).get(topicPartition);
            // A partition with nothing committed has a null entry, which becomes offset -1; a
            // partition committed at 42 gives 42.
            return KafkaUtils.partitionOffsetRecord(topicPartition, committed == null ? -1 : committed.offset());
        });
    }
}
