/*
 * Binds DefaultMainActivity's views by id from a root view, casting each to its field's type, and
 * wires the menu button's click to OnButtonClick. The constructor finds every view first. unbind()
 * reverses it: it nulls the activity's fields, detaches the click listener, and can run only once
 * per binding. Since unbind is @CallSuper, a subclass binding that overrides it must still call
 * this one.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Binds DefaultMainActivity's own views and its menu button's click. VehicleListActivity_ViewBinding extends it, so
 * these views are bound first there too.
 */
public class DefaultMainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is cleared by unbind() and doubles as the guard against a
     * second unbind.
     */
    public DefaultMainActivity target;

    /**
     * Holds the menu button view so that unbind() can detach its click listener.
     */
    public View view7f090089;

    @UiThread
    public DefaultMainActivity_ViewBinding(DefaultMainActivity target) {
        // Binds against the activity's whole decor view, so any id in its window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultMainActivity_ViewBinding(final DefaultMainActivity target, View source) {
        this.target = target;

        View view;
        // Each ButterKnife lookup throws IllegalStateException if the id is missing from the
        // layout or the view has a different type. The quoted text names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.view_pager_main, "field 'vpMain'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'indicator'", LinePageIndicator.class);
        target.btnMainMode = Utils.findRequiredViewAsType(source, R.id.btn_main_mode, "field 'btnMainMode'", ImageView.class);
        target.navigationHeaderView = Utils.findRequiredView(source, R.id.nav_header_layout, "field 'navigationHeaderView'");
        target.btnMainOrder = Utils.findRequiredViewAsType(source, R.id.btn_main_order, "field 'btnMainOrder'", ImageView.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.navigationMenuView = Utils.findRequiredView(source, R.id.nav_menu_layout, "field 'navigationMenuView'");
        // The menu button is looked up once, as a plain View. It is cast for the field and also
        // kept for the listener.
        view = Utils.findRequiredView(source, R.id.btn_main_menu_linear_layout, "field 'btnMainMenu' and method 'OnButtonClick'");
        target.btnMainMenu = Utils.castView(view, R.id.btn_main_menu_linear_layout, "field 'btnMainMenu'", LinearLayout.class);
        view7f090089 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the first one
        // is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnButtonClick(p0);
            }
        });
        target.btnNfcCardKey = Utils.findRequiredViewAsType(source, R.id.btn_nfc_card_key_linearlayout, "field 'btnNfcCardKey'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultMainActivity target = this.target;
        // A second unbind, or an unbind after a subclass's, fails here rather than touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.vpMain = null;
        target.indicator = null;
        target.btnMainMode = null;
        target.navigationHeaderView = null;
        target.btnMainOrder = null;
        target.navigationView = null;
        target.navigationMenuView = null;
        target.btnMainMenu = null;
        target.btnNfcCardKey = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
    }
}
