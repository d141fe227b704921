/*
 * Empty marker interface that the view callback interfaces extend.
 */
package com.android.partner.tvworkwithalexa.view;

public interface IMvpBaseView {

}
