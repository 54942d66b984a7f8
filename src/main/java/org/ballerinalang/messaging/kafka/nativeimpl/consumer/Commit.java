/*
 * Synchronously commits the offsets of the last poll through the consumer's client, giving nil, or
 * a ConsumerError when there is no client or the commit fails.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Commits the offsets returned by the last poll.
 */
public class Commit {

    public static Object commit(ObjectValue consumer) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.commitSync();
            return null;
        });
    }
}
