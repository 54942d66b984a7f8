package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import java.util.regex.Pattern;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Subscribes the consumer to every topic whose name matches a regular expression.
 */
public class SubscribeToPattern {

    public static Object subscribeToPattern(ObjectValue consumer, String regex) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.subscribe(Pattern.compile(regex));
            return null;
        });
    }
}
