/*
 * Empty view marker that extends the base view and declares no callbacks.
 */
package com.android.partner.tvworkwithalexa.view;

public interface PrivacyPolicyView extends IMvpBaseView {

}
