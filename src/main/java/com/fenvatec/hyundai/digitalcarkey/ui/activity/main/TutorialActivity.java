package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class TutorialActivity extends BaseActivity {
    private ViewPager viewPager;

    /**
     * ButterKnife needs bound fields to be non-private. They stay null until binding runs.
     */
    @BindView(R.id.close_tutorial)
    public TextView closeTutorial;

    @BindView(R.id.cb_dont_show_tutorial)
    public CheckBox dontShowTutorial;

    @BindView(R.id.circle_indicator)
    public TabLayout circleIndicator;
    public int[] imgs;
    private Context context;

    // Loads the native library and registers this class's native implementations.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1495055192);
    }

    private static native Object[] $eporwjyzuu$Bed4007b3();

    private static native void $eporwjyzuu$Eed4007b3(Object p0, Object p1);

    // The native prologue runs before the superclass constructor.
    public TutorialActivity() {
        this($eporwjyzuu$Bed4007b3());
    }

    /**
     * super() completes before the epilogue gets this object and the prologue's array.
     */
    private TutorialActivity(Object[] os) {
        super();
        $eporwjyzuu$Eed4007b3(this, os);
    }

    private native void initTutorial();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * ButterKnife calls this whenever the checkbox changes, with checked holding the new state.
     */
    @OnCheckedChanged(R.id.cb_dont_show_tutorial)
    public native void checkedShow(CheckBox v, boolean checked);

    @OnClick(R.id.close_tutorial)
    public native void closeTutorial(View v);

    @Override
    public native void finish();

    /**
     * Inner class. The prologue is static and runs before this adapter exists, so the outer
     * activity is passed to it explicitly.
     */
    public class ImageAdapter extends androidx.viewpager.widget.PagerAdapter {

        private LayoutInflater mInflater;

        static {
            Loader.l(589451698);
        }

        private static native Object[] $eporwjyzuu$B3d09220d(TutorialActivity p0, Context p1);

        private static native void $eporwjyzuu$E3d09220d(Object p0, Object p1);

        // The native prologue runs before the superclass constructor.
        public ImageAdapter(Context context) {
            this($eporwjyzuu$B3d09220d(TutorialActivity.this, context));
        }

        private ImageAdapter(Object[] os) {
            super();
            $eporwjyzuu$E3d09220d(this, os);
        }

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native boolean isViewFromObject(View view, Object object);

        @Override
        public native int getCount();

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);
    }

    /**
     * The private constructor limits creation to code inside TutorialActivity. Being non-static,
     * each holder needs an enclosing activity instance.
     */
    public class ViewHolder {
        private ImageView img;

        private ViewHolder() {}
    }
}
