/*
 * Stand-in for the Banner 1.4 library's OnBannerListener (the library is not served here): told of
 * a click on the banner image at a position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
