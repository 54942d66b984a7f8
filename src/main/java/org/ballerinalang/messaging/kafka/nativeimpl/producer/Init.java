/*
 * Builds a byte-array KafkaProducer from a ProducerConfig record and stores it in the producer
 * object's native data. With a transactionalId the client's transactions are initialised first and
 * the object is marked transactional, which makes inTransaction wrap each Send and commit native
 * in a transaction.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.producer;

import java.util.Properties;

import ballerina.kafka.___init;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Creates the producer's client from a ProducerConfig; with a transactionalId it is a
 * transactional one, its transactions initialised.
 */
public class Init {

    public static Object init(ObjectValue producer, MapValue config) {
        return KafkaUtils.run(config, producerConfig -> {
            Properties properties = KafkaUtils.producerProperties(producerConfig);
            KafkaProducer<byte[], byte[]> kafkaProducer = new KafkaProducer<>(properties);
            if (properties.containsKey(ProducerConfig.TRANSACTIONAL_ID_CONFIG)) {
                try {
                    kafkaProducer.initTransactions();
                } catch (RuntimeException e) {
                    // A client whose transactions could not be initialised is closed, so it holds
                    // no resources, and the failure is rethrown for run to turn into a
                    // ProducerError.
                    kafkaProducer.close();
                    throw e;
                }
                producer.addNativeData(KafkaUtils.NATIVE_TRANSACTIONAL, true);
            }
            // Stored last, so the object gets a client only when every step before has succeeded.
            producer.addNativeData(KafkaUtils.NATIVE_PRODUCER, kafkaProducer);
            return null;
        }, ___init.PRODUCER_ERROR);
    }
}
