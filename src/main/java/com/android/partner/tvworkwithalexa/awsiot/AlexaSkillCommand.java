/*
 * Carries out voice-assistant commands on the TV. Power changes go out as a broadcast, volume goes
 * through ObbeTiaAudioManager, channels and input sources go through one of two TV service
 * interfaces, and media transport goes through a media AIDL interface. All three remote interfaces
 * come from CommandServiceManager. Each channel and source method checks
 * ObbetiaTVUtils.is5658Platform() on every call, choosing QMenuManager on that platform and
 * SupportAlexa otherwise. A RemoteException is caught and turned into a default result (null,
 * false, "DTV" or no action). Spoken source names have their spaces removed and are matched
 * case-insensitively, then mapped to the exact labels the TV service's setSource expects.
 */
package com.android.partner.tvworkwithalexa.awsiot;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.view.KeyEvent;

import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.mediatek.twoworlds.tv.MtkTvUtilBase;
import com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obbetia.skyworthlivetv.alexa.SupportAlexa;
import obbetia.skyworthlivetv.menu.QMenuManager;

// Controller for response alexa skill messages
public class AlexaSkillCommand {
    /**
     * These EXECUTE_SOURCE labels are the exact strings handed to the TV service's setSource,
     * inner spaces included. The two switch methods map the spoken forms below onto them.
     */
    private static final String EXECUTE_SOURCE_TV = "TV";
    public static final String EXECUTE_SOURCE_ATV = "ATV";
    private static final String EXECUTE_SOURCE_COMPOSITE = "Composite";
    private static final String EXECUTE_SOURCE_HDMI1 = "HDMI 1";
    private static final String EXECUTE_SOURCE_HDMI2 = "HDMI 2";
    private static final String EXECUTE_SOURCE_HDMI3 = "HDMI 3";
    public static final String EXECUTE_SOURCE_DTV = "DTV";
    public static final String EXECUTE_SOURCE_DVBT = "DVB-T/T2";
    public static final String EXECUTE_SOURCE_DVBC = "DVB-C";
    private static final String EXECUTE_SOURCE_AV = "AV";
    private static final String EXECUTE_SOURCE_GOOGLE_PLAY_MOVIES = "Google Play Movies & TV";

    /**
     * Spoken source names are compared with equalsIgnoreCase against the caller's text after its
     * spaces are gone, so "HDMI 1" becomes "HDMI1" and matches hdmi1. Several spoken names share
     * one target: on the 5660 path dvbt and dvd both select DVB-T/T2, and dvbc and line1 both
     * select DVB-C. On both paths cd and atv select ATV, and satellite selects the Google Play
     * Movies & TV entry.
     */
    public static final String Voice_To_SAY_SOURCE_TV = "tv";
    public static final String Voice_To_SAY_SOURCE_ATV_ = "atv";
    public static final String Voice_To_SAY_SOURCE_COMPOSITE = "Composite";
    public static final String Voice_To_SAY_SOURCE_COMPOSITE1 = "Composite1";
    public static final String Voice_To_SAY_SOURCE_HDMI1 = "hdmi1";
    public static final String Voice_To_SAY_SOURCE_HDMI2 = "hdmi2";
    public static final String Voice_To_SAY_SOURCE_HDMI3 = "hdmi3";
    public static final String VOICE_TO_SAY_SOURCE_CD = "cd";
    public static final String Voice_To_SAY_SOURCE_DTV = "dtv";
    public static final String Voice_To_SAY_SOURCE_DVBT2 = "dvd";
    public static final String Voice_To_SAY_SOURCE_DVBC = "dvbc";
    public static final String VOICE_TO_SAY_SOURCE_DVBT = "dvbt";
    public static final String VOICE_TO_SAY_SOURCE_LINE1 = "line1";
    public static final String Voice_To_SAY_SOURCE_AV = "av";
    public static final String VOICE_TO_SAY_SOURCE_CABLE = "cable";
    public static final String Voice_To_SAY_SOURCE_GOOGLE_PLAY_MOVIES = "google play movies & tv";
    public static final String VOICE_TO_SAY_SOURCE_SATELLITE = "satellite";
    public static final String Voice_To_SAY_SOURCE_CHANNELS = "channels";
    /**
     * These are keys for openAction, which lower-cases its argument before the switch, so "Home"
     * or "YOUTUBE" also match.
     */
    public static final String HOME = "home";
    public static final String YOUTUBE = "youtube";



    /**
     * This is the application context set in the constructor and used for system services and
     * broadcasts. openAction uses the context passed to it instead.
     */
    private Context context;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock wakeLock;
    private ObbeTiaAudioManager mObbeTiaAudioManager;

    private static volatile AlexaSkillCommand alexaSkillCommand;
    /**
     * This is the one source of the media, 5658 and 5660 interfaces. This class asks it again on
     * every command and keeps no binder of its own between commands.
     */
    private final CommandServiceManager commandServiceManager;

    /**
     * The JVM initializes the holder class on the first call only, so the instance is built lazily
     * and exactly once, even when callers race.
     */
    public static AlexaSkillCommand getInstance() {
        return AlexaSkillCommandHolder.alexaSkillCommand;
    }

    /**
     * Order matters here: context must be set first, because the PowerManager and audio manager
     * lookups both use it. ObbetiaTVApplication.getApplication() must already return the
     * application by the time getInstance is first called.
     */
    private AlexaSkillCommand() {
        context = ObbetiaTVApplication.getApplication();
        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mObbeTiaAudioManager = ObbeTiaAudioManager.getInstance(context);
        commandServiceManager = CommandServiceManager.getInstance();
    }

    private static class AlexaSkillCommandHolder {
        public static final AlexaSkillCommand alexaSkillCommand = new AlexaSkillCommand();
    }

    /**
     * The hashCode log dereferences the returned interface. If the manager hands back null, this
     * throws NullPointerException, which the media methods' RemoteException handlers do not catch.
     */
    private IMediaAidlInterface getMediaService() {
        IMediaAidlInterface iMediaAidlInterface = commandServiceManager.getMediaServiceInterface();
        DebugLog.i("getMediaService hashCode: " + iMediaAidlInterface.hashCode());

        return iMediaAidlInterface;
    }

    /**
     * This has the same pattern as getMediaService: it fetches the 5658 interface fresh and logs
     * its hashCode. A null interface therefore fails here, before any TV call is made.
     */
    public QMenuManager get5658TvServiceInterface() {
        QMenuManager qMenuManager = commandServiceManager.get5658TvServiceInterface();
        DebugLog.i("5658 liveTvService hashCode: " + qMenuManager.hashCode());

        return qMenuManager;
    }

    /**
     * This is the 5660 counterpart, used on every platform for which is5658Platform() returns
     * false.
     */
    public SupportAlexa get5660TvServiceInterface() {
        SupportAlexa supportAlexa = commandServiceManager.get5660TvServiceInterface();
        DebugLog.i("5660 brinoviaTVService hashCode: " + supportAlexa.hashCode());

        return supportAlexa;
    }

    /**
     * Release is passed on to the audio manager. The holder's field is final, so getInstance keeps
     * returning this same object afterwards.
     */
    public void release() {
        if (alexaSkillCommand != null)
            alexaSkillCommand = null;
        mObbeTiaAudioManager.release();
    }

    /**
     * get all source name
     *
     * @return the source names, or null if the TV service call fails
     */
    public List<String> getAllSourcesName() {
        // The platform is checked again on each call. Only the 5660 branch logs the returned names
        // one by one before returning the list.
        try {
            if (ObbetiaTVUtils.is5658Platform()) {
                return get5658TvServiceInterface().getAllSourcesName();
            } else {
                List<String> allSourcesName = get5660TvServiceInterface().getAllSourcesName();
                for (int i = 0; i < allSourcesName.size(); i++) {
                    DebugLog.d("BrinoviaTV SourcesNames: " + allSourcesName.get(i));
                }
                return allSourcesName;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Power off is fire-and-forget. It broadcasts the POWERONOFF action with key_power "off" and
     * neither waits for nor checks any result. What actually happens depends on whichever receiver
     * handles that action.
     */
    public void powerOff() {
        DebugLog.d("before execute powerOff ===>>");
        Intent intentPowerOff = new Intent("com.obbetia.action.POWERONOFF");
        intentPowerOff.putExtra("key_power", "off");
        context.sendBroadcast(intentPowerOff);
        DebugLog.d("sendBroadcast: power Off  ===>> ");
    }

    /**
     * This reads persist.sys.factory.singlekey, which defaults to "0" when unset, and treats only
     * "0" and "5" as screen on. Any other value, such as "1", returns false. The property may be
     * read twice, once for each comparison.
     */
    private boolean is5660ScreenOn() {
        if ("0".equals(SystemProperties.get("persist.sys.factory.singlekey", "0"))
                || "5".equals(SystemProperties.get("persist.sys.factory.singlekey", "0"))) {
            DebugLog.i("5660 tv is screen on ====>>");
            return true;
        }
        DebugLog.i("5660 tv is screen off ====>>");
        return false;
    }

    /**
     * This uses the same action as powerOff. The receiver can tell the two apart only by the
     * key_power extra, here "on".
     */
    public void powerOn() {
        Intent intentPowerOn = new Intent("com.obbetia.action.POWERONOFF");
        intentPowerOn.putExtra("key_power", "on");
        context.sendBroadcast(intentPowerOn);
        DebugLog.d("sendBroadcast: powerOn  ===>> ");
    }

    /**
     * getreserved() is called twice, once for the log and once for the result. The method returns
     * true only when the second read gives 0.
     */
    public boolean isOnScreen() {
        DebugLog.d("isScreenOn flag =" + MtkTvUtilBase.getreserved());
        return MtkTvUtilBase.getreserved() == 0;
    }

    //power hard key down&up
    private void powerKey() {
        // This runs on a new thread because Instrumentation.sendKeyDownUpSync blocks until the
        // event is handled and cannot be called from the main thread. Any failure is printed and
        // dropped, such as a SecurityException when the process may not inject key events. The
        // caller is never told.
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyEvent.KEYCODE_POWER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void setMuteVolume() {
        mObbeTiaAudioManager.setMuteVolume();
        DebugLog.d("Mute Volume execute ===>> ");
    }

    public void setUnMuteVolume() {
        mObbeTiaAudioManager.setUnMuteVolume();
        DebugLog.d("UnMute Volume execute ===>> ");
    }

    public void volumeDown() {
        // The level returned by the audio manager is only logged. Callers get no value back.
        int volumeValue = mObbeTiaAudioManager.volumeDown();
        DebugLog.d("volumeDown execute ===>> value: " + volumeValue);
    }

    public void volumeUp() {
        int volumeValue = mObbeTiaAudioManager.volumeUp();
        DebugLog.d("volumeUp execute ===>> value: " + volumeValue);
    }

    /**
     * The volume is passed through unchanged. Any clamping to the stream's range is left to
     * ObbeTiaAudioManager.
     */
    public void setStreamVolume(final int volume) {
        mObbeTiaAudioManager.setStreamVolume(volume);
        DebugLog.d("setStreamVolume execute volume ===>> " + volume);
    }

    public void adjustVolume(final int direction) {
        mObbeTiaAudioManager.adjustVolume(direction);
        // The log reads the stream volume after the adjustment, so it shows the resulting level
        // rather than the requested direction.
        DebugLog.d("adjustVolume execute volume ===>> " + mObbeTiaAudioManager.getStreamVolume());
    }

    /**
     * set channel by name
     *
     * @param channelName channel name
     */
    public boolean setChannelByName(String channelName) {
        // The name is cleaned before it is sent. For example, "BBC One!" loses "!" and its space
        // in replaceSpecialStr and arrives as "BBCOne". A null name becomes "" and is still sent
        // to the service. The result is the service's boolean, or false when the call throws
        // RemoteException.
        try {
            DebugLog.d("get command ChannelByName: " + channelName);
            channelName = replaceSpecialStr(channelName);
            // The character class in replaceSpecialStr already removes spaces, so this replaceAll
            // normally has nothing left to strip.
            String executeChannelName = channelName.replaceAll(" ", "");
            DebugLog.d("setChannelByName executeChannelName: " + executeChannelName);
            if (ObbetiaTVUtils.is5658Platform()) {
                return get5658TvServiceInterface().setChannelByName(executeChannelName);
            } else {
                return get5660TvServiceInterface().setChannelByName(executeChannelName);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * remove punctuation and whitespace from a string
     * @param str input, may be null
     * @return the cleaned string, empty if the input is null
     */
    private String replaceSpecialStr(String str) {
        String replaceStr = "";
        if (str != null) {
            // The class removes ASCII punctuation, space and tab, plus the escaped non-ASCII
            // punctuation listed. Letters, digits, '-' and '_' survive. For example, "Sky-1 (HD)"
            // becomes "Sky-1HD".
            String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uFF01@#\uFFE5%\u2026\u2026&*\uFF08\uFF09\u2014\u2014+|{}\u3010\u3011\u2018\uFF1B\uFF1A\u201D\u201C\u2019\u3002\uFF0C\u3001\uFF1F \\t]";
            // The pattern is compiled again on every call. Nothing is cached between channel
            // commands.
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            replaceStr = m.replaceAll("");
        }
        DebugLog.d("replaceSpecialStr result: " + replaceStr);
        return replaceStr;
    }

    /**
     * set channel by number
     *
     * @param channelNumber channel number
     */
    public boolean setChannelByNumber(int channelNumber) {
        // The number is passed through without any range check. The service's boolean is returned,
        // and false is returned when the call throws RemoteException.
        try {
            DebugLog.d("setChannelByNumber execute, number ===>> " + channelNumber);
            if (ObbetiaTVUtils.is5658Platform()) {
                return get5658TvServiceInterface().setChannelByNumber(channelNumber);
            } else {
                return get5660TvServiceInterface().setChannelByNumber(channelNumber);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * channel up or down
     */
    public void channelUp() {
        // A RemoteException is logged and swallowed, so the caller cannot tell whether the channel
        // changed.
        try {
            if (ObbetiaTVUtils.is5658Platform()) {
                get5658TvServiceInterface().channelUp();
            } else {
                get5660TvServiceInterface().channelDown();
                DebugLog.d("channelUp performed ==>>");
            }

        } catch (RemoteException e) {
            DebugLog.e("change channel RemoteException: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void channelDown() {
        try {
            if (ObbetiaTVUtils.is5658Platform()) {
                get5658TvServiceInterface().channelDown();
            } else {
                get5660TvServiceInterface().channelUp();
            }
            DebugLog.d("channelDown performed ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null sourceName throws NullPointerException here, before the platform check. Spaces are
     * removed first, so "HDMI 2" reaches the switch methods as "HDMI2".
     */
    public void setSource(String sourceName) {
        DebugLog.d("sourceName: " + sourceName);
        sourceName = sourceName.replaceAll(" ", "");
        if (ObbetiaTVUtils.is5658Platform()) {
            switch5658PlatformSource(sourceName);
        } else {
            switch5660or9602PlatformSource(sourceName);
        }
    }

    /**
     * set source on the 5660 / 9602 platform
     * maps spoken names to "DVB-T/T2", "DVB-C", "AV", "ATV", "HDMI 1", "HDMI 2", "HDMI 3", "Google Play Movies & TV".
     *
     * @param sourceName spoken source name without spaces
     */
    private void switch5660or9602PlatformSource(String sourceName) {
        try {
            if (sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_DVBT) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_DVBT2)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_DVBT);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_DVBT);
                return;
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_DVBC) || sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_LINE1)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_DVBC);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_DVBC);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_AV)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_AV);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_AV);
            }
            if (sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_CD) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_ATV_)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_ATV);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_ATV);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_HDMI1)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_HDMI1);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_HDMI1);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_HDMI2)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_HDMI2);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_HDMI2);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_HDMI3)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_HDMI3);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_HDMI3);
            }
            // The spoken name has no spaces, so it is compared with the phrase's spaces removed too.
            if (sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_SATELLITE) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_GOOGLE_PLAY_MOVIES) || Voice_To_SAY_SOURCE_GOOGLE_PLAY_MOVIES.replaceAll(" ", "").equalsIgnoreCase(sourceName)) {
                get5660TvServiceInterface().setSource(EXECUTE_SOURCE_GOOGLE_PLAY_MOVIES);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_GOOGLE_PLAY_MOVIES);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * set source on the 5658 platform
     * maps spoken names to "HDMI 1", "HDMI 2", "HDMI 3", "Composite", "TV", "ATV", "DTV", "Google Play Movies & TV".
     *
     * @param sourceName spoken source name without spaces
     */
    private void switch5658PlatformSource(String sourceName) {
        // On this platform channels and tv select TV, dtv and cable select DTV, and composite and
        // composite1 select Composite. There are no DVB-T, DVB-C or AV branches, so "av" or "dvbc"
        // does nothing here.
        try {
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_HDMI1)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_HDMI1);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_HDMI1);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_HDMI2)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_HDMI2);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_HDMI2);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_HDMI3)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_HDMI3);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_HDMI3);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_COMPOSITE) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_COMPOSITE1)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_COMPOSITE);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_COMPOSITE);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_CHANNELS) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_TV)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_TV);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_TV);
            }
            if (sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_CD) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_ATV_)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_ATV);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_ATV);
            }
            if (sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_DTV) || sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_CABLE)) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_DTV);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_DTV);
            }
            // Same rule as on the 5660 path: the whole phrase, spaces removed.
            if (sourceName.equalsIgnoreCase(VOICE_TO_SAY_SOURCE_SATELLITE) || sourceName.equalsIgnoreCase(Voice_To_SAY_SOURCE_GOOGLE_PLAY_MOVIES) || Voice_To_SAY_SOURCE_GOOGLE_PLAY_MOVIES.replaceAll(" ", "").equalsIgnoreCase(sourceName.replaceAll(" ", ""))) {
                get5658TvServiceInterface().setSource(EXECUTE_SOURCE_GOOGLE_PLAY_MOVIES);
                DebugLog.d("setSource execute sourceName===>>" + EXECUTE_SOURCE_GOOGLE_PLAY_MOVIES);
            }
        } catch (RemoteException e) {
            e.printStackTrace();

        }
    }


    /**
     * get current source name
     *
     * @return the current source name, "DTV" if the TV service call fails
     */
    public String getCurrentSourceName() {
        // Both branches return the service's string directly. Only a RemoteException falls through
        // to the DTV default below.
        try {
            if (ObbetiaTVUtils.is5658Platform()) {
                return get5658TvServiceInterface().getCurrentSourceName();
            } else {
                return get5660TvServiceInterface().getCurrentSourceName();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return EXECUTE_SOURCE_DTV;
    }


    /**
     * Each media command fetches the media interface afresh, logs only after the remote call
     * returns, and on RemoteException prints the stack trace and an error line.
     */
    public void onPrevious() {
        try {
            getMediaService().Previous();
            DebugLog.d("Previous  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }


    public void onFastforward() {
        try {
            getMediaService().FastForward();
            DebugLog.d("FastForward  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    public void onNext() {
        try {
            getMediaService().Next();
            DebugLog.d("Next  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    public void onPause() {
        try {
            getMediaService().Pause();
            DebugLog.d("Pause  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    public void onPlay() {
        try {
            getMediaService().Play();
            DebugLog.d("Play  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    public void onRewind() {
        try {
            getMediaService().Rewind();
            DebugLog.d("Rewind  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    /**
     * The service reports this as a String. Only the exact lowercase "true" counts, so "TRUE",
     * null or a RemoteException all give false.
     */
    public boolean isHasFile() {
        try {
            String value = getMediaService().isHasFile();
            DebugLog.d("isHasFile  execute ===>>" + value);
            if ("true".equals(value)) {
                return true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    public void onStartOver() {
        try {
            // Only the 9602_Q platform calls StartOver. Every other platform replays through
            // playResource. getCurrentPlatform() must not be null, or equals throws.
            if (ObbetiaTVApplication.getApplication().getCurrentPlatform().equals(Constans.PLATFORM_9602_Q)) {
                getMediaService().StartOver();
            } else {
                getMediaService().playResource();
            }
            DebugLog.d("onStartOver  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    public void onStop() {
        try {
            getMediaService().Stop();
            DebugLog.d("Stop  execute ===>>");
        } catch (RemoteException e) {
            e.printStackTrace();
            printException(e);
        }
    }

    /**
     * Unlike isOnScreen and is5660ScreenOn, this asks the framework PowerManager whether the
     * device is interactive.
     */
    public boolean isScreenOn() {
        return mPowerManager.isInteractive();
    }

    /**
     * A null name throws NullPointerException at toLowerCase, and unknown names fall to default
     * and do nothing. FLAG_ACTIVITY_NEW_TASK is required because the supplied context need not be
     * an Activity. YouTube is launched by explicit component, so if that package or activity is
     * missing, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public void openAction(Context context, String name) {
        Intent launch = new Intent();
        switch (name.toLowerCase()) {
            case HOME:
                launch.setAction("android.intent.action.MAIN");
                launch.addCategory("android.intent.category.HOME");
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
                DebugLog.d("go to Home Screen ====>>");
                break;
            case YOUTUBE:
                ComponentName cn = new ComponentName("com.google.android.youtube.tv", "com.google.android.apps.youtube.tv.activity.MainActivity");
                launch.setComponent(cn);
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
                DebugLog.d("open youtube app ====>>");
                break;
            default:
                break;
        }
    }

    // print exception
    private void printException(RemoteException e) {
        // This logs the exception's class and message at error level, while the callers'
        // printStackTrace writes the full trace.
        DebugLog.e("Exception msg: " + e.toString());
    }
}
