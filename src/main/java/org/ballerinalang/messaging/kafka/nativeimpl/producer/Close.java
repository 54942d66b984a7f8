/*
 * Closes the producer's client, which first waits for records already handed to it to be sent, and
 * clears it so later calls report the producer as closed.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Closes the producer's client, sending what it still holds.
 */
public class Close {

    public static Object close(ObjectValue producer) {
        return KafkaUtils.withProducer(producer, kafkaProducer -> {
            producer.addNativeData(KafkaUtils.NATIVE_PRODUCER, null);
            kafkaProducer.close();
            return null;
        });
    }
}
