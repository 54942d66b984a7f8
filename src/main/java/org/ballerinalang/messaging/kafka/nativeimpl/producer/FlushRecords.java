package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Sends every record the producer holds and waits for them.
 */
public class FlushRecords {

    public static Object flushRecords(ObjectValue producer) {
        return KafkaUtils.withProducer(producer, kafkaProducer -> {
            kafkaProducer.flush();
            return null;
        });
    }
}
