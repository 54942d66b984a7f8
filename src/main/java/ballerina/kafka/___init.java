/*
 * Builds the runtime side of the kafka module: its record, object and error types, a factory that
 * makes record and object values by type name, and the init, start and stop sequence for this
 * module and its imports. main runs $moduleInit and then $moduleStart on one Scheduler. Each phase
 * runs on a strand whose frames array lets a yielded call save its state and later resume where it
 * stopped. $moduleInit initialises every imported module before ballerina_kafka__init_, which
 * builds the types, registers the value creator and sets the module constants. The static $type$
 * fields are shared by every method here and stay null until $createTypeInstances runs, so both
 * factory methods depend on module init having happened first.
 */
package ballerina.kafka;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Value creator registered for the kafka module. Its two factory methods switch on an exact type
 * name, build a value against the static type fields, and throw BLangRuntimeException for names
 * they do not know.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors for the module, null until $createTypeInstances assigns them. The populate
     * methods then fill in fields and functions on these same objects, so a reference taken
     * between the two steps stays valid and sees the later contents.
     */
    public static BType $type$PartitionOffset;
    public static BType $type$TopicPartition;
    public static BType $type$SecureSocket;
    public static BType $type$KeyStore;
    public static BType $type$TrustStore;
    public static BType $type$Protocols;
    public static BType $type$ConsumerConfig;
    public static BType $type$ConsumerRecord;
    public static BType $type$Consumer;
    public static BType $type$Detail;
    public static BType $type$ConsumerError;
    public static BType $type$ProducerError;
    public static BType $type$ProducerConfig;
    public static BType $type$Producer;
    /**
     * Module-level values assigned in ballerina_kafka__init_. Each has its own BLock companion
     * field, declared right after it.
     */
    public static Object CONSUMER_ERROR;
    public static final BLock $lockCONSUMER_ERROR = new BLock();
    public static Object PRODUCER_ERROR;
    public static final BLock $lockPRODUCER_ERROR = new BLock();
    /**
     * The three values the acks field of ProducerConfig accepts. Each equals the single member of
     * one finite type in that field's union.
     */
    public static Object ACKS_ALL;
    public static final BLock $lockACKS_ALL = new BLock();
    public static Object ACKS_NONE;
    public static final BLock $lockACKS_NONE = new BLock();
    public static Object ACKS_SINGLE;
    public static final BLock $lockACKS_SINGLE = new BLock();
    /**
     * Created in ballerina_kafka__init_ before being passed, together with each module type, to
     * AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue createRecordValue(String typeName) {
        switch (typeName) {
            case "ConsumerConfig":
                // The type field must already be set by $createTypeInstances; called before module
                // init, the value would be built with a null type.
                $value$ConsumerConfig consumerConfig = new $value$ConsumerConfig($type$ConsumerConfig);
                // $init receives the object that is then returned, so whatever it sets is visible
                // to the caller.
                $value$ConsumerConfig.$init(new Strand(null), consumerConfig);
                return consumerConfig;
            case "ConsumerRecord":
                $value$ConsumerRecord consumerRecord = new $value$ConsumerRecord($type$ConsumerRecord);
                $value$ConsumerRecord.$init(new Strand(null), consumerRecord);
                return consumerRecord;
            case "KeyStore":
                $value$KeyStore keyStore = new $value$KeyStore($type$KeyStore);
                $value$KeyStore.$init(new Strand(null), keyStore);
                return keyStore;
            case "SecureSocket":
                $value$SecureSocket secureSocket = new $value$SecureSocket($type$SecureSocket);
                $value$SecureSocket.$init(new Strand(null), secureSocket);
                return secureSocket;
            case "TrustStore":
                $value$TrustStore trustStore = new $value$TrustStore($type$TrustStore);
                $value$TrustStore.$init(new Strand(null), trustStore);
                return trustStore;
            case "PartitionOffset":
                $value$PartitionOffset partitionOffset = new $value$PartitionOffset($type$PartitionOffset);
                $value$PartitionOffset.$init(new Strand(null), partitionOffset);
                return partitionOffset;
            case "ProducerConfig":
                $value$ProducerConfig producerConfig = new $value$ProducerConfig($type$ProducerConfig);
                $value$ProducerConfig.$init(new Strand(null), producerConfig);
                return producerConfig;
            case "Protocols":
                $value$Protocols protocols = new $value$Protocols($type$Protocols);
                $value$Protocols.$init(new Strand(null), protocols);
                return protocols;
            case "Detail":
                $value$Detail detail = new $value$Detail($type$Detail);
                $value$Detail.$init(new Strand(null), detail);
                return detail;
            case "TopicPartition":
                $value$TopicPartition topicPartition = new $value$TopicPartition($type$TopicPartition);
                $value$TopicPartition.$init(new Strand(null), topicPartition);
                return topicPartition;
        }
        // Reached only when no case matched. A null typeName never gets here, because a Java
        // switch on a null String throws NullPointerException first.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Creates a Producer or Consumer and runs its generated initializer "$__init$" with initArgs.
     * That call runs on a new strand built from the caller's scheduler, parent strand and
     * properties. An ErrorValue result is thrown instead of returned, so a caller gets back either
     * an initialised object or an exception. The cast to BObjectType needs the object type fields
     * to exist, which holds only after module init.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map<String, Object>
                                         properties, Object[] initArgs) {
        switch (typeName) {
            case "Producer":
                ObjectValue producer = new $value$Producer((BObjectType) $type$Producer);
                // initArgs must match the generated initializer's signature set in the populate
                // method for the type, a single ProducerConfig or ConsumerConfig.
                Object producerResult = producer.call(new Strand(scheduler, parent, properties), "$__init$", initArgs);
                if (producerResult instanceof ErrorValue) {
                    // The half-built object is dropped here and never handed back.
                    throw (ErrorValue) producerResult;
                }
                return producer;
            case "Consumer":
                ObjectValue consumer = new $value$Consumer((BObjectType) $type$Consumer);
                Object consumerResult = consumer.call(new Strand(scheduler, parent, properties), "$__init$", initArgs);
                if (consumerResult instanceof ErrorValue) {
                    throw (ErrorValue) consumerResult;
                }
                return consumer;
        }
        // Unknown names end here, including record names that createRecordValue accepts, such as
        // "ConsumerConfig".
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    public ___init() {
    }


    /**
     * Entry point that runs the two module phases in turn on one Scheduler. It loads configuration
     * from args, starts listeners and adds a shutdown hook. It then schedules $moduleInit and,
     * only if that did not panic, $moduleStart. A panic in either phase goes to
     * RuntimeUtils.handleRuntimeErrors, and main returns without stopping listeners or exiting.
     * Otherwise each result goes to handleRuntimeReturnValues; after the start phase, listeners
     * are stopped and the JVM exits with status 0.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The hook is registered before any module code runs, so it is in place even if the
        // process is shut down during init.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        FPValue fp;
        // The lambda reads its strand from args[0], which is the single slot of the array passed
        // to scheduleFunction.
        fp = new FPValue<>(___init::$lambda$$moduleInit$, null);
        FutureValue parentCtx = scheduler.scheduleFunction(new Object[1], fp, null, BTypes.typeAny);
        // Room for up to 100 saved frames. Each yielding method here pushes one at
        // frames[resumeIndex++] and pops it on resume, so nesting deeper than 100 yielded calls
        // would run past the end of the array.
        parentCtx.strand.frames = new Object[100];
        // The lines after this read panic and result from the future, so they rely on start
        // returning only after the scheduled function has finished.
        parentCtx.strand.scheduler.start();
        // A panic ends main here; $moduleStart is never scheduled for a module set that failed to
        // initialise.
        if (parentCtx.panic != null) {
            RuntimeUtils.handleRuntimeErrors(parentCtx.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(parentCtx.result);
        // The same scheduler is reused for the start phase, with a new function pointer and a new
        // frames array for its strand.
        fp = new FPValue<>(___init::$lambda$$moduleStart$, null);
        parentCtx = scheduler.scheduleFunction(new Object[1], fp, null, BTypes.typeAny);
        parentCtx.strand.frames = new Object[100];
        parentCtx.strand.scheduler.start();
        if (parentCtx.panic != null) {
            RuntimeUtils.handleRuntimeErrors(parentCtx.panic);
            return;
        }
        // An error returned by a module's start function, rather than a panic, arrives here as the
        // result.
        RuntimeUtils.handleRuntimeReturnValues(parentCtx.result);
        LaunchUtils.stopListeners(false);
        // Exiting explicitly ends the JVM even if non-daemon threads started by listeners or
        // modules are still alive.
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapter with the Object[] signature that FPValue takes. Like every $lambda$ method below, it
     * casts args[0] to the strand and calls the real function, which lets main and $moduleStop
     * schedule it.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Wraps this module's own stop function; $moduleStop schedules it before any import's stop.
     */
    public static Object $lambda$ballerina_kafka__stop_(Object[] args) {
        return ballerina_kafka__stop_((Strand) args[0]);
    }

    /**
     * These adapters forward to the stop function of each imported module. $moduleStop schedules
     * them one at a time in reverse init order.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    /**
     * The java interop module's stop function carries the module's version digits in its name; the
     * adapter name mirrors it.
     */
    public static Object $lambda$ballerinax_java_0_0_0__stop_(Object[] args) {
        return ballerinax.java.___init.ballerinax_java_0_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_system__stop_(Object[] args) {
        return ballerina.system.___init.ballerina_system__stop_((Strand) args[0]);
    }

    /**
     * First half of a two-step build. It creates every type object with its name and package but
     * no fields or functions. That lets the populate methods refer to any type, including types
     * that refer back to themselves: Consumer's rebalance callbacks take a Consumer. Detail is the
     * only record built with false as the fourth argument.
     */
    public static void $createTypeInstances() {
        $type$PartitionOffset = new BRecordType("PartitionOffset", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$TopicPartition = new BRecordType("TopicPartition", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$SecureSocket = new BRecordType("SecureSocket", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$KeyStore = new BRecordType("KeyStore", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$TrustStore = new BRecordType("TrustStore", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$Protocols = new BRecordType("Protocols", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$ConsumerConfig = new BRecordType("ConsumerConfig", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$ConsumerRecord = new BRecordType("ConsumerRecord", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        // Consumer and Producer are object types, filled later with fields, initializers and
        // attached functions rather than just fields.
        $type$Consumer = new BObjectType("Consumer", new BPackage("ballerina", "kafka", ""), 131073);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "kafka", ""), 1, false, 6);
        BPackage consumerErrorPackage = new BPackage("ballerina", "kafka", "");
        // The reason type of each error is a finite type with one string member, so a
        // ConsumerError can only carry the reason "{ballerina/kafka}ConsumerError". That is the
        // same string later stored in CONSUMER_ERROR.
        Set<Object> consumerErrorSet = new LinkedHashSet<>();
        consumerErrorSet.add("{ballerina/kafka}ConsumerError");
        BFiniteType consumerErrorReasonType = new BFiniteType("$anonType$0", consumerErrorSet, 6);
        // The error type gets no detail type here; $populate$type$ConsumerError attaches Detail
        // later.
        $type$ConsumerError = new BErrorType("ConsumerError", consumerErrorPackage, consumerErrorReasonType);
        BPackage producerErrorPackage = new BPackage("ballerina", "kafka", "");
        Set<Object> producerErrorSet = new LinkedHashSet<>();
        // Mirrors the consumer error: one reason string, equal to the value later stored in
        // PRODUCER_ERROR.
        producerErrorSet.add("{ballerina/kafka}ProducerError");
        BFiniteType producerErrorReasonType = new BFiniteType("$anonType$1", producerErrorSet, 6);
        $type$ProducerError = new BErrorType("ProducerError", producerErrorPackage, producerErrorReasonType);
        $type$ProducerConfig = new BRecordType("ProducerConfig", new BPackage("ballerina", "kafka", ""), 1, true, 6);
        $type$Producer = new BObjectType("Producer", new BPackage("ballerina", "kafka", ""), 131073);
    }

    /**
     * Fills PartitionOffset with a TopicPartition and an int offset. The TopicPartition object
     * already exists, so this runs fine before $populate$type$TopicPartition has given it fields.
     */
    public static void $populate$type$PartitionOffset() {
        BRecordType type = (BRecordType) $type$PartitionOffset;
        // LinkedHashMap keeps fields in the order they are put, which fixes the field order seen
        // through the type.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("partition", new BField($type$TopicPartition, "partition", 257));
        fields.put("offset", new BField(BTypes.typeInt, "offset", 257));
        type.setFields(fields);
        // Left null here, unlike Detail, whose rest field type is anydata.
        type.restFieldType = null;
    }

    public static void $populate$type$TopicPartition() {
        BRecordType type = (BRecordType) $type$TopicPartition;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("topic", new BField(BTypes.typeString, "topic", 257));
        fields.put("partition", new BField(BTypes.typeInt, "partition", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * The nested fields point at KeyStore, TrustStore and Protocols objects created earlier, so
     * SecureSocket can be populated before those three. Its five string settings come after the
     * nested records.
     */
    public static void $populate$type$SecureSocket() {
        BRecordType type = (BRecordType) $type$SecureSocket;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("keyStore", new BField($type$KeyStore, "keyStore", 257));
        fields.put("trustStore", new BField($type$TrustStore, "trustStore", 257));
        fields.put("protocol", new BField($type$Protocols, "protocol", 257));
        fields.put("sslProvider", new BField(BTypes.typeString, "sslProvider", 8193));
        fields.put("sslKeyPassword", new BField(BTypes.typeString, "sslKeyPassword", 8193));
        fields.put("sslCipherSuites", new BField(BTypes.typeString, "sslCipherSuites", 8193));
        fields.put("sslEndpointIdentificationAlgorithm", new BField(BTypes.typeString,
                "sslEndpointIdentificationAlgorithm", 8193));
        fields.put("sslSecureRandomImplementation", new BField(BTypes.typeString,
                "sslSecureRandomImplementation", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * KeyStore and TrustStore have the same shape: a store type, location, password and algorithm
     * string. location and password are given a different flag from the other two.
     */
    public static void $populate$type$KeyStore() {
        BRecordType type = (BRecordType) $type$KeyStore;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("keyStoreType", new BField(BTypes.typeString, "keyStoreType", 8193));
        fields.put("location", new BField(BTypes.typeString, "location", 1));
        fields.put("password", new BField(BTypes.typeString, "password", 1));
        fields.put("keyManagerAlgorithm", new BField(BTypes.typeString, "keyManagerAlgorithm", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    public static void $populate$type$TrustStore() {
        BRecordType type = (BRecordType) $type$TrustStore;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("trustStoreType", new BField(BTypes.typeString, "trustStoreType", 8193));
        fields.put("location", new BField(BTypes.typeString, "location", 1));
        fields.put("password", new BField(BTypes.typeString, "password", 1));
        fields.put("trustManagerAlgorithm", new BField(BTypes.typeString, "trustManagerAlgorithm", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Three plain string fields, each built with the same flag as KeyStore's location and
     * password.
     */
    public static void $populate$type$Protocols() {
        BRecordType type = (BRecordType) $type$Protocols;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("securityProtocol", new BField(BTypes.typeString, "securityProtocol", 1));
        fields.put("sslProtocol", new BField(BTypes.typeString, "sslProtocol", 1));
        fields.put("sslProtocolVersions", new BField(BTypes.typeString, "sslProtocolVersions", 1));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Nine string settings, plus the string arrays topics and properties, are typed as a union
     * with nil, so each may hold (). The int and boolean settings use plain types. Every union is
     * a new BUnionType instance rather than a shared one.
     */
    public static void $populate$type$ConsumerConfig() {
        BRecordType type = (BRecordType) $type$ConsumerConfig;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("bootstrapServers", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "bootstrapServers", 1));
        fields.put("groupId", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7), "groupId",
                1));
        fields.put("offsetReset", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "offsetReset", 1));
        fields.put("partitionAssignmentStrategy", new BField(new BUnionType(new BType[]{BTypes.typeString,
                BTypes.typeNull}, 7), "partitionAssignmentStrategy", 1));
        fields.put("metricsRecordingLevel", new BField(new BUnionType(new BType[]{BTypes.typeString,
                BTypes.typeNull}, 7), "metricsRecordingLevel", 1));
        fields.put("metricsReporterClasses", new BField(new BUnionType(new BType[]{BTypes.typeString,
                BTypes.typeNull}, 7), "metricsReporterClasses", 1));
        fields.put("clientId", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7), "clientId",
                1));
        fields.put("interceptorClasses", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "interceptorClasses", 1));
        fields.put("isolationLevel", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "isolationLevel", 1));
        // topics is a string array or nil; the -1 argument is passed to every BArrayType in this
        // method alike.
        fields.put("topics", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1),
                BTypes.typeNull}, 7), "topics", 1));
        fields.put("properties", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeString,
                -1), BTypes.typeNull}, 7), "properties", 1));
        fields.put("sessionTimeoutInMillis", new BField(BTypes.typeInt, "sessionTimeoutInMillis", 1));
        fields.put("heartBeatIntervalInMillis", new BField(BTypes.typeInt, "heartBeatIntervalInMillis", 1));
        fields.put("metadataMaxAgeInMillis", new BField(BTypes.typeInt, "metadataMaxAgeInMillis", 1));
        fields.put("autoCommitIntervalInMillis", new BField(BTypes.typeInt, "autoCommitIntervalInMillis", 1));
        fields.put("maxPartitionFetchBytes", new BField(BTypes.typeInt, "maxPartitionFetchBytes", 1));
        fields.put("sendBuffer", new BField(BTypes.typeInt, "sendBuffer", 1));
        fields.put("receiveBuffer", new BField(BTypes.typeInt, "receiveBuffer", 1));
        fields.put("fetchMinBytes", new BField(BTypes.typeInt, "fetchMinBytes", 1));
        fields.put("fetchMaxBytes", new BField(BTypes.typeInt, "fetchMaxBytes", 1));
        fields.put("fetchMaxWaitTimeInMillis", new BField(BTypes.typeInt, "fetchMaxWaitTimeInMillis", 1));
        fields.put("reconnectBackoffTimeMaxInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeMaxInMillis", 1));
        fields.put("retryBackoffInMillis", new BField(BTypes.typeInt, "retryBackoffInMillis", 1));
        fields.put("metricsSampleWindowInMillis", new BField(BTypes.typeInt, "metricsSampleWindowInMillis", 1));
        fields.put("metricsNumSamples", new BField(BTypes.typeInt, "metricsNumSamples", 1));
        fields.put("requestTimeoutInMillis", new BField(BTypes.typeInt, "requestTimeoutInMillis", 1));
        fields.put("connectionMaxIdleTimeInMillis", new BField(BTypes.typeInt, "connectionMaxIdleTimeInMillis", 1));
        fields.put("maxPollRecords", new BField(BTypes.typeInt, "maxPollRecords", 1));
        fields.put("maxPollInterval", new BField(BTypes.typeInt, "maxPollInterval", 1));
        fields.put("reconnectBackoffTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeInMillis", 1));
        fields.put("pollingTimeoutInMillis", new BField(BTypes.typeInt, "pollingTimeoutInMillis", 1));
        fields.put("pollingIntervalInMillis", new BField(BTypes.typeInt, "pollingIntervalInMillis", 1));
        fields.put("concurrentConsumers", new BField(BTypes.typeInt, "concurrentConsumers", 1));
        fields.put("defaultApiTimeoutInMillis", new BField(BTypes.typeInt, "defaultApiTimeoutInMillis", 1));
        fields.put("autoCommit", new BField(BTypes.typeBoolean, "autoCommit", 1));
        fields.put("checkCRCS", new BField(BTypes.typeBoolean, "checkCRCS", 1));
        fields.put("excludeInternalTopics", new BField(BTypes.typeBoolean, "excludeInternalTopics", 1));
        fields.put("decoupleProcessing", new BField(BTypes.typeBoolean, "decoupleProcessing", 1));
        // Same $type$SecureSocket object that ProducerConfig's secureSocket field uses, so both
        // configs share one descriptor.
        fields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Describes one received record: key and value as byte arrays, offset, partition and timestamp
     * as ints, and topic as a string. Every field uses the same flag as the PartitionOffset
     * fields.
     */
    public static void $populate$type$ConsumerRecord() {
        BRecordType type = (BRecordType) $type$ConsumerRecord;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("key", new BField(new BArrayType(BTypes.typeByte, -1), "key", 257));
        fields.put("value", new BField(new BArrayType(BTypes.typeByte, -1), "value", 257));
        fields.put("offset", new BField(BTypes.typeInt, "offset", 257));
        fields.put("partition", new BField(BTypes.typeInt, "partition", 257));
        fields.put("timestamp", new BField(BTypes.typeInt, "timestamp", 257));
        fields.put("topic", new BField(BTypes.typeString, "topic", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Gives Consumer one field, a nilable ConsumerConfig, and two initializers that each take a
     * ConsumerConfig. createObjectValue calls "$__init$"; the other is "__init". It then installs
     * thirty attached functions. Five are hooks whose names start with two underscores and return
     * error|(). One is init, taking a ConsumerConfig. The remaining twenty-four each return
     * ConsumerError|() or a value|ConsumerError union.
     */
    public static void $populate$type$Consumer() {
        BObjectType type = (BObjectType) $type$Consumer;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("consumerConfig", new BField(new BUnionType(new BType[]{$type$ConsumerConfig, BTypes.typeNull}, 7),
                "consumerConfig", 1));
        type.setFields(fields);
        type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{$type$ConsumerConfig}, null, BTypes.typeNull), 9));
        type.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{$type$ConsumerConfig}, null, BTypes.typeNull), 9));
        // Sized for exactly the thirty slots set below. Adding a function means growing this
        // length too, or the array write throws; a shorter list would leave null slots.
        AttachedFunction[] functions = new AttachedFunction[30];
        functions[0] = new AttachedFunction("__start", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{BTypes.typeError,
                        BTypes.typeNull}, 5)), 9);
        functions[1] = new AttachedFunction("__gracefulStop", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{BTypes.typeError,
                        BTypes.typeNull}, 5)), 9);
        functions[2] = new AttachedFunction("__immediateStop", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{BTypes.typeError,
                        BTypes.typeNull}, 5)), 9);
        // __attach takes any service plus an optional string; __detach, below, takes only the
        // service.
        functions[3] = new AttachedFunction("__attach", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{BTypes.typeAnyService, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7)},
                null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5)), 9);
        functions[4] = new AttachedFunction("__detach", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{BTypes.typeAnyService}, null, new BUnionType(new BType[]{BTypes.typeError,
                        BTypes.typeNull}, 5)), 9);
        // init returns ConsumerError|(), unlike the hooks above, which return the general error
        // type.
        functions[5] = new AttachedFunction("init", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{$type$ConsumerConfig}, null, new BUnionType(new BType[]{$type$ConsumerError,
                        BTypes.typeNull}, 5)), 8);
        functions[6] = new AttachedFunction("assign", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType($type$TopicPartition, -1)}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[7] = new AttachedFunction("close", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{BTypes.typeInt}, null, new BUnionType(new BType[]{$type$ConsumerError,
                        BTypes.typeNull}, 5)), 65545);
        functions[8] = new AttachedFunction("commit", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{$type$ConsumerError,
                        BTypes.typeNull}, 5)), 65545);
        functions[9] = new AttachedFunction("commitOffset", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType($type$PartitionOffset, -1), BTypes.typeInt}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[10] = new AttachedFunction("connect", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{$type$ConsumerError,
                        BTypes.typeNull}, 5)), 65545);
        // Query operations return the data or a ConsumerError in one union. Their union tag
        // differs from the one used by the ConsumerError|() operations.
        functions[11] = new AttachedFunction("getAssignment", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{new BArrayType($type$TopicPartition, -1),
                        $type$ConsumerError}, 4)), 65545);
        // Several operations take a trailing int argument alongside their main input;
        // getAvailableTopics takes only that int.
        functions[12] = new AttachedFunction("getAvailableTopics", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{BTypes.typeInt}, null, new BUnionType(new BType[]{new BArrayType(BTypes.typeString,
                        -1), $type$ConsumerError}, 4)), 65545);
        functions[13] = new AttachedFunction("getBeginningOffsets", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType($type$TopicPartition, -1), BTypes.typeInt}, null,
                new BUnionType(new BType[]{new BArrayType($type$PartitionOffset, -1), $type$ConsumerError}, 4)),
                65545);
        functions[14] = new AttachedFunction("getCommittedOffset", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{$type$TopicPartition, BTypes.typeInt}, null, new BUnionType(new BType[]{$type$PartitionOffset,
                        $type$ConsumerError}, 4)), 65545);
        functions[15] = new AttachedFunction("getEndOffsets", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType($type$TopicPartition, -1), BTypes.typeInt}, null,
                new BUnionType(new BType[]{new BArrayType($type$PartitionOffset, -1), $type$ConsumerError}, 4)),
                65545);
        functions[16] = new AttachedFunction("getPausedPartitions", (BObjectType) $type$Consumer, new BFunctionType
                (new BType[]{}, null, new BUnionType(new BType[]{new BArrayType(
                        $type$TopicPartition, -1), $type$ConsumerError}, 4)), 65545);
        functions[17] = new AttachedFunction("getPositionOffset", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{$type$TopicPartition, BTypes.typeInt}, null, new BUnionType(new BType[]{
                        BTypes.typeInt, $type$ConsumerError}, 4)), 65545);
        functions[18] = new AttachedFunction("getSubscription", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{}, null, new BUnionType(new BType[]{new BArrayType(BTypes.typeString,
                        -1), $type$ConsumerError}, 4)), 65545);
        functions[19] = new AttachedFunction("getTopicPartitions", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{BTypes.typeString, BTypes.typeInt}, null, new BUnionType(new BType[]{new BArrayType(
                        $type$TopicPartition, -1), $type$ConsumerError}, 4)), 65545);
        functions[20] = new AttachedFunction("pause", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                {new BArrayType($type$TopicPartition, -1)}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        // poll takes an int and returns an array of ConsumerRecord values or a ConsumerError.
        functions[21] = new AttachedFunction("poll", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                {BTypes.typeInt}, null, new BUnionType(new BType[]{new BArrayType(
                        $type$ConsumerRecord, -1), $type$ConsumerError}, 4)), 65545);
        functions[22] = new AttachedFunction("resume", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                {new BArrayType($type$TopicPartition, -1)}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[23] = new AttachedFunction("seek", (BObjectType) $type$Consumer, new BFunctionType(new BType[]
                {$type$PartitionOffset}, null, new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)),
                65545);
        functions[24] = new AttachedFunction("seekToBeginning", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType($type$TopicPartition, -1)}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[25] = new AttachedFunction("seekToEnd", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType($type$TopicPartition, -1)}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[26] = new AttachedFunction("subscribe", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{new BArrayType(BTypes.typeString, -1)}, null,
                new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[27] = new AttachedFunction("subscribeToPattern", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{
                        $type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        // Takes a topic array and two callbacks. Each callback receives the Consumer and a
        // TopicPartition array and returns nil. Building these function types needs $type$Consumer
        // to exist already, which the two-step build guarantees.
        functions[28] = new AttachedFunction("subscribeWithPartitionRebalance", (BObjectType) $type$Consumer,
                new BFunctionType(
                new BType[]{new BArrayType(BTypes.typeString, -1), new BFunctionType(new BType[]
                        {$type$Consumer, new BArrayType($type$TopicPartition, -1)}, null,
                        BTypes.typeNull), new BFunctionType(new BType[]
                        {$type$Consumer, new BArrayType($type$TopicPartition, -1)}, null,
                        BTypes.typeNull)},
                null, new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)), 65545);
        functions[29] = new AttachedFunction("unsubscribe", (BObjectType) $type$Consumer, new BFunctionType(
                new BType[]{}, null, new BUnionType(new BType[]{$type$ConsumerError, BTypes.typeNull}, 5)),
                65545);
        type.setAttachedFunctions(functions);
    }

    /**
     * The shared error detail record: a message string, an optional cause error, and anydata as
     * rest field type, so further anydata fields may be added. Both ConsumerError and
     * ProducerError use it as their detail type.
     */
    public static void $populate$type$Detail() {
        BRecordType type = (BRecordType) $type$Detail;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 257));
        fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(fields);
        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Links Detail to the error type. It needs both objects from $createTypeInstances but does not
     * depend on Detail's fields being filled yet.
     */
    public static void $populate$type$ConsumerError() {
        BErrorType errorType = (BErrorType) $type$ConsumerError;
        errorType.setDetailType($type$Detail);
    }

    public static void $populate$type$ProducerError() {
        BErrorType errorType = (BErrorType) $type$ProducerError;
        errorType.setDetailType($type$Detail);
    }

    /**
     * Producer settings in the same style as ConsumerConfig: nilable strings, then plain int and
     * boolean settings, then secureSocket. acks is the one field with a closed set of values.
     */
    public static void $populate$type$ProducerConfig() {
        BRecordType type = (BRecordType) $type$ProducerConfig;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("bootstrapServers", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "bootstrapServers", 1));
        // acks is a union of three single-value finite types, "all", "0" and "1", the strings
        // later stored in ACKS_ALL, ACKS_NONE and ACKS_SINGLE. Any other string is not a member of
        // this type.
        fields.put("acks", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$2", new LinkedHashSet<>(
                Arrays.asList("all")), 6), new BFiniteType("$anonType$3", new LinkedHashSet<>(
                                Arrays.asList("0")), 6), new BFiniteType("$anonType$4", new LinkedHashSet<>(
                                Arrays.asList("1")), 6)}, 6), "acks", 1));
        fields.put("compressionType", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "compressionType", 1));
        fields.put("clientId", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7), "clientId",
                1));
        fields.put("metricsRecordingLevel", new BField(new BUnionType(new BType[]{BTypes.typeString,
                BTypes.typeNull}, 7), "metricsRecordingLevel", 1));
        fields.put("metricReporterClasses", new BField(new BUnionType(new BType[]{BTypes.typeString,
                BTypes.typeNull}, 7), "metricReporterClasses", 1));
        fields.put("partitionerClass", new BField(new BUnionType(new BType[]{BTypes.typeString,
                BTypes.typeNull}, 7), "partitionerClass", 1));
        fields.put("interceptorClasses", new BField(new BUnionType(
                new BType[]{BTypes.typeString, BTypes.typeNull}, 7), "interceptorClasses", 1));
        fields.put("transactionalId", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7),
                "transactionalId", 1));
        fields.put("bufferMemory", new BField(BTypes.typeInt, "bufferMemory", 1));
        fields.put("retryCount", new BField(BTypes.typeInt, "retryCount", 1));
        fields.put("batchSize", new BField(BTypes.typeInt, "batchSize", 1));
        fields.put("linger", new BField(BTypes.typeInt, "linger", 1));
        fields.put("sendBuffer", new BField(BTypes.typeInt, "sendBuffer", 1));
        fields.put("receiveBuffer", new BField(BTypes.typeInt, "receiveBuffer", 1));
        fields.put("maxRequestSize", new BField(BTypes.typeInt, "maxRequestSize", 1));
        fields.put("reconnectBackoffTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeInMillis", 1));
        fields.put("reconnectBackoffMaxTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffMaxTimeInMillis",
                1));
        fields.put("retryBackoffTimeInMillis", new BField(BTypes.typeInt, "retryBackoffTimeInMillis", 1));
        fields.put("maxBlock", new BField(BTypes.typeInt, "maxBlock", 1));
        fields.put("requestTimeoutInMillis", new BField(BTypes.typeInt, "requestTimeoutInMillis", 1));
        fields.put("metadataMaxAgeInMillis", new BField(BTypes.typeInt, "metadataMaxAgeInMillis", 1));
        fields.put("metricsSampleWindowInMillis", new BField(BTypes.typeInt, "metricsSampleWindowInMillis", 1));
        fields.put("metricsNumSamples", new BField(BTypes.typeInt, "metricsNumSamples", 1));
        fields.put("maxInFlightRequestsPerConnection", new BField(BTypes.typeInt, "maxInFlightRequestsPerConnection",
                1));
        fields.put("connectionsMaxIdleTimeInMillis", new BField(BTypes.typeInt, "connectionsMaxIdleTimeInMillis", 1));
        fields.put("transactionTimeoutInMillis", new BField(BTypes.typeInt, "transactionTimeoutInMillis", 1));
        fields.put("enableIdempotence", new BField(BTypes.typeBoolean, "enableIdempotence", 1));
        fields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 8193));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Gives Producer a nilable producerConfig field and a connectorId string, the same pair of
     * initializers taking a ProducerConfig, and seven attached functions. init returns the general
     * error type or nil. getTopicPartitions returns TopicPartition[]|ProducerError. The other five
     * return ProducerError|().
     */
    public static void $populate$type$Producer() {
        BObjectType type = (BObjectType) $type$Producer;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("producerConfig", new BField(new BUnionType(new BType[]{$type$ProducerConfig, BTypes.typeNull}, 7),
                "producerConfig", 1));
        fields.put("connectorId", new BField(BTypes.typeString, "connectorId", 1));
        type.setFields(fields);
        type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$Producer, new BFunctionType(
                new BType[]{$type$ProducerConfig}, null, BTypes.typeNull), 9));
        type.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Producer, new BFunctionType(
                new BType[]{$type$ProducerConfig}, null, BTypes.typeNull), 9));
        // Sized for exactly the seven slots filled below, indices 0 to 6.
        AttachedFunction[] functions = new AttachedFunction[7];
        functions[0] = new AttachedFunction("init", (BObjectType) $type$Producer, new BFunctionType(
                new BType[]{$type$ProducerConfig}, null, new BUnionType(new BType[]{BTypes.typeError,
                        BTypes.typeNull}, 5)), 8);
        functions[1] = new AttachedFunction("close", (BObjectType) $type$Producer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{$type$ProducerError,
                        BTypes.typeNull}, 5)), 65545);
        // Takes a Consumer, so this type refers to $type$Consumer, which exists before either
        // object is populated.
        functions[2] = new AttachedFunction("commitConsumer", (BObjectType) $type$Producer, new BFunctionType(
                new BType[]{$type$Consumer}, null, new BUnionType(new BType[]{$type$ProducerError,
                        BTypes.typeNull}, 5)), 65545);
        // Takes a PartitionOffset array and a string.
        functions[3] = new AttachedFunction("commitConsumerOffsets", (BObjectType) $type$Producer, new BFunctionType(
                new BType[]{new BArrayType($type$PartitionOffset, -1), BTypes.typeString}, null,
                new BUnionType(new BType[]{$type$ProducerError, BTypes.typeNull}, 5)), 65545);
        functions[4] = new AttachedFunction("flushRecords", (BObjectType) $type$Producer, new BFunctionType(new BType[]
                        {}, null, new BUnionType(new BType[]{$type$ProducerError,
                        BTypes.typeNull}, 5)), 65545);
        functions[5] = new AttachedFunction("getTopicPartitions", (BObjectType) $type$Producer, new BFunctionType(
                new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{
                        new BArrayType($type$TopicPartition, -1), $type$ProducerError}, 4)),
                65545);
        // send takes a byte array, a string, an optional byte array and two optional ints, and
        // returns ProducerError|().
        functions[6] = new AttachedFunction("send", (BObjectType) $type$Producer, new BFunctionType(new BType[]{
                new BArrayType(BTypes.typeByte, -1), BTypes.typeString, new BUnionType(new BType[]
                        {new BArrayType(BTypes.typeByte, -1), BTypes.typeNull}, 7),
                new BUnionType(new BType[]{BTypes.typeInt, BTypes.typeNull}, 7), new BUnionType(
                new BType[]{BTypes.typeInt, BTypes.typeNull}, 7)}, null, new BUnionType(new BType[]
                {$type$ProducerError, BTypes.typeNull}, 5)), 65545);
        type.setAttachedFunctions(functions);
    }

    /**
     * $createTypeInstances must come first, because every populate method casts and fills an
     * object created there and would otherwise hit null. After it, the populate calls only add
     * fields, functions or detail types to existing objects, so their relative order carries no
     * dependency.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$PartitionOffset();
        $populate$type$TopicPartition();
        $populate$type$SecureSocket();
        $populate$type$KeyStore();
        $populate$type$TrustStore();
        $populate$type$Protocols();
        $populate$type$ConsumerConfig();
        $populate$type$ConsumerRecord();
        $populate$type$Consumer();
        $populate$type$Detail();
        $populate$type$ConsumerError();
        $populate$type$ProducerError();
        $populate$type$ProducerConfig();
        $populate$type$Producer();
    }

   /**
    * Builds all types before registering the value creator, so lookups through that creator never
    * see null type fields. The creator is registered under the same package coordinates used by
    * every BPackage here.
    */
   public static Object $currentModuleInit(Strand __strand) {
        $createTypes();
        addValueCreator("ballerina", "kafka", "", new ___init());
        return null;
   }

    /**
     * Runs stop functions in the reverse of $moduleInit's order: this module's stop first, then
     * each import down to lang.annotations. Each stop is scheduled on one scheduler and started
     * before the next is scheduled. A panic is only logged through silentlyLogBadSad, so one
     * failing module does not keep the rest from stopping.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_kafka__stop_, null), null, BTypes.typeNull);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic in the module's own stop is logged but does not skip the imports' stops below.
        if (future.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future.panic);
        }

        // Stop the imported modules
        FutureValue future9 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_system__stop_, null), null, BTypes.typeNull);
        // Each stop strand gets its own frames array of the same size used by main.
        future9.strand.frames = new Object[100];
        future9.strand.scheduler.start();
        if (future9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future9.panic);
        }
        FutureValue future8 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_io__stop_, null), null, BTypes.typeNull);
        future8.strand.frames = new Object[100];
        future8.strand.scheduler.start();
        if (future8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future8.panic);
        }
        FutureValue future7 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerinax_java_0_0_0__stop_, null), null, BTypes.typeNull);
        future7.strand.frames = new Object[100];
        future7.strand.scheduler.start();
        if (future7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future7.panic);
        }
        FutureValue future6 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null), null, BTypes.typeNull);
        future6.strand.frames = new Object[100];
        future6.strand.scheduler.start();
        if (future6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future6.panic);
        }
        FutureValue future5 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null), null, BTypes.typeNull);
        future5.strand.frames = new Object[100];
        future5.strand.scheduler.start();
        if (future5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future5.panic);
        }
        FutureValue future4 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null), null, BTypes.typeNull);
        future4.strand.frames = new Object[100];
        future4.strand.scheduler.start();
        if (future4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future4.panic);
        }
        FutureValue future3 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null), null, BTypes.typeNull);
        future3.strand.frames = new Object[100];
        future3.strand.scheduler.start();
        if (future3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future3.panic);
        }
        FutureValue future2 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null), null, BTypes.typeNull);
        future2.strand.frames = new Object[100];
        future2.strand.scheduler.start();
        if (future2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future2.panic);
        }
        FutureValue future1 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null), null, BTypes.typeNull);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        if (future1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future1.panic);
        }
        FutureValue future21 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null), null, BTypes.typeNull);
        future21.strand.frames = new Object[100];
        future21.strand.scheduler.start();
        if (future21.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future21.panic);
        }
        FutureValue future20 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null), null, BTypes.typeNull);
        future20.strand.frames = new Object[100];
        future20.strand.scheduler.start();
        if (future20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future20.panic);
        }
        FutureValue future19 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null), null, BTypes.typeNull);
        future19.strand.frames = new Object[100];
        future19.strand.scheduler.start();
        if (future19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future19.panic);
        }
        FutureValue future18 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null), null, BTypes.typeNull);
        future18.strand.frames = new Object[100];
        future18.strand.scheduler.start();
        if (future18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future18.panic);
        }
        FutureValue future17 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null), null, BTypes.typeNull);
        future17.strand.frames = new Object[100];
        future17.strand.scheduler.start();
        if (future17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future17.panic);
        }
        FutureValue future16 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null), null, BTypes.typeNull);
        future16.strand.frames = new Object[100];
        future16.strand.scheduler.start();
        if (future16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future16.panic);
        }
        FutureValue future15 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null), null, BTypes.typeNull);
        future15.strand.frames = new Object[100];
        future15.strand.scheduler.start();
        if (future15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future15.panic);
        }
        FutureValue future14 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null), null, BTypes.typeNull);
        future14.strand.frames = new Object[100];
        future14.strand.scheduler.start();
        if (future14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future14.panic);
        }
        FutureValue future13 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null), null, BTypes.typeNull);
        future13.strand.frames = new Object[100];
        future13.strand.scheduler.start();
        if (future13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future13.panic);
        }
        FutureValue future12 = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null), null, BTypes.typeNull);
        future12.strand.frames = new Object[100];
        future12.strand.scheduler.start();
        if (future12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future12.panic);
        }
    }

    /**
     * Module init body, written as a resumable state machine. From state 0 or 1 it builds the
     * types and registers the value creator; if that yields, control leaves the labelled block and
     * a frame is pushed so a later call resumes at state 1. Otherwise it falls through to create
     * the annotation map and set the constants, then to the plain break. It then processes
     * annotations for all fourteen module types plus the acks union and returns null. States 3 to
     * 5 skip straight to annotation processing, and any other state only saves a frame.
     */
    public static Object ballerina_kafka__init_(Strand __strand) {
        // A cancelled strand throws a cancelled-future error before any state is read or changed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame. The cast throws if the top frame belongs to
            // another method, so frames must be popped in the reverse of the order they were
            // pushed.
            ballerina_kafka__init_Frame frame = (ballerina_kafka__init_Frame) __strand.frames[--__strand.resumeIndex];
                    result = frame._0;
                    state = frame.state;
        }
ballerina_kafka__init:
        {
            switch (state) {
                case 0:
                case 1:
                    // Stored before the call so that a yield inside $currentModuleInit, saved
                    // below, resumes at this same call instead of restarting elsewhere.
                    state = 1;
                    $currentModuleInit(__strand);
                    if (__strand.isYielded()) {
                        break ballerina_kafka__init;
                    }
                case 2:
                    // Must exist before the processAnnotations calls below read it; the states
                    // that skip this case never create it.
                    $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    // Module-level values: the two error reasons and the acks settings.
                    CONSUMER_ERROR = "{ballerina/kafka}ConsumerError";
                    PRODUCER_ERROR = "{ballerina/kafka}ProducerError";
                    ACKS_ALL = "all";
                    ACKS_NONE = "0";
                    ACKS_SINGLE = "1";
                    // Falls through the empty cases into the plain break.
                    result = null;
                case 3:
                case 4:
                case 5:
                    // A plain break leaves only the switch, not the labelled block, so execution
                    // goes on to annotation processing.
                    break;
                default:
                    // Unknown states leave the labelled block, skip annotation processing, and go
                    // straight to the frame save.
                    break ballerina_kafka__init;
            }
            // Every processAnnotations call uses the map created in state 2, one type at a time,
            // in the same order as $createTypeInstances.
            AnnotationUtils.processAnnotations($annotation_data, $type$PartitionOffset);
            AnnotationUtils.processAnnotations($annotation_data, $type$TopicPartition);
            AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket);
            AnnotationUtils.processAnnotations($annotation_data, $type$KeyStore);
            AnnotationUtils.processAnnotations($annotation_data, $type$TrustStore);
            AnnotationUtils.processAnnotations($annotation_data, $type$Protocols);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConsumerConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConsumerRecord);
            AnnotationUtils.processAnnotations($annotation_data, $type$Consumer);
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConsumerError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ProducerError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ProducerConfig);
            // A new union of the three acks singletons is built for this call rather than reusing
            // the object held by ProducerConfig's acks field.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$2", new LinkedHashSet<>(
                    Arrays.asList("all")), 6), new BFiniteType("$anonType$3", new LinkedHashSet<>(Arrays.asList("0")), 6),
                    new BFiniteType("$anonType$4", new LinkedHashSet<>(Arrays.asList("1")), 6)}, 6));
            AnnotationUtils.processAnnotations($annotation_data, $type$Producer);
            return result;
        }
        // Suspended: save the frame so the strand can resume here
        ballerina_kafka__init_Frame frame = new ballerina_kafka__init_Frame();
        frame._0 = result;
        frame.state = state;
        // Pushes the frame at the next free slot; the --resumeIndex in the resume block pops it
        // when the strand comes back.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

/**
 * Module start body with no statements of its own. From state 0 it sets result to null and returns
 * it, and states 1 to 3 return the saved result. Any other state pushes a frame holding result and
 * state and returns, so a later resume enters the same switch.
 */
public static Object ballerina_kafka__start_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_kafka__start_Frame frame = (ballerina_kafka__start_Frame) __strand.frames[--__strand.resumeIndex];
                    result = frame._0;
                    state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_kafka__start_Frame frame = new ballerina_kafka__start_Frame();
                frame._0 = result;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

/**
 * Same shape as ballerina_kafka__start_: from state 0 it returns null. $moduleStop schedules it
 * before the imported modules' stop functions.
 */
public static Object ballerina_kafka__stop_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_kafka__stop_Frame frame = (ballerina_kafka__stop_Frame) __strand.frames[--__strand.resumeIndex];
                    result = frame._0;
                    state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_kafka__stop_Frame frame = new ballerina_kafka__stop_Frame();
                frame._0 = result;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Initialises the imported modules and then this module, in a fixed order, as a resumable
     * state machine. Each call has its own state (1, 2, then 6, 10 and so on in steps of 4),
     * stored before the call so that a yield saves it and a resume re-enters at that call. After a
     * call returns, isError records whether the result is an error, and the next case returns it,
     * skipping all later modules. For example, if io's init at state 66 returns an error, case 67
     * returns it and system and kafka are never initialised.
     */
    public static Object $moduleInit(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames form a stack shared by nested calls. If ballerina_kafka__init_ yields, it
            // pushes its frame first and this method then pushes its own on top. On resume this
            // method pops its frame here, re-enters state 74, and the inner call pops the frame
            // beneath.
            $moduleInitFrame frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._ret;
                    isError = frame._0;
                    state = frame.state;
        }
        // Initialise each imported module in order; stop at the first error
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The first import is called without keeping its result, so no error check follows
                // it before object's init.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang_object.___init.ballerina_lang_object__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Only an error value ends the sequence; any other result, including null, falls
                // through to the next module.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang___internal.___init.ballerina_lang___internal__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_array.___init.ballerina_lang_array__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_error.___init.ballerina_lang_error__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_float.___init.ballerina_lang_float__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_future.___init.ballerina_lang_future__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_int.___init.ballerina_lang_int__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_map.___init.ballerina_lang_map__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_value.___init.ballerina_lang_value__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_string.___init.ballerina_lang_string__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_table.___init.ballerina_lang_table__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerinax.java.___init.ballerinax_java_0_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.io.___init.ballerina_io__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.system.___init.ballerina_system__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            // This module's own init runs last, after every import has finished initialising,
            // because it registers values that depend on the runtime being ready.
            case 74:
                state = 74;
                result = ballerina_kafka__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            // State 78, just past the last call, returns the current result at once. So do the
            // numbers of the form 4k and 4k+1 listed after it.
            case 78:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
                return result;
            // Besides a yield, only states outside the listed cases, such as a negative one or one
            // above 78, reach the frame save below.
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        $moduleInitFrame frame = new $moduleInitFrame();
        // result and isError go into _ret and _0, the same fields the resume block reads them back
        // from.
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable pattern and module order as $moduleInit, calling each module's start function
     * instead. main runs it only after $moduleInit completed without a panic. An error result from
     * any start ends the sequence and is returned to main, which hands it to
     * handleRuntimeReturnValues.
     */
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops a $moduleStartFrame, a frame class separate from $moduleInitFrame; the two
            // phases run on different strands, each with its own frames array.
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._ret;
                    isError = frame._0;
                    state = frame.state;
        }
        // Start each imported module in order; stop at the first error
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang_object.___init.ballerina_lang_object__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // As in init, an error here ends the start phase before any later module has
                // started.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang___internal.___init.ballerina_lang___internal__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_array.___init.ballerina_lang_array__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_error.___init.ballerina_lang_error__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_float.___init.ballerina_lang_float__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_future.___init.ballerina_lang_future__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_int.___init.ballerina_lang_int__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_map.___init.ballerina_lang_map__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_value.___init.ballerina_lang_value__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_string.___init.ballerina_lang_string__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_table.___init.ballerina_lang_table__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerinax.java.___init.ballerinax_java_0_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.io.___init.ballerina_io__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.system.___init.ballerina_system__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                // This module's start runs last and, from state 0, returns null, so a clean run
                // ends with a null result.
                result = ballerina_kafka__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
                // A completed run returns here with whatever the last start call returned.
                return result;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        $moduleStartFrame frame = new $moduleStartFrame();
        // The saved state is the number of the call that yielded, so the resume block sends
        // control straight back to that call.
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
