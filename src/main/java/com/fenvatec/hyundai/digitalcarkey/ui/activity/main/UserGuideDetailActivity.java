package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class UserGuideDetailActivity extends BaseActivity {

    /** The title of the guide entry opened (UserGuideActivity), and the address of a page to show instead of the picture. */
    public static final String EXTRA_GUIDE_TITLE = "guide_title";
    public static final String EXTRA_GUIDE_URL = "guide_url";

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

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(889226419);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGuideView(R.layout.activity_user_guide_detail);
        titleText.setText(getIntent().getStringExtra(EXTRA_GUIDE_TITLE));
        String url = getIntent().getStringExtra(EXTRA_GUIDE_URL);
        if (url != null) {
            openWebView(url);
        }
    }

    private void openWebView(String url) {
        // A page given by address shows in the web view, in place of the picture.
        webview = findViewById(R.id.webView);
        guideImage.setVisibility(View.GONE);
        guideGif.setVisibility(View.GONE);
        webview.setVisibility(View.VISIBLE);
        webview.loadUrl(url);
    }

    /**
     * Static and public, with the activity passed in, so code outside this class can route a
     * view's click here.
     */
    public static void handleClick(UserGuideDetailActivity activity, View view) {
        // Back and close both leave the page.
        if (view == activity.backBtn || view == activity.closeBtn) {
            activity.finish();
        }
    }

    private void onCreateClick(View view) {
        handleClick(this, view);
    }

    private void setGuideView(int layoutId) {
        // The page's picture (placeholder art) under its title bar.
        setContentView(layoutId);
        ButterKnife.bind(this);
        guideImage.setImageResource(R.drawable.user_guide_page);
        guideGif.setVisibility(View.GONE);
        backBtn.setOnClickListener(this::onCreateClick);
        closeBtn.setOnClickListener(this::onCreateClick);
    }
}
