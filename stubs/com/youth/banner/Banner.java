/*
 * Stand-in for the Banner 1.4 library's Banner view (the library is not served here). The app only
 * places it in a layout and binds it, so it is a plain frame for the images.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
