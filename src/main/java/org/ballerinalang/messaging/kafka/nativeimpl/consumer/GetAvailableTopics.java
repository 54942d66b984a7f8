package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the names of the topics the consumer may read.
 */
public class GetAvailableTopics {

    public static Object getAvailableTopics(ObjectValue consumer, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer ->
                KafkaUtils.stringArray(kafkaConsumer.listTopics(KafkaUtils.timeout(consumer, duration)).keySet()));
    }
}
