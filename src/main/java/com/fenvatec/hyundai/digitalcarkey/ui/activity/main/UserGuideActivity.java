/*
 * Shows the user guide as six collapsible sections, each a header TextView, a TableLayout of
 * entries and a divider line. onCreate closes every table. A header click sends its trio to
 * setClickView, which opens or closes that section on its own. A click on an entry or its line
 * opens UserGuideDetailActivity titled with the entry's text. Back and home finish the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class UserGuideActivity extends BaseActivity {

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    /**
     * The first section's header, table and line, and the five sections below repeat this trio.
     */
    @BindView(R.id.use_digital_key)
    public TextView useEvreZa;
    @BindView(R.id.use_digital_key_menu)
    public TableLayout useEvreZaMenu;
    @BindView(R.id.use_digital_key_line)
    public View useEvreZaLine;

    @BindView(R.id.share_digital_key)
    public TextView shareEvreZa;
    @BindView(R.id.share_digital_key_menu)
    public TableLayout shareEvreZaMenu;
    @BindView(R.id.share_digital_key_line)
    public View shareEvreZaLine;

    @BindView(R.id.add_ons)
    public TextView addOns;
    @BindView(R.id.add_ons_menu)
    public TableLayout addOnsMenu;
    @BindView(R.id.add_ons_line)
    public View addOnsLine;

    @BindView(R.id.precautions)
    public TextView precautions;
    @BindView(R.id.precautions_menu)
    public TableLayout precautionsMenu;
    @BindView(R.id.precautions_line)
    public View precautionsLine;

    @BindView(R.id.use_registration)
    public TextView useRegistration;
    @BindView(R.id.use_registration_menu)
    public TableLayout useRegistrationMenu;
    @BindView(R.id.use_registration_line)
    public View useRegistrationLine;

    @BindView(R.id.tips)
    public TextView tips;
    @BindView(R.id.tips_menu)
    public TableLayout tipsMenu;
    @BindView(R.id.tips_line)
    public View tipsLine;

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-814438897);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        ButterKnife.bind(this);
        tvPageTitle.setText(R.string.user_guide_title);
        // Every section starts closed.
        for (TableLayout menu : new TableLayout[]{useEvreZaMenu, shareEvreZaMenu, addOnsMenu, precautionsMenu, useRegistrationMenu, tipsMenu}) {
            menu.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_back_btn, R.id.use_digital_key, R.id.share_digital_key, R.id.add_ons, R.id.precautions, R.id.use_registration, R.id.tips, R.id.home_btn})
    public void onClick(View v) {
        int id = v.getId();
        // The header id chooses which trio is toggled, and the three views passed must belong to
        // the same section.
        if (id == R.id.use_digital_key) {
            setClickView(useEvreZaLine, useEvreZaMenu, useEvreZa);
        } else if (id == R.id.share_digital_key) {
            setClickView(shareEvreZaLine, shareEvreZaMenu, shareEvreZa);
        } else if (id == R.id.add_ons) {
            setClickView(addOnsLine, addOnsMenu, addOns);
        } else if (id == R.id.precautions) {
            setClickView(precautionsLine, precautionsMenu, precautions);
        } else if (id == R.id.use_registration) {
            setClickView(useRegistrationLine, useRegistrationMenu, useRegistration);
        } else if (id == R.id.tips) {
            setClickView(tipsLine, tipsMenu, tips);
        } else {
            // Back and home.
            finish();
        }
    }

    @OnClick({R.id.use_activate_key_menu, R.id.use_activate_key_menu_line,
            R.id.use_register_key_menu, R.id.use_register_key_menu_line,
            R.id.use_travel_key_menu, R.id.use_travel_key_menu_line,
            R.id.use_anytime_key_menu, R.id.use_anytime_key_menu_line,
            R.id.use_let_request_key_menu, R.id.use_let_request_key_menu_line,
            R.id.accept_let_request_key_menu, R.id.accept_let_request_key_menu_line,
            R.id.let_use_key_menu, R.id.let_use_key_menu_line,
            R.id.edit_nick_name_menu, R.id.edit_nick_name_menu_line,
            R.id.delete_digital_key_menu, R.id.delete_digital_key_menu_line,
            R.id.key_menu,
            R.id.destination_menu, R.id.response_emergency_menu,
            R.id.unlock_menu, R.id.vehicle_summon_menu,
            R.id.menu_list})
    public void onMenuClick(View v) {
        // An entry (or its line) opens its page, titled as the entry.
        CharSequence title = v instanceof TextView ? ((TextView) v).getText() : tvPageTitle.getText();
        // If the view is not a TextView, such as a *_line row, the title falls back to the page
        // title set in onCreate.
        startActivity(new Intent(this, UserGuideDetailActivity.class)
                        .putExtra(UserGuideDetailActivity.EXTRA_GUIDE_TITLE, title.toString()));
    }

    private void setClickView(View menu, TableLayout menuTable, TextView btn) {
        // Opens a closed section and closes an open one; the line under the header shows while it is closed.
        boolean open = menuTable.getVisibility() != View.VISIBLE;
        menuTable.setVisibility(open ? View.VISIBLE : View.GONE);
        menu.setVisibility(open ? View.GONE : View.VISIBLE);
        btn.setSelected(open);
    }
}
