/*
 * Binds an IntroActivity's GifImageView, its logoAnimate ImageView and its VideoView, each found
 * under the root by an id that d_2.get chooses. No listeners are attached, so unbind only has to
 * null the three fields.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

import pl.droidsonroids.gif.GifImageView;

public class IntroActivity_ViewBinding implements Unbinder {
  static {
    System.loadLibrary("mfjava");
  }

  public IntroActivity target;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // Each view id is picked from a runtime flag
    int get = d_2.get(52);
    // findRequiredViewAsType does the lookup and the type check together, throwing
    // IllegalStateException when the id is absent or the view is not a GifImageView.
    target.gifImageView = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? 9147196 : R.id.splash_logo) : 1636373037), d_2.get("52"), GifImageView.class);
    get = d_2.get(53);
    target.logoAnimate = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? 1178749926 : R.id.logo_animate) : R.id.progressBar_ble_scan), d_2.get("53"), ImageView.class);
    get = d_2.get(54);
    target.logoVideoView = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.please_confirm_2 : R.id.logo_video_view) : 710432461), d_2.get("54"), VideoView.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // A repeat call lands here because the first one nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.logoAnimate = null;
    target.logoVideoView = null;
  }

}
