/*
 * Stand-in for the Banner 1.4 library's ImageLoader (the library is not served here): what the app
 * subclasses to load a banner image into its view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
