/*
 * Picks the DKC server base URL. One radio option keeps the URL that HttpRequest.getBaseUrl
 * reports now, and the other enables the text field for a typed one. The listener keeps DKC_URL
 * and the field's enabled state in step with the option, and a saves the chosen URL to the default
 * SharedPreferences and closes the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.URLUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;

public class HiddenMenuActivity extends AppCompatActivity {
    /**
     * Non-null only while the current-URL option is checked; null makes a read the text field.
     */
    public String DKC_URL = null;
    public EditText urlEditText;
    public RadioGroup radioGroup;
    public RadioGroup.OnCheckedChangeListener radioGroupButtonChangeListener = new RadioGroup.OnCheckedChangeListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The server set now, or one typed in.
            boolean typed = checkedId == R.id.rg_btn2;
            DKC_URL = typed ? null : HttpRequest.getBaseUrl(HiddenMenuActivity.this);
            urlEditText.setEnabled(typed);
        }
    };

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_menu);
        urlEditText = findViewById(R.id.et_dkc_url);
        radioGroup = findViewById(R.id.radioGroup);
        String url = HttpRequest.getBaseUrl(this);
        urlEditText.setText(url == null ? "" : url);
        // The listener is set before check, so the initial check runs it and sets DKC_URL and the
        // field state; a null current URL starts in typed mode.
        radioGroup.setOnCheckedChangeListener(radioGroupButtonChangeListener);
        radioGroup.check(url == null ? R.id.rg_btn2 : R.id.rg_btn1);
    }

    public void a(View v) {
        // The apply button (android:onClick in the layout): the DKC URL setting that HttpRequest reads.
        String url = DKC_URL != null ? DKC_URL : urlEditText.getText().toString().trim();
        // isNetworkUrl accepts only http or https URLs; anything else marks the field and keeps
        // the screen open.
        if (!URLUtil.isNetworkUrl(url)) {
            urlEditText.setError(getString(R.string.hidden_menu_url_invalid));
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(HttpRequest.PREF_DKC_URL, url).apply();
        finish();
    }
}
