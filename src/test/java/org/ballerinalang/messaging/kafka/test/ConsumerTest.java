/*
 * Tests drive the module's Consumer object against the shared test broker. Each test makes its own
 * topic, either empty through broker.createTopic or filled through topicWith. It builds a consumer
 * with consumer(...), invokes Consumer methods by name through call, and unpacks the ArrayValue
 * and MapValue results with values or pollUntil. Group ids are built from the unique topic name,
 * so committed offsets and group membership never carry over between tests. pollUntil's loop with
 * a deadline absorbs the delay before fetched records show up.
 */
package org.ballerinalang.messaging.kafka.test;

import static org.ballerinalang.messaging.kafka.test.Module.bytes;
import static org.ballerinalang.messaging.kafka.test.Module.call;
import static org.ballerinalang.messaging.kafka.test.Module.partitionOffset;
import static org.ballerinalang.messaging.kafka.test.Module.strings;
import static org.ballerinalang.messaging.kafka.test.Module.text;
import static org.ballerinalang.messaging.kafka.test.Module.topicPartition;
import static org.ballerinalang.messaging.kafka.test.Module.topicPartitions;
import static org.ballerinalang.messaging.kafka.test.ProducerTest.assertError;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ballerina.kafka.___init;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

/**
 * The Consumer against the test broker, called through the value creator and call.
 */
class ConsumerTest {

    /**
     * shared() returns one lazily created instance, so this field and the address used in
     * consumer() name the same broker.
     */
    private static final KafkaTestBroker broker = KafkaTestBroker.shared();

    static ObjectValue consumer(Object... fieldsAndValues) {
        MapValue config = Module.record("ConsumerConfig", "bootstrapServers", KafkaTestBroker.shared()
                .bootstrapServers());
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            config.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return Module.create("Consumer", config);
    }

    /** Polls until count records came, or 30 seconds passed. */
    static List<MapValue> pollUntil(ObjectValue consumer, int count) {
        // The whole of each batch is added, so the list can hold more than count; positions relies
        // on index 0 being the first record after its seek.
        List<MapValue> records = new ArrayList<>();
        // If the deadline passes first, fewer than count records come back, and callers catch that
        // by asserting on the size.
        long deadline = System.currentTimeMillis() + 30_000;
        while (records.size() < count && System.currentTimeMillis() < deadline) {
            ArrayValue batch = (ArrayValue) call(consumer, "poll", 200L, true);
            for (int i = 0; i < batch.size(); i++) {
                records.add((MapValue) batch.get(i));
            }
        }
        return records;
    }

    /**
     * Creates a one-partition topic and sends records "record-0", "record-1", … keyed "key-0",
     * "key-1", …, so record i sits at offset i. The producer is closed before the name is
     * returned.
     */
    static String topicWith(int records) throws Exception {
        String topic = broker.createTopic("consumer", 1);
        ObjectValue producer = ProducerTest.producer();
        for (int i = 0; i < records; i++) {
            call(producer, "send", bytes("record-" + i), true, topic, true, bytes("key-" + i), true);
        }
        call(producer, "close");
        return topic;
    }

    /**
     * With a null field, the array elements themselves are collected, as for subscription and
     * topic name lists. Otherwise each element is read as a record and its field is taken. Either
     * way the order of the array is kept.
     */
    static List<Object> values(Object array, String field) {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < ((ArrayValue) array).size(); i++) {
            Object element = ((ArrayValue) array).get(i);
            values.add(field == null ? element : ((MapValue) element).get(field));
        }
        return values;
    }

    @Test
    void createAndPoll() throws Exception {
        // A single partition gives offsets 0 and 1 in the order the two sends are made.
        String topic = broker.createTopic("poll", 1);
        ObjectValue consumer = consumer("groupId", "poll-" + topic, "offsetReset", "earliest",
                "topics", strings(topic));
        ObjectValue producer = ProducerTest.producer();
        call(producer, "send", bytes("first"), true, topic, true);
        call(producer, "send", bytes("second"), true, topic, true, bytes("k"), true);
        List<MapValue> records = pollUntil(consumer, 2);
        assertEquals(2, records.size());
        assertEquals(List.of("first", "second"), List.of(text(records.get(0).get("value")),
                text(records.get(1).get("value"))));
        // The first record was sent with no key, and its key reads back as empty text.
        assertEquals("", text(records.get(0).get("key")));
        assertEquals("k", text(records.get(1).get("key")));
        assertEquals(List.of(0L, 1L), List.of(records.get(0).get("offset"), records.get(1).get("offset")));
        assertEquals(0L, records.get(1).get("partition"));
        assertEquals(topic, records.get(1).get("topic"));
        assertTrue((Long) records.get(1).get("timestamp") > 0);
        // Both records were already consumed, so a further 500 ms poll finds nothing new.
        assertEquals(0, ((ArrayValue) call(consumer, "poll", 500L, true)).size());
    }

    @Test
    void subscriptions() throws Exception {
        String topic = topicWith(1);
        ObjectValue consumer = consumer("groupId", "subscribe-" + topic, "offsetReset", "earliest");
        // "other" is never created, yet it still shows up in the subscription. Sorting makes the
        // comparison independent of the order the list is returned in.
        assertNull(call(consumer, "subscribe", strings(topic, "other"), true));
        assertEquals(List.of(topic, "other"), values(call(consumer, "getSubscription"), null).stream()
                .sorted().toList());
        assertNull(call(consumer, "unsubscribe"));
        assertEquals(List.of(), values(call(consumer, "getSubscription"), null));

        // Dropping the last four characters of the unique topic name and appending ".*" makes a
        // pattern that still matches this topic. After a poll, the subscription lists the matched
        // topic name rather than the pattern.
        assertNull(call(consumer, "subscribeToPattern", topic.substring(0, topic.length() - 4) + ".*", true));
        assertEquals(1, pollUntil(consumer, 1).size());
        assertEquals(List.of(topic), values(call(consumer, "getSubscription"), null));

        List<Object[]> assigned = new ArrayList<>();
        // The callback stores its argument array and returns null on both branches of the
        // conditional.
        FPValue<Object[], Object> onAssigned = new FPValue<>(args -> assigned.add(args) ? null : null, null);
        FPValue<Object[], Object> onRevoked = new FPValue<>(args -> null, null);
        ObjectValue rebalanced = consumer("groupId", "rebalance-" + topic, "offsetReset", "earliest");
        assertNull(call(rebalanced, "subscribeWithPartitionRebalance", strings(topic), true, onRevoked, true,
                onAssigned, true));
        assertEquals(1, pollUntil(rebalanced, 1).size());
        // The assertions pin the argument layout: index 1 holds the consumer itself and index 3
        // the array of assigned partitions.
        assertSame(rebalanced, assigned.get(0)[1]);
        assertEquals(List.of(topic), values(assigned.get(0)[3], "topic"));
    }

    @Test
    void assignment() throws Exception {
        String topic = topicWith(1);
        // No groupId is set, so partitions are given by assign rather than by subscribing.
        ObjectValue consumer = consumer();
        assertNull(call(consumer, "assign", topicPartitions(topicPartition(topic, 0)), true));
        MapValue assigned = (MapValue) ((ArrayValue) call(consumer, "getAssignment")).get(0);
        assertEquals(topic, assigned.get("topic"));
        assertEquals(0L, assigned.get("partition"));
    }

    @Test
    void commits() throws Exception {
        String topic = topicWith(3);
        MapValue partition = topicPartition(topic, 0);
        // With autoCommit off, offsets move only through commit and commitOffset.
        // max.poll.records=1 makes the first poll return exactly one of the three records.
        ObjectValue consumer = consumer("groupId", "commit-" + topic, "offsetReset", "earliest", "autoCommit", false,
                "properties", strings("max.poll.records=1"));
        // Before any commit, the committed offset for the partition reads as -1.
        assertEquals(-1L, ((MapValue) call(consumer, "getCommittedOffset", partition, true)).get("offset"));
        assertNull(call(consumer, "assign", topicPartitions(partition), true));
        assertEquals(1, ((ArrayValue) call(consumer, "poll", 5000L, true)).size());
        assertNull(call(consumer, "commit"));
        MapValue committed = (MapValue) call(consumer, "getCommittedOffset", partition, true, 5000L, true);
        // Record 0 was consumed, so the commit stores 1, the offset of the next record to read.
        assertEquals(1L, committed.get("offset"));
        assertEquals(topic, ((MapValue) committed.get("partition")).get("topic"));
        // An offset of 3 is committed outright without reading records 1 and 2, and it reads back
        // unchanged.
        assertNull(call(consumer, "commitOffset", Module.array(___init.$type$PartitionOffset,
                partitionOffset(partition, 3)), true));
        assertEquals(3L, ((MapValue) call(consumer, "getCommittedOffset", partition, true)).get("offset"));
    }

    @Test
    void positions() throws Exception {
        // Three records give a beginning offset of 0 and an end offset of 3.
        String topic = topicWith(3);
        MapValue partition = topicPartition(topic, 0);
        ArrayValue partitions = topicPartitions(partition);
        ObjectValue consumer = consumer();
        call(consumer, "assign", partitions, true);
        assertEquals(List.of(0L), values(call(consumer, "getBeginningOffsets", partitions, true), "offset"));
        assertEquals(List.of(3L), values(call(consumer, "getEndOffsets", partitions, true), "offset"));
        assertNull(call(consumer, "seekToEnd", partitions, true));
        assertEquals(3L, call(consumer, "getPositionOffset", partition, true));
        assertNull(call(consumer, "seekToBeginning", partitions, true));
        // getPositionOffset is checked both without a duration and with one of 5000 ms.
        assertEquals(0L, call(consumer, "getPositionOffset", partition, true, 5000L, true));
        assertNull(call(consumer, "seek", partitionOffset(partition, 2), true));
        // The seek to 2 means the first polled record is the last one, at offset 2.
        assertEquals(2L, pollUntil(consumer, 1).get(0).get("offset"));
    }

    @Test
    void pausing() throws Exception {
        String topic = topicWith(1);
        ArrayValue partitions = topicPartitions(topicPartition(topic, 0));
        ObjectValue consumer = consumer("offsetReset", "earliest");
        call(consumer, "assign", partitions, true);
        assertNull(call(consumer, "pause", partitions, true));
        assertEquals(List.of(topic), values(call(consumer, "getPausedPartitions"), "topic"));
        // The record is present, but the paused partition yields nothing for the whole 1000 ms
        // poll.
        assertEquals(0, ((ArrayValue) call(consumer, "poll", 1000L, true)).size());
        assertNull(call(consumer, "resume", partitions, true));
        assertEquals(List.of(), values(call(consumer, "getPausedPartitions"), null));
        assertEquals(1, pollUntil(consumer, 1).size());
    }

    @Test
    void metadata() throws Exception {
        // Two partitions, so getTopicPartitions returns two entries. Those are sorted by partition
        // number before comparing, and each carries the topic name.
        String topic = broker.createTopic("metadata", 2);
        ObjectValue consumer = consumer();
        assertTrue(values(call(consumer, "getAvailableTopics"), null).contains(topic));
        assertEquals(List.of(0L, 1L), values(call(consumer, "getTopicPartitions", topic, true), "partition").stream()
                .sorted().toList());
        assertEquals(List.of(topic, topic), values(call(consumer, "getTopicPartitions", topic, true, 5000L, true),
                "topic"));
    }

    @Test
    void connectAndClose() throws Exception {
        String topic = topicWith(1);
        // consumer() hands back an already connected Consumer, as the "already connected" error
        // from connect shows.
        ObjectValue consumer = consumer("offsetReset", "earliest");
        assertError(___init.CONSUMER_ERROR, call(consumer, "connect"), "already connected");
        assertNull(call(consumer, "close"));
        assertError(___init.CONSUMER_ERROR, call(consumer, "poll", 100L, true), "not connected");
        // After close, connect succeeds again, and the reconnected consumer still reads the record
        // from the earliest offset.
        assertNull(call(consumer, "connect"));
        call(consumer, "assign", topicPartitions(topicPartition(topic, 0)), true);
        assertEquals(1, pollUntil(consumer, 1).size());

        // A Consumer made from a config with no bootstrapServers is not connected, so even
        // getAssignment and close fail with "not connected".
        ObjectValue unconnected = Module.create("Consumer", Module.record("ConsumerConfig"));
        assertError(___init.CONSUMER_ERROR, call(unconnected, "getAssignment"), "not connected");
        assertError(___init.CONSUMER_ERROR, call(unconnected, "close", 100L, true), "not connected");
    }

    @Test
    void omittedDurationIsTheDefaultApiTimeout() throws Exception {
        // Port 1 on the loopback address is used with a 300 ms default API timeout.
        // getAvailableTopics is called without a duration and must fail with "Timeout" well inside
        // 10 seconds.
        ObjectValue unreachable = consumer("bootstrapServers", "127.0.0.1:1", "defaultApiTimeoutInMillis", 300L);
        long start = System.currentTimeMillis();
        assertError(___init.CONSUMER_ERROR, call(unreachable, "getAvailableTopics"), "Timeout");
        assertTrue(System.currentTimeMillis() - start < 10_000);
    }
}
