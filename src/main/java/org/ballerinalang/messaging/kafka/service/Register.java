package org.ballerinalang.messaging.kafka.service;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Attaches a service to the consumer; start hands it what the consumer polls.
 */
public class Register {

    public static Object register(ObjectValue consumer, ObjectValue service, Object name) {
        consumer.addNativeData(KafkaUtils.NATIVE_SERVICE, service);
        return null;
    }
}
