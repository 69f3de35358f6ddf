package com.fenvatec.hyundai.digitalcarkey.ui.activity;

/**
 * The remote-parking (RSPA) notice: a screen that tells the user about a remote-parking run, with a finish button
 * and an OK button, which RspaNotiActivity_ViewBinding binds from its window.
 */
public class RspaNotiActivity extends BaseActivity {
}
