/*
 * Another empty view marker that inherits the base interface and adds nothing.
 */
package com.android.partner.tvworkwithalexa.view;

public interface SettingsView extends IMvpBaseView {

}
