package com.android.partner.tvworkwithalexa.utils;

import android.widget.Toast;

import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;

/**
 * UI helpers usable from any thread and without an activity.
 */
public class UIUtils {

    /**
     * Shows a long toast through the application, posted to the main thread.
     */
    public static void showLongToast(final String message) {
        final ObbetiaTVApplication application = ObbetiaTVApplication.getApplication();
        application.getMainThreadHandler().post(
                () -> Toast.makeText(application, message, Toast.LENGTH_LONG).show());
    }
}
