/*
 * Drops the consumer client's topic subscriptions and any manual assignment, so it receives no
 * more records; returns nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Drops the consumer's subscriptions.
 */
public class Unsubscribe {

    public static Object unsubscribe(ObjectValue consumer) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.unsubscribe();
            return null;
        });
    }
}
