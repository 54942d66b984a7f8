/*
 * Builds a byte-array KafkaConsumer from the object's consumerConfig record and stores it in the
 * object's native data, where the other consumer natives look it up.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import ballerina.kafka.___init;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Creates the consumer's client from its ConsumerConfig.
 */
public class Connect {

    public static Object connect(ObjectValue consumer) {
        // A second connect is refused rather than replacing the client already stored.
        if (KafkaUtils.getConsumer(consumer) != null) {
            return KafkaUtils.createError(___init.CONSUMER_ERROR, "Kafka consumer is already connected");
        }
        MapValue config = (MapValue) consumer.get("consumerConfig");
        // run turns a bad property or a failing constructor into a ConsumerError, and the client
        // is stored only once it has been built.
        return KafkaUtils.run(config, consumerConfig -> {
            consumer.addNativeData(KafkaUtils.NATIVE_CONSUMER,
                    new KafkaConsumer<byte[], byte[]>(KafkaUtils.consumerProperties(consumerConfig)));
            return null;
        }, ___init.CONSUMER_ERROR);
    }
}
