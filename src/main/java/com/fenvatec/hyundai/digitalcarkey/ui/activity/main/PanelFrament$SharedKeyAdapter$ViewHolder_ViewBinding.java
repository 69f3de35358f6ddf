/*
 * Binds the eight views of one shared-key row into a ViewHolder and clears them on unbind. Each
 * view's id comes from a three-way test on its own KeyValueStore flag: negative, zero and positive
 * each give a different id, some written as raw integers. Each lookup expects the view to be of
 * the class passed with it, and also takes a string read from KeyValueStore.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.KeyValueStore;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Class for key status information and 'Cancel key share'
 */
public class PanelFrament$SharedKeyAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public PanelFrament.SharedKeyAdapter.ViewHolder target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Runs once for each inflated row, through ViewHolder's ButterKnife.bind call. Each field is
     * set on its own, so the order of the lookups does not matter.
     */
    @UiThread
    public PanelFrament$SharedKeyAdapter$ViewHolder_ViewBinding(PanelFrament.SharedKeyAdapter.ViewHolder target,
            View source) {
        this.target = target;
        // Flag keys are read in turn, 630 for the image up to 637 for the delete button, one per
        // field, each under the same three-way rule.
        int profileFlag = KeyValueStore.get(630);
        target.ivProfileImage = Utils.findRequiredViewAsType(source,
                profileFlag >= 0 ? (profileFlag != 0 ? R.id.iv_profile_image : R.id.layout_update_date_info)
                        : R.id.layout_cardkey_reg_fail,
                KeyValueStore.get("80"), ImageView.class);
        int nameFlag = KeyValueStore.get(631);
        target.tvSharerName = Utils.findRequiredViewAsType(source,
                nameFlag >= 0 ? (nameFlag != 0 ? 710432835 : 2131297278) : R.id.tv_sharer_name,
                KeyValueStore.get("425"), TextView.class);
        int relationFlag = KeyValueStore.get(632);
        target.tvSharerRelation = Utils.findRequiredViewAsType(source,
                relationFlag >= 0 ? (relationFlag != 0 ? R.id.tv_sharer_relation : 2007684622) : 1065648570,
                KeyValueStore.get("426"), TextView.class);
        int phoneFlag = KeyValueStore.get(633);
        target.tvSharerPhone = Utils.findRequiredViewAsType(source,
                phoneFlag >= 0 ? (phoneFlag != 0 ? R.id.tv_sharer_phone : 2131297203) : 710433225,
                KeyValueStore.get("427"), TextView.class);
        int statusFlag = KeyValueStore.get(634);
        target.tvShareStatusInfo = Utils.findRequiredViewAsType(source,
                statusFlag >= 0 ? (statusFlag != 0 ? 1065648668 : R.id.tv_share_status_info) : 2131297262,
                KeyValueStore.get("428"), TextView.class);
        int pendingFlag = KeyValueStore.get(635);
        target.tvDeletePending = Utils.findRequiredViewAsType(source,
                pendingFlag >= 0 ? (pendingFlag != 0 ? 10197593 : R.id.tv_delete_pending) : R.id.tv_cumulative_mileage,
                KeyValueStore.get("429"), TextView.class);
        int endDateFlag = KeyValueStore.get(636);
        target.tvShareEndDate = Utils.findRequiredViewAsType(source,
                endDateFlag >= 0 ? (endDateFlag != 0 ? R.id.tv_share_end_date : 2131297128) : 2131297139,
                KeyValueStore.get("381"), TextView.class);
        int deleteFlag = KeyValueStore.get(637);
        // getView sets a fresh HmaDKOnClickListener on the delete button bound here for every
        // bind.
        target.btnDeleteSharedKey = Utils.findRequiredViewAsType(source,
                deleteFlag >= 0 ? (deleteFlag != 0 ? R.id.clip_horizontal : R.id.btn_delete_shared_key_imagebutton)
                        : 2131296171,
                KeyValueStore.get("430"), ImageButton.class);
    }

    @Override
    public void unbind() {
        PanelFrament.SharedKeyAdapter.ViewHolder target = this.target;
        // As in the footer binding, target is cleared first, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All eight fields are nulled so the holder no longer refers to the row's views.
        target.ivProfileImage = null;
        target.tvSharerName = null;
        target.tvSharerRelation = null;
        target.tvSharerPhone = null;
        target.tvShareStatusInfo = null;
        target.tvDeletePending = null;
        target.tvShareEndDate = null;
        target.btnDeleteSharedKey = null;
    }
}
