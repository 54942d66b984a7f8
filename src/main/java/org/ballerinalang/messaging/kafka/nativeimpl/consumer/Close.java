/*
 * Closes the consumer's client within a timeout, where -1 takes defaultApiTimeoutInMillis from the
 * consumerConfig, and returns nil or a ConsumerError.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.apache.kafka.clients.consumer.CloseOptions;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Closes the consumer's client; connect makes a new one.
 */
public class Close {

    public static Object close(ObjectValue consumer, long duration) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            // Cleared before closing, so the object reads as disconnected even if close fails, and
            // Connect may then build a new client.
            consumer.addNativeData(KafkaUtils.NATIVE_CONSUMER, null);
            kafkaConsumer.close(CloseOptions.timeout(KafkaUtils.timeout(consumer, duration)));
            return null;
        });
    }
}
