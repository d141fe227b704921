package com.android.partner.tvworkwithalexa.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The open screens, one per class (a newer one replaces the older), so they can all be closed at
 * once.
 */
public class ActivityCollector {

    private static final Map<Class<?>, Activity> sActivities = new LinkedHashMap<>();

    public static synchronized void addActivity(Activity activity, Class<?> cls) {
        sActivities.put(cls, activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        sActivities.values().remove(activity);
    }

    /**
     * Finishes every collected screen and forgets them.
     */
    public static synchronized void removeAllActivity() {
        for (Activity activity : new ArrayList<>(sActivities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}
