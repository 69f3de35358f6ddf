/*
 * Connects an AuthSettingActivity to its layout. The constructor looks up the back button and the
 * change-PIN row, stores them in the activity's fields, and attaches click listeners that call
 * back into the activity. unbind reverses each of those steps. The constructor must run after the
 * activity's content view is set, and unbind may run only once per binding.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class AuthSettingActivity_ViewBinding implements Unbinder {

  public AuthSettingActivity target;

  /**
   * Kept so that unbind can remove the listener installed on the back button; view7f090078 plays
   * the same role for the change-PIN row.
   */
  public View view7f09006c;

  public View view7f090078;

  @UiThread
  public AuthSettingActivity_ViewBinding(AuthSettingActivity target) {
    // Searching from the window's decor view covers the whole content hierarchy, so the lookups
    // succeed only once setContentView has inflated the layout.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSettingActivity_ViewBinding(final AuthSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // View ids are picked through runtime selector values from d_2.
    int selector = d_2.get(95);
    // A negative selector yields R.id.btn_back_imagebutton, and zero or positive values yield one
    // of the two literals. The id is held in a local because both the lookup and the cast need it.
    int backId = selector >= 0 ? selector != 0 ? 1125412965 : 710432806 : R.id.btn_back_imagebutton;
    // findRequiredView throws IllegalStateException when no view has this id; the description
    // string is used only in that message.
    view = Utils.findRequiredView(source, backId, d_2.get("74"));
    target.btnBack = Utils.castView(view, backId, d_2.get("75"), ImageButton.class);
    view7f09006c = view;
    // The debouncing listener drops rapid repeat clicks. The click itself goes to the activity's
    // handler through doClick; each listener class loads mfjava in its static block.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    selector = d_2.get(96);
    int changePinId = selector >= 0 ? selector != 0 ? R.id.btn_change_pin_relativelayout : 14597920 : 1065648372;
    view = Utils.findRequiredView(source, changePinId, d_2.get("76"));
    target.btnChangePin = Utils.castView(view, changePinId, d_2.get("77"), RelativeLayout.class);
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onChangePinButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field first makes a second call fail at the null check above instead of
    // touching views that were already cleared.
    this.target = null;
    target.btnBack = null;
    target.btnChangePin = null;
    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }

  static {
    // Loads the stand-in mfjava, as the protected build did.
    System.loadLibrary("mfjava");
  }
}
