/*
 * Shows an app-update prompt in one of two modes fixed by the constructor: essential, with only an
 * update button, or optional, with update and later buttons. onCreate fills the message and a
 * current-versus-new version line, then attaches NotiUpdateDialog$1 and $2, which dismiss the
 * dialog and then run yes or no. isEssential is read only in onCreate, so changing it after the
 * first show has no effect on the views.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;

/**
 * Update prompt dialog. Setup and button handling run in onCreate, and
 * NotiUpdateDialog_ViewBinding fills the six bound views.
 */
public class NotiUpdateDialog extends Dialog {
    static { System.loadLibrary("mfjava"); }

    public Context context;
    public Runnable yes, no;
    public boolean isEssential;

    /**
     * Essential form: no stays null, and onCreate hides the cancel button, so only the yes path
     * can be tapped.
     */
    public NotiUpdateDialog(@NonNull Context context, @NonNull Runnable runnable) {
        super(context);

        this.context = context;
        yes = runnable;
        isEssential = true;
    }

    /**
     * Optional form: no may be null, which NotiUpdateDialog$2 checks before running it.
     */
    public NotiUpdateDialog(@NonNull Context context, @NonNull Runnable yes, Runnable no) {
        super(context);

        this.context = context;
        this.yes = yes;
        this.no = no;
        isEssential = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_noti_update);
        // Binding has to follow setContentView so the ids resolve; until then the six bound fields
        // are null.
        ButterKnife.bind(this);
        // An essential update is marked and offers no "later".
        tvEssentialMark.setVisibility(isEssential ? View.VISIBLE : View.GONE);
        tvUpdateText.setText(isEssential ? R.string.noti_update_essential : R.string.noti_update_optional);
        String current;
        try {
            // Reads this app's own versionName; a NameNotFoundException leaves it blank instead of
            // failing onCreate.
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            current = "";
        }
        // The format string gets the installed version first and the newAppVersion held by
        // HmaDKDataStorage second.
        tvAppVersionInfo.setText(context.getString(R.string.noti_update_version, current,
                HmaDKDataStorage.getInstance(context).newAppVersion));
        // The spacer is hidden along with the cancel button, so the update button stands alone in
        // the row.
        btnPopCancel.setVisibility(isEssential ? View.GONE : View.VISIBLE);
        layoutSpace.setVisibility(isEssential ? View.GONE : View.VISIBLE);
        btnPopUpdate.setOnClickListener(new NotiUpdateDialog$1(this));
        btnPopCancel.setOnClickListener(new NotiUpdateDialog$2(this));
    }

    @BindView(R.id.tv_essential_mark) public TextView tvEssentialMark;
    @BindView(R.id.tv_update_text) public TextView tvUpdateText;
    @BindView(R.id.layout_space) public LinearLayout layoutSpace;
    @BindView(R.id.tv_app_version_info) public TextView tvAppVersionInfo;
    @BindView(R.id.btn_pop_cancel_textview) public TextView btnPopCancel;
    @BindView(R.id.btn_pop_update_textview) public TextView btnPopUpdate;
}
