/*
 * Stand-in for AWS IoT, the TV cloud's MQTT broker, and for the cloud's command side: Moquette on
 * this machine's loopback, TLS only, on the port AWS IoT clients use (8883). A client must show a
 * certificate that the cloud's CertificateAuthority signed; the broker's own certificate, for
 * 127.0.0.1 and localhost, comes from the same authority. The cloud connects as a client of its
 * own, sends commands to a TV's topic and keeps what the TVs publish on SkyResponse; it learns
 * here which TVs are connected.
 */
package tvcloud;

import io.moquette.BrokerConstants;
import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

public class IotBroker {

    public static final int PORT = 8883;
    /** The TV's topic is its group, as activation names it, and its MAC. */
    private static final String TOPIC_GROUP = "Sky-7N12T-";
    private static final char[] PASSWORD = "cloud".toCharArray();

    /** The messages that arrived on SkyResponse, in order. */
    public final BlockingQueue<String> responses = new LinkedBlockingQueue<>();

    private final TvCloud cloud;
    private final Server server = new Server();
    private MqttClient client;

    public IotBroker(TvCloud cloud) {
        this.cloud = cloud;
    }

    public void start() throws Exception {
        KeyStore.PrivateKeyEntry serverKey = cloud.authority.issue("127.0.0.1", "127.0.0.1", "localhost");
        SslContext ssl = SslContextBuilder.forServer(serverKey.getPrivateKey(), (X509Certificate[]) serverKey.getCertificateChain())
                .trustManager(cloud.authority.getCertificate())
                .clientAuth(ClientAuth.REQUIRE)
                .sslProvider(SslProvider.JDK)
                .build();
        Properties config = new Properties();
        config.setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1");
        config.setProperty(IConfig.PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        config.setProperty(IConfig.SSL_PORT_PROPERTY_NAME, String.valueOf(PORT));
        config.setProperty(BrokerConstants.NEED_CLIENT_AUTH, "true");
        config.setProperty(BrokerConstants.NETTY_EPOLL_PROPERTY_NAME, "false");
        config.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        config.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        server.startServer(new MemoryConfig(config), Collections.singletonList(new Presence()), () -> ssl, null, null);

        client = new MqttClient("ssl://127.0.0.1:" + PORT, "cloud", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setSocketFactory(clientContext(cloud.authority.issue("cloud")).getSocketFactory());
        client.connect(options);
        client.subscribe("SkyResponse", 1, (topic, message) ->
                responses.add(new String(message.getPayload(), StandardCharsets.UTF_8)));
    }

    public void stop() {
        try {
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
        server.stopServer();
    }

    /**
     * Sends a command (cmd, args) to a TV the cloud activated, as the cloud does for a voice
     * request: with the TV's device_id and a new message_id unless it has one.
     */
    public void command(String deviceId, JSONObject command) throws Exception {
        command.put("device_id", deviceId);
        if (!command.has("message_id")) {
            command.put("message_id", UUID.randomUUID().toString());
        }
        String topic = TOPIC_GROUP + cloud.findDevice(deviceId).mac;
        client.publish(topic, command.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }

    private SSLContext clientContext(KeyStore.PrivateKeyEntry key) throws Exception {
        KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
        keys.load(null);
        keys.setEntry("cloud", key, new KeyStore.PasswordProtection(PASSWORD));
        keys.setCertificateEntry("ca", cloud.authority.getCertificate());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }

    /** Tells the cloud which clients (by client id, a TV's device id) are connected. */
    private class Presence extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "presence";
        }

        @Override
        public void onConnect(InterceptConnectMessage message) {
            cloud.setOnline(message.getClientID(), true);
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage message) {
            cloud.setOnline(message.getClientID(), false);
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage message) {
            cloud.setOnline(message.getClientID(), false);
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }
    }
}
