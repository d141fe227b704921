/*
 * Fills PrivacyPolicyActivity's ButterKnife fields: it looks up four required views in the given
 * view tree and reads four strings from resources. No click listeners are set here. unbind clears
 * only the view fields and may be called once.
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

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'agree'", Button.class);
    target.disagree = Utils.findRequiredViewAsType(source, R.id.btn_disagree, "field 'disagree'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read once at bind time, before initView uses them, and stay set after
    // unbind.
    target.statementTitle = res.getString(R.string.privacy_statement);
    target.i_agree = res.getString(R.string.i_agree);
    target.i_disagree = res.getString(R.string.i_disagree);
    target.privacy_statement_disagree = res.getString(R.string.privacy_statement_disagree);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second call throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subtitle = null;
    target.tv_content = null;
    target.agree = null;
    target.disagree = null;


  }
}
