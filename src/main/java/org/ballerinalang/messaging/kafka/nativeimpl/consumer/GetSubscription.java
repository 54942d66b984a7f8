/*
 * Returns the topic names the consumer's client is subscribed to as a string array, or a
 * ConsumerError when it is not connected.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Returns the topics the consumer is subscribed to.
 */
public class GetSubscription {

    public static Object getSubscription(ObjectValue consumer) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> KafkaUtils.stringArray(kafkaConsumer.subscription()));
    }
}
