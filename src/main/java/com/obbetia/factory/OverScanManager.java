/*
 * Forwards overscan size and position reads and writes for both axes straight to the shared
 * TvManager, keeping no state beyond the references passed in.
 */
package com.obbetia.factory;

import android.content.Context;

import com.tianci.plugins.factory.BaseOverScanManager;

public class OverScanManager extends BaseOverScanManager {
    private Context   mContext   = null;
    private TvManager mTvManager = null;

    public OverScanManager(Context context, TvManager tvManager) {
        mContext = context;
        mTvManager = tvManager;
    }

    public int getHSize() {
        return mTvManager.getHSize();
    }

    public boolean setHSize(int value) {
        mTvManager.setHSize(value);
        // Each setter returns false after forwarding, whatever TvManager did with the value, so
        // the result does not report success.
        return false;
    }

    public int getHPosition() {
        return mTvManager.getHPosition();
    }

    public boolean setHPosition(int value) {
        mTvManager.setHPosition(value);
        return false;
    }

    public int getVSize() {
        return mTvManager.getVSize();
    }

    public boolean setVSize(int value) {
        mTvManager.setVSize(value);
        return false;
    }

    public int getVPosition() {
        return mTvManager.getVPosition();
    }

    public boolean setVPosition(int value) {
        mTvManager.setVPosition(value);
        return false;
    }
}
