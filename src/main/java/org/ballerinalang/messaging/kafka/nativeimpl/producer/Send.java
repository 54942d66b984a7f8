package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import java.util.concurrent.Future;

import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Hands one record to the producer's client. Key, partition and timestamp may be nil.
 */
public class Send {

    public static Object send(ObjectValue producer, ArrayValue value, String topic, Object key, Object partition,
                              Object timestamp) {
        return KafkaUtils.inTransaction(producer, kafkaProducer -> {
            Future<RecordMetadata> sent = kafkaProducer.send(new ProducerRecord<>(topic,
                    partition == null ? null : ((Long) partition).intValue(), (Long) timestamp,
                    key == null ? null : ((ArrayValue) key).getBytes(), value.getBytes()));
            // A record the client refused at once fails here; the others are on their way.
            if (sent.isDone()) {
                sent.get();
            }
            return null;
        });
    }
}
