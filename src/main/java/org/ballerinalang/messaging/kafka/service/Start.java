/*
 * Starts a consumer's listener: it checks that a service is attached, the client is connected and
 * no loop is running, then starts a PollLoop thread and records it in native data for Stop. The
 * loop keeps calling Poll.poll and hands each non-empty batch to the service's onMessage, on the
 * loop thread or on a fixed pool, printing errors to standard error. Stop ends it in a set order:
 * flag, wakeup, join, pool shutdown, then the client is closed.
 */
package org.ballerinalang.messaging.kafka.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ballerina.kafka.___init;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Poll;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Starts the consumer's poll loop on a thread of its own: it polls with pollingTimeoutInMillis
 * every pollingIntervalInMillis and hands each non-empty batch to the attached service's
 * onMessage(consumer, records).
 */
public class Start {

    /**
     * Used when pollingTimeoutInMillis or pollingIntervalInMillis is negative, such as -1.
     */
    private static final long DEFAULT_POLLING_TIMEOUT = 1000;
    private static final long DEFAULT_POLLING_INTERVAL = 100;

    public static Object start(ObjectValue consumer) {
        ObjectValue service = (ObjectValue) consumer.getNativeData(KafkaUtils.NATIVE_SERVICE);
        KafkaConsumer<byte[], byte[]> kafkaConsumer = KafkaUtils.getConsumer(consumer);
        // All three preconditions are tested at once; the message names the first failing one in
        // the order service, client, loop, so a consumer with neither service nor client reports
        // the missing service.
        if (service == null || kafkaConsumer == null || consumer.getNativeData(KafkaUtils.NATIVE_POLL_LOOP) != null) {
            return KafkaUtils.createError(___init.CONSUMER_ERROR, service == null ? "no service is attached"
                    : kafkaConsumer == null ? "Kafka consumer is not connected" : "the listener is already started");
        }
        PollLoop pollLoop = new PollLoop(consumer, service, kafkaConsumer, (MapValue) consumer.get("consumerConfig"));
        // Recorded before the thread starts, so a second start is refused and a Stop called right
        // away finds the loop.
        consumer.addNativeData(KafkaUtils.NATIVE_POLL_LOOP, pollLoop);
        pollLoop.thread.start();
        return null;
    }

    /** The loop of one started consumer. */
    static class PollLoop implements Runnable {

        private final ObjectValue consumer;
        private final ObjectValue service;
        private final KafkaConsumer<byte[], byte[]> kafkaConsumer;
        private final long pollingTimeout;
        private final long pollingInterval;
        /**
         * Fixed pool for onMessage when decoupleProcessing is true; null means batches are handled
         * on the loop thread itself.
         */
        private final ExecutorService decoupled;
        private final Thread thread = new Thread(this, "kafka-listener");
        /**
         * Written by stop on another thread and read by the loop, so volatile is needed for the
         * loop to see the change.
         */
        private volatile boolean running = true;

        PollLoop(ObjectValue consumer, ObjectValue service, KafkaConsumer<byte[], byte[]> kafkaConsumer,
                 MapValue config) {
            this.consumer = consumer;
            this.service = service;
            this.kafkaConsumer = kafkaConsumer;
            // A negative setting falls back to the default: pollingTimeoutInMillis -1 gives 1000
            // ms, while 0 stays 0.
            this.pollingTimeout = orDefault((Long) config.get("pollingTimeoutInMillis"), DEFAULT_POLLING_TIMEOUT);
            this.pollingInterval = orDefault((Long) config.get("pollingIntervalInMillis"), DEFAULT_POLLING_INTERVAL);
            // Pool size comes from concurrentConsumers, or 1 when it is negative; with one thread
            // batches run in the order they were polled, with more they may overlap.
            this.decoupled = Boolean.TRUE.equals(config.get("decoupleProcessing")) ? Executors.newFixedThreadPool(
                    (int) orDefault((Long) config.get("concurrentConsumers"), 1)) : null;
        }

        private static long orDefault(long value, long defaultValue) {
            return value < 0 ? defaultValue : value;
        }

        @Override
        public void run() {
            while (running) {
                // Stop wakes the client up, so a poll then ends with an error that is not reported.
                Object records = Poll.poll(consumer, pollingTimeout);
                // Poll.poll returns an ArrayValue on success and an error value otherwise; an
                // empty array means nothing arrived and is skipped.
                if (records instanceof ArrayValue && ((ArrayValue) records).size() > 0) {
                    if (decoupled != null) {
                        // The loop keeps polling while the pool runs onMessage, so a slow handler
                        // does not hold up the next poll.
                        decoupled.execute(() -> dispatch(records));
                    } else {
                        dispatch(records);
                    }
                } else if (running && !(records instanceof ArrayValue)) {
                    // A poll error while running is printed, and the loop polls again after the
                    // interval.
                    report(records);
                }
                try {
                    // The pause follows every poll, so an idle consumer cycles about every timeout
                    // plus interval: 1000 + 100 = 1100 ms with the defaults.
                    Thread.sleep(pollingInterval);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop even though running is still true.
                    break;
                }
            }
        }

        private void dispatch(Object records) {
            try {
                // onMessage gets a new strand, the consumer object and the batch, each argument
                // followed by true; a non-nil return is taken as an error and printed.
                Object result = service.call(KafkaUtils.newStrand(), "onMessage", consumer, true, records, true);
                if (result != null) {
                    report(result);
                }
            } catch (RuntimeException e) {
                // Caught so a failing handler does not end the loop thread, and later batches are
                // still delivered.
                report(e);
            }
        }

        private static void report(Object error) {
            // A Throwable contributes its message, any other error value its string form.
            System.err.println("error: onMessage: " + (error instanceof Throwable
                    ? ((Throwable) error).getMessage() : error));
        }

        /**
         * The order matters: the flag stops further iterations, wakeup breaks a blocking poll or
         * makes the next one throw at once if the loop is asleep, join waits for the loop thread
         * to stop using the client, then the pool gets up to one minute for dispatched batches.
         * Stop closes the client only after this returns.
         */
        void stop() {
            running = false;
            kafkaConsumer.wakeup();
            try {
                thread.join();
                if (decoupled != null) {
                    decoupled.shutdown();
                    decoupled.awaitTermination(1, TimeUnit.MINUTES);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller; the pool may then be left without
                // the wait.
                Thread.currentThread().interrupt();
            }
        }
    }
}
