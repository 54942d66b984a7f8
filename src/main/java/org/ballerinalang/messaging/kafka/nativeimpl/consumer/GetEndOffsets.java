/*
 * Asks the consumer's client for the end offset of each given partition, one past its last record,
 * and returns PartitionOffset records; a duration of -1 means the default API timeout.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the offset after the last record of each given partition.
 */
public class GetEndOffsets {

    public static Object getEndOffsets(ObjectValue consumer, ArrayValue partitions, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> KafkaUtils.partitionOffsetArray(
                kafkaConsumer.endOffsets(KafkaUtils.toTopicPartitions(partitions),
                        KafkaUtils.timeout(consumer, duration))));
    }
}
