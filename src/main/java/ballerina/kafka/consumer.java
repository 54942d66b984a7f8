/*
 * Bridges Ballerina Kafka consumer and listener calls to native Java classes, with one static
 * method per operation, each run on a strand that may suspend. Every method checks cancellation
 * and restores its locals from a saved frame when resuming. It then stages its arguments and
 * either calls the native class or takes the strand's pending returnValue, wraps plain Java
 * results in a HandleValue and casts them to the declared Ballerina union. A yield saves the
 * locals in a method-specific frame on $strand.frames, so finishing needs a later call with the
 * same strand. ErrorValue exceptions propagate unchanged; any other Throwable becomes an interop
 * error.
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
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Assign;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Close;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Commit;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.CommitOffset;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Connect;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetAssignment;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetAvailableTopics;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetBeginningOffsets;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetCommittedOffset;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetEndOffsets;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetPausedPartitions;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetPositionOffset;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetSubscription;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.GetTopicPartitions;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Pause;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Poll;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Resume;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Seek;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.SeekToBeginning;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.SeekToEnd;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Subscribe;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.SubscribeToPattern;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.SubscribeWithPartitionRebalance;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Unsubscribe;
import org.ballerinalang.messaging.kafka.service.Register;
import org.ballerinalang.messaging.kafka.service.Start;
import org.ballerinalang.messaging.kafka.service.Stop;

/**
 * Has no fields of its own. Per-call state lives either in locals or in the frame objects pushed
 * onto the calling strand. The Ballerina types used for the result casts are read from static
 * members of ___init on every call.
 */
public class consumer {

    /**
     * Forwards an assign request to Assign.assign with the consumer and a partitions array, and
     * returns nil or a ConsumerError. The method is re-entrant: when $strand.resumeIndex is above
     * zero it continues a suspended invocation rather than starting over. The strand passed back
     * must therefore be the one whose frames array has this method's frame on top. The defined
     * flags arrive with each parameter and are only saved and restored here; neither parameter
     * receives a default.
     */
    public static Object consumerAssign(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions) {
        // Cancellation is tested first, on fresh and resumed calls alike. It lies outside the try
        // block, so the cancelled-future error leaves the method as it is instead of being turned
        // into an interop error.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The staging locals hold the exact arguments handed to the native call. They are saved in
        // the frame, so a resumed call reuses them instead of reading the parameters again.
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        // state picks the switch entry point: 0 means a fresh call that stages arguments first,
        // and 1 means go straight to the native step. It is set to 1 just before the call, and
        // that is the value a yield saves.
        int state = 0;
        // A positive resumeIndex means an earlier run yielded and pushed its frame. The
        // pre-decrement pops it, and the cast requires it to be a consumerAssignFrame; a frame of
        // another type throws ClassCastException here, outside the try. Every local, state
        // included, is restored, so the switch below re-enters at the saved case.
        if ($strand.resumeIndex > 0) {
            consumerAssignFrame $currentFrame = (consumerAssignFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        // The loop body runs once: every path returns, throws, or reaches the break after the
        // switch. The loop gives the break taken on a yield a way out to the frame-saving code
        // that follows it.
        while(true) {
            try {
                switch (state) {
                    // No case ends with a break except on a yield. Case 0 therefore falls straight
                    // into case 1, and a fresh call goes from staging to the native call without
                    // leaving the switch.
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    // Assigning 1 before the call is what makes a saved frame point here, so a
                    // resumed call skips the staging in case 0.
                    case 1: 
                        state = 1;
                        // When the strand is marked blocked on an external call, the outcome is
                        // read from $strand.returnValue instead of calling Assign.assign again.
                        // The flag is cleared first, so a later test on this strand does not find
                        // it still set.
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = Assign.assign($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        // A yielded strand means there is no result yet. The break leaves the
                        // switch, the break after the switch leaves the loop, and the frame is
                        // saved with state 1. The next call with this strand then comes back to
                        // the native step.
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        // Values that are already Ballerina values (ErrorValue, Number, Boolean,
                        // SimpleValue, RefValue) pass unchanged, and so does null; only some other
                        // Java object is wrapped in a HandleValue. Example: a null result stays
                        // null and meets the nil member of the union below. A plain Java object
                        // becomes a handle, which the cast then checks against ConsumerError and
                        // nil.
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The target type is rebuilt on every call as a two-member union of the
                        // ConsumerError type read from ___init and nil. TypeChecker.checkCast
                        // checks the converted value against it, and whatever it returns becomes
                        // the method's result.
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    // Cases 2 and 3 are entered only by falling through after the cast. A yield
                    // can only happen once state is 1, so no frame stored by this method carries
                    // another state.
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                // A Ballerina error thrown by Assign.assign or by the cast is rethrown untouched,
                // so its details reach the caller as they were raised.
                throw error;
            } catch (Throwable throwable) {
                // Any other Throwable inside the try, such as a ClassCastException or
                // NullPointerException, is converted with BallerinaErrors.createInteropError
                // before it leaves the method.
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Reached only after a yield. The frame records the return slot, each parameter with its
        // defined flag, the staged arguments, the pending result and state. It is then stored at
        // resumeIndex, which is incremented so the restore at the top pops exactly this frame.
        consumerAssignFrame $currentFrame = new consumerAssignFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        // Returns $returnValue$, which is always null at this point: it starts null and is set
        // only after a completed cast, which then returns above. The real outcome comes from the
        // later resumed call.
        return $returnValue$;
    }

    /**
     * Forwards a close request to Close.close with the consumer and with duration exactly as
     * received. definedDuration is only saved and restored, so no -1 default is applied here as it
     * is in the offset lookups. Returns nil or a ConsumerError, and suspends and resumes the same
     * way as consumerAssign.
     */
    public static Object consumerClose(Strand $strand, ObjectValue consumer, boolean definedConsumer, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Restoring overwrites the parameters with the frame's copies. A resumed close
            // therefore uses the duration captured on the first call, even if different arguments
            // are passed the second time.
            consumerCloseFrame $currentFrame = (consumerCloseFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            duration = $currentFrame._2;
            definedDuration = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        // On a strand blocked on this extern, the close outcome is taken from
                        // returnValue, and Close.close is not called a second time for the same
                        // invocation.
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Only the consumer is staged. duration is read straight from the
                            // parameter, which a resume has already refilled from the frame.
                            $_ret_jobject_var_$ = Close.close($_param_jobject_var0_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        // Close uses the nil-or-error conversion: null, an ErrorValue or any other
                        // Ballerina value passes through. Only a plain Java object is wrapped
                        // before the cast to ConsumerError or nil.
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                // An exception from Close.close that is not an ErrorValue is wrapped as an interop
                // error here, so a failing close never leaves the method as a raw Java exception.
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The saved duration is the caller's raw value, because this method has no default step
        // that could replace it.
        consumerCloseFrame $currentFrame = new consumerCloseFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = duration;
        $currentFrame._syn1 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards a commit to Commit.commit with only the consumer object, and returns nil or a
     * ConsumerError. definedConsumer is carried through the frame without being read. The switch
     * has a single native step at state 1, like consumerAssign, so a resumed call never re-stages
     * the consumer.
     */
    public static Object consumerCommit(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // On a resumed call the staged consumer, not the parameter, is what reaches
            // Commit.commit, because a resume enters at state 1 and skips the staging. Both are
            // restored here.
            consumerCommitFrame $currentFrame = (consumerCommitFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Commit.commit runs only when the strand is not blocked on an
                            // external call. If it yields, state stays 1, so the resumed call
                            // reaches this branch again. If the strand is then marked blocked,
                            // that call collects the result instead of calling Commit.commit
                            // again.
                            $_ret_jobject_var_$ = Commit.commit($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        // Example: a null outcome from Commit.commit gives a nil result, and an
                        // ErrorValue of the ConsumerError type comes back as that error. Any other
                        // value is left for checkCast to accept or reject.
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // With a single parameter, the frame needs only the return slot, the consumer and its
        // flag, the staged consumer, the pending result and state.
        consumerCommitFrame $currentFrame = new consumerCommitFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards an offsets array to CommitOffset.commitOffset with a duration that becomes -1 when
     * the caller gave none, and returns nil or a ConsumerError. Its switch has extra steps: cases
     * 0 and 1 handle the default, cases 2 and 3 stage the arguments, and case 4 makes the native
     * call. A yield therefore saves state 4, and a resumed call skips the default entirely.
     */
    public static Object consumerCommitOffset(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue offsets, boolean definedOffsets, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerCommitOffsetFrame $currentFrame = (consumerCommitOffsetFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            offsets = $currentFrame._2;
            definedOffsets = $currentFrame._syn1;
            duration = $currentFrame._3;
            definedDuration = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    // The flip must run only once. A second negation would switch the no-duration
                    // marker back off and let the unset duration through. Only a fresh call,
                    // starting at state 0, reaches it.
                    case 0: 
                        // from here on the flag is set when no duration was given
                        definedDuration = !definedDuration;
                    // Example: definedDuration false with duration 0 becomes a set flag, so
                    // duration is replaced by -1 and commitOffset receives -1. definedDuration
                    // true with duration 3000 becomes a cleared flag, and 3000 is passed
                    // unchanged.
                    case 1: 
                        if (definedDuration) {
                            duration = -1L;
                        }
                    // Cases 2 and 3 carry no code of their own. Both lead into staging the
                    // consumer and the offsets array that CommitOffset.commitOffset receives.
                    case 2: 
                    case 3: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = offsets;
                    case 4: 
                        // State 4 is the value a yield saves, so a resumed call jumps past the
                        // flip and the default. If the strand is not marked blocked at that point,
                        // commitOffset is called again with the restored arguments.
                        state = 4;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = CommitOffset.commitOffset($_param_jobject_var0_$, $_param_jobject_var1_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 5: 
                    case 6: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The frame keeps the flipped flag rather than the caller's definedDuration, and keeps
        // duration after any -1 default. A restore followed by a jump to state 4 therefore
        // rebuilds the same arguments the first attempt used.
        consumerCommitOffsetFrame $currentFrame = new consumerCommitOffsetFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = offsets;
        $currentFrame._syn1 = definedOffsets;
        $currentFrame._3 = duration;
        $currentFrame._syn2 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards a connect request to Connect.connect with the consumer object, and returns nil or a
     * ConsumerError. It uses the same cancel check, frame restore, pending-result pickup and yield
     * handling as consumerAssign. Its one-parameter layout means the frame carries only the
     * consumer, its flag and the staged copy besides the result and state.
     */
    public static Object consumerConnect(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerConnectFrame $currentFrame = (consumerConnectFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        // If the strand is blocked on this extern, the outcome is taken from
                        // returnValue, so a resumed call does not run Connect.connect a second
                        // time.
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = Connect.connect($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        // The null test keeps a null outcome as null. That is what lets a nil
                        // result meet the nil member of the ConsumerError-or-nil union instead of
                        // arriving as a handle.
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // Saved only on a yield; state here is 1, the only value this method stores.
        consumerConnectFrame $currentFrame = new consumerConnectFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards to GetAssignment.getAssignment and returns its result as an array of TopicPartition
     * values or a ConsumerError. It uses the array-or-error form of the result conversion, which
     * treats null differently from the nil-or-error methods above. Only the consumer is staged,
     * and the native step sits at state 1.
     */
    public static Object consumerGetAssignment(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Only the return slot, the consumer, its flag, the staged consumer and the pending
            // result come back, since the call has no other inputs.
            consumerGetAssignmentFrame $currentFrame = (consumerGetAssignmentFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = GetAssignment.getAssignment($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        // This test has no null check. null is an instance of none of the listed
                        // types, so a null outcome is wrapped in a HandleValue and reaches the
                        // cast as a handle rather than as nil. An ErrorValue, Number, Boolean,
                        // SimpleValue or RefValue passes unchanged.
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The union pairs an array type whose elements are the TopicPartition type
                        // from ___init with the ConsumerError type. Both the array type and the
                        // union are created anew on each call.
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(___init.$type$TopicPartition, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerGetAssignmentFrame $currentFrame = new consumerGetAssignmentFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards to GetAvailableTopics.getAvailableTopics with the consumer and duration, returning
     * a string array or a ConsumerError. duration is passed as received: unlike the offset
     * lookups, no -1 default is applied when definedDuration is false. The switch has the
     * single-step layout of consumerAssign.
     */
    public static Object consumerGetAvailableTopics(Strand $strand, ObjectValue consumer, boolean definedConsumer, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerGetAvailableTopicsFrame $currentFrame = (consumerGetAvailableTopicsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            duration = $currentFrame._2;
            definedDuration = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // On a resumed call, duration is the copy restored from the frame, so
                            // a retry after a yield uses the same timeout value as the first
                            // attempt.
                            $_ret_jobject_var_$ = GetAvailableTopics.getAvailableTopics($_param_jobject_var0_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        // The element type is the built-in string type from BTypes rather than a
                        // type from ___init, so the cast expects an array of Ballerina strings.
                        types[0] = new BArrayType(BTypes.typeString, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerGetAvailableTopicsFrame $currentFrame = new consumerGetAvailableTopicsFrame();
        // Saving duration as received keeps the caller's value, including whatever sits in an
        // unset slot, because no default was applied.
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = duration;
        $currentFrame._syn1 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards getBeginningOffsets to GetBeginningOffsets.getBeginningOffsets with the partitions
     * array and the duration, or -1 when none was given. Returns a PartitionOffset array or a
     * ConsumerError.
     */
    public static Object consumerGetBeginningOffsets(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerGetBeginningOffsetsFrame $currentFrame = (consumerGetBeginningOffsetsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            duration = $currentFrame._3;
            definedDuration = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    // Unlike consumerCommitOffset, the default here is applied without flipping
                    // the flag. The frame therefore keeps the caller's definedDuration unchanged,
                    // and the native step sits at state 1 rather than 4.
                    case 0: 
                        // When no duration was given, -1 is sent in place of the unset slot value.
                        if (!definedDuration) {
                            duration = -1L;
                        }
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    // A yield saves state 1, so a resumed call lands here with the defaulted
                    // duration and the staged arguments taken from the frame, and the default
                    // above is not run again.
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Example: called without a duration and with two partitions, this
                            // runs getBeginningOffsets(consumer, partitions, -1). Called with
                            // duration 2000, it passes 2000.
                            $_ret_jobject_var_$ = GetBeginningOffsets.getBeginningOffsets($_param_jobject_var0_$, $_param_jobject_var1_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // An array outcome that is a RefValue passes the conversion unchanged. It
                        // is then checked against an array of the PartitionOffset type or the
                        // ConsumerError type.
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(___init.$type$PartitionOffset, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerGetBeginningOffsetsFrame $currentFrame = new consumerGetBeginningOffsetsFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame._3 = duration;
        $currentFrame._syn2 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards getCommittedOffset to GetCommittedOffset.getCommittedOffset with one partition map
     * and the duration, or -1 when none was given. Returns a single PartitionOffset or a
     * ConsumerError.
     */
    public static Object consumerGetCommittedOffset(Strand $strand, ObjectValue consumer, boolean definedConsumer, MapValue partition, boolean definedPartition, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        // A resumed call restores partition and the staged map together. The staged map is what
        // reaches GetCommittedOffset.getCommittedOffset, because a resume skips case 0.
        if ($strand.resumeIndex > 0) {
            consumerGetCommittedOffsetFrame $currentFrame = (consumerGetCommittedOffsetFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partition = $currentFrame._2;
            definedPartition = $currentFrame._syn1;
            duration = $currentFrame._3;
            definedDuration = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        // When no duration was given, -1 is sent in place of the unset slot value.
                        if (!definedDuration) {
                            duration = -1L;
                        }
                        // A single partition map is staged, not an array, matching the MapValue
                        // parameter. The map is passed as it is, without being read here.
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partition;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // When resumed on a blocked strand, the committed offset is read from
                            // returnValue and the native lookup is not repeated.
                            $_ret_jobject_var_$ = GetCommittedOffset.getCommittedOffset($_param_jobject_var0_$, $_param_jobject_var1_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The first member is the PartitionOffset type itself, not an array of it,
                        // so the cast accepts one offset record or a ConsumerError.
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$PartitionOffset;
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The frame saves duration after its -1 default together with the unflipped
        // definedDuration, matching the beginning-offsets and end-offsets lookups.
        consumerGetCommittedOffsetFrame $currentFrame = new consumerGetCommittedOffsetFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partition;
        $currentFrame._syn1 = definedPartition;
        $currentFrame._3 = duration;
        $currentFrame._syn2 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards getEndOffsets to GetEndOffsets.getEndOffsets with the partitions array and the
     * duration, or -1 when none was given. Returns a PartitionOffset array or a ConsumerError.
     */
    public static Object consumerGetEndOffsets(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        // Restores the same fields as consumerGetBeginningOffsets, whose locals and state layout
        // this method mirrors with its own frame class.
        if ($strand.resumeIndex > 0) {
            consumerGetEndOffsetsFrame $currentFrame = (consumerGetEndOffsetsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            duration = $currentFrame._3;
            definedDuration = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        // When no duration was given, -1 is sent in place of the unset slot value.
                        if (!definedDuration) {
                            duration = -1L;
                        }
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // On a blocked strand the end offsets are taken from returnValue, and
                            // GetEndOffsets.getEndOffsets is not called again for this invocation.
                            $_ret_jobject_var_$ = GetEndOffsets.getEndOffsets($_param_jobject_var0_$, $_param_jobject_var1_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The target union is the same as in the beginning-offsets lookup: an
                        // array of the PartitionOffset type or the ConsumerError type.
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(___init.$type$PartitionOffset, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerGetEndOffsetsFrame $currentFrame = new consumerGetEndOffsetsFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame._3 = duration;
        $currentFrame._syn2 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards to GetPausedPartitions.getPausedPartitions with the consumer only, returning a
     * TopicPartition array or a ConsumerError. Apart from the native class called, its body
     * matches consumerGetAssignment, including the single native step at state 1 and the
     * conversion without a null test.
     */
    public static Object consumerGetPausedPartitions(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerGetPausedPartitionsFrame $currentFrame = (consumerGetPausedPartitionsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Only the consumer is staged and passed; a resumed call reuses the
                            // staged consumer restored from the frame.
                            $_ret_jobject_var_$ = GetPausedPartitions.getPausedPartitions($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        // As in consumerGetAssignment, a null outcome is wrapped as a HandleValue,
                        // so null reaches the cast as a handle rather than as an empty or nil
                        // value.
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(___init.$type$TopicPartition, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerGetPausedPartitionsFrame $currentFrame = new consumerGetPausedPartitionsFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards one partition map and a duration to GetPositionOffset.getPositionOffset, and
     * returns the result as an int or a ConsumerError. A missing duration becomes -1 through the
     * same flag flip as in consumerCommitOffset. A yield therefore saves state 4 together with the
     * flipped flag, and a resumed call skips both the flip and the default.
     */
    public static Object consumerGetPositionOffset(Strand $strand, ObjectValue consumer, boolean definedConsumer, MapValue partition, boolean definedPartition, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerGetPositionOffsetFrame $currentFrame = (consumerGetPositionOffsetFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partition = $currentFrame._2;
            definedPartition = $currentFrame._syn1;
            duration = $currentFrame._3;
            definedDuration = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        // from here on the flag is set when no duration was given
                        definedDuration = !definedDuration;
                    // Example: definedDuration true with duration 1500 flips to a cleared flag,
                    // and 1500 is kept. definedDuration false flips to a set flag, and duration
                    // becomes -1 whatever value arrived in the slot.
                    case 1: 
                        if (definedDuration) {
                            duration = -1L;
                        }
                    case 2: 
                    case 3: 
                        // Staging happens after the default, so the duration read at the native
                        // step is already final; the partition map is staged unchanged.
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partition;
                    case 4: 
                        state = 4;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // On resume at state 4, with the strand not marked blocked,
                            // getPositionOffset is called again with the restored map and
                            // duration.
                            $_ret_jobject_var_$ = GetPositionOffset.getPositionOffset($_param_jobject_var0_$, $_param_jobject_var1_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The success member is the built-in int type. A Number outcome such as a
                        // Long skips wrapping and is then checked as an int.
                        BType[] types = new BType[2];
                        types[0] = BTypes.typeInt;
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 5: 
                    case 6: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // As in consumerCommitOffset, the frame keeps the flipped flag and the defaulted duration,
        // so resuming at state 4 needs no second flip.
        consumerGetPositionOffsetFrame $currentFrame = new consumerGetPositionOffsetFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partition;
        $currentFrame._syn1 = definedPartition;
        $currentFrame._3 = duration;
        $currentFrame._syn2 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards to GetSubscription.getSubscription with only the consumer, returning the outcome as
     * a string array or a ConsumerError. It follows the single-step layout and the array-or-error
     * conversion used by consumerGetAssignment.
     */
    public static Object consumerGetSubscription(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerGetSubscriptionFrame $currentFrame = (consumerGetSubscriptionFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // A resumed call collects a blocked result from returnValue. Otherwise
                            // it runs getSubscription again with the staged consumer from the
                            // frame.
                            $_ret_jobject_var_$ = GetSubscription.getSubscription($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The array member uses the built-in string type, the same target as in
                        // consumerGetAvailableTopics.
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(BTypes.typeString, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerGetSubscriptionFrame $currentFrame = new consumerGetSubscriptionFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards a topic name and a duration to GetTopicPartitions.getTopicPartitions, returning a
     * TopicPartition array or a ConsumerError. The topic arrives wrapped in a HandleValue and is
     * unwrapped to a Java String. A missing duration becomes -1 through the flag flip shared with
     * consumerCommitOffset, and the native step sits at state 4.
     */
    public static Object consumerGetTopicPartitions(Strand $strand, ObjectValue consumer, boolean definedConsumer, HandleValue topic, boolean definedTopic, long duration, boolean definedDuration) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        String $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerGetTopicPartitionsFrame $currentFrame = (consumerGetTopicPartitionsFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            topic = $currentFrame._2;
            definedTopic = $currentFrame._syn1;
            duration = $currentFrame._3;
            definedDuration = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        // The flag is negated only on a fresh call. A resumed call starts at state
                        // 4 and keeps the flag already stored in the frame.
                        // from here on the flag is set when no duration was given
                        definedDuration = !definedDuration;
                    // Example: with definedDuration false, the flag is set after the flip and
                    // duration becomes -1. getTopicPartitions then receives the topic String and
                    // -1.
                    case 1: 
                        if (definedDuration) {
                            duration = -1L;
                        }
                    case 2: 
                    case 3: 
                        $_param_jobject_var0_$ = consumer;
                        // The handle's value is cast to String. A handle holding another type
                        // throws ClassCastException, and a null topic throws NullPointerException;
                        // both happen inside the try, so either is reported as an interop error.
                        // The unwrapped String is staged and saved in the frame, so a resumed call
                        // does not unwrap the handle again.
                        $_param_jobject_var1_$ = (String) (topic.getValue());
                    case 4: 
                        state = 4;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // The native step gets the staged String, not the handle, so the
                            // frame's String copy is what a retry after a yield uses.
                            $_ret_jobject_var_$ = GetTopicPartitions.getTopicPartitions($_param_jobject_var0_$, $_param_jobject_var1_$, duration);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The TopicPartition array member is the same as in the assignment and
                        // paused-partition lookups, and it is rebuilt on each call.
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(___init.$type$TopicPartition, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 5: 
                    case 6: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The frame keeps both the original handle and the String taken from it, along with the
        // flipped duration flag.
        consumerGetTopicPartitionsFrame $currentFrame = new consumerGetTopicPartitionsFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = topic;
        $currentFrame._syn1 = definedTopic;
        $currentFrame._3 = duration;
        $currentFrame._syn2 = definedDuration;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and a partitions array to Pause.pause, and returns nil or a
     * ConsumerError. The partitions array is handed over without being read here. The nil-or-error
     * conversion keeps a null outcome as nil.
     */
    public static Object consumerPause(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerPauseFrame $currentFrame = (consumerPauseFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // A blocked strand supplies the outcome through returnValue, so a
                            // resumed call does not run Pause.pause on the same partitions again.
                            $_ret_jobject_var_$ = Pause.pause($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        // Example: a null outcome from Pause.pause leaves $returnValue$ nil. An
                        // ErrorValue passes through unwrapped and is checked against the
                        // ConsumerError type.
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerPauseFrame $currentFrame = new consumerPauseFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and timeoutValue to Poll.poll, and returns a ConsumerRecord array or a
     * ConsumerError. timeoutValue is passed as received: definedTimeout is only saved and
     * restored, so no default replaces an unset timeout. The native step sits at state 1, as in
     * the other single-step methods.
     */
    public static Object consumerPoll(Strand $strand, ObjectValue consumer, boolean definedConsumer, long timeoutValue, boolean definedTimeout) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerPollFrame $currentFrame = (consumerPollFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            // timeoutValue comes back from the frame, so a resumed poll keeps the first call's
            // timeout even if new arguments are passed.
            timeoutValue = $currentFrame._2;
            definedTimeout = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // If the strand is blocked on this extern, the records are taken from
                            // returnValue; if not, Poll.poll runs again with the restored timeout.
                            $_ret_jobject_var_$ = Poll.poll($_param_jobject_var0_$, timeoutValue);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue ||
                                converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        // The array member uses the ConsumerRecord type from ___init. As with the
                        // other array results, a null outcome is wrapped as a handle before this
                        // cast.
                        BType[] types = new BType[2];
                        types[0] = new BArrayType(___init.$type$ConsumerRecord, -1);
                        types[1] = ___init.$type$ConsumerError;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 4));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The frame stores timeoutValue as received, along with definedTimeout, so resuming
        // rebuilds the same Poll.poll arguments.
        consumerPollFrame $currentFrame = new consumerPollFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = timeoutValue;
        $currentFrame._syn1 = definedTimeout;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and a partitions array to Resume.resume, and returns nil or a
     * ConsumerError. It uses the same single-step switch, staging and nil-or-error conversion as
     * consumerPause.
     */
    public static Object consumerResume(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerResumeFrame $currentFrame = (consumerResumeFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Resume.resume is skipped when the strand is blocked on this extern;
                            // the outcome waiting in returnValue is used instead.
                            $_ret_jobject_var_$ = Resume.resume($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerResumeFrame $currentFrame = new consumerResumeFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and one offset map to Seek.seek, and returns nil or a ConsumerError.
     * The map is staged as it is; unlike the partition-array methods, only a single MapValue is
     * passed.
     */
    public static Object consumerSeek(Strand $strand, ObjectValue consumer, boolean definedConsumer, MapValue offset, boolean definedOffset) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        MapValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerSeekFrame $currentFrame = (consumerSeekFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            offset = $currentFrame._2;
            definedOffset = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = offset;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // A resumed call on a blocked strand takes the outcome from
                            // returnValue. Otherwise Seek.seek runs again with the offset map
                            // restored from the frame.
                            $_ret_jobject_var_$ = Seek.seek($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerSeekFrame $currentFrame = new consumerSeekFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = offset;
        $currentFrame._syn1 = definedOffset;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and a partitions array to SeekToBeginning.seekToBeginning, and returns
     * nil or a ConsumerError. The array is handed over without being read here, and the switch has
     * a single native step at state 1.
     */
    public static Object consumerSeekToBeginning(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerSeekToBeginningFrame $currentFrame = (consumerSeekToBeginningFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // When resumed while blocked, the result comes from returnValue, and
                            // seekToBeginning is not called a second time.
                            $_ret_jobject_var_$ = SeekToBeginning.seekToBeginning($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerSeekToBeginningFrame $currentFrame = new consumerSeekToBeginningFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and a partitions array to SeekToEnd.seekToEnd, and returns nil or a
     * ConsumerError. It follows the same state layout and frame contents as
     * consumerSeekToBeginning.
     */
    public static Object consumerSeekToEnd(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue partitions, boolean definedPartitions) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerSeekToEndFrame $currentFrame = (consumerSeekToEndFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            partitions = $currentFrame._2;
            definedPartitions = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = partitions;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // The native call runs only on a strand that is not blocked on an
                            // extern. A yield afterwards saves state 1 for the retry.
                            $_ret_jobject_var_$ = SeekToEnd.seekToEnd($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerSeekToEndFrame $currentFrame = new consumerSeekToEndFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = partitions;
        $currentFrame._syn1 = definedPartitions;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and a topics array to Subscribe.subscribe, and returns nil or a
     * ConsumerError. The topics array is passed as an ArrayValue, with no conversion of its
     * elements here.
     */
    public static Object consumerSubscribe(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue topics, boolean definedTopics) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerSubscribeFrame $currentFrame = (consumerSubscribeFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            topics = $currentFrame._2;
            definedTopics = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = topics;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // On resume the staged topics array from the frame is used, so the
                            // same array reaches Subscribe.subscribe as on the first attempt.
                            $_ret_jobject_var_$ = Subscribe.subscribe($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerSubscribeFrame $currentFrame = new consumerSubscribeFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = topics;
        $currentFrame._syn1 = definedTopics;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer and a pattern to SubscribeToPattern.subscribeToPattern, and returns
     * nil or a ConsumerError. The pattern arrives as a HandleValue and is unwrapped to a Java
     * String before the call.
     */
    public static Object consumerSubscribeToPattern(Strand $strand, ObjectValue consumer, boolean definedConsumer, HandleValue regex, boolean definedRegex) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        String $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerSubscribeToPatternFrame $currentFrame = (consumerSubscribeToPatternFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            regex = $currentFrame._2;
            definedRegex = $currentFrame._syn1;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        // Casting the handle's value to String throws ClassCastException for any
                        // other payload, and NullPointerException for a null regex handle. Both
                        // happen inside the try and leave as interop errors. The String is staged
                        // once and saved in the frame, so a retry does not unwrap it again.
                        $_param_jobject_var1_$ = (String) (regex.getValue());
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            $_ret_jobject_var_$ = SubscribeToPattern.subscribeToPattern($_param_jobject_var0_$, $_param_jobject_var1_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerSubscribeToPatternFrame $currentFrame = new consumerSubscribeToPatternFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = regex;
        $currentFrame._syn1 = definedRegex;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer, a topics array and two function values to
     * SubscribeWithPartitionRebalance.subscribeWithPartitionRebalance, returning nil or a
     * ConsumerError. It has four staging locals, the most of any method here. None of its four
     * defined flags is read, so no parameter gets a default.
     */
    public static Object consumerSubscribeWithPartitionRebalance(Strand $strand, ObjectValue consumer, boolean definedConsumer, ArrayValue topics, boolean definedTopics, FPValue onPartitionsRevoked, boolean definedOnPartitionsRevoked, FPValue onPartitionsAssigned, boolean definedOnPartitionsAssigned) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        FPValue $_param_jobject_var2_$ = null;
        FPValue $_param_jobject_var3_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerSubscribeWithPartitionRebalanceFrame $currentFrame = (consumerSubscribeWithPartitionRebalanceFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            topics = $currentFrame._2;
            definedTopics = $currentFrame._syn1;
            onPartitionsRevoked = $currentFrame._3;
            definedOnPartitionsRevoked = $currentFrame._syn2;
            onPartitionsAssigned = $currentFrame._4;
            definedOnPartitionsAssigned = $currentFrame._syn3;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = $currentFrame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = $currentFrame.$_param_jobject_var3_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = topics;
                        // The two FPValue arguments are staged as received, without being called
                        // or checked here. Whatever function values the caller passes, including
                        // null, reach the native method.
                        $_param_jobject_var2_$ = onPartitionsRevoked;
                        $_param_jobject_var3_$ = onPartitionsAssigned;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // A blocked strand supplies the outcome from returnValue, so on resume
                            // the native subscribe is not invoked again with the same function
                            // values.
                            $_ret_jobject_var_$ = SubscribeWithPartitionRebalance.subscribeWithPartitionRebalance($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        // The outcome goes through the nil-or-error conversion: null stays nil,
                        // and an ErrorValue passes unchanged before the cast.
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The frame stores both function values and their flags alongside the consumer and topics,
        // so all four staged arguments survive a yield.
        consumerSubscribeWithPartitionRebalanceFrame $currentFrame = new consumerSubscribeWithPartitionRebalanceFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = topics;
        $currentFrame._syn1 = definedTopics;
        $currentFrame._3 = onPartitionsRevoked;
        $currentFrame._syn2 = definedOnPartitionsRevoked;
        $currentFrame._4 = onPartitionsAssigned;
        $currentFrame._syn3 = definedOnPartitionsAssigned;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        $currentFrame.$_param_jobject_var3_$ = $_param_jobject_var3_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer to Unsubscribe.unsubscribe, and returns nil or a ConsumerError. Only
     * the consumer is staged and saved, and the native step sits at state 1.
     */
    public static Object consumerUnsubscribe(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            consumerUnsubscribeFrame $currentFrame = (consumerUnsubscribeFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Unsubscribe.unsubscribe runs only when the strand is not blocked on
                            // an extern; otherwise the outcome waiting in returnValue is used.
                            $_ret_jobject_var_$ = Unsubscribe.unsubscribe($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        consumerUnsubscribeFrame $currentFrame = new consumerUnsubscribeFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer, a service object and a name to Register.register, and returns nil or
     * a ConsumerError. Both the service object and the name are passed through untouched. None of
     * the three defined flags changes any argument.
     */
    public static Object register(Strand $strand, ObjectValue consumer, boolean definedConsumer, ObjectValue serviceType, boolean definedServiceType, Object name, boolean definedName) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        Object $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            registerFrame $currentFrame = (registerFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            serviceType = $currentFrame._2;
            definedServiceType = $currentFrame._syn1;
            name = $currentFrame._3;
            definedName = $currentFrame._syn2;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $currentFrame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = $currentFrame.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        // The service object is staged as an ObjectValue, the same type as the
                        // consumer, so swapping the two would still compile. Their order must
                        // match the parameters of Register.register.
                        $_param_jobject_var0_$ = consumer;
                        $_param_jobject_var1_$ = serviceType;
                        // name is passed as a plain Object, so any value, including null, reaches
                        // Register.register unchanged.
                        $_param_jobject_var2_$ = name;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // On a blocked strand the registration outcome comes from returnValue,
                            // and Register.register is not called a second time.
                            $_ret_jobject_var_$ = Register.register($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        // A null outcome from Register.register becomes nil, and an ErrorValue is
                        // checked against the ConsumerError type.
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        // The frame holds three parameters with their flags and three staged arguments, so a yield
        // keeps the name exactly as it was passed.
        registerFrame $currentFrame = new registerFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame._2 = serviceType;
        $currentFrame._syn1 = definedServiceType;
        $currentFrame._3 = name;
        $currentFrame._syn2 = definedName;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        $currentFrame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer to Start.start, and returns nil or a ConsumerError. It uses the same
     * one-parameter layout as consumerCommit.
     */
    public static Object start(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            startFrame $currentFrame = (startFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // Start.start is called only when the strand is not blocked on an
                            // extern. A resumed, blocked call takes the outcome from returnValue
                            // instead.
                            $_ret_jobject_var_$ = Start.start($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        // As in the other nil-or-error methods, a null outcome matches the nil
                        // member and an ErrorValue is checked against the ConsumerError type.
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        startFrame $currentFrame = new startFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        return $returnValue$;
    }

    /**
     * Forwards the consumer to Stop.stop, and returns nil or a ConsumerError, mirroring start
     * except for the native class called.
     */
    public static Object stop(Strand $strand, ObjectValue consumer, boolean definedConsumer) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $returnValue$ = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            stopFrame $currentFrame = (stopFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue$ = $currentFrame._0;
            consumer = $currentFrame._1;
            definedConsumer = $currentFrame._syn0;
            $_param_jobject_var0_$ = $currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = $currentFrame.$_ret_jobject_var_$;
            state = $currentFrame.state;
        }
        while(true) {
            try {
                switch (state) {
                    case 0: 
                        $_param_jobject_var0_$ = consumer;
                    case 1: 
                        state = 1;
                        if ($strand.isBlockedOnExtern()) {
                            $strand.blockedOnExtern = false;
                            $_ret_jobject_var_$ = $strand.returnValue;
                        } else {
                            // A yield after Stop.stop saves state 1. The next call with this
                            // strand then either collects the blocked outcome or calls Stop.stop
                            // again.
                            $_ret_jobject_var_$ = Stop.stop($_param_jobject_var0_$);
                        }
                        if ($strand.isYielded()) {
                            break;
                        }
                        
                        Object converted = $_ret_jobject_var_$;
                        if (!(converted instanceof ErrorValue) &&
                                !(converted instanceof Number)
                                && !(converted instanceof Boolean)
                                && !(converted instanceof SimpleValue)
                                && converted != null && !(converted instanceof RefValue)) {
                            converted = new HandleValue(converted);
                        }
                        BType[] types = new BType[2];
                        types[0] = ___init.$type$ConsumerError;
                        types[1] = BTypes.typeNull;
                        // The union is rebuilt here as in start: the ConsumerError type from
                        // ___init and nil.
                        $returnValue$ = TypeChecker.checkCast(converted, new BUnionType(types, 5));
                    case 2: 
                    case 3: 
                        return $returnValue$;
                }
                break;
            } catch (ErrorValue error) {
                throw error;
            } catch (Throwable throwable) {
                throw BallerinaErrors.createInteropError(throwable);
            }
        }
        stopFrame $currentFrame = new stopFrame();
        $currentFrame._0 = $returnValue$;
        $currentFrame._1 = consumer;
        $currentFrame._syn0 = definedConsumer;
        $currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        $currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        $currentFrame.state = state;
        $strand.frames[$strand.resumeIndex++] = $currentFrame;
        // As in every method here, this value is always null after a yield; the outcome comes from
        // the later resumed call.
        return $returnValue$;
    }
}
