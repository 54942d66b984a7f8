/*
 * Polls the consumer's client once, waiting up to the given milliseconds, and copies each fetched
 * Kafka record into a ConsumerRecord Ballerina record. The result is an array typed as
 * ConsumerRecord, or a ConsumerError from withConsumer. Start's poll loop calls this as well.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ballerina.kafka.___init;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Fetches the records that arrive within the timeout, as ConsumerRecord records.
 */
public class Poll {

    public static Object poll(ObjectValue consumer, long timeoutValue) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            List<Object> records = new ArrayList<>();
            // One value creator for the ballerina/kafka module serves every record of the batch.
            ValueCreator creator = ValueCreator.getValueCreator("ballerina", "kafka", "");
            for (ConsumerRecord<byte[], byte[]> kafkaRecord : kafkaConsumer.poll(Duration.ofMillis(timeoutValue))) {
                MapValue record = creator.createRecordValue("ConsumerRecord");
                // A record sent without a key has an empty one.
                record.put("key", new ArrayValue(kafkaRecord.key() == null ? new byte[0] : kafkaRecord.key()));
                record.put("value", new ArrayValue(kafkaRecord.value()));
                record.put("offset", kafkaRecord.offset());
                // Kafka's int partition is widened, since the record stores partition as a long,
                // like the offset.
                record.put("partition", (long) kafkaRecord.partition());
                record.put("timestamp", kafkaRecord.timestamp());
                record.put("topic", kafkaRecord.topic());
                records.add(record);
            }
            // The typed array lets Ballerina code treat the result as ConsumerRecord[]; a poll
            // that fetched nothing gives a zero-length array, not nil.
            return KafkaUtils.array(records, ___init.$type$ConsumerRecord);
        });
    }
}
