package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class UserGuideDetailActivity extends BaseActivity {

    @BindView(R.id.title_back_btn)
    public ImageView backBtn;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_close_btn)
    public ImageView closeBtn;

    /**
     * Both the web view and the guide image are bound, so both ids must exist in the layout for
     * binding to succeed.
     */
    @BindView(R.id.webView)
    public WebView webview;

    @BindView(R.id.user_guide_image)
    public ImageView guideImage;
    @BindView(R.id.user_guide_gif)
    public pl.droidsonroids.gif.GifImageView guideGif;

    // Loads the native library and registers this class's native implementations.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(889226419);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void openWebView(String url);

    /**
     * Static and public, with the activity passed in, so code outside this class can route a
     * view's click here.
     */
    public native static void handleClick(UserGuideDetailActivity activity, View view);

    private native void onCreateClick(View view);

    private native void setGuideView(int layoutId);
}
