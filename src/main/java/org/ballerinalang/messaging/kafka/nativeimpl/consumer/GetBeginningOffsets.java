/*
 * Asks the consumer's client for the earliest offset of each given partition and returns them as
 * PartitionOffset records; a duration of -1 waits the configured default API timeout.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the first offset of each given partition.
 */
public class GetBeginningOffsets {

    public static Object getBeginningOffsets(ObjectValue consumer, ArrayValue partitions, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> KafkaUtils.partitionOffsetArray(
                kafkaConsumer.beginningOffsets(KafkaUtils.toTopicPartitions(partitions),
                        KafkaUtils.timeout(consumer, duration))));
    }
}
