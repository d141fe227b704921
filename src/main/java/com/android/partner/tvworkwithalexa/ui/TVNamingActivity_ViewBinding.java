/*
 * Fills TVNamingActivity's view fields by looking up each required id under a source view and
 * casting it to the field's type. It also loads the name array and the turn-on string from
 * resources. The one-argument constructor uses the activity's decor view as the source. unbind
 * clears the four view fields and can run only once.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.ui.view.loading.CommonLoadingView;

public class TVNamingActivity_ViewBinding implements Unbinder {
  private TVNamingActivity target;

  @UiThread
  public TVNamingActivity_ViewBinding(TVNamingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVNamingActivity_ViewBinding(TVNamingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing or the view has
    // the wrong type.
    target.tv_tvname = Utils.findRequiredViewAsType(source, R.id.tv_tvname, "field 'tv_tvname'", TextView.class);
    target.et_rename = Utils.findRequiredViewAsType(source, R.id.editText, "field 'et_rename'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", CommonLoadingView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tvNames = res.getStringArray(R.array.tv_names);
    target.turnOnCommand = res.getString(R.string.alexa_command_turn_on);
  }

  /**
   * A second call throws because target is already null. The array and string fields are left set.
   */
  @Override
  @CallSuper
  public void unbind() {
    TVNamingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tvname = null;
    target.et_rename = null;
    target.mRecyclerView = null;
    target.loadingView = null;
  }
}
