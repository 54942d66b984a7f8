/*
 * Runs a single-node Kafka broker in KRaft mode as a child JVM, with plaintext, SSL and controller
 * listeners on 127.0.0.1. The constructor works in a fixed order: it picks ports, builds a key
 * store and trust store with keytool, writes server.properties, formats storage with StorageTool,
 * and starts kafka.Kafka. It then registers a shutdown hook calling stop and blocks in awaitReady
 * until the cluster reports a node. shared() hands every caller one lazily created instance, while
 * admin, createTopic and read talk to its plaintext listener.
 */
package org.ballerinalang.messaging.kafka.test;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.apache.kafka.common.Uuid;

/**
 * A real single-node Kafka broker (KRaft) in a child JVM on 127.0.0.1, with a plaintext and an
 * SSL listener. One broker serves the whole test run; main starts one by hand.
 */
public class KafkaTestBroker {

    /**
     * The same password protects both stores and the private key. It is public, so code setting up
     * SSL clients can open trustStore.
     */
    public static final String STORE_PASSWORD = "test-password";
    private static KafkaTestBroker shared;

    public final Path directory;
    public final Path keyStore;
    public final Path trustStore;
    public final int port;
    public final int sslPort;
    private final Process process;

    /**
     * Synchronized so that concurrent callers start at most one broker. If construction fails,
     * shared stays null and the next call tries again.
     */
    public static synchronized KafkaTestBroker shared() {
        if (shared == null) {
            try {
                shared = new KafkaTestBroker(freePort());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public KafkaTestBroker(int port) throws Exception {
        this.port = port;
        // Only the plaintext port is chosen by the caller; the SSL and controller ports are picked
        // through freePort.
        this.sslPort = freePort();
        int controllerPort = freePort();
        directory = Files.createTempDirectory("kafka-broker");
        keyStore = directory.resolve("broker.p12");
        trustStore = directory.resolve("trust.p12");
        keytool("-genkeypair", "-keypass", STORE_PASSWORD, "-alias", "broker", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=localhost",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-keystore", keyStore.toString());
        Path certificate = directory.resolve("broker.crt");
        keytool("-exportcert", "-alias", "broker", "-file", certificate.toString(), "-keystore", keyStore.toString());
        // The exported self-signed certificate goes into a separate trust store for clients; the
        // broker itself only uses keyStore.
        keytool("-importcert", "-noprompt", "-alias", "broker", "-file", certificate.toString(),
                "-keystore", trustStore.toString());

        Properties config = new Properties();
        // Map.of takes at most ten pairs, so the settings are split over two putAll calls.
        config.putAll(Map.of("process.roles", "broker,controller", "node.id", "1",
                "controller.quorum.voters", "1@127.0.0.1:" + controllerPort,
                "controller.listener.names", "CONTROLLER", "inter.broker.listener.name", "PLAINTEXT",
                "listeners", "PLAINTEXT://127.0.0.1:" + port + ",SSL://127.0.0.1:" + sslPort
                        + ",CONTROLLER://127.0.0.1:" + controllerPort,
                "listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,SSL:SSL,CONTROLLER:PLAINTEXT",
                "log.dirs", directory.resolve("logs").toString()));
        // With only one node, internal topics must use replication factor 1 and min ISR 1. A zero
        // initial rebalance delay lets consumer groups form straight away.
        config.putAll(Map.of("offsets.topic.replication.factor", "1", "offsets.topic.num.partitions", "1",
                "transaction.state.log.replication.factor", "1", "transaction.state.log.min.isr", "1",
                "transaction.state.log.num.partitions", "1", "group.initial.rebalance.delay.ms", "0",
                "ssl.keystore.location", keyStore.toString(), "ssl.keystore.password", STORE_PASSWORD,
                "ssl.key.password", STORE_PASSWORD));
        Path configFile = directory.resolve("server.properties");
        try (var out = Files.newBufferedWriter(configFile)) {
            config.store(out, null);
        }
        // KRaft needs its log directory formatted with a cluster id before the broker starts, so a
        // failed format stops construction here.
        Process format = java("kafka.tools.StorageTool", "format", "-t", Uuid.randomUuid().toString(),
                "-c", configFile.toString()).start();
        if (format.waitFor() != 0) {
            throw new IllegalStateException("formatting the broker's storage failed: see " + directory);
        }
        process = java("kafka.Kafka", configFile.toString()).start();
        // The hook stops the child JVM when the test JVM exits, since nothing else ends it.
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
        awaitReady();
    }

    public String bootstrapServers() {
        return "127.0.0.1:" + port;
    }

    public String sslBootstrapServers() {
        return "127.0.0.1:" + sslPort;
    }

    /** An admin client on the plaintext listener, for checks the module has no function for. */
    public Admin admin() {
        return Admin.create(Map.of(AdminClientConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers()));
    }

    /** Makes a topic with a unique name and the given number of partitions. */
    public String createTopic(String prefix, int partitions) throws Exception {
        // The random suffix keeps names distinct across tests and repeated runs on the shared
        // broker.
        String topic = prefix + "-" + Uuid.randomUuid();
        try (Admin admin = admin()) {
            // all().get() blocks until the topic exists or throws the creation failure.
            admin.createTopics(List.of(new NewTopic(topic, partitions, (short) 1))).all().get();
        }
        return topic;
    }

    /** Reads a topic from its start with a plain Kafka consumer until count records came. */
    public List<ConsumerRecord<byte[], byte[]>> read(String topic, int count) {
        List<ConsumerRecord<byte[], byte[]>> records = new ArrayList<>();
        // No group id is set, so the consumer is assigned every partition of the topic, and
        // "earliest" starts it at the first record.
        try (KafkaConsumer<byte[], byte[]> consumer = new KafkaConsumer<>(Map.of(
                ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers(),
                ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest"),
                new ByteArrayDeserializer(), new ByteArrayDeserializer())) {
            consumer.assign(consumer.partitionsFor(topic).stream()
                    .map(info -> new TopicPartition(topic, info.partition())).toList());
            long deadline = System.currentTimeMillis() + 30_000;
            // The loop stops at count records or after 30 seconds. A batch can overshoot count,
            // and a timeout returns fewer records.
            while (records.size() < count && System.currentTimeMillis() < deadline) {
                consumer.poll(Duration.ofMillis(200)).forEach(records::add);
            }
        }
        return records;
    }

    public void stop() {
        // Asks the process to end, waits up to 30 seconds, then forces it. The final forced kill
        // does nothing to a process that has already exited.
        process.destroy();
        try {
            process.waitFor(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        process.destroyForcibly();
    }

    private void awaitReady() throws Exception {
        long deadline = System.currentTimeMillis() + 120_000;
        try (Admin admin = admin()) {
            while (true) {
                try {
                    // Exceptions are expected while the broker starts, and each try waits at most
                    // 5 seconds. Giving up needs an exception together with either a dead process
                    // or the 120-second deadline having passed.
                    if (!admin.describeCluster().nodes().get(5, TimeUnit.SECONDS).isEmpty()) {
                        return;
                    }
                } catch (Exception e) {
                    if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                        stop();
                        throw new IllegalStateException("the broker did not start: see " + directory, e);
                    }
                }
                Thread.sleep(200);
            }
        }
    }

    private ProcessBuilder java(String mainClass, String... args) {
        // The child uses the same Java installation and class path as the test JVM, so the Kafka
        // classes on the test path are found. Its heap is capped at 512 MB.
        List<String> command = new ArrayList<>(List.of(javaHome("java"), "-Xmx512m", "-cp",
                System.getProperty("java.class.path"), mainClass));
        command.addAll(Arrays.asList(args));
        // Standard error is merged into standard output, and both go to a log named after the main
        // class in the broker directory.
        File log = directory.resolve(mainClass + ".log").toFile();
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log);
    }

    private void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(javaHome("keytool"), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD));
        command.addAll(Arrays.asList(args));
        // Each run writes keytool.log afresh, so after a failure the log shows only the failing
        // command.
        Process keytool = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(directory.resolve("keytool.log").toFile()).start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: see " + directory.resolve("keytool.log"));
        }
    }

    private static String javaHome(String tool) {
        return Path.of(System.getProperty("java.home"), "bin", tool).toString();
    }

    private static int freePort() throws IOException {
        // Binding port 0 lets the operating system pick a port. The socket is closed before
        // returning, so the number can be handed to the broker.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Starts a broker by hand: java ... KafkaTestBroker [port]; runs until it is stopped. */
    public static void main(String[] args) throws Exception {
        // Uses the given port, or 9092 by default, and blocks until the broker process exits;
        // Ctrl+C runs the shutdown hook that stops it.
        KafkaTestBroker broker = new KafkaTestBroker(args.length > 0 ? Integer.parseInt(args[0]) : 9092);
        System.out.println("Kafka broker on " + broker.bootstrapServers() + " (SSL on " + broker.sslBootstrapServers()
                + "), logs in " + broker.directory + "; Ctrl+C stops it");
        broker.process.waitFor();
    }
}
