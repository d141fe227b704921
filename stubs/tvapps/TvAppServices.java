/*
 * Stand-in for the TV's own apps' services that CommandServiceManager binds: the live-TV app's
 * SupportAlexa (5660, 9602) and QMenuManager (5658), and the media player's IMediaAidlInterface.
 * One plain service keeping the TV's state in memory: its inputs and the current one, its channels
 * and the current one, the wake-on-WLAN/LAN switches and the media player's state. Whoever plays
 * the TV's hardware fills sources, channels and mediaFiles.
 */
package tvapps;

import com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import obbetia.skyworthlivetv.alexa.SupportAlexa;
import obbetia.skyworthlivetv.menu.QMenuManager;

public class TvAppServices {

    public final List<String> sources = new ArrayList<>();
    public String currentSource;
    /** Channel number -> name. */
    public final TreeMap<Integer, String> channels = new TreeMap<>();
    public int currentChannel;
    public boolean wowEnabled;
    public boolean wolEnabled;
    public final List<String> mediaFiles = new ArrayList<>();
    public int mediaIndex;
    /** PLAYING, PAUSED, STOPPED, FAST_FORWARD or REWIND. */
    public String mediaState = "STOPPED";
    /** How many times the current file was started from its beginning. */
    public int mediaStarts;

    public final SupportAlexa.Stub supportAlexa = new SupportAlexa.Stub() {
        @Override
        public List<String> getAllSourcesName() {
            return new ArrayList<>(sources);
        }

        @Override
        public String getCurrentSourceName() {
            return currentSource;
        }

        @Override
        public void setSource(String name) {
            selectSource(name);
        }

        @Override
        public void channelUp() {
            stepChannel(true);
        }

        @Override
        public void channelDown() {
            stepChannel(false);
        }

        @Override
        public boolean setChannelByNumber(int number) {
            return selectChannel(number);
        }

        @Override
        public boolean setChannelByName(String name) {
            return selectChannel(name);
        }

        @Override
        public void setEnableWow(boolean enable) {
            wowEnabled = enable;
        }

        @Override
        public void setEnableWOL(boolean enable) {
            wolEnabled = enable;
        }
    };

    public final QMenuManager.Stub qMenuManager = new QMenuManager.Stub() {
        @Override
        public List<String> getAllSourcesName() {
            return new ArrayList<>(sources);
        }

        @Override
        public String getCurrentSourceName() {
            return currentSource;
        }

        @Override
        public void setSource(String name) {
            selectSource(name);
        }

        @Override
        public void channelUp() {
            stepChannel(true);
        }

        @Override
        public void channelDown() {
            stepChannel(false);
        }

        @Override
        public boolean setChannelByNumber(int number) {
            return selectChannel(number);
        }

        @Override
        public boolean setChannelByName(String name) {
            return selectChannel(name);
        }

        @Override
        public void setWowEnable(boolean enable) {
            wowEnabled = enable;
        }
    };

    public final IMediaAidlInterface.Stub media = new IMediaAidlInterface.Stub() {
        @Override
        public void Play() {
            mediaState = "PLAYING";
        }

        @Override
        public void Pause() {
            mediaState = "PAUSED";
        }

        @Override
        public void Stop() {
            mediaState = "STOPPED";
        }

        @Override
        public void Next() {
            startFile(Math.min(mediaIndex + 1, mediaFiles.size() - 1));
        }

        @Override
        public void Previous() {
            startFile(Math.max(mediaIndex - 1, 0));
        }

        @Override
        public void FastForward() {
            mediaState = "FAST_FORWARD";
        }

        @Override
        public void Rewind() {
            mediaState = "REWIND";
        }

        @Override
        public void StartOver() {
            startFile(mediaIndex);
        }

        @Override
        public void playResource() {
            startFile(mediaIndex);
        }

        @Override
        public String isHasFile() {
            return String.valueOf(!mediaFiles.isEmpty());
        }
    };

    private synchronized void selectSource(String name) {
        if (sources.contains(name)) {
            currentSource = name;
        }
    }

    /** Up or down to the neighbouring channel number, wrapping round at the ends. */
    private synchronized void stepChannel(boolean up) {
        if (channels.isEmpty()) {
            return;
        }
        Integer next = up ? channels.higherKey(currentChannel) : channels.lowerKey(currentChannel);
        currentChannel = next != null ? next : up ? channels.firstKey() : channels.lastKey();
    }

    private synchronized boolean selectChannel(int number) {
        if (!channels.containsKey(number)) {
            return false;
        }
        currentChannel = number;
        return true;
    }

    /** Names match without case, spaces or punctuation ("BBC One" is "bbcone"). */
    private synchronized boolean selectChannel(String name) {
        for (Map.Entry<Integer, String> channel : channels.entrySet()) {
            if (plain(channel.getValue()).equals(plain(name))) {
                currentChannel = channel.getKey();
                return true;
            }
        }
        return false;
    }

    private static String plain(String name) {
        return name.replaceAll("[^\\p{L}\\p{N}]", "").toLowerCase();
    }

    private synchronized void startFile(int index) {
        if (mediaFiles.isEmpty()) {
            return;
        }
        mediaIndex = index;
        mediaStarts++;
        mediaState = "PLAYING";
    }
}
