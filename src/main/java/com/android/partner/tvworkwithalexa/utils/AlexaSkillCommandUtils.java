/*
 * Checks an incoming IoT directive and turns it into a JSON reply. buildIotResponseMsg parses the
 * message's cmd, device_id, message_id and args and checks the command name against the commands
 * list. For volume, source, start-over and channel commands it validates or carries out the
 * arguments. It then picks one result code from whether the command is known, whether the screen
 * is on and whether that check passed. Source-name checks depend on the platform reported by the
 * application, and the 5658_O path asks the TV service for its source list on every check.
 */
package com.android.partner.tvworkwithalexa.utils;

import android.os.RemoteException;

import com.android.partner.tvworkwithalexa.awsiot.AlexaSkillCommand;
import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class AlexaSkillCommandUtils {

    public static final String PLAY = "Play";
    public static final String PAUSE = "Pause";
    public static final String STOP = "Stop";
    public static final String REWIND = "Rewind";
    public static final String FASTFORWARD = "FastForward";
    public static final String PREVIOUS = "Previous";
    public static final String NEXT = "Next";
    public static final String STARTOVER = "StartOver";

    public static final String POWERON = "PowerOn";
    public static final String POWEROFF = "PowerOff";
    public static final String TURNOFF = "TurnOff";
    public static final String TURNON = "TurnOn";

    public static final String MUTE = "Mute";
    public static final String UNMUTE = "Unmute";

    public static final String ADJUSTVOLUME = "AdjustVolume";
    public static final String SETVOLUME = "SetVolume";

    public static final String VOLUMEUP = "VolumeUp";
    public static final String VOLUMEDOWN = "VolumeDown";

    public static final String CHANNELUP = "ChannelUp";
    public static final String CHANNELDOWN = "ChannelDown";
    public static final String SETCHANNELBYNUM = "SetChannelByNum";
    public static final String SETCHANNELBYNAME = "SetChannelByName";

    public static final String SETSOURCE = "SetSource";

    public static final String OPEN = "Open";

    public static final String STATEREPORT = "stateReport";

    public static final String DISCOVERY = "Discovery";

    /**
     * Text written under response.info; each one pairs with a numeric code below that is written
     * under response.result.
     */
    public static final String RESULT_OK_DIRECTIVE = "ok_directive";
    public static final String RESULT_INVALID_DIRECTIVE = "invalid_directive";
    public static final String RESULT_INVALID_VALUE = "invalid_value";
    public static final String RESULT_NOT_SUPPORTED_IN_CURRENT_MODE = "not_supported_in_current_mode";

    /**
     * Codes written under response.result: OK_DIRECTIVE on success, INVALID_VALUE when an argument
     * check fails, INVALID_DIRECTIVE when cmd is not in commands, and
     * NOT_SUPPORTED_IN_CURRENT_MODE when the screen is off or start-over has no file.
     */
    private static String OK_DIRECTIVE = "0";
    private static String INVALID_VALUE = "110";
    private static String INVALID_DIRECTIVE = "109";
    private static String NOT_SUPPORTED_IN_CURRENT_MODE = "111";
    private static String VALUE_OUT_OF_RANGE = "115";

    /**
     * Holds the source names last fetched by the 5658_O branch of isValidValue and is replaced on
     * each such call.
     */
    private static List<String> list;
    /**
     * Every cmd value that isValidCommand treats as known; matching is exact and case-sensitive,
     * so "setvolume" is rejected.
     */
    private static String[] commands = new String[]{
            DISCOVERY, STATEREPORT, POWEROFF, POWERON,
            TURNOFF, TURNON,
            SETVOLUME, ADJUSTVOLUME,
            VOLUMEUP, VOLUMEDOWN,
            MUTE, UNMUTE,
            SETCHANNELBYNAME, SETCHANNELBYNUM, CHANNELUP, CHANNELDOWN,
            SETSOURCE,
            PREVIOUS, FASTFORWARD,
            NEXT, PAUSE, PLAY, REWIND, STARTOVER, STOP,
            OPEN
    };
    /**
     * Source names accepted on the 5660_P and 9602_Q platforms, compared ignoring case with the
     * spoken value after its spaces are removed.
     */
    private static String[] sourceNameArray = new String[]{
            "channels", "tv", "cd", "atv", "dtv", "cable", "dvbt", "dvd", "av",
            "dvbc", "line1", "google play movies & tv", "satellite", "hdmi1", "hdmi2", "hdmi3"
    };

    /**
     * Read by the 5658_O branch of isValidValue.
     */
    private static AlexaSkillCommand mAlexaSkillCommand = AlexaSkillCommand.getInstance();

    /**
     * Reassigns the shared static field; the static initializer has already set it, so the static
     * methods work without any instance being created.
     */
    public AlexaSkillCommandUtils() {
        mAlexaSkillCommand = AlexaSkillCommand.getInstance();
    }

    /**
     * Returns false for a blank cmd, otherwise true only when cmd equals one of the entries in
     * commands.
     */
    public static boolean isValidCommand(String cmd) {

        if (!StringUtils.isBlank(cmd)) {
            for (String command : commands) {
                if (command.equals(cmd)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Integers pass when they lie between -100 and 100 inclusive, so 50 passes and 150 fails;
     * strings are checked as source names for the current platform; any other type fails.
     */
    private static boolean isValidValue(Object args) {
        if (args instanceof Integer) {
            Integer value = (Integer) args;
            if (value < -100 || value > 100) {
                return false;
            } else {
                return true;
            }
        } else if (args instanceof String) {
            // Spaces are stripped so that a spoken "hdmi 1" compares as "hdmi1".
            String targetValue = ((String) args).replaceAll(" ", "");
            switch (ObbetiaTVApplication.getApplication().getCurrentPlatform()) {
                case Constans.PLATFORM_5658_O:
                    try {
                        // A RemoteException from the service makes the value invalid rather than
                        // propagating.
                        list = mAlexaSkillCommand.get5658TvServiceInterface().getAllSourcesName();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return false;
                    }

                    String compositeAlias = "";
                    // Once a source named exactly "Composite" is seen, the alias "Composite1" is
                    // accepted too, so a spoken "composite 1" matches after its spaces are
                    // stripped and the comparison ignores case.
                    for (String source : list) {
                        if (source.equals("Composite")) {
                            compositeAlias = "Composite1";
                        }
                        if (source.replaceAll(" ", "").equalsIgnoreCase(targetValue)
                                || compositeAlias.replaceAll(" ", "").equalsIgnoreCase(targetValue)) {
                            return true;
                        }
                    }
                    return false;
                case Constans.PLATFORM_5660_P:
                case Constans.PLATFORM_9602_Q:
                    boolean isValid = false;
                    DebugLog.i("voice to say,sourceName: " + targetValue);
                    if (!StringUtils.isBlank(targetValue)) {
                        for (String sourceName : sourceNameArray) {
                            if (sourceName.equalsIgnoreCase(targetValue)) {
                                isValid = true;
                                break;
                            }
                        }
                    }
                    DebugLog.i("voice to say,sourceName isValidValue: " + isValid);
                    return isValid;

                // Any other platform string rejects every source name.
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns null for a blank message or one that is not a JSON object, since parsing fails
     * before the stringer is created; otherwise returns
     * {"header":{...},"response":{"result":code,"info":text}}.
     */
    public static String buildIotResponseMsg(String iotMsg, AlexaSkillCommand alexaSkillCommand) {
        JSONStringer stringer = null;
        if (!StringUtils.isBlank(iotMsg)) {

            try {
                boolean checkArgs = true;
                String result;
                JSONObject directiveJson = new JSONObject(iotMsg);
                // The opt getters give "" for a missing string key and 0 for a missing int key, so
                // absent fields do not throw.
                String command = directiveJson.optString("cmd");
                String deviceId = directiveJson.optString("device_id");
                String messageId = directiveJson.optString("message_id");

                stringer = new JSONStringer();
                stringer.object();
                stringer.key("header").object();
                // The header echoes message_id and device_id from the directive so the reply can
                // be matched to it.
                stringer.key("version").value("1.2.19.200605");
                stringer.key("message_id").value(messageId);

                stringer.key("command").value("controller.response");
                stringer.key("device_id").value(deviceId);
                stringer.endObject();
                stringer.key("response").object();
                // The result key is opened here, and each path through the decision below writes
                // exactly one value into it.
                stringer.key("result");

                boolean isValidCommand = isValidCommand(command);
                // This chain only sets checkArgs; commands not named here leave it true.
                if (SETVOLUME.equals(command) || ADJUSTVOLUME.equals(command)) {
                    int args = directiveJson.optInt("args");
                    checkArgs = isValidValue(args);
                } else if (SETSOURCE.equals(command)) {
                    String args = directiveJson.optString("args");
                    checkArgs = isValidValue(args);
                } else if (STARTOVER.equals(command)) {
                    // Start-over is allowed only when isHasFile reports a file, and a false here
                    // later becomes NOT_SUPPORTED_IN_CURRENT_MODE rather than INVALID_VALUE.
                    checkArgs = alexaSkillCommand.isHasFile();
                    DebugLog.i(" isHasFile:" + alexaSkillCommand.isHasFile());
                } else if (SETCHANNELBYNAME.equals(command)) {
                    String value = directiveJson.optString("args");
                    if (ObbetiaTVUtils.is5658Platform()) {
                        // On 5658 platforms the input is switched to DTV before the name is
                        // applied whenever the current source is anything else.
                        if (!alexaSkillCommand.getCurrentSourceName().equals(AlexaSkillCommand.EXECUTE_SOURCE_DTV)) {
                            alexaSkillCommand.setSource("DTV");
                            DebugLog.d("Current source is not dtv,switch input to DTV ====>>");
                        }
                        checkArgs = alexaSkillCommand.setChannelByName(value);
                        DebugLog.d("setChannelByName on DTV ====>>");
                    } else {
                        DebugLog.d("setChannelByName, channelName: " + value);
                        checkArgs = alexaSkillCommand.setChannelByName(value);
                    }
                } else if (SETCHANNELBYNUM.equals(command)) {
                    int value = directiveJson.optInt("args");
                    if (ObbetiaTVUtils.is5658Platform()) {
                        // The current source is kept if it is DTV or ATV; any other source is
                        // switched to DTV before the number is applied.
                        if (!(alexaSkillCommand.getCurrentSourceName().equals(AlexaSkillCommand.EXECUTE_SOURCE_DTV)) && !(alexaSkillCommand.getCurrentSourceName().equals(AlexaSkillCommand.EXECUTE_SOURCE_ATV))) {
                            alexaSkillCommand.setSource("DTV");
                            checkArgs = alexaSkillCommand.setChannelByNumber(value);
                        } else {
                            checkArgs = alexaSkillCommand.setChannelByNumber(value);
                        }
                    } else {
                        DebugLog.d("setChannelByNumber, channelNum:  " + value);
                        checkArgs = alexaSkillCommand.setChannelByNumber(value);
                    }
                }
                // Worked case: {"cmd":"SetVolume","args":150} with the screen on gives checkArgs
                // false and writes "110" with info invalid_value; the same directive with the
                // screen off writes "111".
                if (isValidCommand) {
                    if (alexaSkillCommand.isScreenOn()) {
                        if (!checkArgs) {
                            if (STARTOVER.equals(command)) {
                                stringer.value(NOT_SUPPORTED_IN_CURRENT_MODE);
                                result = RESULT_NOT_SUPPORTED_IN_CURRENT_MODE;
                            } else {
                                stringer.value(INVALID_VALUE);
                                result = RESULT_INVALID_VALUE;
                            }
                        } else {
                            stringer.value(OK_DIRECTIVE);
                            result = RESULT_OK_DIRECTIVE;
                        }
                    } else {
                        // With the screen off, only the four power commands succeed; every other
                        // known command is reported as not supported in the current mode.
                        if (POWERON.equals(command) || TURNON.equals(command)
                                || POWEROFF.equals(command) || TURNOFF.equals(command)
                        ) {
                            stringer.value(OK_DIRECTIVE);
                            result = RESULT_OK_DIRECTIVE;
                        } else {
                            stringer.value(NOT_SUPPORTED_IN_CURRENT_MODE);
                            result = RESULT_NOT_SUPPORTED_IN_CURRENT_MODE;
                        }
                    }
                } else {
                    stringer.value(INVALID_DIRECTIVE);
                    result = RESULT_INVALID_DIRECTIVE;
                }
                stringer.key("info").value(result);

                stringer.endObject();
                stringer.endObject();
                DebugLog.d("buildIotResponseMsg json ===>>" + stringer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                DebugLog.e("buildIotResponseMsg " + e.getMessage());
            }
        }
        return stringer == null ? null : stringer.toString();
    }

}
