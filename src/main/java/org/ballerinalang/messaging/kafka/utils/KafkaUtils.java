/*
 * Gives the natives their shared plumbing. Config records become client Properties through field
 * tables that copy a field only when it is set. Clients live in an object's native data under the
 * NATIVE_ keys; withConsumer, withProducer and inTransaction fetch them, and run turns any thrown
 * exception into a Ballerina error, so natives return errors instead of throwing. The remaining
 * helpers convert between Kafka's partitions and offsets and the module's TopicPartition,
 * PartitionOffset and array values.
 */
package org.ballerinalang.messaging.kafka.utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import ballerina.kafka.___init;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.PartitionInfo;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Shared by the natives: config records to client properties, records to and from Kafka's
 * types, errors, and the client kept in an object's native data.
 */
public class KafkaUtils {

    /**
     * Native-data keys shared by the natives; Connect and the consumer Close set and clear this
     * one, and null under it means not connected.
     */
    public static final String NATIVE_CONSUMER = "KafkaConsumer";
    /**
     * Set by Init and cleared by the producer Close; withProducer treats null as closed or not
     * initialised.
     */
    public static final String NATIVE_PRODUCER = "KafkaProducer";
    /**
     * Set to true only for a transactional producer; inTransaction checks it for null, and Close
     * leaves it in place.
     */
    public static final String NATIVE_TRANSACTIONAL = "KafkaTransactional";
    /**
     * The service Register attaches and Start hands batches to.
     */
    public static final String NATIVE_SERVICE = "KafkaService";
    /**
     * The running PollLoop; Start refuses to start while it is set, and Stop clears it before
     * stopping the loop.
     */
    public static final String NATIVE_POLL_LOOP = "KafkaPollLoop";

    // Record field -> client property; a field at nil, "" or -1 is left out.
    private static final String[][] CONSUMER_FIELDS = {
            {"bootstrapServers", ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG},
            {"groupId", ConsumerConfig.GROUP_ID_CONFIG},
            {"offsetReset", ConsumerConfig.AUTO_OFFSET_RESET_CONFIG},
            {"partitionAssignmentStrategy", ConsumerConfig.PARTITION_ASSIGNMENT_STRATEGY_CONFIG},
            {"metricsRecordingLevel", ConsumerConfig.METRICS_RECORDING_LEVEL_CONFIG},
            {"metricsReporterClasses", ConsumerConfig.METRIC_REPORTER_CLASSES_CONFIG},
            {"clientId", ConsumerConfig.CLIENT_ID_CONFIG},
            {"interceptorClasses", ConsumerConfig.INTERCEPTOR_CLASSES_CONFIG},
            {"isolationLevel", ConsumerConfig.ISOLATION_LEVEL_CONFIG},
            {"sessionTimeoutInMillis", ConsumerConfig.SESSION_TIMEOUT_MS_CONFIG},
            {"heartBeatIntervalInMillis", ConsumerConfig.HEARTBEAT_INTERVAL_MS_CONFIG},
            {"metadataMaxAgeInMillis", ConsumerConfig.METADATA_MAX_AGE_CONFIG},
            {"autoCommitIntervalInMillis", ConsumerConfig.AUTO_COMMIT_INTERVAL_MS_CONFIG},
            {"maxPartitionFetchBytes", ConsumerConfig.MAX_PARTITION_FETCH_BYTES_CONFIG},
            {"sendBuffer", ConsumerConfig.SEND_BUFFER_CONFIG},
            {"receiveBuffer", ConsumerConfig.RECEIVE_BUFFER_CONFIG},
            {"fetchMinBytes", ConsumerConfig.FETCH_MIN_BYTES_CONFIG},
            {"fetchMaxBytes", ConsumerConfig.FETCH_MAX_BYTES_CONFIG},
            {"fetchMaxWaitTimeInMillis", ConsumerConfig.FETCH_MAX_WAIT_MS_CONFIG},
            {"reconnectBackoffTimeMaxInMillis", ConsumerConfig.RECONNECT_BACKOFF_MAX_MS_CONFIG},
            {"retryBackoffInMillis", ConsumerConfig.RETRY_BACKOFF_MS_CONFIG},
            {"metricsSampleWindowInMillis", ConsumerConfig.METRICS_SAMPLE_WINDOW_MS_CONFIG},
            {"metricsNumSamples", ConsumerConfig.METRICS_NUM_SAMPLES_CONFIG},
            {"requestTimeoutInMillis", ConsumerConfig.REQUEST_TIMEOUT_MS_CONFIG},
            {"connectionMaxIdleTimeInMillis", ConsumerConfig.CONNECTIONS_MAX_IDLE_MS_CONFIG},
            {"maxPollRecords", ConsumerConfig.MAX_POLL_RECORDS_CONFIG},
            {"maxPollInterval", ConsumerConfig.MAX_POLL_INTERVAL_MS_CONFIG},
            {"reconnectBackoffTimeInMillis", ConsumerConfig.RECONNECT_BACKOFF_MS_CONFIG},
            {"defaultApiTimeoutInMillis", ConsumerConfig.DEFAULT_API_TIMEOUT_MS_CONFIG},
            {"checkCRCS", ConsumerConfig.CHECK_CRCS_CONFIG},
            {"excludeInternalTopics", ConsumerConfig.EXCLUDE_INTERNAL_TOPICS_CONFIG}};

    /**
     * Producer counterpart of the consumer table, read by producerProperties through the same copy
     * rule.
     */
    private static final String[][] PRODUCER_FIELDS = {
            {"bootstrapServers", ProducerConfig.BOOTSTRAP_SERVERS_CONFIG},
            {"acks", ProducerConfig.ACKS_CONFIG},
            {"compressionType", ProducerConfig.COMPRESSION_TYPE_CONFIG},
            {"clientId", ProducerConfig.CLIENT_ID_CONFIG},
            {"metricsRecordingLevel", ProducerConfig.METRICS_RECORDING_LEVEL_CONFIG},
            {"metricReporterClasses", ProducerConfig.METRIC_REPORTER_CLASSES_CONFIG},
            {"partitionerClass", ProducerConfig.PARTITIONER_CLASS_CONFIG},
            {"interceptorClasses", ProducerConfig.INTERCEPTOR_CLASSES_CONFIG},
            {"transactionalId", ProducerConfig.TRANSACTIONAL_ID_CONFIG},
            {"bufferMemory", ProducerConfig.BUFFER_MEMORY_CONFIG},
            {"retryCount", ProducerConfig.RETRIES_CONFIG},
            {"batchSize", ProducerConfig.BATCH_SIZE_CONFIG},
            {"linger", ProducerConfig.LINGER_MS_CONFIG},
            {"sendBuffer", ProducerConfig.SEND_BUFFER_CONFIG},
            {"receiveBuffer", ProducerConfig.RECEIVE_BUFFER_CONFIG},
            {"maxRequestSize", ProducerConfig.MAX_REQUEST_SIZE_CONFIG},
            {"reconnectBackoffTimeInMillis", ProducerConfig.RECONNECT_BACKOFF_MS_CONFIG},
            {"reconnectBackoffMaxTimeInMillis", ProducerConfig.RECONNECT_BACKOFF_MAX_MS_CONFIG},
            {"retryBackoffTimeInMillis", ProducerConfig.RETRY_BACKOFF_MS_CONFIG},
            {"maxBlock", ProducerConfig.MAX_BLOCK_MS_CONFIG},
            {"requestTimeoutInMillis", ProducerConfig.REQUEST_TIMEOUT_MS_CONFIG},
            {"metadataMaxAgeInMillis", ProducerConfig.METADATA_MAX_AGE_CONFIG},
            {"metricsSampleWindowInMillis", ProducerConfig.METRICS_SAMPLE_WINDOW_MS_CONFIG},
            {"metricsNumSamples", ProducerConfig.METRICS_NUM_SAMPLES_CONFIG},
            {"maxInFlightRequestsPerConnection", ProducerConfig.MAX_IN_FLIGHT_REQUESTS_PER_CONNECTION},
            {"connectionsMaxIdleTimeInMillis", ProducerConfig.CONNECTIONS_MAX_IDLE_MS_CONFIG},
            {"transactionTimeoutInMillis", ProducerConfig.TRANSACTION_TIMEOUT_CONFIG}};

    /**
     * The key store and trust store records share the field names location and password, so each
     * sub-record has its own table mapping them to different ssl properties.
     */
    private static final String[][] KEY_STORE_FIELDS = {{"keyStoreType", "ssl.keystore.type"},
            {"location", "ssl.keystore.location"}, {"password", "ssl.keystore.password"},
            {"keyManagerAlgorithm", "ssl.keymanager.algorithm"}};
    private static final String[][] TRUST_STORE_FIELDS = {{"trustStoreType", "ssl.truststore.type"},
            {"location", "ssl.truststore.location"}, {"password", "ssl.truststore.password"},
            {"trustManagerAlgorithm", "ssl.trustmanager.algorithm"}};
    private static final String[][] PROTOCOL_FIELDS = {{"securityProtocol", "security.protocol"},
            {"sslProtocol", "ssl.protocol"}, {"sslProtocolVersions", "ssl.enabled.protocols"}};
    /**
     * Read from the secureSocket record itself, not from one of its nested records.
     */
    private static final String[][] SECURE_SOCKET_FIELDS = {{"sslProvider", "ssl.provider"},
            {"sslKeyPassword", "ssl.key.password"}, {"sslCipherSuites", "ssl.cipher.suites"},
            {"sslEndpointIdentificationAlgorithm", "ssl.endpoint.identification.algorithm"},
            {"sslSecureRandomImplementation", "ssl.secure.random.implementation"}};

    /** A step on a Kafka client that may fail; its failure becomes the module's error. */
    public interface ClientAction<C> {
        /**
         * Declared to throw Exception so checked failures, such as an ExecutionException from a
         * send's Future, can pass through to run without wrapping.
         */
        Object apply(C client) throws Exception;
    }

    /**
     * The order decides clashes: table fields first, then secure socket settings and free-form
     * properties, which may override them, and the byte-array deserializers last, which nothing
     * can override.
     */
    public static Properties consumerProperties(MapValue config) {
        Properties properties = new Properties();
        copy(config, CONSUMER_FIELDS, properties);
        // Kafka refuses an explicit auto commit without a group, so it is set only with one.
        if (properties.containsKey(ConsumerConfig.GROUP_ID_CONFIG)) {
            // Set from the string form of autoCommit, so true becomes "true".
            properties.put(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, String.valueOf(config.get("autoCommit")));
        }
        copyCommon(config, properties);
        properties.put(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG, ByteArrayDeserializer.class.getName());
        properties.put(ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG, ByteArrayDeserializer.class.getName());
        return properties;
    }

    /**
     * Built in the same order as the consumer's properties, so free-form entries cannot replace
     * the byte-array serializers.
     */
    public static Properties producerProperties(MapValue config) {
        Properties properties = new Properties();
        copy(config, PRODUCER_FIELDS, properties);
        // false is the record's default, so only an asked-for idempotence is set; Kafka's own
        // default then applies, which a transactional producer needs.
        if (Boolean.TRUE.equals(config.get("enableIdempotence"))) {
            properties.put(ProducerConfig.ENABLE_IDEMPOTENCE_CONFIG, "true");
        }
        copyCommon(config, properties);
        properties.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, ByteArraySerializer.class.getName());
        properties.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, ByteArraySerializer.class.getName());
        return properties;
    }

    // The secure socket settings and the "name=value" entries of properties.
    private static void copyCommon(MapValue config, Properties properties) {
        MapValue secureSocket = (MapValue) config.get("secureSocket");
        if (secureSocket != null) {
            // A missing keyStore, trustStore or protocol sub-record is nil, which copy skips.
            copy((MapValue) secureSocket.get("keyStore"), KEY_STORE_FIELDS, properties);
            copy((MapValue) secureSocket.get("trustStore"), TRUST_STORE_FIELDS, properties);
            copy((MapValue) secureSocket.get("protocol"), PROTOCOL_FIELDS, properties);
            copy(secureSocket, SECURE_SOCKET_FIELDS, properties);
        }
        ArrayValue entries = (ArrayValue) config.get("properties");
        if (entries != null) {
            // Each entry splits at its first '=', so values may contain '=': " a.b = x=y" gives
            // name "a.b" and value "x=y" after trimming.
            for (String entry : entries.getStringArray()) {
                int separator = entry.indexOf('=');
                if (separator < 0) {
                    // Connect and Init call this inside run, so a malformed entry becomes their
                    // error result and no client is built.
                    throw new IllegalArgumentException("property '" + entry + "' is not name=value");
                }
                properties.put(entry.substring(0, separator).trim(), entry.substring(separator + 1).trim());
            }
        }
    }

    private static void copy(MapValue record, String[][] fields, Properties properties) {
        if (record == null) {
            return;
        }
        for (String[] field : fields) {
            Object value = record.get(field[0]);
            // -1 is a sentinel only as a Long, so sessionTimeoutInMillis -1 is left out while 0
            // and false are copied as "0" and "false".
            if (value != null && !"".equals(value) && !Long.valueOf(-1).equals(value)) {
                properties.put(field[1], String.valueOf(value));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static KafkaConsumer<byte[], byte[]> getConsumer(ObjectValue consumerObject) {
        // Null when the object was never connected or has been closed.
        return (KafkaConsumer<byte[], byte[]>) consumerObject.getNativeData(NATIVE_CONSUMER);
    }

    /** Runs the action on the consumer's client; no client, or a failure, gives a ConsumerError. */
    public static Object withConsumer(ObjectValue consumerObject, ClientAction<KafkaConsumer<byte[], byte[]>> action) {
        KafkaConsumer<byte[], byte[]> consumer = getConsumer(consumerObject);
        if (consumer == null) {
            return createError(___init.CONSUMER_ERROR, "Kafka consumer is not connected");
        }
        // Run with ConsumerError as the reason, so each consumer native returns its failures
        // rather than throwing them.
        return run(consumer, action, ___init.CONSUMER_ERROR);
    }

    /** Runs the action on the producer's client; no client, or a failure, gives a ProducerError. */
    @SuppressWarnings("unchecked")
    public static Object withProducer(ObjectValue producerObject, ClientAction<KafkaProducer<byte[], byte[]>> action) {
        KafkaProducer<byte[], byte[]> producer =
                (KafkaProducer<byte[], byte[]>) producerObject.getNativeData(NATIVE_PRODUCER);
        if (producer == null) {
            return createError(___init.PRODUCER_ERROR, "Kafka producer is closed or not initialized");
        }
        return run(producer, action, ___init.PRODUCER_ERROR);
    }

    /** As withProducer; a transactional producer runs the action in a transaction of its own. */
    public static Object inTransaction(ObjectValue producerObject, ClientAction<KafkaProducer<byte[], byte[]>> action) {
        // A non-transactional producer runs the action without a transaction.
        if (producerObject.getNativeData(NATIVE_TRANSACTIONAL) == null) {
            return withProducer(producerObject, action);
        }
        return withProducer(producerObject, producer -> {
            // One transaction per call: begun, the action run, then committed; any exception
            // aborts it and is rethrown for run to report. So each Send is committed on its own,
            // and a failing action's records are aborted.
            producer.beginTransaction();
            try {
                Object result = action.apply(producer);
                producer.commitTransaction();
                return result;
            } catch (Exception e) {
                producer.abortTransaction();
                throw e;
            }
        });
    }

    /**
     * An ErrorValue thrown by the action is returned as it is; any other exception becomes an
     * error named by reason, with a message built from the failure and its causes.
     */
    public static <C> Object run(C client, ClientAction<C> action, Object reason) {
        try {
            return action.apply(client);
        } catch (ErrorValue e) {
            return e;
        } catch (Exception e) {
            // An ExecutionException from a Future is replaced by its cause, so the message tells
            // why the send failed, not that a future did.
            Throwable failure = e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
            // A failure without a message is described by its toString instead.
            String message = failure.getMessage() != null ? failure.getMessage() : failure.toString();
            // Kafka tells why a client could not be made in the causes.
            for (Throwable cause = failure.getCause(); cause != null; cause = cause.getCause()) {
                if (cause.getMessage() != null) {
                    message += ": " + cause.getMessage();
                }
            }
            return createError(reason, message);
        }
    }

    public static ErrorValue createError(Object reason, String message) {
        // The message goes into a Detail record, and reason must be a String.
        MapValue detail = creator().createRecordValue("Detail");
        detail.put("message", message);
        return BallerinaErrors.createError((String) reason, detail);
    }

    public static Duration timeout(ObjectValue consumerObject, long duration) {
        // -1 means the consumerConfig's defaultApiTimeoutInMillis; any other value is taken as
        // milliseconds, so 5000 waits five seconds.
        if (duration == -1) {
            MapValue config = (MapValue) consumerObject.get("consumerConfig");
            return Duration.ofMillis((Long) config.get("defaultApiTimeoutInMillis"));
        }
        return Duration.ofMillis(duration);
    }

    public static Strand newStrand() {
        // Each call makes a new Strand on its own Scheduler; the poll loop and the rebalance
        // listener use it to call Ballerina functions from their threads.
        return new Strand(new Scheduler(false));
    }

    public static List<TopicPartition> toTopicPartitions(ArrayValue partitions) {
        // Keeps the array's order, duplicates included.
        List<TopicPartition> topicPartitions = new ArrayList<>();
        for (int i = 0; i < partitions.size(); i++) {
            topicPartitions.add(toTopicPartition((MapValue) partitions.get(i)));
        }
        return topicPartitions;
    }

    public static TopicPartition toTopicPartition(MapValue partition) {
        // The partition number is narrowed from long to int by intValue.
        return new TopicPartition((String) partition.get("topic"), ((Long) partition.get("partition")).intValue());
    }

    public static Map<TopicPartition, OffsetAndMetadata> toOffsets(ArrayValue partitionOffsets) {
        // Keyed by partition, so a partition listed twice keeps its last entry: offsets 5 then 9
        // for the same partition give 9.
        Map<TopicPartition, OffsetAndMetadata> offsets = new java.util.HashMap<>();
        for (int i = 0; i < partitionOffsets.size(); i++) {
            MapValue partitionOffset = (MapValue) partitionOffsets.get(i);
            offsets.put(toTopicPartition((MapValue) partitionOffset.get("partition")),
                    new OffsetAndMetadata((Long) partitionOffset.get("offset")));
        }
        return offsets;
    }

    public static MapValue topicPartitionRecord(TopicPartition topicPartition) {
        MapValue record = creator().createRecordValue("TopicPartition");
        record.put("topic", topicPartition.topic());
        // Widened to long to match the record's integer field.
        record.put("partition", (long) topicPartition.partition());
        return record;
    }

    /**
     * The partition is nested as its own TopicPartition record inside the PartitionOffset record.
     */
    public static MapValue partitionOffsetRecord(TopicPartition topicPartition, long offset) {
        MapValue record = creator().createRecordValue("PartitionOffset");
        record.put("partition", topicPartitionRecord(topicPartition));
        record.put("offset", offset);
        return record;
    }

    public static ArrayValue topicPartitionArray(Collection<TopicPartition> topicPartitions) {
        List<Object> records = new ArrayList<>();
        // Keeps the collection's iteration order; an empty collection gives an empty array.
        for (TopicPartition topicPartition : topicPartitions) {
            records.add(topicPartitionRecord(topicPartition));
        }
        return array(records, ___init.$type$TopicPartition);
    }

    public static ArrayValue partitionInfoArray(List<PartitionInfo> partitionInfos) {
        List<TopicPartition> topicPartitions = new ArrayList<>();
        for (PartitionInfo info : partitionInfos) {
            // Only the topic and partition number are kept from each PartitionInfo.
            topicPartitions.add(new TopicPartition(info.topic(), info.partition()));
        }
        return topicPartitionArray(topicPartitions);
    }

    public static ArrayValue partitionOffsetArray(Map<TopicPartition, Long> offsets) {
        List<Object> records = new ArrayList<>();
        // Records follow the map's iteration order.
        offsets.forEach((topicPartition, offset) -> records.add(partitionOffsetRecord(topicPartition, offset)));
        return array(records, ___init.$type$PartitionOffset);
    }

    public static ArrayValue stringArray(Collection<String> strings) {
        // Copied into a list because array takes a List of Object.
        return array(new ArrayList<>(strings), BTypes.typeString);
    }

    public static ArrayValue array(List<Object> values, BType elementType) {
        // The values are copied into a new Object array and typed as an array of elementType.
        return new ArrayValue(values.toArray(), new BArrayType(elementType, -1));
    }

    private static ValueCreator creator() {
        // TopicPartition, PartitionOffset, ConsumerRecord and Detail records are all created
        // through the ballerina/kafka module's value creator.
        return ValueCreator.getValueCreator("ballerina", "kafka", "");
    }
}
