/*
 * Connects SetupDoneActivity's annotated fields to its layout: the constructor looks up each
 * required view by id and reads the command strings from resources, and unbind clears the view
 * references. unbind may run once per binding; a second call throws IllegalStateException because
 * the target has already been set to null.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;

public class SetupDoneActivity_ViewBinding implements Unbinder {
    private SetupDoneActivity target;

    @UiThread
    public SetupDoneActivity_ViewBinding(SetupDoneActivity target) {
        // Uses the window's decor view as the root in which the views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetupDoneActivity_ViewBinding(SetupDoneActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field type; the quoted field name
        // appears in the error raised when the view is missing or of another type.
        target.btn_done = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btn_done'", Button.class);
        target.btn_app_settings = Utils.findRequiredViewAsType(source, R.id.btn_app_settings, "field 'btn_app_settings'", Button.class);
        target.tv_turn_on = Utils.findRequiredViewAsType(source, R.id.tv_turn_on, "field 'tv_turn_on'", TextView.class);
        target.tv_volume_up = Utils.findRequiredViewAsType(source, R.id.tv_volume_up, "field 'tv_volume_up'", TextView.class);
        target.tv_channel_up = Utils.findRequiredViewAsType(source, R.id.tv_channel_up, "field 'tv_channel_up'", TextView.class);

        // Strings come from the resources of the root view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.turnOn = res.getString(R.string.alexa_command_turn_on);
        target.volumeUp = res.getString(R.string.alexa_command_volume_up);
        target.volumeDown = res.getString(R.string.alexa_command_volume_down);
        target.channelUp = res.getString(R.string.alexa_command_channel_up);
    }

    @CallSuper
    @Override
    public void unbind() {
        SetupDoneActivity target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the string fields keep their values.
        target.btn_done = null;
        target.btn_app_settings = null;
        target.tv_turn_on = null;
        target.tv_volume_up = null;
        target.tv_channel_up = null;
    }
}
