/*
 * Subscribes the consumer's client to the listed topic names, replacing any earlier subscription,
 * so its partitions come from group assignment; returns nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import java.util.Arrays;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Subscribes the consumer to the given topics.
 */
public class Subscribe {

    public static Object subscribe(ObjectValue consumer, ArrayValue topics) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.subscribe(Arrays.asList(topics.getStringArray()));
            return null;
        });
    }
}
