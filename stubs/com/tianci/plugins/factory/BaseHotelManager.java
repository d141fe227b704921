/*
 * Stand-in for the factory menu host's base class of the hotel mode page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

import java.util.List;

public abstract class BaseHotelManager {
    public abstract List<String> getChannelList();
    public abstract boolean isSupportHotelTuner(Defines.HotelTuner tuner);
    public abstract Defines.HotelTuner getHotelStartTuner();
    public abstract boolean setHotelStartTuner(Defines.HotelTuner startTuner);
}
