package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import org.apache.kafka.clients.producer.ProducerRecord;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Sends one record and waits for the broker to take it. Key, partition and timestamp may be nil.
 */
public class Send {

    public static Object send(ObjectValue producer, ArrayValue value, String topic, Object key, Object partition,
                              Object timestamp) {
        return KafkaUtils.inTransaction(producer, kafkaProducer -> {
            kafkaProducer.send(new ProducerRecord<>(topic,
                    partition == null ? null : ((Long) partition).intValue(), (Long) timestamp,
                    key == null ? null : ((ArrayValue) key).getBytes(), value.getBytes())).get();
            return null;
        });
    }
}
