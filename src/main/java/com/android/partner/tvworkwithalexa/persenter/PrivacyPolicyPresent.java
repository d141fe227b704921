/*
 * Presenter bound to PrivacyPolicyView, using only the base attach and detach logic.
 */
package com.android.partner.tvworkwithalexa.persenter;

import com.android.partner.tvworkwithalexa.view.PrivacyPolicyView;

public class PrivacyPolicyPresent extends MvpBasePresenter<PrivacyPolicyView> {
}
