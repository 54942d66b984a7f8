package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the offset of the next record the consumer reads from a partition.
 */
public class GetPositionOffset {

    public static Object getPositionOffset(ObjectValue consumer, MapValue partition, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> kafkaConsumer.position(
                KafkaUtils.toTopicPartition(partition), KafkaUtils.timeout(consumer, duration)));
    }
}
