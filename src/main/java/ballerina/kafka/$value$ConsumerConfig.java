/*
 * Presents a Kafka consumer configuration as a Ballerina map, keeping 38 fixed keys in typed Java
 * fields and leaving any other key to the inherited MapValueImpl storage. The type is built with
 * the constructor, and ConsumerConfig__init_ (usually through $init) then seeds each of the 38
 * keys with a default through MapUtils.handleMapStore. Reads and writes meet in get and putValue,
 * which switch on the key name and fall back to the superclass for unknown keys. entrySet, values,
 * containsKey, size and getKeys merge the fixed fields, the optional secureSocket entry and the
 * superclass contents, in a matching order.
 */
package ballerina.kafka;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Representation of the Kafka client configuration values.
 *
 * @param <K> Type of the key.
 * @param <V> Type of the value.
 */
public class $value$ConsumerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The eleven untyped settings: putValue stores the value it receives here with no cast or
     * conversion, and get hands back the same reference.
     */
    Object bootstrapServers;
    Object groupId;
    Object offsetReset;
    Object partitionAssignmentStrategy;
    Object metricsRecordingLevel;
    Object metricsReporterClasses;
    Object clientId;
    Object interceptorClasses;
    Object isolationLevel;
    Object topics;
    Object properties;

    /**
     * The 23 integer settings: putValue converts incoming values through TypeChecker.anyToInt, and
     * the readers box them back to Long. They hold Java's default 0 until the init function writes
     * its defaults.
     */
    long sessionTimeoutInMillis;
    long heartBeatIntervalInMillis;
    long metadataMaxAgeInMillis;
    long autoCommitIntervalInMillis;
    long maxPartitionFetchBytes;
    long sendBuffer;
    long receiveBuffer;
    long fetchMinBytes;
    long fetchMaxBytes;
    long fetchMaxWaitTimeInMillis;
    long reconnectBackoffTimeMaxInMillis;
    long retryBackoffInMillis;
    long metricsSampleWindowInMillis;
    long metricsNumSamples;
    long requestTimeoutInMillis;
    long connectionMaxIdleTimeInMillis;
    long maxPollRecords;
    long maxPollInterval;
    long reconnectBackoffTimeInMillis;
    long pollingTimeoutInMillis;
    long pollingIntervalInMillis;
    long concurrentConsumers;
    long defaultApiTimeoutInMillis;

    /**
     * The four flag settings: putValue assigns them by casting to Boolean, and the readers box
     * them back to Boolean.
     */
    boolean autoCommit;
    boolean checkCRCS;
    boolean excludeInternalTopics;
    boolean decoupleProcessing;

    /**
     * Visible through the map views only while secureSocketPresent is true, so a null here alone
     * does not tell whether the key was ever stored.
     */
    MapValue secureSocket;
    /**
     * Set by putValue on the first store of secureSocket and never reset, because clear and remove
     * both throw. get, containsKey, entrySet, values, size and getKeys all check it before
     * treating secureSocket as a key.
     */
    boolean secureSocketPresent;

    /**
     * Looks up a key by switching on its name, so each of the 38 fixed keys is served from its
     * field without touching the inherited storage.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object get(Object key) {
        // A key that is not a String fails with ClassCastException here, and a null key makes the
        // string switch throw NullPointerException before any case is tried.
        String stringKey = (String) key;
        switch (stringKey) {
            case "bootstrapServers" :
                return bootstrapServers;
            case "groupId" :
                return groupId;
            case "offsetReset" :
                return offsetReset;
            case "partitionAssignmentStrategy" :
                return partitionAssignmentStrategy;
            case "metricsRecordingLevel" :
                return metricsRecordingLevel;
            case "metricsReporterClasses" :
                return metricsReporterClasses;
            case "clientId" :
                return clientId;
            case "interceptorClasses" :
                return interceptorClasses;
            case "isolationLevel" :
                return isolationLevel;
            case "topics" :
                return topics;
            case "properties" :
                return properties;
            // From here the primitive fields are autoboxed, so the caller receives a Long or
            // Boolean copy, and changing that object has no effect on the field.
            case "sessionTimeoutInMillis" :
                return sessionTimeoutInMillis;
            case "heartBeatIntervalInMillis" :
                return heartBeatIntervalInMillis;
            case "metadataMaxAgeInMillis" :
                return metadataMaxAgeInMillis;
            case "autoCommitIntervalInMillis" :
                return autoCommitIntervalInMillis;
            case "maxPartitionFetchBytes" :
                return maxPartitionFetchBytes;
            case "sendBuffer" :
                return sendBuffer;
            case "receiveBuffer" :
                return receiveBuffer;
            case "fetchMinBytes" :
                return fetchMinBytes;
            case "fetchMaxBytes" :
                return fetchMaxBytes;
            case "fetchMaxWaitTimeInMillis" :
                return fetchMaxWaitTimeInMillis;
            case "reconnectBackoffTimeMaxInMillis" :
                return reconnectBackoffTimeMaxInMillis;
            case "retryBackoffInMillis" :
                return retryBackoffInMillis;
            case "metricsSampleWindowInMillis" :
                return metricsSampleWindowInMillis;
            case "metricsNumSamples" :
                return metricsNumSamples;
            case "requestTimeoutInMillis" :
                return requestTimeoutInMillis;
            case "connectionMaxIdleTimeInMillis" :
                return connectionMaxIdleTimeInMillis;
            case "maxPollRecords" :
                return maxPollRecords;
            case "maxPollInterval" :
                return maxPollInterval;
            case "reconnectBackoffTimeInMillis" :
                return reconnectBackoffTimeInMillis;
            case "pollingTimeoutInMillis" :
                return pollingTimeoutInMillis;
            case "pollingIntervalInMillis" :
                return pollingIntervalInMillis;
            case "concurrentConsumers" :
                return concurrentConsumers;
            case "defaultApiTimeoutInMillis" :
                return defaultApiTimeoutInMillis;
            case "autoCommit" :
                return autoCommit;
            case "checkCRCS" :
                return checkCRCS;
            case "excludeInternalTopics" :
                return excludeInternalTopics;
            case "decoupleProcessing" :
                return decoupleProcessing;
            case "secureSocket" :
                // Gives null both when secureSocket was never stored and when null was stored for
                // it. Use containsKey to tell these cases apart.
                return secureSocketPresent ? secureSocket : null;
        }
        // Any key outside the fixed set is read from the inherited map storage.
        return super.get(stringKey);
    }

    /**
     * Stores a value and returns the previous one, writing the fixed keys into their fields so
     * they never reach the inherited storage. As a result, super.entrySet, super.values and
     * super.keySet hold only extra keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected Object putValue(Object key, Object value) {
        // The same cast and null-switch rules as in get apply, so a non-String or null key throws
        // before anything is stored.
        String keyStringValue = (String) key;
        switch (keyStringValue) {
            case "bootstrapServers" :
                Object prevBootstrapServers = bootstrapServers;
                bootstrapServers = value;
                return prevBootstrapServers;
            case "groupId" :
                Object prevGroupId = groupId;
                groupId = value;
                return prevGroupId;
            case "offsetReset" :
                Object prevOffsetReset = offsetReset;
                offsetReset = value;
                return prevOffsetReset;
            case "partitionAssignmentStrategy" :
                Object prevPartitionAssignmentStrategy = partitionAssignmentStrategy;
                partitionAssignmentStrategy = value;
                return prevPartitionAssignmentStrategy;
            case "metricsRecordingLevel" :
                Object prevMetricsRecordingLevel = metricsRecordingLevel;
                metricsRecordingLevel = value;
                return prevMetricsRecordingLevel;
            case "metricsReporterClasses" :
                Object prevMetricsReporterClasses = metricsReporterClasses;
                metricsReporterClasses = value;
                return prevMetricsReporterClasses;
            case "clientId" :
                Object prevClientId = clientId;
                clientId = value;
                return prevClientId;
            case "interceptorClasses" :
                Object prevInterceptorClasses = interceptorClasses;
                interceptorClasses = value;
                return prevInterceptorClasses;
            case "isolationLevel" :
                Object prevIsolationLevel = isolationLevel;
                isolationLevel = value;
                return prevIsolationLevel;
            case "topics" :
                Object prevTopics = topics;
                topics = value;
                return prevTopics;
            case "properties" :
                Object prevProperties = properties;
                properties = value;
                return prevProperties;
            case "sessionTimeoutInMillis" :
                // The old value is boxed before conversion. For example, storing 10 under
                // sessionTimeoutInMillis right after init returns Long -1 and leaves the field at
                // 10.
                Long prevSessionTimeoutInMillis = sessionTimeoutInMillis;
                // The conversion, and any error for a value it cannot convert, come from
                // TypeChecker.anyToInt. If it throws, the assignment does not happen and the field
                // keeps its old value.
                sessionTimeoutInMillis = TypeChecker.anyToInt(value);
                return prevSessionTimeoutInMillis;
            case "heartBeatIntervalInMillis" :
                Long prevHeartBeatIntervalInMillis = heartBeatIntervalInMillis;
                heartBeatIntervalInMillis = TypeChecker.anyToInt(value);
                return prevHeartBeatIntervalInMillis;
            case "metadataMaxAgeInMillis" :
                Long prevMetadataMaxAgeInMillis = metadataMaxAgeInMillis;
                metadataMaxAgeInMillis = TypeChecker.anyToInt(value);
                return prevMetadataMaxAgeInMillis;
            case "autoCommitIntervalInMillis" :
                Long prevAutoCommitIntervalInMillis = autoCommitIntervalInMillis;
                autoCommitIntervalInMillis = TypeChecker.anyToInt(value);
                return prevAutoCommitIntervalInMillis;
            case "maxPartitionFetchBytes" :
                Long prevMaxPartitionFetchBytes = maxPartitionFetchBytes;
                maxPartitionFetchBytes = TypeChecker.anyToInt(value);
                return prevMaxPartitionFetchBytes;
            case "sendBuffer" :
                Long prevSendBuffer = sendBuffer;
                sendBuffer = TypeChecker.anyToInt(value);
                return prevSendBuffer;
            case "receiveBuffer" :
                Long prevReceiveBuffer = receiveBuffer;
                receiveBuffer = TypeChecker.anyToInt(value);
                return prevReceiveBuffer;
            case "fetchMinBytes" :
                Long prevFetchMinBytes = fetchMinBytes;
                fetchMinBytes = TypeChecker.anyToInt(value);
                return prevFetchMinBytes;
            case "fetchMaxBytes" :
                Long prevFetchMaxBytes = fetchMaxBytes;
                fetchMaxBytes = TypeChecker.anyToInt(value);
                return prevFetchMaxBytes;
            case "fetchMaxWaitTimeInMillis" :
                Long prevFetchMaxWaitTime = fetchMaxWaitTimeInMillis;
                fetchMaxWaitTimeInMillis = TypeChecker.anyToInt(value);
                return prevFetchMaxWaitTime;
            case "reconnectBackoffTimeMaxInMillis" :
                Long prevReconnectBackoffTimeMaxInMillis = reconnectBackoffTimeMaxInMillis;
                reconnectBackoffTimeMaxInMillis = TypeChecker.anyToInt(value);
                return prevReconnectBackoffTimeMaxInMillis;
            case "retryBackoffInMillis" :
                Long prevRetryBackoffInMillis = retryBackoffInMillis;
                retryBackoffInMillis = TypeChecker.anyToInt(value);
                return prevRetryBackoffInMillis;
            case "metricsSampleWindowInMillis" :
                Long prevMetricsSampleWindowInMillis = metricsSampleWindowInMillis;
                metricsSampleWindowInMillis = TypeChecker.anyToInt(value);
                return prevMetricsSampleWindowInMillis;
            case "metricsNumSamples" :
                Long prevMetricsNumSamples = metricsNumSamples;
                metricsNumSamples = TypeChecker.anyToInt(value);
                return prevMetricsNumSamples;
            case "requestTimeoutInMillis" :
                Long prevRequestTimeoutInMillis = requestTimeoutInMillis;
                requestTimeoutInMillis = TypeChecker.anyToInt(value);
                return prevRequestTimeoutInMillis;
            case "connectionMaxIdleTimeInMillis" :
                Long prevConnectionMaxIdleTimeInMillis = connectionMaxIdleTimeInMillis;
                connectionMaxIdleTimeInMillis = TypeChecker.anyToInt(value);
                return prevConnectionMaxIdleTimeInMillis;
            case "maxPollRecords" :
                Long prevMaxPollRecords = maxPollRecords;
                maxPollRecords = TypeChecker.anyToInt(value);
                return prevMaxPollRecords;
            case "maxPollInterval" :
                Long prevMaxPollInterval = maxPollInterval;
                maxPollInterval = TypeChecker.anyToInt(value);
                return prevMaxPollInterval;
            case "reconnectBackoffTimeInMillis" :
                Long prevReconnectBackoffTimeInMillis = reconnectBackoffTimeInMillis;
                reconnectBackoffTimeInMillis = TypeChecker.anyToInt(value);
                return prevReconnectBackoffTimeInMillis;
            case "pollingTimeoutInMillis" :
                Long prevPollingTimeoutInMillis = pollingTimeoutInMillis;
                pollingTimeoutInMillis = TypeChecker.anyToInt(value);
                return prevPollingTimeoutInMillis;
            case "pollingIntervalInMillis" :
                Long prevPollingIntervalInMillis = pollingIntervalInMillis;
                pollingIntervalInMillis = TypeChecker.anyToInt(value);
                return prevPollingIntervalInMillis;
            case "concurrentConsumers" :
                Long prevConcurrentConsumers = concurrentConsumers;
                concurrentConsumers = TypeChecker.anyToInt(value);
                return prevConcurrentConsumers;
            case "defaultApiTimeoutInMillis" :
                Long prevDefaultApiTimeout = defaultApiTimeoutInMillis;
                defaultApiTimeoutInMillis = TypeChecker.anyToInt(value);
                return prevDefaultApiTimeout;
            case "autoCommit" :
                // The value must be a non-null Boolean. Another type fails the cast, and null
                // fails when it is unboxed into the primitive field.
                Boolean prevAutoCommit = autoCommit;
                autoCommit = (Boolean) value;
                return prevAutoCommit;
            case "checkCRCS" :
                Boolean prevCheckCRCS = checkCRCS;
                checkCRCS = (Boolean) value;
                return prevCheckCRCS;
            case "excludeInternalTopics" :
                Boolean prevExcludeInternalTopics = excludeInternalTopics;
                excludeInternalTopics = (Boolean) value;
                return prevExcludeInternalTopics;
            case "decoupleProcessing" :
                Boolean prevDecoupleProcessing = decoupleProcessing;
                decoupleProcessing = (Boolean) value;
                return prevDecoupleProcessing;
            case "secureSocket" :
                // Before the first store, the field still holds its Java default of null, so that
                // is what the first store returns.
                MapValue prevSecureSocket = secureSocket;
                secureSocket = (MapValue) value;
                // The flag is raised whatever the value is, even null. From then on, containsKey,
                // size, entrySet, values and getKeys count secureSocket as present.
                secureSocketPresent = true;
                return prevSecureSocket;
        }
        // Keys outside the fixed set are stored in the inherited map storage.
        return super.putValue(key, value);
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) and secureSocketPresent at false.
     * The defaults appear only after ConsumerConfig__init_ runs on this value.
     */
    public $value$ConsumerConfig(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the init function on self and discards its result, which is null on
     * the normal path.
     */
    public static void $init(Strand strand, MapValue self) {
        ConsumerConfig__init_(strand, self);
    }

    /**
     * Writes the record's default values into self in a form that a strand can suspend and resume.
     * The strand's resumeIndex and frames stack carry a saved state number, a result and self
     * between calls.
     */
    @SuppressWarnings("unchecked")
    public static Object ConsumerConfig__init_(Strand strand, MapValue self) {
        // Cancellation is checked first, so a cancelled strand throws before it pops a frame or
        // stores any default.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int state = 0;
        ConsumerConfig__init_Frame savedFrame = null;
        // Restore the saved state when the strand resumes this function
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the topmost saved frame. Its _1, $_self and state fields
            // replace the result, the target map and the starting state for this call.
            savedFrame = (ConsumerConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = savedFrame._1;
            self = savedFrame.$_self;
            state = savedFrame.state;
        }

        // State 0 is the only state that does work. A fresh call with no saved frame always starts
        // there.
        switch (state) {
            case 0:
                // These locals shadow the fields of the same names. The defaults reach the object
                // only through MapUtils.handleMapStore under the same key names that putValue
                // switches on, not through direct field writes.
                Object bootstrapServers = null;
                Object groupId = null;
                Object offsetReset = null;
                Object partitionAssignmentStrategy = null;
                Object metricsRecordingLevel = null;
                Object metricsReporterClasses = null;
                Object clientId = null;
                Object interceptorClasses = null;
                Object isolationLevel = null;
                Object topics = null;
                Object properties = null;

                // Every long setting defaults to -1, except defaultApiTimeoutInMillis, which
                // defaults to 30000.
                long sessionTimeoutInMillis = -1;
                long heartBeatIntervalInMillis = -1;
                long metadataMaxAgeInMillis = -1;
                long autoCommitIntervalInMillis = -1;
                long maxPartitionFetchBytes = -1;
                long sendBuffer = -1;
                long receiveBuffer = -1;
                long fetchMinBytes = -1;
                long fetchMaxBytes = -1;
                long fetchMaxWaitTimeInMillis = -1;
                long reconnectBackoffTimeMaxInMillis = -1;
                long retryBackoffInMillis = -1;
                long metricsSampleWindowInMillis = -1;
                long metricsNumSamples = -1;
                long requestTimeoutInMillis = -1;
                long connectionMaxIdleTimeInMillis = -1;
                long maxPollRecords = -1;
                long maxPollInterval = -1;
                long reconnectBackoffTimeInMillis = -1;
                long pollingTimeoutInMillis = -1;
                long pollingIntervalInMillis = -1;
                long concurrentConsumers = -1;
                long defaultApiTimeoutInMillis = 30000;

                // autoCommit, checkCRCS and excludeInternalTopics default to true, and
                // decoupleProcessing defaults to false.
                boolean autoCommit = true;
                boolean checkCRCS = true;
                boolean excludeInternalTopics = true;
                boolean decoupleProcessing = false;

                //Assigning to the MapValueImpl
                MapUtils.handleMapStore(self, "bootstrapServers", bootstrapServers);
                MapUtils.handleMapStore(self, "groupId", groupId);
                MapUtils.handleMapStore(self, "offsetReset", offsetReset);
                MapUtils.handleMapStore(self, "partitionAssignmentStrategy", partitionAssignmentStrategy);
                MapUtils.handleMapStore(self, "metricsRecordingLevel", metricsRecordingLevel);
                MapUtils.handleMapStore(self, "metricsReporterClasses", metricsReporterClasses);
                MapUtils.handleMapStore(self, "clientId", clientId);
                MapUtils.handleMapStore(self, "interceptorClasses", interceptorClasses);
                MapUtils.handleMapStore(self, "isolationLevel", isolationLevel);
                MapUtils.handleMapStore(self, "topics", topics);
                MapUtils.handleMapStore(self, "properties", properties);

                // The long defaults are stored in the same order as the field declarations and
                // under the same keys that get, containsKey and getKeys recognise.
                MapUtils.handleMapStore(self, "sessionTimeoutInMillis", sessionTimeoutInMillis);
                MapUtils.handleMapStore(self, "heartBeatIntervalInMillis", heartBeatIntervalInMillis);
                MapUtils.handleMapStore(self, "metadataMaxAgeInMillis", metadataMaxAgeInMillis);
                MapUtils.handleMapStore(self, "autoCommitIntervalInMillis", autoCommitIntervalInMillis);
                MapUtils.handleMapStore(self, "maxPartitionFetchBytes", maxPartitionFetchBytes);
                MapUtils.handleMapStore(self, "sendBuffer", sendBuffer);
                MapUtils.handleMapStore(self, "receiveBuffer", receiveBuffer);
                MapUtils.handleMapStore(self, "fetchMinBytes", fetchMinBytes);
                MapUtils.handleMapStore(self, "fetchMaxBytes", fetchMaxBytes);
                MapUtils.handleMapStore(self, "fetchMaxWaitTimeInMillis", fetchMaxWaitTimeInMillis);
                MapUtils.handleMapStore(self, "reconnectBackoffTimeMaxInMillis", reconnectBackoffTimeMaxInMillis);
                MapUtils.handleMapStore(self, "retryBackoffInMillis", retryBackoffInMillis);
                MapUtils.handleMapStore(self, "metricsSampleWindowInMillis", metricsSampleWindowInMillis);
                MapUtils.handleMapStore(self, "metricsNumSamples", metricsNumSamples);
                MapUtils.handleMapStore(self, "requestTimeoutInMillis", requestTimeoutInMillis);
                MapUtils.handleMapStore(self, "connectionMaxIdleTimeInMillis", connectionMaxIdleTimeInMillis);
                MapUtils.handleMapStore(self, "maxPollRecords", maxPollRecords);
                MapUtils.handleMapStore(self, "maxPollInterval", maxPollInterval);
                MapUtils.handleMapStore(self, "reconnectBackoffTimeInMillis", reconnectBackoffTimeInMillis);
                MapUtils.handleMapStore(self, "pollingTimeoutInMillis", pollingTimeoutInMillis);
                MapUtils.handleMapStore(self, "pollingIntervalInMillis", pollingIntervalInMillis);
                MapUtils.handleMapStore(self, "concurrentConsumers", concurrentConsumers);
                MapUtils.handleMapStore(self, "defaultApiTimeoutInMillis", defaultApiTimeoutInMillis);

                MapUtils.handleMapStore(self, "autoCommit", autoCommit);
                MapUtils.handleMapStore(self, "checkCRCS", checkCRCS);
                MapUtils.handleMapStore(self, "excludeInternalTopics", excludeInternalTopics);
                MapUtils.handleMapStore(self, "decoupleProcessing", decoupleProcessing);

                // secureSocket is not seeded, so after init it stays absent until a caller stores
                // it explicitly.
                result = null;
            // State 0 falls through into these cases and reaches break, so a completed run and a
            // resume at states 1 to 3 both return result.
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Unknown state: keep the frame on the strand for a later resume
                strand.frames[strand.resumeIndex++] = savedFrame;
                return result;
        }
        // On the normal path this is null, because state 0 sets result to null before falling
        // through.
        return result;
    }

    /**
     * Builds a fresh snapshot of all entries on each call rather than a live view of the map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Set entrySet() {
        // LinkedHashSet keeps insertion order: the 38 fixed keys in declaration order, then
        // secureSocket if present, then the inherited entries.
        Set set = new LinkedHashSet();
        // Each SimpleEntry holds the field value as it is at call time. Calling setValue on a
        // returned entry changes only that entry, never the field.
        set.add(new AbstractMap.SimpleEntry<>("bootstrapServers", bootstrapServers));
        set.add(new AbstractMap.SimpleEntry<>("groupId", groupId));
        set.add(new AbstractMap.SimpleEntry<>("offsetReset", offsetReset));
        set.add(new AbstractMap.SimpleEntry<>("partitionAssignmentStrategy", partitionAssignmentStrategy));
        set.add(new AbstractMap.SimpleEntry<>("metricsRecordingLevel", metricsRecordingLevel));
        set.add(new AbstractMap.SimpleEntry<>("metricsReporterClasses", metricsReporterClasses));
        set.add(new AbstractMap.SimpleEntry<>("clientId", clientId));
        set.add(new AbstractMap.SimpleEntry<>("interceptorClasses", interceptorClasses));
        set.add(new AbstractMap.SimpleEntry<>("isolationLevel", isolationLevel));
        set.add(new AbstractMap.SimpleEntry<>("topics", topics));
        set.add(new AbstractMap.SimpleEntry<>("properties", properties));
        set.add(new AbstractMap.SimpleEntry<>("sessionTimeoutInMillis", sessionTimeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<>("heartBeatIntervalInMillis", heartBeatIntervalInMillis));
        set.add(new AbstractMap.SimpleEntry<>("metadataMaxAgeInMillis", metadataMaxAgeInMillis));
        set.add(new AbstractMap.SimpleEntry<>("autoCommitIntervalInMillis", autoCommitIntervalInMillis));
        set.add(new AbstractMap.SimpleEntry<>("maxPartitionFetchBytes", maxPartitionFetchBytes));
        set.add(new AbstractMap.SimpleEntry<>("sendBuffer", sendBuffer));
        set.add(new AbstractMap.SimpleEntry<>("receiveBuffer", receiveBuffer));
        set.add(new AbstractMap.SimpleEntry<>("fetchMinBytes", fetchMinBytes));
        set.add(new AbstractMap.SimpleEntry<>("fetchMaxBytes", fetchMaxBytes));
        set.add(new AbstractMap.SimpleEntry<>("fetchMaxWaitTimeInMillis", fetchMaxWaitTimeInMillis));
        set.add(new AbstractMap.SimpleEntry<>("reconnectBackoffTimeMaxInMillis",
                                              reconnectBackoffTimeMaxInMillis));
        set.add(new AbstractMap.SimpleEntry<>("retryBackoffInMillis", retryBackoffInMillis));
        set.add(new AbstractMap.SimpleEntry<>("metricsSampleWindowInMillis", metricsSampleWindowInMillis));
        set.add(new AbstractMap.SimpleEntry<>("metricsNumSamples", metricsNumSamples));
        set.add(new AbstractMap.SimpleEntry<>("requestTimeoutInMillis", requestTimeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<>("connectionMaxIdleTimeInMillis", connectionMaxIdleTimeInMillis));
        set.add(new AbstractMap.SimpleEntry<>("maxPollRecords", maxPollRecords));
        set.add(new AbstractMap.SimpleEntry<>("maxPollInterval", maxPollInterval));
        set.add(new AbstractMap.SimpleEntry<>("reconnectBackoffTimeInMillis", reconnectBackoffTimeInMillis));
        set.add(new AbstractMap.SimpleEntry<>("pollingTimeoutInMillis", pollingTimeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<>("pollingIntervalInMillis", pollingIntervalInMillis));
        set.add(new AbstractMap.SimpleEntry<>("concurrentConsumers", concurrentConsumers));
        set.add(new AbstractMap.SimpleEntry<>("defaultApiTimeoutInMillis", defaultApiTimeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<>("autoCommit", autoCommit));
        set.add(new AbstractMap.SimpleEntry<>("checkCRCS", checkCRCS));
        set.add(new AbstractMap.SimpleEntry<>("excludeInternalTopics", excludeInternalTopics));
        set.add(new AbstractMap.SimpleEntry<>("decoupleProcessing", decoupleProcessing));
        // secureSocket is listed only after it has been stored, which matches containsKey and
        // size.
        if (secureSocketPresent) {
            set.add(new AbstractMap.SimpleEntry<>("secureSocket", secureSocket));
        }
        // The set compares SimpleEntry objects by key and value, so an inherited entry can be
        // dropped only if it equals one that is already present.
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Reports the 38 fixed keys as present whatever they hold, because each of them is always
     * backed by a field.
     */
    @Override
    public boolean containsKey(Object key) {
        // The same casting rule as in get applies: a non-String key throws ClassCastException, and
        // a null key throws NullPointerException at the switch.
        String keyValue = (String) key;

        switch (keyValue) {
            case "bootstrapServers" :
            case "groupId" :
            case "offsetReset" :
            case "partitionAssignmentStrategy" :
            case "metricsRecordingLevel" :
            case "metricsReporterClasses" :
            case "clientId" :
            case "interceptorClasses" :
            case "isolationLevel" :
            case "topics" :
            case "properties" :
            case "sessionTimeoutInMillis" :
            case "heartBeatIntervalInMillis" :
            case "metadataMaxAgeInMillis" :
            case "autoCommitIntervalInMillis" :
            case "maxPartitionFetchBytes" :
            case "sendBuffer" :
            case "receiveBuffer" :
            case "fetchMinBytes" :
            case "fetchMaxBytes" :
            case "fetchMaxWaitTimeInMillis" :
            case "reconnectBackoffTimeMaxInMillis" :
            case "retryBackoffInMillis" :
            case "metricsSampleWindowInMillis" :
            case "metricsNumSamples" :
            case "requestTimeoutInMillis" :
            case "connectionMaxIdleTimeInMillis" :
            case "maxPollRecords" :
            case "maxPollInterval" :
            case "reconnectBackoffTimeInMillis" :
            case "pollingTimeoutInMillis" :
            case "pollingIntervalInMillis" :
            case "concurrentConsumers" :
            case "defaultApiTimeoutInMillis" :
            case "autoCommit" :
            case "checkCRCS" :
            case "excludeInternalTopics" :
            case "decoupleProcessing" :
                // Returns true even when the field is null or still at its Java default before
                // init.
                return true;
            case "secureSocket" :
                // secureSocket counts as present once it has been stored, even if the stored value
                // was null.
                return secureSocketPresent;
        }
        // Other keys are answered by the inherited storage.
        return super.containsKey(key);
    }

    /**
     * Returns a new list of current values in the same order as entrySet, with primitives boxed.
     */
    @Override
    public Collection values() {
        // An ArrayList keeps duplicate values, so two settings with equal values appear twice. The
        // element count therefore equals size().
        List list = new ArrayList();
        list.add(bootstrapServers);
        list.add(groupId);
        list.add(offsetReset);
        list.add(partitionAssignmentStrategy);
        list.add(metricsRecordingLevel);
        list.add(metricsReporterClasses);
        list.add(clientId);
        list.add(interceptorClasses);
        list.add(isolationLevel);
        list.add(topics);
        list.add(properties);
        list.add(sessionTimeoutInMillis);
        list.add(heartBeatIntervalInMillis);
        list.add(metadataMaxAgeInMillis);
        list.add(autoCommitIntervalInMillis);
        list.add(maxPartitionFetchBytes);
        list.add(sendBuffer);
        list.add(receiveBuffer);
        list.add(fetchMinBytes);
        list.add(fetchMaxBytes);
        list.add(fetchMaxWaitTimeInMillis);
        list.add(reconnectBackoffTimeMaxInMillis);
        list.add(retryBackoffInMillis);
        list.add(metricsSampleWindowInMillis);
        list.add(metricsNumSamples);
        list.add(requestTimeoutInMillis);
        list.add(connectionMaxIdleTimeInMillis);
        list.add(maxPollRecords);
        list.add(maxPollInterval);
        list.add(reconnectBackoffTimeInMillis);
        list.add(pollingTimeoutInMillis);
        list.add(pollingIntervalInMillis);
        list.add(concurrentConsumers);
        list.add(defaultApiTimeoutInMillis);
        list.add(autoCommit);
        list.add(checkCRCS);
        list.add(excludeInternalTopics);
        list.add(decoupleProcessing);
        if (secureSocketPresent) {
            list.add(secureSocket);
        }
        // Inherited values come last, in the order the superclass yields them.
        list.addAll(super.values());
        return list;
    }

    /**
     * Counts the entries by adding the fixed and optional keys to the inherited count.
     */
    @Override
    public int size() {
        int size = super.size();
        if (secureSocketPresent) {
            size++;
        }
        // 38 is the number of fixed fields that containsKey always reports. For example, with no
        // extra keys and secureSocket stored, this gives 0 + 1 + 38 = 39.
        return size + 38;
    }

    /**
     * Clearing would have to empty the fixed fields, which always exist, so the operation is
     * rejected outright.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Removal is rejected as well. Once a key is present in this map, including secureSocket after
     * its first store, it stays present.
     */
    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the key names as a String array, in the same order that entrySet and values use.
     */
    public Object[] getKeys() {
        Set set = new LinkedHashSet();
        set.add("bootstrapServers");
        set.add("groupId");
        set.add("offsetReset");
        set.add("partitionAssignmentStrategy");
        set.add("metricsRecordingLevel");
        set.add("metricsReporterClasses");
        set.add("clientId");
        set.add("interceptorClasses");
        set.add("isolationLevel");
        set.add("topics");
        set.add("properties");
        set.add("sessionTimeoutInMillis");
        set.add("heartBeatIntervalInMillis");
        set.add("metadataMaxAgeInMillis");
        set.add("autoCommitIntervalInMillis");
        set.add("maxPartitionFetchBytes");
        set.add("sendBuffer");
        set.add("receiveBuffer");
        set.add("fetchMinBytes");
        set.add("fetchMaxBytes");
        set.add("fetchMaxWaitTimeInMillis");
        set.add("reconnectBackoffTimeMaxInMillis");
        set.add("retryBackoffInMillis");
        set.add("metricsSampleWindowInMillis");
        set.add("metricsNumSamples");
        set.add("requestTimeoutInMillis");
        set.add("connectionMaxIdleTimeInMillis");
        set.add("maxPollRecords");
        set.add("maxPollInterval");
        set.add("reconnectBackoffTimeInMillis");
        set.add("pollingTimeoutInMillis");
        set.add("pollingIntervalInMillis");
        set.add("concurrentConsumers");
        set.add("defaultApiTimeoutInMillis");
        set.add("autoCommit");
        set.add("checkCRCS");
        set.add("excludeInternalTopics");
        set.add("decoupleProcessing");
        if (secureSocketPresent) {
            set.add("secureSocket");
        }
        // Inherited keys come last. The set drops any inherited key that is already listed, so no
        // name appears twice.
        set.addAll(super.keySet());
        // Passing an array already sized to the set lets toArray fill it in place and return it as
        // a String[].
        return set.toArray(new String[set.size()]);
    }
}
