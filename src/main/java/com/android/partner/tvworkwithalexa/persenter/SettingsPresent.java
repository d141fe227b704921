/*
 * Presenter bound to SettingsView, using only the base attach and detach logic.
 */
package com.android.partner.tvworkwithalexa.persenter;

import com.android.partner.tvworkwithalexa.view.SettingsView;

public class SettingsPresent extends MvpBasePresenter<SettingsView> {
}
