/*
 * Shows the tutorial as swipeable full-screen images with a dot indicator. The page list is set on
 * imgs during construction through buildState and applyState. onCreate binds the views and then
 * builds the pager. Each ImageAdapter page is one inflated item layout showing imgs[position].
 * Ticking the checkbox stores the inverse in the default preferences. Every finish, including the
 * close link, plays a fade transition.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class TutorialActivity extends BaseActivity {
    private ViewPager viewPager;

    @BindView(R.id.close_tutorial)
    public TextView closeTutorial;

    @BindView(R.id.cb_dont_show_tutorial)
    public CheckBox dontShowTutorial;

    @BindView(R.id.circle_indicator)
    public TabLayout circleIndicator;
    /**
     * Filled after super() by applyState, so ImageAdapter can read it once onCreate runs. Its
     * length is the page count, and it holds 3 pages here.
     */
    public int[] imgs;
    /**
     * Set in onCreate before initTutorial, which hands it to ImageAdapter.
     */
    private Context context;

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1495055192);
    }

    private static Object[] buildState() {
        // The tutorial pages, in order (placeholder art).
        return new Object[]{new int[]{R.drawable.tutorial_page_1, R.drawable.tutorial_page_2, R.drawable.tutorial_page_3}};
    }

    /**
     * Index 0 of buildState's array is the int[] of drawable ids.
     */
    private static void applyState(Object p0, Object p1) {
        ((TutorialActivity) p0).imgs = (int[]) ((Object[]) p1)[0];
    }

    // The prologue runs before the superclass constructor.
    public TutorialActivity() {
        this(buildState());
    }

    private TutorialActivity(Object[] os) {
        super();
        applyState(this, os);
    }

    private void initTutorial() {
        // Must run after ButterKnife.bind, because circleIndicator and dontShowTutorial are bound
        // fields used below.
        viewPager = findViewById(R.id.tutorial_view_pager);
        viewPager.setAdapter(new ImageAdapter(context));
        // Passing true rebuilds the dots when the adapter's data changes, giving one dot per page.
        circleIndicator.setupWithViewPager(viewPager, true);
        // Opened from the menu, the tutorial offers no "don't show again": that choice belongs to the first start.
        dontShowTutorial.setVisibility(getIntent().getBooleanExtra("menu_click", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        initTutorial();
    }

    /**
     * The stored value is the inverse of the box: checked stores false and unchecked stores true.
     */
    @OnCheckedChanged(R.id.cb_dont_show_tutorial)
    public void checkedShow(CheckBox v, boolean checked) {
        // Read by the home screen, which opens the tutorial at its start while this is true.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("check_show_tutorial", !checked).apply();
    }

    @OnClick(R.id.close_tutorial)
    public void closeTutorial(View v) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set in this override, so it follows every finish path and not just
        // closeTutorial.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    /**
     * As an inner class it reads the activity's imgs for both the page count and each page's
     * picture.
     */
    public class ImageAdapter extends androidx.viewpager.widget.PagerAdapter {

        private LayoutInflater mInflater;

        static {
            Loader.l(589451698);
        }

        /**
         * TutorialActivity.this is passed but not read, and the inflater comes from the given
         * Context.
         */
        private static Object[] buildState(TutorialActivity p0, Context p1) {
            return new Object[]{LayoutInflater.from(p1)};
        }

        private static void applyState(Object p0, Object p1) {
            ((ImageAdapter) p0).mInflater = (LayoutInflater) ((Object[]) p1)[0];
        }

        // The prologue runs before the superclass constructor.
        public ImageAdapter(Context context) {
            this(buildState(TutorialActivity.this, context));
        }

        private ImageAdapter(Object[] os) {
            super();
            applyState(this, os);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added by hand so the returned page is the view
            // itself. isViewFromObject depends on that identity, and destroyItem removes the same
            // object.
            View page = mInflater.inflate(R.layout.item_tutorial, container, false);
            ViewHolder holder = new ViewHolder();
            holder.img = page.findViewById(R.id.iv_tutorial_page);
            // position runs from 0 to getCount() - 1, so with 3 drawables it is 0 to 2.
            holder.img.setImageResource(imgs[position]);
            page.setTag(holder);
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Kept as the page's tag and holds the page's image view.
     */
    public class ViewHolder {
        private ImageView img;

        private ViewHolder() {}
    }
}
