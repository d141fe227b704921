/*
 * Stand-in for the TV cloud behind Constans.BASEURL: a small HTTP server on this machine's
 * loopback that answers the app's requests from what it learns, in memory. It registers TVs by
 * MAC and mints their certificates (CertificateAuthority), signs users in from the ID token that
 * the Google sign-in stand-in issued, binds TVs to users, renames them and lists a user's TVs.
 */
package tvcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request under /v1/ goes through handle, which logs it in requests, parses the body as JSON
 * (an empty body counts as an empty object) and, while holding the object's lock, dispatches on
 * the path; an unknown path gets a 404 with no body, and a JSON or certificate failure becomes a
 * state-400 answer. Activation finds a device by MAC or creates one with the next "tv-N" id, then
 * replaces its secret and issues a new certificate, so later device calls must send that latest
 * secret to pass checkDevice. Login binds the device to the token's e-mail and records a fresh
 * access token. user/devices accepts that token as a Bearer header and marks devices online from
 * what setOnline recorded.
 */
public class TvCloud {

    /** A TV the cloud knows; user is the e-mail of the account it is bound to, or null. */
    public static class Device {
        public final String mac;
        public final String id;
        public String secret;
        public String name = "";
        public String user;

        Device(String mac, String id) {
            this.mac = mac;
            this.id = id;
        }
    }

    public final CertificateAuthority authority;
    /** Each request as "METHOD path body", in the order received. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private final String iotEndpoint;
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, String> usersByToken = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private HttpServer server;

    /**
     * iotEndpoint: the host of the MQTT broker that activation hands to the TV.
     */
    public TvCloud(String iotEndpoint) throws GeneralSecurityException {
        this.iotEndpoint = iotEndpoint;
        authority = new CertificateAuthority();
    }

    /**
     * Listens on a free loopback port; returns the base URL for Constans.BASEURL.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Device findDevice(String id) {
        return devices.get(id);
    }

    /**
     * Plays the broker's part: whether the TV's MQTT client is connected.
     */
    public synchronized void setOnline(String deviceId, boolean isOnline) {
        if (isOnline) {
            online.add(deviceId);
        } else {
            online.remove(deviceId);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/v1/".length());
        String body = read(exchange.getRequestBody());
        requests.add(exchange.getRequestMethod() + " " + path + " " + body);
        JSONObject answer;
        try {
            synchronized (this) {
                answer = answer(path, exchange, body.isEmpty() ? new JSONObject() : new JSONObject(body));
            }
        } catch (JSONException | GeneralSecurityException e) {
            answer = state(400, e.getMessage());
        }
        byte[] bytes = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, HttpExchange exchange, JSONObject request)
            throws JSONException, GeneralSecurityException {
        switch (path) {
            case "device/active":
                return activate(request);
            case "device/login":
                return login(request);
            case "device/info/update":
                return rename(request);
            case "device/logout":
                return logout(request);
            case "user/devices":
                return userDevices(exchange);
            default:
                return null;
        }
    }

    private JSONObject activate(JSONObject request) throws JSONException, GeneralSecurityException {
        String mac = request.optString("mac");
        if (mac.isEmpty()) {
            return state(400, "NoMac");
        }
        Device device = null;
        for (Device known : devices.values()) {
            if (known.mac.equals(mac)) {
                device = known;
            }
        }
        if (device == null) {
            device = new Device(mac, "tv-" + (devices.size() + 1));
            devices.put(device.id, device);
        }
        device.secret = UUID.randomUUID().toString();
        KeyStore.PrivateKeyEntry key = authority.issue(device.id);
        JSONObject ret = new JSONObject()
                .put("device_id", device.id)
                .put("device_secret", device.secret)
                .put("endpoint", iotEndpoint)
                .put("cert_pem", CertificateAuthority.pem("CERTIFICATE", key.getCertificate().getEncoded()))
                .put("cert_pri_key", CertificateAuthority.pem("PRIVATE KEY", key.getPrivateKey().getEncoded()));
        return state(200, "ActiveSuccess").put("ret", ret);
    }

    /**
     * The ID token is a JWT whose payload carries email, name and exp (seconds); it is not signed.
     */
    private JSONObject login(JSONObject request) throws JSONException {
        Device device = checkDevice(request);
        if (device == null) {
            return state(401, "DeviceInvalid");
        }
        String[] jwt = request.optString("access_token").split("\\.");
        if (jwt.length < 2) {
            return state(400, "TokenInvalid");
        }
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8));
        if (claims.optLong("exp") * 1000 < System.currentTimeMillis()) {
            return state(403, "AccountExpired");
        }
        String email = claims.getString("email");
        if (!userIds.containsKey(email)) {
            userIds.put(email, "user-" + (userIds.size() + 1));
        }
        device.user = email;
        String accessToken = UUID.randomUUID().toString();
        usersByToken.put(accessToken, email);
        JSONObject token = new JSONObject()
                .put("access_token", accessToken)
                .put("refresh_token", UUID.randomUUID().toString());
        JSONObject ret = new JSONObject()
                .put("token", token)
                .put("email", email)
                .put("avatar", claims.optString("picture"))
                .put("user_id", userIds.get(email));
        return state(200, "LoginSuccess").put("ret", ret);
    }

    /**
     * 30001: another TV of the same user already has the name.
     */
    private JSONObject rename(JSONObject request) throws JSONException {
        Device device = checkDevice(request);
        if (device == null) {
            return state(401, "DeviceInvalid");
        }
        String name = request.optString("device_name");
        for (Device other : devices.values()) {
            if (other != device && other.user != null && other.user.equals(device.user) && other.name.equals(name)) {
                return state(30001, "NameRepeated");
            }
        }
        device.name = name;
        return state(200, "UpdateSuccess");
    }

    private JSONObject logout(JSONObject request) throws JSONException {
        Device device = checkDevice(request);
        if (device == null) {
            return state(401, "DeviceInvalid");
        }
        device.user = null;
        return state(200, "LogoutSuccess");
    }

    /**
     * GET user/devices?user_id=...: the access token must belong to that user.
     */
    private JSONObject userDevices(HttpExchange exchange) throws JSONException {
        String query = exchange.getRequestURI().getQuery();
        String userId = query == null ? "" : query.replaceFirst("^.*user_id=([^&]*).*$", "$1");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String email = authorization == null ? null : usersByToken.get(authorization.replaceFirst("^Bearer ", ""));
        if (email == null || !userId.equals(userIds.get(email))) {
            return state(401, "TokenInvalid");
        }
        JSONArray list = new JSONArray();
        for (Device device : devices.values()) {
            if (email.equals(device.user)) {
                list.put(new JSONObject()
                        .put("id", device.id)
                        .put("name", device.name)
                        .put("online", online.contains(device.id)));
            }
        }
        return state(200, "Success").put("ret", new JSONObject().put("devices", list));
    }

    private Device checkDevice(JSONObject request) {
        Device device = devices.get(request.optString("device_id"));
        return device != null && device.secret.equals(request.optString("device_secret")) ? device : null;
    }

    private static JSONObject state(int state, String msg) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("state", state);
        answer.put("msg", msg);
        return new JSONObject(answer);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
