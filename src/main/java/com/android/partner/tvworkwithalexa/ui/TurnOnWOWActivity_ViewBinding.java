/*
 * Binds the two TextView buttons of a TurnOnWOWActivity by id, taking them from the window's decor
 * view or from a given root. unbind nulls both fields, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;

public class TurnOnWOWActivity_ViewBinding implements Unbinder {
  private TurnOnWOWActivity target;

  @UiThread
  public TurnOnWOWActivity_ViewBinding(TurnOnWOWActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnOnWOWActivity_ViewBinding(TurnOnWOWActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not a TextView, and the error
    // names the field.
    target.btn_enable_wow = Utils.findRequiredViewAsType(source, R.id.btn_enable_wow, "field 'btn_enable_wow'", TextView.class);
    target.btn_disable_wow = Utils.findRequiredViewAsType(source, R.id.btn_disable_wow, "field 'btn_disable_wow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOnWOWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_enable_wow = null;
    target.btn_disable_wow = null;
  }
}
