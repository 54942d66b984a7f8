/*
 * Subscribes the consumer's client to the listed topics with a rebalance listener that forwards
 * each revocation and each assignment to the matching Ballerina function. Kafka calls the listener
 * from inside poll on the polling thread, so the functions run there, before that poll returns its
 * records. Within a rebalance, revocations come before the new assignments.
 */
package org.ballerinalang.messaging.kafka.nativeimpl.consumer;

import java.util.Arrays;
import java.util.Collection;

import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.common.TopicPartition;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.messaging.kafka.utils.KafkaUtils;

/**
 * Subscribes the consumer to the given topics, calling the two functions with the consumer and
 * the partitions when partitions are revoked from it or assigned to it.
 */
public class SubscribeWithPartitionRebalance {

    public static Object subscribeWithPartitionRebalance(ObjectValue consumer, ArrayValue topics,
                                                         FPValue onPartitionsRevoked, FPValue onPartitionsAssigned) {
        return KafkaUtils.withConsumer(consumer, kafkaConsumer -> {
            kafkaConsumer.subscribe(Arrays.asList(topics.getStringArray()), new ConsumerRebalanceListener() {
                @Override
                public void onPartitionsRevoked(Collection<TopicPartition> partitions) {
                    notify(onPartitionsRevoked, partitions);
                }

                @Override
                public void onPartitionsAssigned(Collection<TopicPartition> partitions) {
                    notify(onPartitionsAssigned, partitions);
                }

                @SuppressWarnings("unchecked")
                private void notify(FPValue function, Collection<TopicPartition> partitions) {
                    // Each call runs on a new strand and passes the consumer object and the
                    // partitions as TopicPartition records, each argument followed by true, the
                    // same layout Start uses for onMessage.
                    function.call(new Object[]{KafkaUtils.newStrand(), consumer, true,
                            KafkaUtils.topicPartitionArray(partitions), true});
                }
            });
            return null;
        });
    }
}
