/*
 * Consumer object value. call maps function names to one of the three init methods or to a static
 * function in consumer. The isSet, duration and slot helpers unpack the (value, isSet) argument
 * pairs, treating missing trailing slots as omitted. get and set expose consumerConfig and nothing
 * else. $__init$ clears consumerConfig and calls __init, which stores the config and calls init;
 * init connects and subscribes as the config asks. All three save their state number and locals in
 * a frame pushed on strand.frames when the strand yields, and on re-entry they pop that frame and
 * resume from the saved state.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The Consumer object: its consumerConfig field and the functions registered in
 * $populate$type$Consumer. Arguments come as (value, isSet) pairs. The native functions forward
 * to the static functions in consumer.java; a string a native takes as a handle is wrapped. An
 * omitted duration is passed as -1 where the static function does not replace it itself, and
 * as the unset slot value (0) with its flag false where it does.
 */
public class $value$Consumer extends AbstractObjectValue {

    /**
     * Null after $__init$, the config map after __init, and also read or replaced through get and
     * set.
     */
    Object consumerConfig;

    public $value$Consumer(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Every native gets this object with the flag true as its first pair; a name with no case
        // reaches the throw below.
        switch (funcName) {
            case "$__init$":
                return $__init$(strand, (MapValue) args[0], isSet(args, 1));
            case "__init":
                return __init(strand, (MapValue) args[0], isSet(args, 1));
            case "init":
                return init(strand, (MapValue) args[0], isSet(args, 1));
            case "__start":
                return consumer.start(strand, this, true);
            // Both stop names reach the same native, and none of the lifecycle cases reads args.
            case "__gracefulStop":
            case "__immediateStop":
                return consumer.stop(strand, this, true);
            case "__attach":
                // The service is required and the name optional: the example's (service, true,
                // "printer", true) passes "printer" with true, while two arguments give null with
                // false.
                return consumer.register(strand, this, true, (ObjectValue) args[0], isSet(args, 1),
                        args.length > 2 ? args[2] : null, isSet(args, 3));
            case "__detach":
                // Detaching does nothing and returns null.
                return null;
            case "assign":
                return consumer.consumerAssign(strand, this, true, (ArrayValue) args[0], isSet(args, 1));
            case "close":
                // With no arguments duration gives -1 and isSet false; (500L, true) gives 500 and
                // true.
                return consumer.consumerClose(strand, this, true, duration(args, 0), isSet(args, 1));
            case "commit":
                return consumer.consumerCommit(strand, this, true);
            case "commitOffset":
                // An omitted timeout arrives here as 0L with a false flag, e.g. a one-pair
                // commitOffset call gives (0, false).
                return consumer.consumerCommitOffset(strand, this, true, (ArrayValue) args[0], isSet(args, 1),
                        slot(args, 2), isSet(args, 3));
            case "connect":
                return consumer.consumerConnect(strand, this, true);
            case "getAssignment":
                return consumer.consumerGetAssignment(strand, this, true);
            case "getAvailableTopics":
                return consumer.consumerGetAvailableTopics(strand, this, true, duration(args, 0), isSet(args, 1));
            case "getBeginningOffsets":
                return consumer.consumerGetBeginningOffsets(strand, this, true, (ArrayValue) args[0], isSet(args, 1),
                        slot(args, 2), isSet(args, 3));
            case "getCommittedOffset":
                return consumer.consumerGetCommittedOffset(strand, this, true, (MapValue) args[0], isSet(args, 1),
                        slot(args, 2), isSet(args, 3));
            case "getEndOffsets":
                return consumer.consumerGetEndOffsets(strand, this, true, (ArrayValue) args[0], isSet(args, 1),
                        slot(args, 2), isSet(args, 3));
            case "getPausedPartitions":
                return consumer.consumerGetPausedPartitions(strand, this, true);
            case "getPositionOffset":
                return consumer.consumerGetPositionOffset(strand, this, true, (MapValue) args[0], isSet(args, 1),
                        slot(args, 2), isSet(args, 3));
            case "getSubscription":
                return consumer.consumerGetSubscription(strand, this, true);
            case "getTopicPartitions":
                return consumer.consumerGetTopicPartitions(strand, this, true, new HandleValue(args[0]),
                        isSet(args, 1), slot(args, 2), isSet(args, 3));
            case "pause":
                return consumer.consumerPause(strand, this, true, (ArrayValue) args[0], isSet(args, 1));
            case "poll":
                // poll has no default: args[0] must be a Long, as in the example's (1000L, true).
                return consumer.consumerPoll(strand, this, true, (Long) args[0], isSet(args, 1));
            case "resume":
                return consumer.consumerResume(strand, this, true, (ArrayValue) args[0], isSet(args, 1));
            case "seek":
                return consumer.consumerSeek(strand, this, true, (MapValue) args[0], isSet(args, 1));
            case "seekToBeginning":
                return consumer.consumerSeekToBeginning(strand, this, true, (ArrayValue) args[0], isSet(args, 1));
            case "seekToEnd":
                return consumer.consumerSeekToEnd(strand, this, true, (ArrayValue) args[0], isSet(args, 1));
            case "subscribe":
                return consumer.consumerSubscribe(strand, this, true, (ArrayValue) args[0], isSet(args, 1));
            case "subscribeToPattern":
                return consumer.consumerSubscribeToPattern(strand, this, true, new HandleValue(args[0]),
                        isSet(args, 1));
            case "subscribeWithPartitionRebalance":
                // Two function pointers, each with its flag, follow the topics pair.
                return consumer.consumerSubscribeWithPartitionRebalance(strand, this, true, (ArrayValue) args[0],
                        isSet(args, 1), (FPValue) args[2], isSet(args, 3), (FPValue) args[4], isSet(args, 5));
            case "unsubscribe":
                return consumer.consumerUnsubscribe(strand, this, true);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * False when the flag position lies past the end of args, so trailing omitted pairs may simply
     * be left off.
     */
    static boolean isSet(Object[] args, int index) {
        return args.length > index && (Boolean) args[index];
    }

    /**
     * Reads the flag after the value: (300L, true) gives 300, while (300L, false) or empty args
     * give -1.
     */
    static long duration(Object[] args, int index) {
        return isSet(args, index + 1) ? (Long) args[index] : -1;
    }

    /**
     * Unlike duration it ignores the flag, returning whatever value is present.
     */
    static long slot(Object[] args, int index) {
        return args.length > index ? (Long) args[index] : 0L;
    }

    @Override
    public Object get(String fieldName) {
        if ("consumerConfig".equals(fieldName)) {
            return consumerConfig;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        if (!"consumerConfig".equals(fieldName)) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        consumerConfig = value;
    }

    /**
     * The generated initializer: sets the field default, then runs __init.
     */
    public Object $__init$(Strand strand, MapValue config, boolean configSet) {
        // Checked on every entry, resumed ones included.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the strand is re-entering after a yield: the top frame is
        // popped and execution jumps to its saved state.
        if (strand.resumeIndex > 0) {
            Consumer_$__init$Frame frame = (Consumer_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 falls through to 1, so only a first run clears the field; a resume at
                // state 1 calls __init again without resetting it.
                consumerConfig = null;
            case 1:
                state = 1;
                result = __init(strand, config, configSet);
                // A yield inside __init breaks out to save this frame; otherwise __init's result
                // is returned.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        Consumer_$__init$Frame frame = new Consumer_$__init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configSet;
        frame.state = state;
        // The caller's frame lands above the callee's, so on resume each level pops its own frame
        // as the call chain is re-entered from the outside in.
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
            Consumer___initFrame frame = (Consumer___initFrame) strand.frames[--strand.resumeIndex];
            config = frame._2;
            configSet = frame._syn0;
            initResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Stored before init runs, so consumerConfig stays set even when init fails.
                consumerConfig = config;
            case 1:
                state = 1;
                initResult = init(strand, config, configSet);
                if (strand.isYielded()) {
                    break;
                }
                if (initResult instanceof ErrorValue) {
                    // Success returns null, so callers of __init never see init's value.
                    throw (ErrorValue) initResult;
                }
                return null;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        Consumer___initFrame frame = new Consumer___initFrame();
        frame._2 = config;
        frame._syn0 = configSet;
        frame._7 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Connects when bootstrapServers is given, then subscribes when topics are given, and returns
     * the first error.
     */
    public Object init(Strand strand, MapValue config, boolean configSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer_initFrame frame = (Consumer_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            configSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            // States 0 and 1 share the connect step and state 2 is the subscribe step, so a yield
            // during subscribe resumes without reconnecting.
            case 1:
                state = 1;
                // E.g. a config with bootstrapServers and topics connects, subscribes and returns
                // null; with neither, init returns null without calling any native.
                if (config.get("bootstrapServers") != null) {
                    result = consumer.consumerConnect(strand, this, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    // A connect error is returned at once and subscribe is skipped.
                    if (result instanceof ErrorValue) {
                        return result;
                    }
                }
            case 2:
                state = 2;
                if (config.get("topics") != null) {
                    // The topics value must be an ArrayValue; it is passed with its flag set true.
                    result = consumer.consumerSubscribe(strand, this, true, (ArrayValue) config.get("topics"), true);
                    if (strand.isYielded()) {
                        break;
                    }
                    if (result instanceof ErrorValue) {
                        return result;
                    }
                }
                return null;
            default:
                break;
        }
        // Suspended: save the frame so the strand can resume here
        Consumer_initFrame frame = new Consumer_initFrame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = configSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
