/*
 * Stores a fixed set of producer-config keys in typed Java fields rather than in the inherited
 * MapValueImpl storage, and lets all other keys fall through to the parent map. get, putValue and
 * containsKey switch on the key string to reach a field, and unknown keys go to the super
 * implementation. entrySet, values and getKeys list the 28 fixed fields in one order, then the
 * optional secureSocket entry, then whatever the parent map holds. $init calls
 * ProducerConfig__init_, which writes each default through MapUtils.handleMapStore; until it has
 * run, the fields hold plain Java defaults. clear and remove always throw, so a key can never be
 * taken out of the map.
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
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * The raw MapValue and Set types returned by the overrides below need the unchecked suppression.
 */
@SuppressWarnings("unchecked")
public class $value$ProducerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The nine Object-typed fields hold values of any runtime type; putValue stores them as given
     * with no conversion, and ProducerConfig__init_ sets every one of them except acks to null.
     */
    Object bootstrapServers;
    Object acks;
    Object compressionType;
    Object clientId;
    Object metricsRecordingLevel;
    Object metricReporterClasses;
    Object partitionerClass;
    Object interceptorClasses;
    Object transactionalId;
    /**
     * The eighteen long fields keep integers unboxed; putValue fills them through
     * TypeChecker.anyToInt, and get, entrySet and values hand them out autoboxed as Long.
     */
    long bufferMemory;
    long retryCount;
    long batchSize;
    long linger;
    long sendBuffer;
    long receiveBuffer;
    long maxRequestSize;
    long reconnectBackoffTimeInMillis;
    long reconnectBackoffMaxTimeInMillis;
    long retryBackoffTimeInMillis;
    long maxBlock;
    long requestTimeoutInMillis;
    long metadataMaxAgeInMillis;
    long metricsSampleWindowInMillis;
    long metricsNumSamples;
    long maxInFlightRequestsPerConnection;
    long connectionsMaxIdleTimeInMillis;
    long transactionTimeoutInMillis;
    /**
     * Kept as a primitive, so putValue needs a non-null Boolean here: a null value fails on
     * unboxing and a non-Boolean value fails the cast.
     */
    boolean enableIdempotence;
    /**
     * The only optional key; its value means something only while secureSocket$isPresent is true.
     */
    MapValue secureSocket;
    /**
     * Presence flag for secureSocket, false on construction and not set by ProducerConfig__init_.
     * putValue sets it on any store, null included, and nothing in this class resets it, because
     * clear and remove throw.
     */
    boolean secureSocket$isPresent;

    /**
     * Record initializer: fills in the defaults for a fresh value, with no default for
     * secureSocket, and returns null.
     */
    public static Object ProducerConfig__init_(Strand strand, MapValue $_self) {
        // A cancelled strand throws here, before any default is written, so the map is never left
        // half initialized by this check.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Defaults are written through MapUtils.handleMapStore and not by assigning the fields
        // directly.
        MapUtils.handleMapStore($_self, "bootstrapServers", null);
        // Passes the literal "1" through TypeChecker.checkCast against a finite type whose only
        // member is "1", so the stored acks value is typed as that singleton.
        MapUtils.handleMapStore($_self, "acks", TypeChecker.checkCast("1", new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{
            add("1");
        }}, 6)));
        MapUtils.handleMapStore($_self, "compressionType", null);
        MapUtils.handleMapStore($_self, "clientId", null);
        MapUtils.handleMapStore($_self, "metricsRecordingLevel", null);
        MapUtils.handleMapStore($_self, "metricReporterClasses", null);
        MapUtils.handleMapStore($_self, "partitionerClass", null);
        MapUtils.handleMapStore($_self, "interceptorClasses", null);
        MapUtils.handleMapStore($_self, "transactionalId", null);
        // Every long setting from here on defaults to -1L. Before this initializer runs the same
        // fields read 0, the Java default, so code reading the map must not treat 0 and -1 as the
        // same state.
        MapUtils.handleMapStore($_self, "bufferMemory", -1L);
        MapUtils.handleMapStore($_self, "retryCount", -1L);
        MapUtils.handleMapStore($_self, "batchSize", -1L);
        MapUtils.handleMapStore($_self, "linger", -1L);
        MapUtils.handleMapStore($_self, "sendBuffer", -1L);
        MapUtils.handleMapStore($_self, "receiveBuffer", -1L);
        MapUtils.handleMapStore($_self, "maxRequestSize", -1L);
        MapUtils.handleMapStore($_self, "reconnectBackoffTimeInMillis", -1L);
        MapUtils.handleMapStore($_self, "reconnectBackoffMaxTimeInMillis", -1L);
        MapUtils.handleMapStore($_self, "retryBackoffTimeInMillis", -1L);
        MapUtils.handleMapStore($_self, "maxBlock", -1L);
        MapUtils.handleMapStore($_self, "requestTimeoutInMillis", -1L);
        MapUtils.handleMapStore($_self, "metadataMaxAgeInMillis", -1L);
        MapUtils.handleMapStore($_self, "metricsSampleWindowInMillis", -1L);
        MapUtils.handleMapStore($_self, "metricsNumSamples", -1L);
        MapUtils.handleMapStore($_self, "maxInFlightRequestsPerConnection", -1L);
        MapUtils.handleMapStore($_self, "connectionsMaxIdleTimeInMillis", -1L);
        MapUtils.handleMapStore($_self, "transactionTimeoutInMillis", -1L);
        // Of the fixed fields, enableIdempotence is the only boolean default.
        MapUtils.handleMapStore($_self, "enableIdempotence", false);
        // Returns null because nothing in this initializer produces a result value.
        return null;
    }

    /**
     * Reads a fixed key straight from its field and any other key from the parent map. The key is
     * cast to String, so a non-String key throws ClassCastException and a null key throws
     * NullPointerException when the switch runs. Long and boolean fields come back boxed, so
     * get("linger") after init returns Long -1.
     */
    public Object get(Object keyObject) {
        String key = (String) keyObject;
        switch (key) {
            case "bootstrapServers":
                return bootstrapServers;
            case "transactionTimeoutInMillis":
                return transactionTimeoutInMillis;
            case "metricsNumSamples":
                return metricsNumSamples;
            case "metricReporterClasses":
                return metricReporterClasses;
            case "retryCount":
                return retryCount;
            case "linger":
                return linger;
            case "interceptorClasses":
                return interceptorClasses;
            case "batchSize":
                return batchSize;
            case "metricsSampleWindowInMillis":
                return metricsSampleWindowInMillis;
            case "partitionerClass":
                return partitionerClass;
            case "maxRequestSize":
                return maxRequestSize;
            case "metricsRecordingLevel":
                return metricsRecordingLevel;
            case "reconnectBackoffTimeInMillis":
                return reconnectBackoffTimeInMillis;
            case "sendBuffer":
                return sendBuffer;
            case "acks":
                return acks;
            case "compressionType":
                return compressionType;
            case "maxBlock":
                return maxBlock;
            case "requestTimeoutInMillis":
                return requestTimeoutInMillis;
            case "metadataMaxAgeInMillis":
                return metadataMaxAgeInMillis;
            // An absent secureSocket reads as null, the same result as a present field holding
            // null; containsKey is the way to tell them apart.
            case "secureSocket":
                return secureSocket$isPresent ? secureSocket : null;
            case "maxInFlightRequestsPerConnection":
                return maxInFlightRequestsPerConnection;
            case "clientId":
                return clientId;
            case "receiveBuffer":
                return receiveBuffer;
            case "reconnectBackoffMaxTimeInMillis":
                return reconnectBackoffMaxTimeInMillis;
            case "transactionalId":
                return transactionalId;
            case "enableIdempotence":
                return enableIdempotence;
            case "bufferMemory":
                return bufferMemory;
            case "connectionsMaxIdleTimeInMillis":
                return connectionsMaxIdleTimeInMillis;
            case "retryBackoffTimeInMillis":
                return retryBackoffTimeInMillis;
            // Keys outside the fixed set are looked up in MapValueImpl's own storage.
            default:
                return super.get(key);
        }
    }

    /**
     * Writes a fixed key into its field and returns the old value, boxed; other keys go to the
     * parent. Example: the first putValue("retryCount", 3L) after init turns 3L into 3 with
     * anyToInt, stores it, and returns Long -1. The same String cast rules as in get apply to the
     * key.
     */
    protected Object putValue(Object keyObject, Object value) {
        String key = (String) keyObject;
        switch (key) {
            case "bootstrapServers":
                // Object fields take the value as is, with no type check, so any later type
                // checking has to happen outside this method.
                Object bootstrapServersInitVal = bootstrapServers;
                bootstrapServers = value;
                return bootstrapServersInitVal;
            case "transactionTimeoutInMillis":
                // The old primitive is boxed before the write so the method can return the old
                // value after the field is overwritten.
                Long transactionTimeoutInMillisInitVal = transactionTimeoutInMillis;
                transactionTimeoutInMillis = TypeChecker.anyToInt(value);
                return transactionTimeoutInMillisInitVal;
            case "metricsNumSamples":
                Long metricsNumSamplesInitVal = metricsNumSamples;
                metricsNumSamples = TypeChecker.anyToInt(value);
                return metricsNumSamplesInitVal;
            case "metricReporterClasses":
                Object metricReporterClassesInitVal = metricReporterClasses;
                metricReporterClasses = value;
                return metricReporterClassesInitVal;
            case "retryCount":
                Long retryCountInitVal = retryCount;
                retryCount = TypeChecker.anyToInt(value);
                return retryCountInitVal;
            case "linger":
                Long lingerInitVal = linger;
                linger = TypeChecker.anyToInt(value);
                return lingerInitVal;
            case "interceptorClasses":
                Object interceptorClassesInitVal = interceptorClasses;
                interceptorClasses = value;
                return interceptorClassesInitVal;
            case "batchSize":
                Long batchSizeInitVal = batchSize;
                batchSize = TypeChecker.anyToInt(value);
                return batchSizeInitVal;
            case "metricsSampleWindowInMillis":
                Long metricsSampleWindowInMillisInitVal = metricsSampleWindowInMillis;
                metricsSampleWindowInMillis = TypeChecker.anyToInt(value);
                return metricsSampleWindowInMillisInitVal;
            case "partitionerClass":
                Object partitionerClassInitVal = partitionerClass;
                partitionerClass = value;
                return partitionerClassInitVal;
            case "maxRequestSize":
                Long maxRequestSizeInitVal = maxRequestSize;
                maxRequestSize = TypeChecker.anyToInt(value);
                return maxRequestSizeInitVal;
            case "metricsRecordingLevel":
                Object metricsRecordingLevelInitVal = metricsRecordingLevel;
                metricsRecordingLevel = value;
                return metricsRecordingLevelInitVal;
            case "reconnectBackoffTimeInMillis":
                Long reconnectBackoffTimeInMillisInitVal = reconnectBackoffTimeInMillis;
                reconnectBackoffTimeInMillis = TypeChecker.anyToInt(value);
                return reconnectBackoffTimeInMillisInitVal;
            case "sendBuffer":
                Long sendBufferInitVal = sendBuffer;
                sendBuffer = TypeChecker.anyToInt(value);
                return sendBufferInitVal;
            case "acks":
                Object acksInitVal = acks;
                acks = value;
                return acksInitVal;
            case "compressionType":
                Object compressionTypeInitVal = compressionType;
                compressionType = value;
                return compressionTypeInitVal;
            case "maxBlock":
                Long maxBlockInitVal = maxBlock;
                maxBlock = TypeChecker.anyToInt(value);
                return maxBlockInitVal;
            case "requestTimeoutInMillis":
                Long requestTimeoutInMillisInitVal = requestTimeoutInMillis;
                requestTimeoutInMillis = TypeChecker.anyToInt(value);
                return requestTimeoutInMillisInitVal;
            case "metadataMaxAgeInMillis":
                Long metadataMaxAgeInMillisInitVal = metadataMaxAgeInMillis;
                metadataMaxAgeInMillis = TypeChecker.anyToInt(value);
                return metadataMaxAgeInMillisInitVal;
            // Casts to MapValue, so a value of any other type throws ClassCastException before the
            // field or the flag changes.
            case "secureSocket":
                MapValue secureSocketInitVal = secureSocket;
                secureSocket = (MapValue) value;
                // Marks the key present, so containsKey, size, entrySet, values and getKeys now
                // count secureSocket.
                secureSocket$isPresent = true;
                return secureSocketInitVal;
            case "maxInFlightRequestsPerConnection":
                Long maxInFlightRequestsPerConnectionInitVal = maxInFlightRequestsPerConnection;
                maxInFlightRequestsPerConnection = TypeChecker.anyToInt(value);
                return maxInFlightRequestsPerConnectionInitVal;
            case "clientId":
                Object clientIdInitVal = clientId;
                clientId = value;
                return clientIdInitVal;
            case "receiveBuffer":
                Long receiveBufferInitVal = receiveBuffer;
                receiveBuffer = TypeChecker.anyToInt(value);
                return receiveBufferInitVal;
            case "reconnectBackoffMaxTimeInMillis":
                Long reconnectBackoffMaxTimeInMillisInitVal = reconnectBackoffMaxTimeInMillis;
                reconnectBackoffMaxTimeInMillis = TypeChecker.anyToInt(value);
                return reconnectBackoffMaxTimeInMillisInitVal;
            case "transactionalId":
                Object transactionalIdInitVal = transactionalId;
                transactionalId = value;
                return transactionalIdInitVal;
            case "enableIdempotence":
                // Saves the old boolean before the (Boolean) cast on the next line, which throws
                // on a non-Boolean value and leaves the field unchanged.
                Boolean enableIdempotenceInitVal = enableIdempotence;
                enableIdempotence = (Boolean) value;
                return enableIdempotenceInitVal;
            case "bufferMemory":
                Long bufferMemoryInitVal = bufferMemory;
                bufferMemory = TypeChecker.anyToInt(value);
                return bufferMemoryInitVal;
            case "connectionsMaxIdleTimeInMillis":
                Long connectionsMaxIdleTimeInMillisInitVal = connectionsMaxIdleTimeInMillis;
                connectionsMaxIdleTimeInMillis = TypeChecker.anyToInt(value);
                return connectionsMaxIdleTimeInMillisInitVal;
            case "retryBackoffTimeInMillis":
                Long retryBackoffTimeInMillisInitVal = retryBackoffTimeInMillis;
                retryBackoffTimeInMillis = TypeChecker.anyToInt(value);
                return retryBackoffTimeInMillisInitVal;
            // Unknown keys are stored by MapValueImpl, so fixed keys and other keys never share
            // one storage.
            default:
                return super.putValue(key, value);
        }
    }

    /**
     * Builds a new LinkedHashSet each time: the 28 fixed fields in declaration order, then
     * secureSocket if present, then the parent's entries. The entries are snapshots, so changing
     * the returned set or its entries does not write back into the fields.
     */
    public Set entrySet() {
        Set result = new LinkedHashSet();
        result.add(new AbstractMap.SimpleEntry<>("bootstrapServers", bootstrapServers));
        result.add(new AbstractMap.SimpleEntry<>("acks", acks));
        result.add(new AbstractMap.SimpleEntry<>("compressionType", compressionType));
        result.add(new AbstractMap.SimpleEntry<>("clientId", clientId));
        result.add(new AbstractMap.SimpleEntry<>("metricsRecordingLevel", metricsRecordingLevel));
        result.add(new AbstractMap.SimpleEntry<>("metricReporterClasses", metricReporterClasses));
        result.add(new AbstractMap.SimpleEntry<>("partitionerClass", partitionerClass));
        result.add(new AbstractMap.SimpleEntry<>("interceptorClasses", interceptorClasses));
        result.add(new AbstractMap.SimpleEntry<>("transactionalId", transactionalId));
        result.add(new AbstractMap.SimpleEntry<>("bufferMemory", bufferMemory));
        result.add(new AbstractMap.SimpleEntry<>("retryCount", retryCount));
        result.add(new AbstractMap.SimpleEntry<>("batchSize", batchSize));
        result.add(new AbstractMap.SimpleEntry<>("linger", linger));
        result.add(new AbstractMap.SimpleEntry<>("sendBuffer", sendBuffer));
        result.add(new AbstractMap.SimpleEntry<>("receiveBuffer", receiveBuffer));
        result.add(new AbstractMap.SimpleEntry<>("maxRequestSize", maxRequestSize));
        result.add(new AbstractMap.SimpleEntry<>("reconnectBackoffTimeInMillis", reconnectBackoffTimeInMillis));
        result.add(new AbstractMap.SimpleEntry<>("reconnectBackoffMaxTimeInMillis", reconnectBackoffMaxTimeInMillis));
        result.add(new AbstractMap.SimpleEntry<>("retryBackoffTimeInMillis", retryBackoffTimeInMillis));
        result.add(new AbstractMap.SimpleEntry<>("maxBlock", maxBlock));
        result.add(new AbstractMap.SimpleEntry<>("requestTimeoutInMillis", requestTimeoutInMillis));
        result.add(new AbstractMap.SimpleEntry<>("metadataMaxAgeInMillis", metadataMaxAgeInMillis));
        result.add(new AbstractMap.SimpleEntry<>("metricsSampleWindowInMillis", metricsSampleWindowInMillis));
        result.add(new AbstractMap.SimpleEntry<>("metricsNumSamples", metricsNumSamples));
        result.add(new AbstractMap.SimpleEntry<>("maxInFlightRequestsPerConnection", maxInFlightRequestsPerConnection));
        result.add(new AbstractMap.SimpleEntry<>("connectionsMaxIdleTimeInMillis", connectionsMaxIdleTimeInMillis));
        result.add(new AbstractMap.SimpleEntry<>("transactionTimeoutInMillis", transactionTimeoutInMillis));
        result.add(new AbstractMap.SimpleEntry<>("enableIdempotence", enableIdempotence));
        // While the flag is false, secureSocket is left out entirely rather than listed with a
        // null value.
        if (secureSocket$isPresent) {
            result.add(new AbstractMap.SimpleEntry<>("secureSocket", secureSocket));
        }
        // The parent's entries come after the fixed ones, so the fixed fields always head the
        // iteration order.
        result.addAll(super.entrySet());
        return result;
    }

    /**
     * Fixed keys always report true, even when their field holds null, because the key exists in
     * the record once constructed. Only secureSocket depends on its flag, and other keys depend on
     * the parent map.
     */
    public boolean containsKey(Object keyObject) {
        String key = (String) keyObject;
        switch (key) {
            case "bootstrapServers":
                return true;
            case "transactionTimeoutInMillis":
                return true;
            case "metricsNumSamples":
                return true;
            case "metricReporterClasses":
                return true;
            case "retryCount":
                return true;
            case "linger":
                return true;
            case "interceptorClasses":
                return true;
            case "batchSize":
                return true;
            case "metricsSampleWindowInMillis":
                return true;
            case "partitionerClass":
                return true;
            case "maxRequestSize":
                return true;
            case "metricsRecordingLevel":
                return true;
            case "reconnectBackoffTimeInMillis":
                return true;
            case "sendBuffer":
                return true;
            case "acks":
                return true;
            case "compressionType":
                return true;
            case "maxBlock":
                return true;
            case "requestTimeoutInMillis":
                return true;
            case "metadataMaxAgeInMillis":
                return true;
            case "secureSocket":
                return secureSocket$isPresent;
            case "maxInFlightRequestsPerConnection":
                return true;
            case "clientId":
                return true;
            case "receiveBuffer":
                return true;
            case "reconnectBackoffMaxTimeInMillis":
                return true;
            case "transactionalId":
                return true;
            case "enableIdempotence":
                return true;
            case "bufferMemory":
                return true;
            case "connectionsMaxIdleTimeInMillis":
                return true;
            case "retryBackoffTimeInMillis":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Lists values in the same order as entrySet and getKeys, so the three stay aligned by
     * position: index 0 is bootstrapServers, index 27 is enableIdempotence, and index 28 is
     * secureSocket only when it is present.
     */
    public Collection values() {
        List result = new ArrayList();
        result.add(bootstrapServers);
        result.add(acks);
        result.add(compressionType);
        result.add(clientId);
        result.add(metricsRecordingLevel);
        result.add(metricReporterClasses);
        result.add(partitionerClass);
        result.add(interceptorClasses);
        result.add(transactionalId);
        result.add(bufferMemory);
        result.add(retryCount);
        result.add(batchSize);
        result.add(linger);
        result.add(sendBuffer);
        result.add(receiveBuffer);
        result.add(maxRequestSize);
        result.add(reconnectBackoffTimeInMillis);
        result.add(reconnectBackoffMaxTimeInMillis);
        result.add(retryBackoffTimeInMillis);
        result.add(maxBlock);
        result.add(requestTimeoutInMillis);
        result.add(metadataMaxAgeInMillis);
        result.add(metricsSampleWindowInMillis);
        result.add(metricsNumSamples);
        result.add(maxInFlightRequestsPerConnection);
        result.add(connectionsMaxIdleTimeInMillis);
        result.add(transactionTimeoutInMillis);
        result.add(enableIdempotence);
        // Keeps secureSocket out of the list while it is absent, matching entrySet, so positions
        // after index 27 move up by one depending on the flag.
        if (secureSocket$isPresent) {
            result.add(secureSocket);
        }
        // Appends the parent's values after the fixed ones in a fresh ArrayList; changing the list
        // does not affect the map.
        result.addAll(super.values());
        return result;
    }

    /**
     * Counts the parent's entries, one more for secureSocket if present, and the fixed fields.
     * Example: with secureSocket set and two extra keys in the parent, the result is 2 + 1 + 28 =
     * 31. This total has to match what entrySet, values and getKeys return.
     */
    public int size() {
        int size = super.size();
        if (secureSocket$isPresent) {
            size++;
        }
        // the 28 always-present record fields
        size += 28;
        // Adding or removing a fixed field means changing this count and every switch and list
        // above it.
        return size;
    }

    /**
     * Clearing is refused because the fixed fields are part of the record's shape and cannot be
     * removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Removing is refused for every key, including keys held only by the parent map and the
     * optional secureSocket.
     */
    public Object remove(Object keyObject) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the key names as a String array in the same order as entrySet, built from a
     * LinkedHashSet so a parent key that repeats a fixed name appears once.
     */
    public Object[] getKeys() {
        Set result = new LinkedHashSet();
        result.add("bootstrapServers");
        result.add("acks");
        result.add("compressionType");
        result.add("clientId");
        result.add("metricsRecordingLevel");
        result.add("metricReporterClasses");
        result.add("partitionerClass");
        result.add("interceptorClasses");
        result.add("transactionalId");
        result.add("bufferMemory");
        result.add("retryCount");
        result.add("batchSize");
        result.add("linger");
        result.add("sendBuffer");
        result.add("receiveBuffer");
        result.add("maxRequestSize");
        result.add("reconnectBackoffTimeInMillis");
        result.add("reconnectBackoffMaxTimeInMillis");
        result.add("retryBackoffTimeInMillis");
        result.add("maxBlock");
        result.add("requestTimeoutInMillis");
        result.add("metadataMaxAgeInMillis");
        result.add("metricsSampleWindowInMillis");
        result.add("metricsNumSamples");
        result.add("maxInFlightRequestsPerConnection");
        result.add("connectionsMaxIdleTimeInMillis");
        result.add("transactionTimeoutInMillis");
        result.add("enableIdempotence");
        if (secureSocket$isPresent) {
            result.add("secureSocket");
        }
        // Parent keys come after the fixed ones; the presized array passed to toArray receives
        // them in that set order.
        result.addAll(super.keySet());
        return result.toArray(new String[result.size()]);
    }

    /**
     * Passes the record type to MapValueImpl. The fields keep Java defaults (null, 0, false) until
     * $init or ProducerConfig__init_ runs on this instance.
     */
    public $value$ProducerConfig(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the record initializer on a given map value; it passes along any
     * cancellation error from ProducerConfig__init_ and drops that method's null return.
     */
    public static void $init(Strand strand, MapValue value) {
        ProducerConfig__init_(strand, value);
    }
}
