/*
 * Lets the user choose how the home screen starts, as a vehicle list or as panel cards, with two
 * check boxes that act as one choice. onCreate reads the saved mode through
 * VehicleListActivity.loadMainMode and checks the matching box. A tap on either row checks its
 * box, and OnCheckBoxChanged keeps exactly one box checked. OK compares the choice with the saved
 * mode; only on a change does it save the mode and restart the home screen in a new task. Back and
 * Cancel just close.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleListActivity;

import eporwjyzuu.Loader;

public class HomeSettingActivity extends AppCompatActivity {

    @BindView(R.id.btn_back_imagebutton) public ImageButton btnBack;
    @BindView(R.id.btn_ok_textview) public TextView btnOk;
    @BindView(R.id.btn_cancel_textview) public TextView btnCancel;
    @BindView(R.id.layout_set_panel_mode) public RelativeLayout layoutSetPanelMode;
    @BindView(R.id.layout_set_list_mode) public RelativeLayout layoutSetListMode;
    @BindView(R.id.cb_set_panel_mode) public CheckBox cbSetPanelMode;
    @BindView(R.id.cb_set_list_mode) public CheckBox cbSetListMode;

    // Loads the stand-in library, as the protected build did.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1848878371);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_setting);
        ButterKnife.bind(this);
        // The boxes show the mode the home screen starts in.
        boolean listMode = VehicleListActivity.loadMainMode(this);
        cbSetListMode.setChecked(listMode);
        cbSetPanelMode.setChecked(!listMode);
    }

    @OnClick({R.id.btn_back_imagebutton, R.id.btn_cancel_textview, R.id.btn_ok_textview, R.id.layout_set_panel_mode, R.id.layout_set_list_mode})
    public void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_set_panel_mode) {
            // Checking this box fires OnCheckBoxChanged, which clears the other box.
            cbSetPanelMode.setChecked(true);
        } else if (id == R.id.layout_set_list_mode) {
            cbSetListMode.setChecked(true);
        } else if (id == R.id.btn_ok_textview) {
            // A changed mode is kept and the home screen starts again in it.
            boolean listMode = cbSetListMode.isChecked();
            if (listMode != VehicleListActivity.loadMainMode(this)) {
                VehicleListActivity.saveMainMode(this, listMode);
                // NEW_TASK together with CLEAR_TASK removes every activity of the task, this one
                // included. For example, switching from panel to list leaves only
                // VehicleListActivity running.
                startActivity(new Intent(this, listMode ? VehicleListActivity.class : DefaultMainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            // Also reached when the mode is unchanged, so OK without a change behaves like Cancel.
            finish();
        } else {
            // Back and Cancel leave the mode as it was.
            finish();
        }
    }

    @OnCheckedChanged({R.id.cb_set_panel_mode, R.id.cb_set_list_mode})
    public void OnCheckBoxChanged(CheckBox compoundButton, boolean checked) {
        // The two boxes act as one choice: checking one clears the other, and the checked one cannot be cleared.
        CheckBox other = compoundButton == cbSetPanelMode ? cbSetListMode : cbSetPanelMode;
        if (checked) {
            other.setChecked(false);
        } else if (!other.isChecked()) {
            // Re-checking re-enters this method with checked true, which sets the other, already
            // clear box to false. That changes nothing, so the calls stop there.
            compoundButton.setChecked(true);
        }
    }
}
