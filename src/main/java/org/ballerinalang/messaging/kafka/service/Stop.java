package org.ballerinalang.messaging.kafka.service;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.nativeimpl.consumer.Close;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Ends the consumer's poll loop, waits for it, and closes the consumer's client.
 */
public class Stop {

    public static Object stop(ObjectValue consumer) {
        Start.PollLoop pollLoop = (Start.PollLoop) consumer.getNativeData(KafkaUtils.NATIVE_POLL_LOOP);
        if (pollLoop != null) {
            consumer.addNativeData(KafkaUtils.NATIVE_POLL_LOOP, null);
            pollLoop.stop();
        }
        return Close.close(consumer, -1);
    }
}
