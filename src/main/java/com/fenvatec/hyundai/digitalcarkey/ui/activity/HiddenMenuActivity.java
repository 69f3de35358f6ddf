package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

public class HiddenMenuActivity extends AppCompatActivity {
    /**
     * Stays null until something assigns it, so readers must handle the unset case.
     */
    public String DKC_URL = null;
    public EditText urlEditText;
    public RadioGroup radioGroup;
    /**
     * Created during construction, so the listener already exists when onCreate runs.
     */
    public RadioGroup.OnCheckedChangeListener radioGroupButtonChangeListener = new RadioGroup.OnCheckedChangeListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onCheckedChanged(RadioGroup group, int checkedId);
    };

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void a(View v);
}
