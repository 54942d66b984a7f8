/*
 * Runs a Consumer as a listener against the shared test broker, once for each stop function, each
 * time on a fresh topic. Starting without a service and starting twice must both be refused. A
 * RecordingService then collects decoded values on the listener's threads while the test thread
 * waits in awaitValues. Standard error is captured so the error raised for a failing record can be
 * checked. After the stop, a late record must never arrive and poll must report not connected.
 */
package org.ballerinalang.messaging.kafka.test;

import static org.ballerinalang.messaging.kafka.test.Module.bytes;
import static org.ballerinalang.messaging.kafka.test.Module.call;
import static org.ballerinalang.messaging.kafka.test.Module.strings;
import static org.ballerinalang.messaging.kafka.test.Module.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import ballerina.kafka.___init;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

/**
 * The Consumer as a listener: a service attached and started receives what is sent.
 */
class ListenerTest {

    /** Stands for a user's service, as the host hands it in: records what onMessage gets. */
    static class RecordingService extends AbstractObjectValue {

        /**
         * The listener's threads write this list and the test thread reads it, so it is a
         * copy-on-write list. The order of adds is the order the final assertion expects.
         */
        final List<String> values = new CopyOnWriteArrayList<>();
        /**
         * Set from the first argument of each onMessage call. It is volatile so the test thread
         * sees the listener's write.
         */
        volatile Object consumer;

        RecordingService() {
            super(new BObjectType("RecordingService", new BPackage("test", "listener", ""), 1));
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            assertEquals("onMessage", funcName);
            consumer = args[0];
            // Each value is added before the fail check, so a failing record still shows up in
            // values. Any records after it in the same batch are skipped by the throw, which is
            // why the test waits for fail-first before sending the next record.
            ArrayValue records = (ArrayValue) args[2];
            for (int i = 0; i < records.size(); i++) {
                String value = text(((MapValue) records.get(i)).get("value"));
                values.add(value);
                if (value.startsWith("fail")) {
                    throw BallerinaErrors.createError("{test}Failed", "onMessage failed on " + value);
                }
            }
            return null;
        }

        @Override
        public Object get(String fieldName) {
            return null;
        }

        @Override
        public void set(String fieldName, Object value) {
        }
    }

    @Test
    void attachedServiceReceivesRecordsUntilStopped() throws Exception {
        // decoupleProcessing is true only in the immediate-stop round, so each stop function is
        // tried with a different processing mode.
        for (String stop : List.of("__gracefulStop", "__immediateStop")) {
            String topic = KafkaTestBroker.shared().createTopic("listener", 1);
            ObjectValue listener = ConsumerTest.consumer("groupId", "listener-" + topic, "offsetReset", "earliest",
                    "topics", strings(topic), "pollingIntervalInMillis", 10L, "decoupleProcessing",
                    stop.equals("__immediateStop"), "concurrentConsumers", 2L);
            ProducerTest.assertError(___init.CONSUMER_ERROR, call(listener, "__start"), "no service");
            RecordingService service = new RecordingService();
            assertNull(call(listener, "__attach", service, true, "recorder", true));
            PrintStream stderr = System.err;
            ByteArrayOutputStream reported = new ByteArrayOutputStream();
            // The stream flushes on every write, so whatever the listener reports for the failed
            // onMessage is already in the buffer when it is checked below.
            System.setErr(new PrintStream(reported, true));
            try {
                assertNull(call(listener, "__start"));
                ProducerTest.assertError(___init.CONSUMER_ERROR, call(listener, "__start"), "already started");
                ObjectValue producer = ProducerTest.producer();
                call(producer, "send", bytes("fail-first"), true, topic, true);
                awaitValues(service, 1);
                call(producer, "send", bytes("then-this"), true, topic, true);
                awaitValues(service, 2);
                assertSame(listener, service.consumer);
                assertNull(call(listener, stop));
                call(producer, "send", bytes("after-stop"), true, topic, true);
                call(producer, "flushRecords");
                // Gives a stopped listener time to deliver after-stop if it still could. The exact
                // list check below then shows that it did not.
                TimeUnit.MILLISECONDS.sleep(500);
            } finally {
                // Restored even when an assertion fails, so later tests write to the real stream.
                System.setErr(stderr);
            }
            assertEquals(List.of("fail-first", "then-this"), service.values);
            assertTrue(reported.toString().contains("onMessage failed on fail-first"), reported.toString());
            // After either stop, poll with a 10 ms timeout is refused as not connected.
            ProducerTest.assertError(___init.CONSUMER_ERROR, call(listener, "poll", 10L, true), "not connected");
        }
    }

    /**
     * Checks every 20 ms for up to 30 seconds, then asserts at least count values and prints what
     * arrived on failure.
     */
    private static void awaitValues(RecordingService service, int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (service.values.size() < count && System.currentTimeMillis() < deadline) {
            TimeUnit.MILLISECONDS.sleep(20);
        }
        assertTrue(service.values.size() >= count, service.values.toString());
    }
}
