/*
 * Binds ActivateDeviceFailActivity's btn_try field to the required button in the layout and fills
 * tvNames from the tv_names string array. unbind releases the button reference.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;

public class ActivateDeviceFailActivity_ViewBinding implements Unbinder {
    private ActivateDeviceFailActivity target;

    @UiThread
    public ActivateDeviceFailActivity_ViewBinding(ActivateDeviceFailActivity target) {
        // The one-argument form searches for the button from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivateDeviceFailActivity_ViewBinding(ActivateDeviceFailActivity target, View source) {
        this.target = target;

        target.btn_try = Utils.findRequiredViewAsType(source, R.id.btn_try, "field 'btn_try'", Button.class);
        Resources res = source.getContext().getResources();
        target.tvNames = res.getStringArray(R.array.tv_names);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateDeviceFailActivity target = this.target;
        // The target is cleared after the first unbind, so a second call throws instead of binding
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_try = null;
    }
}
