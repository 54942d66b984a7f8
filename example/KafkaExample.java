/*
 * Command-line host for the kafka module. It schedules the module initializer, then sends each
 * MESSAGE argument to TOPIC through a Producer as UTF-8 bytes. It reads the messages back by
 * polling a Consumer, then attaches PrintingService to a second Consumer, starts it and waits for
 * its deliveries before stopping it. Object calls go through call, and check rethrows any
 * ErrorValue a call returns, so main's single catch prints it and exits with status 1; fewer than
 * three arguments exits with status 2.
 */
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The host's part, and no more: starts the kafka module, sends each message given to a topic,
 * polls them back, then hands them to a service attached to a second Consumer.
 * Usage: KafkaExample BOOTSTRAP_SERVERS TOPIC MESSAGE...
 */
public class KafkaExample {

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: KafkaExample BOOTSTRAP_SERVERS TOPIC MESSAGE...");
            System.exit(2);
        }
        String topic = args[1];
        // Number of messages to send and later expect back, e.g. arguments "host:9092 t a b" give
        // 2.
        int count = args.length - 2;
        // Runs the module initializer as a function pointer on its own scheduler, which is started
        // before any kafka value is created.
        FutureValue init = new Scheduler(false).scheduleFunction(new Object[1],
                new FPValue<>(ballerina.kafka.___init::$lambda$$moduleInit$, null), null, BTypes.typeAny);
        init.strand.scheduler.start();
        ValueCreator kafka = ValueCreator.getValueCreator("ballerina", "kafka", "");
        try {
            MapValue producerConfig = kafka.createRecordValue("ProducerConfig");
            producerConfig.put("bootstrapServers", args[0]);
            producerConfig.put("maxBlock", 5000L);
            ObjectValue producer = create(kafka, "Producer", producerConfig);
            for (int i = 2; i < args.length; i++) {
                // send takes (value, isSet) pairs: the UTF-8 bytes and the topic go with true,
                // while key, partition and timestamp are left off and reach the native as null
                // with false flags.
                check(call(producer, "send", new ArrayValue(args[i].getBytes(StandardCharsets.UTF_8)), true,
                        topic, true));
            }
            check(call(producer, "close"));

            ObjectValue consumer = create(kafka, "Consumer", consumerConfig(kafka, args[0], topic));
            // Counts records rather than polls: an empty poll leaves received unchanged, so
            // polling repeats until count records have been printed or an error is thrown.
            for (int received = 0; received < count; ) {
                ArrayValue records = (ArrayValue) check(call(consumer, "poll", 1000L, true));
                for (int i = 0; i < records.size(); i++, received++) {
                    System.out.println(describe((MapValue) records.get(i)));
                }
            }
            check(call(consumer, "close"));

            // PrintingService counts this latch down once per delivered record.
            CountDownLatch delivered = new CountDownLatch(count);
            ObjectValue listener = create(kafka, "Consumer", consumerConfig(kafka, args[0], topic));
            check(call(listener, "__attach", new PrintingService(delivered), true, "printer", true));
            check(call(listener, "__start"));
            // Waits for all records or 30 seconds, whichever comes first; the boolean result is
            // ignored and the stop runs either way.
            delivered.await(30, TimeUnit.SECONDS);
            check(call(listener, "__gracefulStop"));
        } catch (ErrorValue error) {
            System.err.println("error: " + error.getMessage());
            System.exit(1);
        }
    }

    private static MapValue consumerConfig(ValueCreator kafka, String bootstrapServers, String topic) {
        MapValue config = kafka.createRecordValue("ConsumerConfig");
        config.put("bootstrapServers", bootstrapServers);
        // A new group id on every call means the group has no committed offsets, so offsetReset
        // earliest makes each consumer read the topic from its start and see the messages sent
        // above.
        config.put("groupId", "example-" + System.nanoTime());
        config.put("offsetReset", "earliest");
        config.put("topics", new ArrayValue(new Object[]{topic}, new org.ballerinalang.jvm.types.BArrayType(
                BTypes.typeString, -1)));
        return config;
    }

    private static ObjectValue create(ValueCreator kafka, String type, MapValue config) {
        // The trailing pair passes the config with its isSet flag true.
        return kafka.createObjectValue(type, new Scheduler(false), null, null, new Object[]{config, true});
    }

    private static Object call(ObjectValue object, String function, Object... args) {
        // Every call runs on a new Strand over a new Scheduler.
        return object.call(new Strand(new Scheduler(false)), function, args);
    }

    /**
     * Natives report failure by returning an ErrorValue; rethrowing it lets main's single catch
     * handle every step.
     */
    private static Object check(Object result) {
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return result;
    }

    /**
     * Produces "topic partition offset text", e.g. "t 0 5 hello" for a record whose value bytes
     * decode to hello in UTF-8.
     */
    private static String describe(MapValue record) {
        return record.get("topic") + " " + record.get("partition") + " " + record.get("offset") + " "
                + new String(((ArrayValue) record.get("value")).getBytes(), StandardCharsets.UTF_8);
    }

    /** A service as the host would hand it in: prints each record onMessage receives. */
    static class PrintingService extends AbstractObjectValue {

        private final CountDownLatch delivered;

        PrintingService(CountDownLatch delivered) {
            super(new BObjectType("PrintingService", new BPackage("example", "printer", ""), 1));
            this.delivered = delivered;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // The function name is not checked: every call reads args[2] as the records array and
            // counts the latch down once per record.
            ArrayValue records = (ArrayValue) args[2];
            for (int i = 0; i < records.size(); i++) {
                System.out.println("onMessage: " + describe((MapValue) records.get(i)));
                delivered.countDown();
            }
            return null;
        }

        @Override
        public Object get(String fieldName) {
            // The service has no fields: get answers null and set discards the value.
            return null;
        }

        @Override
        public void set(String fieldName, Object value) {
        }
    }
}
