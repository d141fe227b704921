/*
 * Wires a ThingsToSayActivity to its layout. The constructor finds the settings button, the
 * banner, three command text views and eight point images under a root view, and stores each in
 * the activity's fields. It also routes clicks on the settings button to onViewClick. In the same
 * pass it decodes two bitmaps and reads the title and command strings from resources. unbind
 * undoes only the view part: it clears the view fields and the click listener, and it may run only
 * once per binding.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;
import com.youth.banner.Banner;

public class ThingsToSayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ThingsToSayActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the click listener after
   * target.btn_things_settings has been cleared.
   */
  private View btnThingsSettingsView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public ThingsToSayActivity_ViewBinding(ThingsToSayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent under source, or the view is not of the
   * requested class, Utils throws with the quoted description naming the field, and binding stops
   * part-way.
   */
  @UiThread
  public ThingsToSayActivity_ViewBinding(final ThingsToSayActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same view serves both the field and the click
    // binding, hence the description naming both.
    view = Utils.findRequiredView(source, R.id.btn_things_settings, "field 'btn_things_settings' and method 'onViewClick'");
    target.btn_things_settings = Utils.castView(view, R.id.btn_things_settings, "field 'btn_things_settings'", Button.class);
    btnThingsSettingsView = view;
    // The debouncing listener lets a burst of rapid clicks reach onViewClick once, passing the
    // clicked view straight through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tv_command1 = Utils.findRequiredViewAsType(source, R.id.tv_command1, "field 'tv_command1'", TextView.class);
    target.tv_command2 = Utils.findRequiredViewAsType(source, R.id.tv_command2, "field 'tv_command2'", TextView.class);
    target.tv_command3 = Utils.findRequiredViewAsType(source, R.id.tv_command3, "field 'tv_command3'", TextView.class);
    target.iv_point_1 = Utils.findRequiredViewAsType(source, R.id.iv_point_1, "field 'iv_point_1'", ImageView.class);
    target.iv_point_2 = Utils.findRequiredViewAsType(source, R.id.iv_point_2, "field 'iv_point_2'", ImageView.class);
    target.iv_point_3 = Utils.findRequiredViewAsType(source, R.id.iv_point_3, "field 'iv_point_3'", ImageView.class);
    target.iv_point_4 = Utils.findRequiredViewAsType(source, R.id.iv_point_4, "field 'iv_point_4'", ImageView.class);
    target.iv_point_5 = Utils.findRequiredViewAsType(source, R.id.iv_point_5, "field 'iv_point_5'", ImageView.class);
    target.iv_point_6 = Utils.findRequiredViewAsType(source, R.id.iv_point_6, "field 'iv_point_6'", ImageView.class);
    target.iv_point_7 = Utils.findRequiredViewAsType(source, R.id.iv_point_7, "field 'iv_point_7'", ImageView.class);
    target.iv_point_8 = Utils.findRequiredViewAsType(source, R.id.iv_point_8, "field 'iv_point_8'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Bitmaps are decoded eagerly on the UI thread, once per binding, and unbind leaves them on
    // the activity.
    target.sky_shape_on = BitmapFactory.decodeResource(res, R.drawable.sky_shape_on);
    target.sky_shape_off = BitmapFactory.decodeResource(res, R.drawable.sky_shape_off);
    // Strings are read once at bind time from the source view's context. Later configuration
    // changes reach the activity only through a new binding.
    target.title = res.getString(R.string.things_to_say);
    target.turnOn = res.getString(R.string.alexa_command_turn_on);
    target.turnOff = res.getString(R.string.alexa_command_turn_off);
    target.turnVolumeDown = res.getString(R.string.alexa_command_turn_the_volume_down);
    target.turnVolumeUp = res.getString(R.string.alexa_command_turn_the_volume_up);
    target.mute = res.getString(R.string.alexa_command_mute);
    target.unMute = res.getString(R.string.alexa_command_unmute);
    target.channelUp = res.getString(R.string.alexa_command_channel_up);
    target.channelDown = res.getString(R.string.alexa_command_channel_down);
    target.change = res.getString(R.string.alexa_command_change);
    target.channel = res.getString(R.string.alexa_command_channel);
    target.select = res.getString(R.string.alexa_command_select);
    target.fastForward = res.getString(R.string.alexa_command_fast_forward);
    target.next = res.getString(R.string.alexa_command_next);
    target.pause = res.getString(R.string.alexa_command_pause);
    target.play = res.getString(R.string.alexa_command_play);
    target.resume = res.getString(R.string.alexa_command_resume);
    target.goBack = res.getString(R.string.alexa_command_go_back);
    target.rewind = res.getString(R.string.alexa_command_rewind);
    target.startOver = res.getString(R.string.alexa_command_start_over);
    target.stop = res.getString(R.string.alexa_command_stop);
    target.volumeUp = res.getString(R.string.alexa_command_volume_up);
    target.volumeDown = res.getString(R.string.alexa_command_volume_down);
    target.setVolume = res.getString(R.string.alexa_command_set_volume);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be nulled first. A repeated call then finds null
    // and throws instead of clearing twice.
    ThingsToSayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here. The bitmap and string fields set in the constructor
    // keep their values.
    target.btn_things_settings = null;
    target.mBanner = null;
    target.tv_command1 = null;
    target.tv_command2 = null;
    target.tv_command3 = null;
    target.iv_point_1 = null;
    target.iv_point_2 = null;
    target.iv_point_3 = null;
    target.iv_point_4 = null;
    target.iv_point_5 = null;
    target.iv_point_6 = null;
    target.iv_point_7 = null;
    target.iv_point_8 = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // button would otherwise keep.
    btnThingsSettingsView.setOnClickListener(null);
    btnThingsSettingsView = null;
  }
}
