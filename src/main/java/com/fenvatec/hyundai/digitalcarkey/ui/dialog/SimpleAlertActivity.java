/*
 * One-button alert activity whose texts come from intent extras. The button closes it with
 * RESULT_OK and back closes it with RESULT_CANCELED. A touch outside the window does not close it.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class SimpleAlertActivity extends BaseActivity {
    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    @BindView(R.id.messageTextView)
    public TextView messageTextView;

    @BindView(R.id.buttonTextView)
    public TextView buttonTextView;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-2057100892);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The caller gives the texts as the extras "title", "message" and "button" (optional: OK).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_alert);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        titleTextView.setText(title);
        // An absent or empty title hides the title view rather than leaving a blank row.
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // A missing message extra gives null, which the TextView shows as empty text.
        messageTextView.setText(intent.getStringExtra("message"));
        String button = intent.getStringExtra("button");
        // An absent or empty button extra keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(button)) {
            buttonTextView.setText(button);
        }
    }

    @OnClick({2131296795})
    public void onButtonClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
