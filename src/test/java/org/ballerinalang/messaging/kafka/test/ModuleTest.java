/*
 * Checks the module at three levels: as a program launched in a separate JVM, as the constants and
 * value creator its init registers, and as the record types and defaults that creator produces.
 * The in-process tests reach Module first, so its static init has already run before they read
 * ___init.
 */
package org.ballerinalang.messaging.kafka.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ballerina.kafka.___init;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

/**
 * Module launch, module values and the records the value creator makes.
 */
class ModuleTest {

    @Test
    void launchRunsInitStartAndStopAndExitsZero() throws Exception {
        // The child JVM uses this JVM's java binary and classpath and runs ___init as its main
        // class. Its stderr is merged into stdout so any message it prints is captured.
        Process launch = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "ballerina.kafka.___init")
                .redirectErrorStream(true).start();
        assertTrue(launch.waitFor(60, TimeUnit.SECONDS));
        String output = new String(launch.getInputStream().readAllBytes());
        assertEquals(0, launch.exitValue(), output);
        // Beyond exit code 0, a clean run must print nothing, so any reported error or stack trace
        // fails the test.
        assertEquals("", output);
    }

    @Test
    void initSetsModuleValuesAndRegistersTheValueCreator() {
        assertTrue(Module.creator() instanceof ___init);
        assertEquals("{ballerina/kafka}ConsumerError", ___init.CONSUMER_ERROR);
        assertEquals("{ballerina/kafka}ProducerError", ___init.PRODUCER_ERROR);
        assertEquals(List.of("all", "0", "1"), List.of(___init.ACKS_ALL, ___init.ACKS_NONE, ___init.ACKS_SINGLE));
    }

    @Test
    void recordsHaveTheirTypeAndDefaults() {
        ValueCreator creator = Module.creator();
        BType[] types = {___init.$type$ConsumerConfig, ___init.$type$ConsumerRecord, ___init.$type$KeyStore,
                ___init.$type$SecureSocket, ___init.$type$TrustStore, ___init.$type$PartitionOffset,
                ___init.$type$ProducerConfig, ___init.$type$Protocols, ___init.$type$Detail,
                ___init.$type$TopicPartition};
        for (BType type : types) {
            // Each record type is created by its own name and must pass the runtime type check
            // against that type.
            MapValue record = creator.createRecordValue(type.getName());
            assertTrue(TypeChecker.checkIsType(record, type), type.getName());
        }
        MapValue consumerConfig = Module.record("ConsumerConfig");
        assertEquals(30000L, consumerConfig.get("defaultApiTimeoutInMillis"));
        assertEquals(-1L, consumerConfig.get("pollingTimeoutInMillis"));
        assertEquals(true, consumerConfig.get("autoCommit"));
        assertEquals(false, consumerConfig.get("decoupleProcessing"));
        // bootstrapServers has no default and reads as null, while the optional secureSocket is
        // not present at all.
        assertNull(consumerConfig.get("bootstrapServers"));
        assertFalse(consumerConfig.containsKey("secureSocket"));
        MapValue producerConfig = Module.record("ProducerConfig");
        assertEquals("1", producerConfig.get("acks"));
        assertEquals(-1L, producerConfig.get("linger"));
        assertEquals(false, producerConfig.get("enableIdempotence"));
        assertEquals("", Module.record("KeyStore").get("location"));
        assertEquals("", Module.record("TrustStore").get("password"));
        assertEquals("", Module.record("Protocols").get("securityProtocol"));
        // A name the creator has no record type for throws a runtime exception rather than
        // returning null.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Topic"));
    }
}
