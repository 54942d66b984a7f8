/*
 * Sends a record over the broker's SSL listener and reads it back. It then shows that a wrong
 * trust store password is refused when the Consumer is created. secureSocket builds the whole
 * SecureSocket record from the broker's PKCS12 key and trust stores, and varies only the trust
 * store password.
 */
package org.ballerinalang.messaging.kafka.test;

import static org.ballerinalang.messaging.kafka.test.Module.bytes;
import static org.ballerinalang.messaging.kafka.test.Module.call;
import static org.ballerinalang.messaging.kafka.test.Module.record;
import static org.ballerinalang.messaging.kafka.test.Module.strings;
import static org.ballerinalang.messaging.kafka.test.Module.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import ballerina.kafka.___init;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

/**
 * A Producer and a Consumer over the broker's SSL listener.
 */
class SecureSocketTest {

    private static final KafkaTestBroker broker = KafkaTestBroker.shared();

    /**
     * The key store and key password both use KafkaTestBroker.STORE_PASSWORD. Only the trust store
     * password comes from the argument.
     */
    static MapValue secureSocket(String trustStorePassword) {
        return record("SecureSocket",
                "keyStore", record("KeyStore", "keyStoreType", "PKCS12", "location", broker.keyStore.toString(),
                        "password", KafkaTestBroker.STORE_PASSWORD),
                "trustStore", record("TrustStore", "trustStoreType", "PKCS12",
                        "location", broker.trustStore.toString(), "password", trustStorePassword),
                "protocol", record("Protocols", "securityProtocol", "SSL"),
                "sslKeyPassword", KafkaTestBroker.STORE_PASSWORD, "sslCipherSuites", "");
    }

    @Test
    void sendAndReceiveOverSsl() throws Exception {
        String topic = broker.createTopic("ssl", 1);
        ObjectValue producer = Module.create("Producer", record("ProducerConfig",
                "bootstrapServers", broker.sslBootstrapServers(), "secureSocket",
                secureSocket(KafkaTestBroker.STORE_PASSWORD)));
        assertNull(call(producer, "send", bytes("secret"), true, topic, true));
        // Flushing puts the record on the broker before the consumer is created.
        assertNull(call(producer, "flushRecords"));

        MapValue consumerConfig = record("ConsumerConfig", "bootstrapServers", broker.sslBootstrapServers(),
                "groupId", "ssl-" + topic, "offsetReset", "earliest", "topics", strings(topic),
                "secureSocket", secureSocket(KafkaTestBroker.STORE_PASSWORD));
        // The consumer group is new and offsetReset is earliest, so the record sent above is read
        // from the start of the topic.
        List<MapValue> records = ConsumerTest.pollUntil(Module.create("Consumer", consumerConfig), 1);
        assertEquals("secret", text(records.get(0).get("value")));

        // The same config record is changed in place. The consumer above was already built from
        // it, and creating another one now fails with a ConsumerError that mentions password.
        consumerConfig.put("secureSocket", secureSocket("wrong-password"));
        ErrorValue refused = assertThrows(ErrorValue.class, () -> Module.create("Consumer", consumerConfig));
        ProducerTest.assertError(___init.CONSUMER_ERROR, refused, "password");
    }
}
