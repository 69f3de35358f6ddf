/*
 * Fills DkDetailInfoActivity's view fields from a view tree and wires its two handlers: the delete
 * button's touches go to onDeleteTouch, and the back button's debounced clicks go to
 * onBackClicked. The two handler views are kept in fields so unbind can detach their listeners
 * after clearing every view field. Each id is picked by a selector from d_2.get: a positive
 * selector takes the first id of the ternary, zero takes the second and a negative selector takes
 * the third.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class DkDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses it to detect a second call.
     */
    public DkDetailInfoActivity target;

    /**
     * The delete and back views, retained only so unbind can remove their listeners.
     */
    public View view7f09007f;
    public View view7f09006c;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public DkDetailInfoActivity_ViewBinding(DkDetailInfoActivity target) {
        // Binds against the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public DkDetailInfoActivity_ViewBinding(final DkDetailInfoActivity target, View source) {
        this.target = target;

        int selector;
        selector = d_2.get(97);
        // findRequiredViewAsType throws IllegalStateException when no view has the chosen id or
        // the view is not a TextView; the string from d_2.get is passed as the description for
        // that message.
        target.tvPageTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1065648751 : R.id.tv_page_title : 2014072610, d_2.get("78"), TextView.class);
        selector = d_2.get(98);
        // Example: a selector of 1 here binds tv_key_shared_state, 0 binds tv_result_count, and -1
        // looks up the literal id.
        target.tvKeySharedState = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_key_shared_state : R.id.tv_result_count : 1668778691, d_2.get("79"),
                TextView.class);
        selector = d_2.get(99);
        target.ivProfileImage = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1065648361 : R.id.iv_profile_image : 60894189, d_2.get("80"), ImageView.class);
        selector = d_2.get(100);
        target.tvSharedName = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1155062398 : 16521682 : R.id.tv_shared_name, d_2.get("81"), TextView.class);
        selector = d_2.get(101);
        target.tvSharedRelation = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 2131297119 : R.id.nfc_start_authentication : R.id.tv_shared_relation,
                d_2.get("82"), TextView.class);
        selector = d_2.get(102);
        target.tvSharedEmail = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_shared_email : -10873965 : -10296121, d_2.get("83"), TextView.class);
        selector = d_2.get(103);
        target.tvSharedPhone = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_shared_phone : R.id.tv_share_rspa_description : 2131297257,
                d_2.get("84"), TextView.class);
        selector = d_2.get(104);
        target.tvSharedStartDate = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tag_accessibility_heading : 2131297272 : R.id.tv_shared_start_date,
                d_2.get("85"), TextView.class);
        selector = d_2.get(105);
        target.tvSharedEndDate = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 2131297115 : R.id.tv_shared_end_date : 710432467, d_2.get("86"), TextView.class);
        selector = d_2.get(106);
        target.layoutSharedCommandList = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_title_bar : R.id.layout_shared_command_list : 1065648451,
                d_2.get("87"), LinearLayout.class);
        selector = d_2.get(107);
        target.tvNfcCommandTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 304470991 : R.id.tv_nfc_cardkey_reg_info : R.id.text_nfc_command_title,
                d_2.get("88"), TextView.class);
        selector = d_2.get(108);
        target.tableLayoutNfcCommand = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_shared_command_list : R.id.layout_nfc_command_tablelayout
                : 710432468, d_2.get("89"), TableLayout.class);
        selector = d_2.get(109);
        target.tvRkeCommandTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.text_rke_command_title : 1065648699 : 1065648701, d_2.get("90"),
                TextView.class);
        selector = d_2.get(110);
        target.tableLayoutRkeCommand = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_rke_command_tablelayout : R.id.iv_version : -12839137,
                d_2.get("91"), TableLayout.class);
        selector = d_2.get(111);
        target.tvRspaCommandTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.nav_menu_layout : R.id.text_rspa_command_title : R.id.titleTextView,
                d_2.get("92"), TextView.class);
        selector = d_2.get(112);
        // The id is held in deleteId because it is needed twice: once for the lookup and again for
        // the type-check message of castView.
        int deleteId = selector >= 0 ? selector != 0 ? 710433197 : R.id.btn_dk_delete : 1065648375;
        View view;
        view = Utils.findRequiredView(source, deleteId, d_2.get("93"));
        // castView throws IllegalStateException if the found view is not a Button.
        target.btnDkDelete = Utils.castView(view, deleteId, d_2.get("94"), Button.class);
        view7f09007f = view;
        // The touch result is passed through, so the true returned by onDeleteTouch consumes the
        // whole gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onDeleteTouch(v, event);
            }
        });
        selector = d_2.get(113);
        // Only a click listener is needed here; the back view is not stored in a target field.
        view = Utils.findRequiredView(source,
                selector >= 0 ? selector != 0 ? R.id.btn_back_imagebutton : R.id.cb_share_rke_trunk_command : 710432526,
                d_2.get("95"));
        view7f09006c = view;
        // DebouncingOnClickListener drops a click that follows another before it re-enables
        // itself, so a fast double tap calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DkDetailInfoActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views so that the binding stops holding the activity.
        this.target = null;

        target.tvPageTitle = null;
        target.tvKeySharedState = null;
        target.ivProfileImage = null;
        target.tvSharedName = null;
        target.tvSharedRelation = null;
        target.tvSharedEmail = null;
        target.tvSharedPhone = null;
        target.tvSharedStartDate = null;
        target.tvSharedEndDate = null;
        target.layoutSharedCommandList = null;
        target.tvNfcCommandTitle = null;
        target.tableLayoutNfcCommand = null;
        target.tvRkeCommandTitle = null;
        target.tableLayoutRkeCommand = null;
        target.tvRspaCommandTitle = null;
        target.btnDkDelete = null;

        // The listeners capture target, so each retained view's listener is removed before the
        // reference is dropped.
        view7f09007f.setOnTouchListener(null);
        view7f09007f = null;
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
    }
}
