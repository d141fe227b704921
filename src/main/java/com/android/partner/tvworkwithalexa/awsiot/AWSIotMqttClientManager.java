/*
 * Keeps one AWS IoT MQTT connection for the TV, built from a client id, an endpoint and
 * certificate files kept in shared preferences, and shares it through a lazily created singleton.
 * When the connection succeeds, the client subclass subscribes to the device topic, publishes a
 * power state report and notifies the registered listener. Each message on the topic is parsed as
 * JSON and routed by its "cmd": "Discovery" sends a broadcast and publishes a discovery report,
 * "stateReport" republishes the state, and any other non-blank cmd is answered on "SkyResponse".
 * Only after that answer's publish succeeds or times out, and only if its response info is
 * "ok_directive", is the command run on AlexaSkillCommand. The connected flag in shared
 * preferences is set true after a successful subscribe and false after a disconnect.
 */
package com.android.partner.tvworkwithalexa.awsiot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.amazonaws.services.iot.client.AWSIotConnectionStatus;
import com.amazonaws.services.iot.client.AWSIotException;
import com.amazonaws.services.iot.client.AWSIotMessage;
import com.amazonaws.services.iot.client.AWSIotMqttClient;
import com.amazonaws.services.iot.client.AWSIotQos;
import com.amazonaws.services.iot.client.AWSIotTopic;
import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.android.partner.tvworkwithalexa.utils.AlexaSkillCommandUtils;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.android.partner.tvworkwithalexa.utils.StringUtils;

import java.security.KeyStore;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class AWSIotMqttClientManager {
    /**
     * Field initializers run before the constructor body, so this context is already set when the
     * constructor reads shared preferences with it.
     */
    private Context context = ObbetiaTVApplication.getApplication();
    private AWSIotMqttClient awsIotMqttClient;

    private String clientId;
    private SharedPreferencesUtil sp;
    private static final int SERVERACK_TIMEOUT = 3600 * 1000;
    private static final int CONNECTION_TIMEOUT = 3600 * 1000;

    @SuppressLint("StaticFieldLeak")
    private AlexaSkillCommand mAlexaSkillCommand;

    /**
     * Action of the broadcast sent when a "Discovery" command arrives on the topic.
     */
    public static String ACTION_DISCOVERY_DEVICES = "com.obbetia.smart.action.DISCOVERY_DEVICES";
    private LocalBroadcastManager localBroadcast;
    /**
     * Called directly by every connection callback of SkyAWSIotMqttClient, so it has to be set
     * before connectAwsIot is first called.
     */
    private OnAwsIotCconnectedLisener onAwsIotCconnectedLisener;

    public interface OnAwsIotCconnectedLisener {
        void onConnectionSuccess();

        void onConnectionFailure();

        void onConnectionClosed();
    }

    public void setOnAwsIotCconnectedLisener(OnAwsIotCconnectedLisener onAwsIotCconnectedLisener) {
        this.onAwsIotCconnectedLisener = onAwsIotCconnectedLisener;
    }

    /**
     * The holder class is loaded only on the first getInstance call, so the manager and its MQTT
     * client are built lazily; JVM class initialization builds it once even with concurrent
     * callers.
     */
    private static class AWSIotMqttClientManagerHolder {
        public static final AWSIotMqttClientManager awsIotMqttClientManager = new AWSIotMqttClientManager();
    }

    public static AWSIotMqttClientManager getInstance() {
        return AWSIotMqttClientManagerHolder.awsIotMqttClientManager;
    }

    /**
     * sp and mAlexaSkillCommand are assigned before initAwsIotClient, because that method reads sp
     * and the client's callbacks later use mAlexaSkillCommand.
     */
    private AWSIotMqttClientManager() {
        sp = SharedPreferencesUtil.getInstance(context);
        mAlexaSkillCommand = AlexaSkillCommand.getInstance();
        initAwsIotClient();
    }


    /**
     * Missing preference values default to "". If the key store cannot be built from the
     * certificate and private key files, the method returns early, leaving awsIotMqttClient and
     * localBroadcast null. Retries are set to Integer.MAX_VALUE so the library keeps trying to
     * reconnect after a lost connection.
     */
    private void initAwsIotClient() {
        clientId = (String) sp.get(Constans.KEY_CLIENT_ID, "");
        final String clientEndpoint = (String) sp.get(Constans.KEY_ENDPOINT, "");
        DebugLog.d("\nclientEndpoint: " + clientEndpoint + "\n" + "clientId: " + clientId);
        // MQTT Client
        AwsIoTUtil.setContext(context);
        AwsIoTUtil.KeyStorePasswordPair keyStorePasswordPair = AwsIoTUtil.getKeyStorePasswordPair(Constans.FILE_NAME_CERT_PEM, Constans.FILE_NAME_CERT_PRI_KEY);
        if (keyStorePasswordPair == null) {
            DebugLog.e("KeyStorePasswordPair is null,can not connect aws iot ===>>");
            return;
        }

        awsIotMqttClient = new SkyAWSIotMqttClient(clientEndpoint, clientId, keyStorePasswordPair.keyStore, keyStorePasswordPair.keyPassword);
        //set max number of retries for mqtt connection
        awsIotMqttClient.setMaxConnectionRetries(Integer.MAX_VALUE);
        localBroadcast = LocalBroadcastManager.getInstance(context);
    }

    // check AWS IOT MQTT connect status
    public boolean isAwsIotConnected() {
        // The client is null when initAwsIotClient returned early, and that counts as not
        // connected.
        if (awsIotMqttClient == null) return false;
        DebugLog.d(" awsIotMqttClient connectionStatus: " + awsIotMqttClient.getConnectionStatus());
        return awsIotMqttClient.getConnectionStatus() == AWSIotConnectionStatus.CONNECTED;
    }

    // Connect to AWS IOT MQTT
    public void connectAwsIot() {
        try {
            DebugLog.d(" awsIotMqttClient connectionStatus: " + awsIotMqttClient.getConnectionStatus());
            // A session that is CONNECTED or RECONNECTING is left alone, so a second connect is
            // never started on it. Only other states go on to connect. Any exception is only
            // printed; the result arrives through the SkyAWSIotMqttClient callbacks.
            if (awsIotMqttClient.getConnectionStatus() == AWSIotConnectionStatus.CONNECTED ||
                    awsIotMqttClient.getConnectionStatus() == AWSIotConnectionStatus.RECONNECTING) {
                return;
            }
            awsIotMqttClient.connect();
            DebugLog.d(" do awsIotMqttClient connect ===>>");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //disConnect AWS IOT MQTT
    public void disConectAwsIot() {
        try {
            // Only a CONNECTED client is disconnected. In any other state nothing happens and the
            // stored connected flag keeps its value.
            if (awsIotMqttClient != null && awsIotMqttClient.getConnectionStatus() == AWSIotConnectionStatus.CONNECTED) {
                awsIotMqttClient.disconnect();
                sp.put(Constans.KEY_ISAWSIOTCONNECTED, false);
                DebugLog.d("do awsIotMqttClient disconnect ===>>");
            }
        } catch (AWSIotException e) {
            e.printStackTrace();
        }
    }

    // subscribe Topic
    public void subscribeTopic() {
        // QoS 1 is at-least-once delivery, so a command may arrive more than once. Messages on the
        // topic are handled by SkyTopic.onMessage.
        AWSIotQos qos = AWSIotQos.QOS1;
        SkyTopic topic = new SkyTopic(ObbetiaTVUtils.getTopic(), qos);
        try {
            awsIotMqttClient.subscribe(topic);
            DebugLog.d("#ok, subscribed Topic: " + ObbetiaTVUtils.getTopic());
            // subscribe throws on failure, so the flag becomes true only after the subscription is
            // in place.
            sp.put(Constans.KEY_ISAWSIOTCONNECTED, true);
        } catch (AWSIotException e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs a command that has already been answered on "SkyResponse". Commands not listed in the
     * switch, and a blank cmd, do nothing. Arguments come from "args": optInt gives 0 and
     * optString gives "" when it is missing. For example, {"cmd":"SetVolume","args":30} leads to
     * setStreamVolume(30). Malformed JSON is only logged.
     */
    private void executeAlexaCommand(String iotMsg) {
        try {
            JSONObject requestJb = new JSONObject(iotMsg);
            String cmd = requestJb.optString("cmd");
            DebugLog.i("===>> received cmd: " + cmd);
            if (!StringUtils.isBlank(cmd)) {
                switch (cmd) {
                    case "PowerOff":
                    case "TurnOff":
                        mAlexaSkillCommand.powerOff();
                        break;
                    case "PowerOn":
                    case "TurnOn":
                        mAlexaSkillCommand.powerOn();
                        break;
                    case "SetVolume":
                        int volumeValue = requestJb.optInt("args");
                        mAlexaSkillCommand.setStreamVolume(volumeValue);
                        break;
                    case "AdjustVolume":
                        int adjustVolumeValue = requestJb.optInt("args");
                        mAlexaSkillCommand.adjustVolume(adjustVolumeValue);
                        break;
                    case "VolumeUp":
                        mAlexaSkillCommand.volumeUp();
                        break;
                    case "VolumeDown":
                        mAlexaSkillCommand.volumeDown();
                        break;
                    case "Mute":
                        mAlexaSkillCommand.setMuteVolume();
                        break;
                    case "Unmute":
                        mAlexaSkillCommand.setUnMuteVolume();
                        break;
                    // For "Open", args is passed as a uri string together with the application
                    // context.
                    case "Open":
                        String uri = requestJb.optString("args");
                        mAlexaSkillCommand.openAction(context, uri);
                        break;
                    case "ChannelUp":
                        mAlexaSkillCommand.channelUp();
                        break;
                    case "ChannelDown":
                        mAlexaSkillCommand.channelDown();
                        break;
                    case "SetSource":
                        String sources = requestJb.optString("args");
                        mAlexaSkillCommand.setSource(sources);
                        break;
                    case "FastForward":
                        mAlexaSkillCommand.onFastforward();
                        break;
                    case "Next":
                        mAlexaSkillCommand.onNext();
                        break;
                    case "Pause":
                        mAlexaSkillCommand.onPause();
                        break;
                    case "Play":
                        DebugLog.d("Play ===>>");
                        mAlexaSkillCommand.onPlay();
                        break;
                    case "Rewind":
                        mAlexaSkillCommand.onRewind();
                        break;
                    case "StartOver":
                        mAlexaSkillCommand.onStartOver();
                        break;
                    case "Stop":
                        mAlexaSkillCommand.onStop();
                        break;
                    case "Previous":
                        mAlexaSkillCommand.onPrevious();
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DebugLog.e("JSONException==>> " + e);
        }
    }

    // publish device state report
    private void publishStateResponseMsg() {
        String iotResponseJson = buildDeviceStateReportJson();
        AWSIotQos qos = AWSIotQos.QOS1;
        try {

            DeviceStateReportMessage message = new DeviceStateReportMessage("SkyResponse", qos, iotResponseJson);
            awsIotMqttClient.publish(message, 4000);
        } catch (AWSIotException e) {
            e.printStackTrace();
        }
    }

    // build device State Report msg
    private String buildDeviceStateReportJson() {
        JSONStringer scJsonStringer = null;
        try {
            scJsonStringer = new JSONStringer();
            scJsonStringer.object();

            scJsonStringer.key("header");
            scJsonStringer.object();

            scJsonStringer.key("version");
            scJsonStringer.value("1.2.19.200605");

            scJsonStringer.key("message_id");
            // A fresh random UUID per call gives each report its own message_id.
            scJsonStringer.value(UUID.randomUUID().toString());

            scJsonStringer.key("command");
            scJsonStringer.value("stateReport");

            scJsonStringer.key("device_id");
            scJsonStringer.value(sp.get(Constans.KEY_CLIENT_ID, ""));
            scJsonStringer.endObject();

            scJsonStringer.key("response");
            scJsonStringer.object();
            scJsonStringer.key("properties");
            scJsonStringer.array();
            scJsonStringer.object();
            scJsonStringer.key("power");
            // Power is reported as "ON" while the screen is on and as "OFF" otherwise.
            scJsonStringer.value(mAlexaSkillCommand.isScreenOn() ? "ON" : "OFF");
            scJsonStringer.endObject();
            scJsonStringer.endArray();
            scJsonStringer.endObject();
            scJsonStringer.endObject();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.i("state Report json: \n" + scJsonStringer.toString());
        return scJsonStringer.toString();
    }

    // publish device discovery report
    private void publishDiscoveryDeviceReportMsg() {
        String iotResponseJson = buildDiscoveryDeviceReportJson();
        AWSIotQos qos = AWSIotQos.QOS1;
        try {
            DiscoveryDeviceReportMessage message = new DiscoveryDeviceReportMessage("SkyResponse", qos, iotResponseJson);
            awsIotMqttClient.publish(message, 4000);
        } catch (AWSIotException e) {
            e.printStackTrace();
        }
    }

    // build device Discovery Report msg
    private String buildDiscoveryDeviceReportJson() {
        JSONStringer scJsonStringer = null;
        try {
            scJsonStringer = new JSONStringer();
            scJsonStringer.object();

            scJsonStringer.key("header");
            scJsonStringer.object();

            scJsonStringer.key("version");
            scJsonStringer.value("1.2.19.200605");

            scJsonStringer.key("message_id");
            scJsonStringer.value(UUID.randomUUID().toString());

            scJsonStringer.key("command");
            scJsonStringer.value("controller.response");

            scJsonStringer.key("device_id");
            scJsonStringer.value(sp.get(Constans.KEY_CLIENT_ID, ""));
            scJsonStringer.endObject();

            scJsonStringer.key("response");
            scJsonStringer.object();
            scJsonStringer.key("result");
            scJsonStringer.value("0");
            scJsonStringer.key("properties");
            scJsonStringer.array();
            scJsonStringer.object();
            scJsonStringer.key("name");
            scJsonStringer.value("power");
            scJsonStringer.key("value");
            scJsonStringer.value(mAlexaSkillCommand.isScreenOn() ? "ON" : "OFF");
            scJsonStringer.endObject();
            scJsonStringer.endArray();
            scJsonStringer.endObject();
            scJsonStringer.endObject();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.i("discover device report json: " + scJsonStringer.toString());
        return scJsonStringer.toString();
    }


    /**
     * Used for every topic command that is neither Discovery nor stateReport. The answer JSON is
     * built from the request by AlexaSkillCommandUtils. The request itself travels inside
     * SkyMessage, so the command can be run from the publish callback once the answer has gone
     * out.
     */
    public void publishResponseMsg(String iotMsg) {
        DebugLog.d("publishResponseMsg, iotMsg:" + iotMsg);
        String iotResponseJson;
        try {
            iotResponseJson = AlexaSkillCommandUtils.buildIotResponseMsg(iotMsg, mAlexaSkillCommand);
            AWSIotQos qos = AWSIotQos.QOS1;
            SkyMessage message = new SkyMessage("SkyResponse", qos, iotResponseJson,iotMsg);
            // This publish has no timeout argument, so completion is reported only through the
            // SkyMessage callbacks.
            awsIotMqttClient.publish(message);
        } catch (AWSIotException e) {
            e.printStackTrace();
            DebugLog.e("AWSIotException :" + e.getMessage());
        }
    }


    /**
     * Outgoing answer that also keeps the original request. onSuccess and onTimeout both call
     * execute, but onFailure does not, so a command runs only when its answer did not fail
     * outright.
     */
    public class SkyMessage extends AWSIotMessage {
        private String iotMsg;
        private String iotResponseJson;

        public SkyMessage(String topic, AWSIotQos qos, String iotResponseJson, String iotMsg) {
            super(topic, qos, iotResponseJson);
            this.iotMsg = iotMsg;
            this.iotResponseJson = iotResponseJson;
        }

        @Override
        public void onSuccess() {
            DebugLog.d("# ok!!...publish message successful =====>>");
            execute(iotResponseJson,iotMsg);
        }

        @Override
        public void onFailure() {
            DebugLog.e("Oh,no...publish message failed =====>>");
        }

        @Override
        public void onTimeout() {
            DebugLog.e("Oh,no...publish message timed out ======>>");
            execute(iotResponseJson,iotMsg);
        }
    }


    /**
     * Reads response.info from the published answer. Only the value "ok_directive" lets the
     * original request run through executeAlexaCommand, so an answer built with any other info
     * publishes without acting on the TV. Unparseable answer JSON is only printed.
     */
    private void execute(String iotResponseJson,String iotMsg){
        try {
            JSONObject responseJb = new JSONObject(iotResponseJson);
            JSONObject resultJb = responseJb.optJSONObject("response");
            String resultInfo = resultJb.optString("info");

            DebugLog.d("publish message succeeded =====>> \nresponseJb: " + resultJb + "\nresultInfo: " + resultInfo);

            if (resultInfo != null) {
                if ("ok_directive".equals(resultInfo)) {
                    // 执行语音命令操作电视
                    executeAlexaCommand(iotMsg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The state report only logs its outcome after the base callbacks run; the manager's state
     * does not change.
     */
    class DeviceStateReportMessage extends AWSIotMessage {

        public DeviceStateReportMessage(String topic, AWSIotQos qos, String payload) {
            super(topic, qos, payload);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            DebugLog.d("report device message Succeed ===>>>");
        }

        @Override
        public void onFailure() {
            super.onFailure();
            DebugLog.d("report device message Failure ===>>>");
        }

        @Override
        public void onTimeout() {
            super.onTimeout();
            DebugLog.d("stateReport,device online,pushlish DeviceStateReportMessage Timeout ===>>>");
        }
    }


    /**
     * Like DeviceStateReportMessage, the discovery report only logs its outcome and changes no
     * manager state.
     */
    class DiscoveryDeviceReportMessage extends AWSIotMessage {

        public DiscoveryDeviceReportMessage(String topic, AWSIotQos qos, String payload) {
            super(topic, qos, payload);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            DebugLog.d("Discover DeviceInfo,pushlish ReportMessage Succeed ===>>");
        }

        @Override
        public void onFailure() {
            super.onFailure();
            DebugLog.d("Discover DeviceInfo,pushlish ReportMessage Failure ===>>>");
        }

        @Override
        public void onTimeout() {
            super.onTimeout();
            DebugLog.d("Discover DeviceInfo,pushlish ReportMessage Timeout ===>>>");
        }
    }


    /**
     * Inner (non-static) class, so its callbacks can call the manager's methods directly. The
     * library calls these on connection events, and with unlimited retries onConnectionSuccess can
     * run again after each reconnect.
     */
    public class SkyAWSIotMqttClient extends AWSIotMqttClient {

        public SkyAWSIotMqttClient(String clientEndpoint, String clientId, KeyStore keyStore,
                                   String awsIotMqttClientPassword) {
            super(clientEndpoint, clientId, keyStore, awsIotMqttClientPassword);
            DebugLog.i("SkyAWSIotMqttClient init ===>>");
        }

        @Override
        public void onConnectionSuccess() {
            super.onConnectionSuccess();
            DebugLog.i("# ok!!! AWS Iot Connection successful ===>>");
            // Subscribing comes first so that commands can arrive. The state report is then
            // published so the other side learns the current power state, and only after that is
            // the listener told.
            subscribeTopic();
            publishStateResponseMsg();
            onAwsIotCconnectedLisener.onConnectionSuccess();
        }

        @Override
        public void onConnectionFailure() {
            super.onConnectionFailure();
            DebugLog.e("Oh,no...Connection Failure ===>>");
            onAwsIotCconnectedLisener.onConnectionFailure();
        }

        @Override
        public void onConnectionClosed() {
            super.onConnectionClosed();
            DebugLog.e("Oh,no..Connection Closed =======>>");
            onAwsIotCconnectedLisener.onConnectionClosed();
        }
    }

    /**
     * Receives each message on the device topic and turns it into a broadcast, a report or a
     * command answer. Non-JSON payloads are printed and otherwise ignored.
     */
    public class SkyTopic extends AWSIotTopic {
        public SkyTopic(String topic, AWSIotQos qos) {
            super(topic, qos);
        }

        @Override
        public void onMessage(AWSIotMessage message) {
            DebugLog.i("\nAWS IOT Received message:  " + message.getStringPayload());
            // control device
            try {
                JSONObject requestJb = new JSONObject(message.getStringPayload());
                String cmd = requestJb.optString("cmd");
                if (!StringUtils.isBlank(cmd)) {
                    switch (cmd) {
                        case "Discovery":
                            Intent intent = new Intent();
                            // 通知APP，TV在本局域网在线
                            intent.setAction(ACTION_DISCOVERY_DEVICES);
                            // Sent with context.sendBroadcast, not with the localBroadcast manager
                            // held by this class.
                            context.sendBroadcast(intent);
                            DebugLog.d("send discovery device broadcast ===>>");
                            //上报AWS IOT .Discover Devices..
                            publishDiscoveryDeviceReportMsg();
                            break;
                        case "stateReport":
                            publishStateResponseMsg();
                            break;
                        default:
                            // 执行语音命令操作电视
                            publishResponseMsg(message.getStringPayload());
                            break;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
