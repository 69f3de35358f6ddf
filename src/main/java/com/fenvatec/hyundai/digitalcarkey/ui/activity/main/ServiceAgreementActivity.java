/*
 * Shows the agreement screen with links to the terms and privacy pages. onClick builds each page
 * address from HttpRequest.getBaseUrl plus a fixed path and opens it through
 * HmaDKUtils.openBrowser. When there is no base address or no browser, openBrowser shows a long
 * toast instead. Any other bound click, here only title_back_btn, closes the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

import eporwjyzuu.Loader;

public class ServiceAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1473603575);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first, since it sets tvPageTitle and wires onClick.
        tvPageTitle.setText(R.string.agreement_title);
    }

    @OnClick({R.id.privacy_policy, R.id.terms_conditions, R.id.title_back_btn})
    public void onClick(View v) {
        // The terms and the privacy policy are pages of the DKC server, opened in the browser.
        int id = v.getId();
        // Any id outside the terms and privacy checks, such as title_back_btn, reaches the last
        // branch and finishes.
        if (id == R.id.terms_conditions || id == R.id.layout_agreement) {
            // With a base address "B" the page is "B/terms". With a null base the string is
            // "null/terms", but openBrowser rejects it before it is used.
            openBrowser(HttpRequest.getBaseUrl(this) + "/terms");
        } else if (id == R.id.privacy_policy || id == R.id.layout_personal_information) {
            openBrowser(HttpRequest.getBaseUrl(this) + "/privacy");
        } else {
            finish();
        }
    }

    private boolean openBrowser(String url) {
        // The null check runs first, so HmaDKUtils.openBrowser is called only with a real base
        // address. A false return from it also leads to the toast.
        if (HttpRequest.getBaseUrl(this) == null || !HmaDKUtils.openBrowser(this, url)) {
            Toast.showToastLong(this, getString(R.string.agreement_no_browser));
            return false;
        }
        return true;
    }
}
