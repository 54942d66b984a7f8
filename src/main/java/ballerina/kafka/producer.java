/*
 * Bridges Ballerina Kafka producer operations to the Java handlers Init, Close, CommitConsumer,
 * CommitConsumerOffsets, FlushRecords, GetTopicPartitions and Send, on a Strand that can suspend
 * mid-call. Every method runs the same sequence. It checks for cancellation, restores its locals
 * from a saved frame when resuming, and copies the arguments into locals, turning string handles
 * into Java Strings. It then calls the handler, or takes the result the strand received after
 * blocking on an external call, wraps plain Java results in HandleValue, and checks them against
 * the declared return union. If the strand yields after the call, the locals are pushed onto
 * strand.frames, and the next entry pops them.
 */
package ballerina.kafka;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.Close;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.CommitConsumer;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.CommitConsumerOffsets;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.FlushRecords;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.GetTopicPartitions;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.Init;
import org.ballerinalang.messaging.kafka.nativeimpl.producer.Send;

/**
 * Holds only static entry points and no fields. All state that must outlive a suspension lives in
 * the Strand and the frame objects pushed onto it.
 */
public class producer {

    /**
     * Starts a producer from a producer object and a config map and returns an error or nil. The
     * boolean *_set_ flags are saved to the frame and restored from it, but nothing else reads
     * them.
     */
    public static Object producerInit(Strand $strand, ObjectValue producer, boolean __producer_set_, MapValue config,
            boolean __config_set_) {
        // Cancellation is checked before any frame is popped. A cancelled strand therefore throws
        // at once instead of resuming, and its saved frame stays on the stack.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The locals start as null so they are assigned on both the fresh and the resumed path.
        // They must be stored in the frame because Java locals are lost when the method returns on
        // a yield.
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        // State 0 means a fresh call that runs every step; a restored state makes the switch below
        // enter later.
        int $CURRENT_STATE = 0;
        // A positive resumeIndex means an earlier yield pushed a frame. The pre-decrement pops the
        // top slot, which pairs with the post-increment at the save. For example, a save writes
        // frames[0] and moves the index from 0 to 1, and the resume reads frames[0] and sets it
        // back to 0. The cast is outside the try, so a frame of another class here throws
        // ClassCastException uncaught.
        if ($strand.resumeIndex > 0) {
            producerInitFrame frame = (producerInitFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            config = frame._2;
            __config_set_ = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            // Only state 1 is ever saved, because the yield check in case 1 is the only path to
            // the save code. A resumed call therefore skips case 0 and does not redo the argument
            // copies.
            $CURRENT_STATE = frame.state;
        }
        try {
            // No case ends in break before the return, so control falls through. A fresh call runs
            // the copies, the native call, the wrap and the cast in order, and a resumed call
            // starts at its saved case.
            switch ($CURRENT_STATE) {
                case 0:
                    // The copies are taken from the parameters once, in case 0, so a resumed call
                    // uses the saved copies rather than copying again.
                    $_param_jobject_var0_$ = producer;
                    $_param_jobject_var1_$ = config;
                case 1:
                    // The state is recorded before the call so that a save after a yield stores 1,
                    // and the resume re-enters right at the call.
                    $CURRENT_STATE = 1;
                    // After an external block, the result is already on strand.returnValue, so the
                    // handler is not called a second time. The flag is cleared first so a later
                    // call on this strand does not pick up the stale value.
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = Init.init($_param_jobject_var0_$, $_param_jobject_var1_$);
                    }
                    // A yield means no final result exists yet. Breaking out of the switch skips
                    // the wrap and the cast and goes to the save code.
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    // Values that are already runtime values (errors, numbers, booleans, simple or
                    // ref values) and null pass through unchanged. Any other Java object is boxed
                    // in a HandleValue. A null result, for example, stays null and matches the nil
                    // member of the union.
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            $_ret_java_var_$ != null && !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    // The result is checked against the error-or-nil union before it becomes the
                    // return value.
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] { BTypes.typeError, BTypes.typeNull }, 5)));
                // These cases only return the value; they are reached by fall-through after the
                // cast.
                case 2:
                case 3:
                    return $returnValue$;
                // A state with no case reaches the save code with whatever values the locals hold.
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            // Any other Java throwable becomes an interop error, so callers see a Ballerina error
            // instead of a raw Java exception.
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerInitFrame frame = new producerInitFrame();
        // Both the original parameters and their copies are saved, because the restore block
        // writes the parameters back as well as the locals.
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame._2 = config;
        frame._syn1 = __config_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        // Pushes the frame and advances the index, mirroring the pre-decrement pop in the restore
        // block.
        $strand.frames[$strand.resumeIndex++] = frame;
        // This path is reached only after a yield, so the value returned here is whatever
        // $returnValue$ already held, not the native result.
        return $returnValue$;
    }

    /**
     * Closes the producer. The result is either an error of the type held in
     * ___init.$type$ProducerError or nil.
     */
    public static Object producerClose(Strand $strand, ObjectValue producer, boolean __producer_set_) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int $CURRENT_STATE = 0;
        if ($strand.resumeIndex > 0) {
            // Pops this method's frame. It must be a producerCloseFrame, pushed by this method's
            // own save code.
            producerCloseFrame frame = (producerCloseFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            // Only a yield in case 1 leads to the save code, so the restored state is 1 and the
            // resume goes straight to the close call.
            $CURRENT_STATE = frame.state;
        }
        try {
            switch ($CURRENT_STATE) {
                case 0:
                    $_param_jobject_var0_$ = producer;
                case 1:
                    $CURRENT_STATE = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        // Close.close receives the producer object captured in case 0, not a fresh
                        // read of the parameter.
                        $_ret_jobject_var_$ = Close.close($_param_jobject_var0_$);
                    }
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            $_ret_java_var_$ != null && !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    // Unlike producerInit, the error member here is the ProducerError type from
                    // ___init rather than the generic error type.
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] { ___init.$type$ProducerError, BTypes.typeNull }, 5)));
                case 2:
                case 3:
                    return $returnValue$;
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerCloseFrame frame = new producerCloseFrame();
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Passes both the producer and a consumer object to CommitConsumer. The result is a
     * ProducerError or nil.
     */
    public static Object producerCommitConsumer(Strand $strand, ObjectValue producer, boolean __producer_set_,
            ObjectValue consumer, boolean __consumer_set_) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int $CURRENT_STATE = 0;
        if ($strand.resumeIndex > 0) {
            // The restored frame gives back both objects and their flags, in the same slots the
            // save code writes at the end.
            producerCommitConsumerFrame frame = (producerCommitConsumerFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            consumer = frame._2;
            __consumer_set_ = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            $CURRENT_STATE = frame.state;
        }
        try {
            switch ($CURRENT_STATE) {
                case 0:
                    // Both objects are copied once; on resume they come from the frame.
                    $_param_jobject_var0_$ = producer;
                    $_param_jobject_var1_$ = consumer;
                case 1:
                    $CURRENT_STATE = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        // When the strand is resuming after an external block, this call is
                        // skipped and the earlier result is used instead.
                        $_ret_jobject_var_$ = CommitConsumer.commitConsumer($_param_jobject_var0_$, $_param_jobject_var1_$);
                    }
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            $_ret_java_var_$ != null && !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] { ___init.$type$ProducerError, BTypes.typeNull }, 5)));
                case 2:
                case 3:
                    return $returnValue$;
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerCommitConsumerFrame frame = new producerCommitConsumerFrame();
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame._2 = consumer;
        frame._syn1 = __consumer_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Commits an offsets array for a consumer group through the producer. groupID arrives as a
     * handle and is passed to the handler as a String.
     */
    public static Object producerCommitConsumerOffsets(Strand $strand, ObjectValue producer, boolean __producer_set_,
            ArrayValue offsets, boolean __offsets_set_, HandleValue groupID, boolean __groupID_set_) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        String $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int $CURRENT_STATE = 0;
        if ($strand.resumeIndex > 0) {
            // Restores three parameter copies, including the String already unwrapped from
            // groupID, so the handle is not read again on resume.
            producerCommitConsumerOffsetsFrame frame = (producerCommitConsumerOffsetsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            offsets = frame._2;
            __offsets_set_ = frame._syn1;
            groupID = frame._3;
            __groupID_set_ = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            $CURRENT_STATE = frame.state;
        }
        try {
            switch ($CURRENT_STATE) {
                case 0:
                    $_param_jobject_var0_$ = producer;
                    $_param_jobject_var1_$ = offsets;
                    // A handle that holds something other than a String makes this cast throw
                    // ClassCastException, and a null groupID throws NullPointerException. Both
                    // happen inside the try, so the Throwable catch turns them into interop
                    // errors.
                    $_param_jobject_var2_$ = (String) groupID.getValue();
                case 1:
                    $CURRENT_STATE = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        // The handler receives the producer, the offsets array and the unwrapped
                        // group id, in that order.
                        $_ret_jobject_var_$ = CommitConsumerOffsets.commitConsumerOffsets($_param_jobject_var0_$,
                                $_param_jobject_var1_$, $_param_jobject_var2_$);
                    }
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            $_ret_java_var_$ != null && !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    // The result is a ProducerError or nil, checked the same way as the other
                    // methods.
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] { ___init.$type$ProducerError, BTypes.typeNull }, 5)));
                case 2:
                case 3:
                    return $returnValue$;
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerCommitConsumerOffsetsFrame frame = new producerCommitConsumerOffsetsFrame();
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame._2 = offsets;
        frame._syn1 = __offsets_set_;
        // The handle itself is saved along with the String copy, because the restore block puts
        // both back.
        frame._3 = groupID;
        frame._syn2 = __groupID_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Flushes pending records for the producer and returns a ProducerError or nil.
     */
    public static Object producerFlushRecords(Strand $strand, ObjectValue producer, boolean __producer_set_) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int $CURRENT_STATE = 0;
        if ($strand.resumeIndex > 0) {
            producerFlushRecordsFrame frame = (producerFlushRecordsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            // Only state 1 is saved here as well, so a resume skips the copy in case 0.
            $CURRENT_STATE = frame.state;
        }
        try {
            switch ($CURRENT_STATE) {
                case 0:
                    $_param_jobject_var0_$ = producer;
                case 1:
                    $CURRENT_STATE = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        // FlushRecords.flushRecords runs only on a fresh entry to case 1, not when
                        // a blocked external call is being resumed.
                        $_ret_jobject_var_$ = FlushRecords.flushRecords($_param_jobject_var0_$);
                    }
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            $_ret_java_var_$ != null && !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] { ___init.$type$ProducerError, BTypes.typeNull }, 5)));
                case 2:
                case 3:
                    return $returnValue$;
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerFlushRecordsFrame frame = new producerFlushRecordsFrame();
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Looks up the partitions of a topic. The topic handle is unwrapped to a String and passed to
     * GetTopicPartitions.
     */
    public static Object producerGetTopicPartitions(Strand $strand, ObjectValue producer, boolean __producer_set_,
            HandleValue topic, boolean __topic_set_) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        String $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int $CURRENT_STATE = 0;
        if ($strand.resumeIndex > 0) {
            // The saved frame carries the unwrapped topic String, so a resumed call does not call
            // getValue again.
            producerGetTopicPartitionsFrame frame = (producerGetTopicPartitionsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            topic = frame._2;
            __topic_set_ = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            $CURRENT_STATE = frame.state;
        }
        try {
            switch ($CURRENT_STATE) {
                case 0:
                    $_param_jobject_var0_$ = producer;
                    // A handle that does not hold a String fails this cast; the failure is caught
                    // below and turned into an interop error.
                    $_param_jobject_var1_$ = (String) topic.getValue();
                case 1:
                    $CURRENT_STATE = 1;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        // The handler receives the producer object and the topic String.
                        $_ret_jobject_var_$ = GetTopicPartitions.getTopicPartitions($_param_jobject_var0_$,
                                $_param_jobject_var1_$);
                    }
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    // The accepted result is an array of the TopicPartition type or a
                    // ProducerError, and the union has no nil member.
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] {
                                    (new BArrayType(___init.$type$TopicPartition, -1)),
                                    ___init.$type$ProducerError }, 4)));
                case 2:
                case 3:
                    return $returnValue$;
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerGetTopicPartitionsFrame frame = new producerGetTopicPartitionsFrame();
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame._2 = topic;
        frame._syn1 = __topic_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $returnValue$;
    }

    /**
     * Sends records to a topic. The key, partition and timestamp are optional, and each *_set_
     * flag says whether the caller supplied that argument.
     */
    public static Object producerSend(Strand $strand, ObjectValue producer, boolean __producer_set_,
            ArrayValue records, boolean __records_set_, HandleValue topic, boolean __topic_set_, Object key,
            boolean __key_set_, Object partition, boolean __partition_set_, Object timestamp, boolean __timestamp_set_) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $_param_jobject_var3_$ = null;
        Object $_param_jobject_var4_$ = null;
        Object $_param_jobject_var5_$ = null;
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        String $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int $CURRENT_STATE = 0;
        if ($strand.resumeIndex > 0) {
            // The key, partition and timestamp come back from slots _4, _7 and _10; these must
            // match the slots the save code writes.
            producerSendFrame frame = (producerSendFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = frame._0;
            producer = frame._1;
            __producer_set_ = frame._syn0;
            records = frame._2;
            __records_set_ = frame._syn1;
            topic = frame._3;
            __topic_set_ = frame._syn2;
            key = frame._4;
            __key_set_ = frame._syn3;
            partition = frame._7;
            __partition_set_ = frame._syn4;
            timestamp = frame._10;
            __timestamp_set_ = frame._syn5;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = frame.$_param_jobject_var4_$;
            $_param_jobject_var5_$ = frame.$_param_jobject_var5_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            $CURRENT_STATE = frame.state;
        }
        try {
            // Each flag is inverted in place, so afterwards true means the argument was omitted and gets nil.
            switch ($CURRENT_STATE) {
                case 0:
                    // A resume enters at case 8 and skips cases 0 to 5, so no flag is flipped
                    // twice and no supplied argument is nulled.
                    __key_set_ = !__key_set_;
                case 1:
                    if (__key_set_) {
                        key = null;
                    }
                case 2:
                    // The partition goes through the same flip and null steps as the key, in its
                    // own pair of cases.
                    __partition_set_ = !__partition_set_;
                case 3:
                    if (__partition_set_) {
                        partition = null;
                    }
                case 4:
                    // The timestamp follows the same rule: once this flip makes the flag true, the
                    // timestamp is replaced with null.
                    __timestamp_set_ = !__timestamp_set_;
                case 5:
                    if (__timestamp_set_) {
                        timestamp = null;
                    }
                // Cases 6 and 7 have no work of their own and fall into the argument copies.
                case 6:
                case 7:
                    $_param_jobject_var0_$ = producer;
                    $_param_jobject_var1_$ = records;
                    // The topic is unwrapped here, after the optional values are settled. A handle
                    // that does not hold a String fails the cast inside the try.
                    $_param_jobject_var2_$ = (String) topic.getValue();
                    $_param_jobject_var3_$ = key;
                    $_param_jobject_var4_$ = partition;
                    $_param_jobject_var5_$ = timestamp;
                case 8:
                    // State 8 is the resume point for a yield during the send. It is set before
                    // the call so the saved frame records it.
                    $CURRENT_STATE = 8;
                    if ($strand.isBlockedOnExtern()) {
                        $strand.blockedOnExtern = false;
                        $_ret_jobject_var_$ = $strand.returnValue;
                    } else {
                        // The six copies are passed in declaration order: producer, records, topic
                        // String, key, partition and timestamp. Any of the last three may be null.
                        $_ret_jobject_var_$ = Send.send($_param_jobject_var0_$, $_param_jobject_var1_$,
                                $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$,
                                $_param_jobject_var5_$);
                    }
                    if ($strand.isYielded()) {
                        break;
                    }
                    Object $_ret_java_var_$ = $_ret_jobject_var_$;
                    if (!($_ret_java_var_$ instanceof ErrorValue) && !($_ret_java_var_$ instanceof Number) &&
                            !($_ret_java_var_$ instanceof Boolean) && !($_ret_java_var_$ instanceof SimpleValue) &&
                            $_ret_java_var_$ != null && !($_ret_java_var_$ instanceof RefValue)) {
                        $_ret_java_var_$ = new HandleValue($_ret_java_var_$);
                    }
                    // The send result is checked against the ProducerError-or-nil union.
                    $returnValue$ = TypeChecker.checkCast($_ret_java_var_$, (new BUnionType(
                            new BType[] { ___init.$type$ProducerError, BTypes.typeNull }, 5)));
                // Cases 9 and 10 only return; they are reached by fall-through after the cast.
                case 9:
                case 10:
                    return $returnValue$;
                default:
                    break;
            }
        } catch (ErrorValue ex) {
            throw ex;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the current execution state.
        producerSendFrame frame = new producerSendFrame();
        frame._0 = $returnValue$;
        frame._1 = producer;
        frame._syn0 = __producer_set_;
        frame._2 = records;
        frame._syn1 = __records_set_;
        frame._3 = topic;
        frame._syn2 = __topic_set_;
        // The flags saved here are already flipped, since case 8 is reached only after the flips.
        // This is consistent because the resume never flips them again.
        frame._4 = key;
        frame._syn3 = __key_set_;
        frame._7 = partition;
        frame._syn4 = __partition_set_;
        frame._10 = timestamp;
        frame._syn5 = __timestamp_set_;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        frame.$_param_jobject_var4_$ = $_param_jobject_var4_$;
        frame.$_param_jobject_var5_$ = $_param_jobject_var5_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = $CURRENT_STATE;
        // Pushes the frame so the next entry into producerSend pops it with the matching
        // pre-decrement.
        $strand.frames[$strand.resumeIndex++] = frame;
        return $returnValue$;
    }
}
