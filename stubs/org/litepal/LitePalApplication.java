/*
 * Stand-in for LitePal's LitePalApplication (the LitePal library is not served here): the
 * application that keeps itself as the context DataSupport stores its rows through.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
