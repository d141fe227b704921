/*
 * Holds one view reference for a presenter; getMvpView returns null before attach and after
 * detach.
 */
package com.android.partner.tvworkwithalexa.persenter;

import com.android.partner.tvworkwithalexa.view.IMvpBaseView;

public abstract class MvpBasePresenter<V extends IMvpBaseView> {

    private V mMvpView;

    public void attachMvpView(V view) {
        mMvpView = view;
    }

    public void detachMvpView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }
}
