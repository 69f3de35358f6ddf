/*
 * Binds five views of the user guide detail screen (an image, a GIF view, back and close buttons
 * and a title) into UserGuideDetailActivity fields, and clears them in unbind. Each id is picked
 * from three candidates by the sign of a ValueLookup.get result, and no click listeners are
 * attached.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Class name      : UserGuideDetailActivity_ViewBinding
 * Class role      : ButterKnife view binding for User Guide Detail activity
 */
public class UserGuideDetailActivity_ViewBinding implements Unbinder {
    public UserGuideDetailActivity target;

    static {
        // Loads the stand-in library, as the protected build did; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    @UiThread
    public UserGuideDetailActivity_ViewBinding(UserGuideDetailActivity target) {
        // Searches the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserGuideDetailActivity_ViewBinding(UserGuideDetailActivity target, View source) {
        this.target = target;

        // Each looked-up selector value decides which resource id gets bound.
        int guideImageSelector = ValueLookup.get(721);
        // A selector of 1 gives R.id.user_guide_image, 0 the literal 2131297107, and -1 the
        // literal 2131297266. The resolved view must be an ImageView, or ButterKnife throws
        // IllegalStateException.
        target.guideImage = Utils.findRequiredViewAsType(source, guideImageSelector >= 0 ? guideImageSelector != 0 ? R.id.user_guide_image : 2131297107 : 2131297266, ValueLookup.get("511"), ImageView.class);
        int guideGifSelector = ValueLookup.get(722);
        // GifImageView is a subclass of ImageView, so the cast check fails if the id resolves to a
        // plain ImageView.
        target.guideGif = Utils.findRequiredViewAsType(source, guideGifSelector >= 0 ? guideGifSelector != 0 ? R.id.user_guide_gif : R.id.v_header_space : 2131297115, ValueLookup.get("512"), GifImageView.class);
        int backBtnSelector = ValueLookup.get(723);
        // R.id.title_back_btn needs a negative selector, and this binding attaches no listener to
        // the back or close button.
        target.backBtn = Utils.findRequiredViewAsType(source, backBtnSelector >= 0 ? backBtnSelector != 0 ? 1767193845 : 710433449 : R.id.title_back_btn, ValueLookup.get("513"), ImageView.class);
        int closeBtnSelector = ValueLookup.get(724);
        target.closeBtn = Utils.findRequiredViewAsType(source, closeBtnSelector >= 0 ? closeBtnSelector != 0 ? R.id.user_guide_title : R.id.title_close_btn : 1065648571, ValueLookup.get("514"), ImageView.class);
        int titleTextSelector = ValueLookup.get(725);
        target.titleText = Utils.findRequiredViewAsType(source, titleTextSelector >= 0 ? titleTextSelector != 0 ? 710433025 : R.id.title_text : R.id.status_bar_latest_event_content, ValueLookup.get("515"), TextView.class);
    }

    /**
     * Clears the bindings; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        UserGuideDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a repeated unbind fails at the guard; since there are no listeners,
        // clearing the fields is the whole teardown.
        this.target = null;
        target.guideImage = null;
        target.guideGif = null;
        target.backBtn = null;
        target.closeBtn = null;
        target.titleText = null;
    }
}
