/*
 * Producer object value. call maps function names to $__init$, __init or send here, or straight to
 * static functions in producer, unpacking (value, isSet) pairs with $value$Consumer.isSet and arg.
 * get and set expose producerConfig and connectorId only. $__init$ resets producerConfig, draws a
 * new connectorId and calls __init, which stores the config and calls producerInit; send wraps the
 * topic in a HandleValue and calls producerSend. These three methods survive a strand yield by
 * pushing a frame with their state and locals onto strand.frames and popping it when re-entered.
 */
package ballerina.kafka;

import java.util.UUID;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The Producer object: its producerConfig and connectorId fields and the functions registered in
 * $populate$type$Producer. Arguments come as (value, isSet) pairs; the functions forward to the
 * static functions in producer.java, with a string the native takes as a handle wrapped.
 */
public class $value$Producer extends AbstractObjectValue {

    Object producerConfig;
    /**
     * Set to a fresh random UUID string by each $__init$ run; get and set reach it too.
     */
    String connectorId;

    public $value$Producer(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Self is passed as this with flag true; unknown names reach the throw below.
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, (MapValue) args[0], $value$Consumer.isSet(args, 1));
            case "__init":
                return __init(strand, (MapValue) args[0], $value$Consumer.isSet(args, 1));
            case "init":
                // Unlike __init, the init case calls producerInit without storing producerConfig
                // or throwing its error.
                return producer.producerInit(strand, this, true, (MapValue) args[0], $value$Consumer.isSet(args, 1));
            case "close":
                return producer.producerClose(strand, this, true);
            case "commitConsumer":
                return producer.producerCommitConsumer(strand, this, true, (ObjectValue) args[0],
                        $value$Consumer.isSet(args, 1));
            case "commitConsumerOffsets":
                // Argument 2 is wrapped as a handle; no default is substituted here when its flag
                // is false.
                return producer.producerCommitConsumerOffsets(strand, this, true, (ArrayValue) args[0],
                        $value$Consumer.isSet(args, 1), new HandleValue(args[2]), $value$Consumer.isSet(args, 3));
            case "flushRecords":
                return producer.producerFlushRecords(strand, this, true);
            case "getTopicPartitions":
                return producer.producerGetTopicPartitions(strand, this, true, new HandleValue(args[0]),
                        $value$Consumer.isSet(args, 1));
            case "send":
                // Value and topic are required; key, partition and timestamp are optional, so the
                // example's (bytes, true, topic, true) yields null with false for all three.
                return send(strand, (ArrayValue) args[0], $value$Consumer.isSet(args, 1), (String) args[2],
                        $value$Consumer.isSet(args, 3), arg(args, 4), $value$Consumer.isSet(args, 5), arg(args, 6),
                        $value$Consumer.isSet(args, 7), arg(args, 8), $value$Consumer.isSet(args, 9));
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * Null for a position past the end of args, matching isSet's false there.
     */
    private static Object arg(Object[] args, int index) {
        return args.length > index ? args[index] : null;
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "producerConfig":
                return producerConfig;
            case "connectorId":
                return connectorId;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        switch (fieldName) {
            case "producerConfig":
                producerConfig = value;
                return;
            case "connectorId":
                // A non-String value fails the cast with ClassCastException.
                connectorId = (String) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * The generated initializer: sets the field defaults, a fresh connectorId among them, then
     * runs __init.
     */
    public Object $__init$(Strand strand, MapValue config, boolean configSet) {
        // Cancellation is checked on each entry, resumed ones included.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Re-entry after a yield restores the locals and state from the popped frame.
        if (strand.resumeIndex > 0) {
            Producer_$__init$Frame frame = (Producer_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 resets both fields and falls through to 1; a resume at state 1 keeps the
                // UUID drawn on the first run.
                producerConfig = null;
                connectorId = UUID.randomUUID().toString();
            case 1:
                state = 1;
                result = __init(strand, config, configSet);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        Producer_$__init$Frame frame = new Producer_$__init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configSet;
        frame.state = state;
        // The frame keeps state 1, so the resumed call goes straight back into __init.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the config and runs init; an error from init is panicked.
     */
    public Object __init(Strand strand, MapValue config, boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object initResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer___initFrame frame = (Producer___initFrame) strand.frames[--strand.resumeIndex];
            config = frame._2;
            configSet = frame._syn0;
            initResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Stored before producerInit runs, so producerConfig stays set even when init
                // fails and its error is thrown.
                producerConfig = config;
            case 1:
                state = 1;
                initResult = producer.producerInit(strand, this, true, config, configSet);
                if (strand.isYielded()) {
                    break;
                }
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                // Success returns null rather than producerInit's result.
                return null;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        Producer___initFrame frame = new Producer___initFrame();
        frame._2 = config;
        frame._syn0 = configSet;
        frame._7 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Sends one record: the topic goes to the native as a handle.
     */
    public Object send(Strand strand, ArrayValue value, boolean valueSet, String topic, boolean topicSet, Object key,
                       boolean keySet, Object partition, boolean partitionSet, Object timestamp, boolean timestampSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // The handle is a local saved in frame slot _16, so a resumed send reuses it instead of
        // wrapping the topic again.
        HandleValue topicHandle = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Producer_sendFrame frame = (Producer_sendFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueSet = frame._syn0;
            topic = frame._3;
            topicSet = frame._syn1;
            key = frame._4;
            keySet = frame._syn2;
            partition = frame._7;
            partitionSet = frame._syn3;
            timestamp = frame._10;
            timestampSet = frame._syn4;
            topicHandle = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only case 0 builds the handle; resumption at state 1 skips straight to
                // producerSend.
                topicHandle = new HandleValue(topic);
            case 1:
                state = 1;
                result = producer.producerSend(strand, this, true, value, valueSet, topicHandle, topicSet, key, keySet,
                        partition, partitionSet, timestamp, timestampSet);
                // A yield breaks out to save the frame; otherwise producerSend's result, an error
                // included, is returned as is.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        Producer_sendFrame frame = new Producer_sendFrame();
        // Every parameter, flags included, and the handle are saved, since a resumed call restores
        // them all from the frame.
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueSet;
        frame._3 = topic;
        frame._syn1 = topicSet;
        frame._4 = key;
        frame._syn2 = keySet;
        frame._7 = partition;
        frame._syn3 = partitionSet;
        frame._10 = timestamp;
        frame._syn4 = timestampSet;
        frame._16 = topicHandle;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
