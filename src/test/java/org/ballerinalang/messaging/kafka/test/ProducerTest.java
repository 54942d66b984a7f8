/*
 * Exercises the Producer against the shared broker. The cases cover creation with settings and
 * refused configs, sends with an optional key, partition and timestamp, flushing lingering
 * records, listing partitions, transactions with offset commits, and use after close. The producer
 * helper builds every instance from a ProducerConfig pointed at the broker. assertError is the
 * common check for returned or thrown errors and is also used by the other test classes. Records
 * are checked by reading the topic back through the broker, and committed offsets through its
 * admin client.
 */
package org.ballerinalang.messaging.kafka.test;

import static org.ballerinalang.messaging.kafka.test.Module.bytes;
import static org.ballerinalang.messaging.kafka.test.Module.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import ballerina.kafka.___init;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.common.TopicPartition;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

/**
 * The Producer against the test broker, called through the value creator and call.
 */
class ProducerTest {

    private static final KafkaTestBroker broker = KafkaTestBroker.shared();

    static ObjectValue producer(Object... fieldsAndValues) {
        MapValue config = Module.record("ProducerConfig", "bootstrapServers", KafkaTestBroker.shared()
                .bootstrapServers());
        // The pairs are stored after bootstrapServers, so a test can override it, as
        // createWithSettingsAndRefusedConfig does.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            config.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return Module.create("Producer", config);
    }

    /**
     * The error must carry the given reason and a details message containing messagePart. That
     * message is also used as the failure text.
     */
    static void assertError(Object reason, Object result, String messagePart) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        assertEquals(reason, error.getReason());
        String message = (String) ((MapValue) error.getDetails()).get("message");
        assertTrue(message.contains(messagePart), message);
    }

    @Test
    void createWithSettingsAndRefusedConfig() {
        ObjectValue producer = producer("clientId", "settings", "acks", "all", "retryCount", 3L, "linger", 5L);
        assertTrue(((String) producer.get("connectorId")).length() > 0);
        assertEquals("all", ((MapValue) producer.get("producerConfig")).get("acks"));
        // A server address with no port is refused by throwing at creation rather than by
        // returning an error.
        ErrorValue refused = assertThrows(ErrorValue.class, () -> producer("bootstrapServers", "no-port-here"));
        assertError(___init.PRODUCER_ERROR, refused, "bootstrap");
        assertThrows(ErrorValue.class, () -> producer("properties", Module.strings("linger.ms")));
    }

    @Test
    void sendWithAndWithoutKeyPartitionAndTimestamp() throws Exception {
        String topic = broker.createTopic("send", 2);
        ObjectValue producer = producer();
        assertNull(call(producer, "send", bytes("plain"), true, topic, true));
        // The arguments after the value are (value, isSet) pairs for topic, key, partition and
        // timestamp, and this call sets all four.
        assertNull(call(producer, "send", bytes("full"), true, topic, true, bytes("key"), true, 1L, true,
                1_600_000_000_000L, true));
        assertNull(call(producer, "flushRecords"));
        List<ConsumerRecord<byte[], byte[]>> records = broker.read(topic, 2);
        // The keyed record is told apart by its key, since the two records may land on different
        // partitions and come back in either order.
        ConsumerRecord<byte[], byte[]> full = records.stream().filter(r -> r.key() != null).findFirst().get();
        assertEquals("full", new String(full.value()));
        assertEquals("key", new String(full.key()));
        assertEquals(1, full.partition());
        assertEquals(1_600_000_000_000L, full.timestamp());
        assertEquals(List.of("plain"), records.stream().filter(r -> r.key() == null)
                .map(r -> new String(r.value())).toList());
        // Partition 7 does not exist on this two-partition topic. A maxBlock of 1000 keeps the
        // wait short before the send returns an error naming the partition.
        assertError(___init.PRODUCER_ERROR, call(producer("maxBlock", 1000L), "send", bytes("x"), true, topic, true,
                null, false, 7L, true, null, false), "7");
    }

    @Test
    void flushSendsWhatLingers() throws Exception {
        String topic = broker.createTopic("flush", 1);
        // A 600000 ms linger would hold the record for ten minutes, so finding it on the topic
        // shows that flushRecords sent it.
        ObjectValue producer = producer("linger", 600_000L);
        assertNull(call(producer, "send", bytes("held"), true, topic, true));
        assertNull(call(producer, "flushRecords"));
        assertEquals("held", new String(broker.read(topic, 1).get(0).value()));
    }

    @Test
    void topicPartitions() throws Exception {
        String topic = broker.createTopic("partitions", 3);
        ArrayValue partitions = (ArrayValue) call(producer(), "getTopicPartitions", topic, true);
        // Sorted because the test does not rely on the order of the returned array.
        assertEquals(List.of(0L, 1L, 2L), ConsumerTest.values(partitions, "partition").stream().sorted().toList());
        assertEquals(List.of(topic, topic, topic), ConsumerTest.values(partitions, "topic"));
    }

    @Test
    void transactionalSendAndOffsets() throws Exception {
        String topic = broker.createTopic("transactional", 1);
        ObjectValue producer = producer("transactionalId", "tx-" + topic, "acks", "all");
        assertNull(call(producer, "send", bytes("in-transaction"), true, topic, true));
        assertEquals("in-transaction", new String(broker.read(topic, 1).get(0).value()));
        ObjectValue blocking = producer("transactionalId", "tx-blocking-" + topic, "acks", "all", "maxBlock", 1000L);
        // A send to the missing partition 5 fails within maxBlock, and the next send on the same
        // producer must still succeed.
        assertError(___init.PRODUCER_ERROR, call(blocking, "send", bytes("x"), true, topic, true, null, false, 5L,
                true), "5");
        assertNull(call(blocking, "send", bytes("after-abort"), true, topic, true));

        MapValue partition = Module.topicPartition(topic, 0);
        // Commits offset 1 for partition 0 under a group named by the producer, which is then
        // checked through the admin client.
        assertNull(call(producer, "commitConsumerOffsets",
                Module.array(___init.$type$PartitionOffset, Module.partitionOffset(partition, 1)), true,
                "offsets-" + topic, true));
        assertEquals(1, committed("offsets-" + topic, topic));

        ObjectValue consumer = ConsumerTest.consumer("groupId", "consumer-" + topic, "topics", Module.strings(topic),
                "offsetReset", "earliest", "autoCommit", false);
        ConsumerTest.pollUntil(consumer, 1);
        assertNull(call(producer, "commitConsumer", consumer, true));
        // The position is past the record and the transaction's marker.
        assertEquals(call(consumer, "getPositionOffset", partition, true), committed("consumer-" + topic, topic));
        // A producer without a transactionalId cannot commit a consumer's offsets and reports a
        // transaction error.
        assertError(___init.PRODUCER_ERROR, call(producer(), "commitConsumer", consumer, true), "transaction");
        ObjectValue unconnected = Module.create("Consumer", Module.record("ConsumerConfig"));
        // A Consumer built from a default config has no connection, and commitConsumer reports
        // that.
        assertError(___init.PRODUCER_ERROR, call(producer, "commitConsumer", unconnected, true), "not connected");
    }

    /**
     * Reads the committed offset of partition 0 for the group through an admin client that is
     * closed on return.
     */
    private static long committed(String group, String topic) throws Exception {
        try (var admin = broker.admin()) {
            Map<TopicPartition, OffsetAndMetadata> offsets =
                    admin.listConsumerGroupOffsets(group).partitionsToOffsetAndMetadata().get();
            return offsets.get(new TopicPartition(topic, 0)).offset();
        }
    }

    @Test
    void sendAfterCloseIsAnError() {
        ObjectValue producer = producer();
        assertNull(call(producer, "close"));
        // After close, both a send and a second close return errors mentioning closed.
        assertError(___init.PRODUCER_ERROR, call(producer, "send", bytes("late"), true, "closed", true), "closed");
        assertError(___init.PRODUCER_ERROR, call(producer, "close"), "closed");
    }
}
