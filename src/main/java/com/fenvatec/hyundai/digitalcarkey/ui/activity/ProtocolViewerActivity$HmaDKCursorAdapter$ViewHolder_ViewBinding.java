package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import eporwjyzuu.Loader;

public class ProtocolViewerActivity$HmaDKCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
    static {
        Loader.l(1336757674);
    }

    private static native Object[] $eporwjyzuu$Bd6f2328c(ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target,
            View source);

    private static native void $eporwjyzuu$Ed6f2328c(Object instance, Object fields);


    private ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target;

    @Override
    @CallSuper
    public native void unbind();

    @UiThread
    public ProtocolViewerActivity$HmaDKCursorAdapter$ViewHolder_ViewBinding(
        ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target, View source) {
        super();
        Object[] fields = $eporwjyzuu$Bd6f2328c(target, source);
        $eporwjyzuu$Ed6f2328c(this, fields);
    }
}
