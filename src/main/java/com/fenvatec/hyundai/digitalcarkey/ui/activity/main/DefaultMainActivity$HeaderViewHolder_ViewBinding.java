/*
 * Connects DefaultMainActivity.HeaderViewHolder to the drawer header: the constructor finds four
 * views under the given root and stores them in the holder, and unbind clears them. Each view id
 * comes from a three-way choice on an int from Lookup.get: above zero picks the first id, zero the
 * second, below zero the third. The description string passed with each id also comes from
 * Lookup.get. ButterKnife.bind in the holder's constructor creates this class.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.Lookup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class DefaultMainActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    public DefaultMainActivity.HeaderViewHolder target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void unbind() {
        DefaultMainActivity.HeaderViewHolder target = this.target;
        // A second unbind throws, because the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivProfileImage = null;
        target.tvUserName = null;
        target.tvUserEmail = null;
        target.btnMenuClose = null;
    }

    @UiThread
    public DefaultMainActivity$HeaderViewHolder_ViewBinding(DefaultMainActivity.HeaderViewHolder target, View source) {
        this.target = target;
        int profileImageSelector = Lookup.get(646);
        // For example, a selector of 0 picks R.id.iv_profile_image. findRequiredViewAsType throws
        // IllegalStateException, quoting the description, when no view has the chosen id or the
        // view is not an ImageView.
        target.ivProfileImage = Utils.findRequiredViewAsType(source, profileImageSelector >= 0 ? profileImageSelector != 0 ? R.id.layout_share_rspa_command_list1 : R.id.iv_profile_image : 1065648406, Lookup.get("80"), ImageView.class);
        int userNameSelector = Lookup.get(647);
        // Same choice for the user name: a selector of 0 gives R.id.tv_user_name.
        target.tvUserName = Utils.findRequiredViewAsType(source, userNameSelector >= 0 ? userNameSelector != 0 ? 2131297198 : R.id.tv_user_name : -532824266, Lookup.get("439"), TextView.class);
        int userEmailSelector = Lookup.get(648);
        // Here R.id.tv_user_email is taken only when the selector is negative.
        target.tvUserEmail = Utils.findRequiredViewAsType(source, userEmailSelector >= 0 ? userEmailSelector != 0 ? R.id.tv_key_registering_2 : 2131297200 : R.id.tv_user_email, Lookup.get("440"), TextView.class);
        int menuCloseSelector = Lookup.get(649);
        // R.id.btn_menu_close_imagebutton is likewise the negative branch.
        target.btnMenuClose = Utils.findRequiredViewAsType(source, menuCloseSelector >= 0 ? menuCloseSelector != 0 ? R.id.info_text_linearlayout : 1065648438 : R.id.btn_menu_close_imagebutton, Lookup.get("441"), ImageButton.class);
    }
}
