/*
 * Fills LoginActivity's ButterKnife fields. The constructor looks up the login button, the loading
 * view and two text views in the given view tree, routes button clicks to onClick, and loads the
 * tv_names array from resources. unbind undoes the view bindings and can run only once per
 * binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.ui.view.loading.CommonLoadingView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source, the activity's decor view is searched, so setContentView must
    // already have run, as MvpBaseActivity ensures before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View viewRequired;

    // findRequiredView throws if the layout has no btn_login; the description string only names
    // the field and method in that error.
    viewRequired = Utils.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(viewRequired, R.id.btn_login, "field 'mLogin'", Button.class);
    // Kept so that unbind can remove the click listener.
    btnLoginView = viewRequired;
    // DebouncingOnClickListener drops clicks that arrive right after one is handled, so rapid
    // presses call onClick once.
    viewRequired.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", CommonLoadingView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_login_desc = Utils.findRequiredViewAsType(source, R.id.tv_login_desc, "field 'tv_login_desc'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource arrays are read once here and are not cleared by unbind.
    target.tvNames = res.getStringArray(R.array.tv_names);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogin = null;
    target.loadingView = null;
    target.tv_subtitle = null;
    target.tv_login_desc = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;


  }
}
