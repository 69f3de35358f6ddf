package com.fenvatec.hyundai.digitalcarkey.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;

/**
 * Static UI and helper methods. The dialog wrappers check that the activity is still alive, then
 * move their work onto the UI thread.
 */
public class HmaDKUtils {

    public static final int SIZE_SHARED_KEY_LIST = 3;


    static {
        System.loadLibrary("mfjava");
    }

    public native static void playSound(Context context);

    public native static String createTraceNumber();

    public native static void savePanelBgSortOrder(Context context, ArrayList sortOrderList);

    public native static ArrayList loadPanelBgSortOrder(Context context);

    public native static boolean getAuthTypeFido(Context context);

    public native static void setAuthTypeFido(Context context, boolean isFido);

    public native static void modalAlert(Activity activity, String message, @Nullable Runnable onClose);

    public native static boolean modalConfirm(Activity activity, String message, @Nullable Runnable onClose, @Nullable Runnable onCancel);

    public native static byte unsetFlag(byte disableReason, byte sentByteBuffer);

    /**
     * Does nothing if the activity is already finishing. The check runs on the caller's thread, so
     * the activity can still start finishing before the posted work runs.
     */
    public static void confirm(@NonNull Activity activity, String title,
                               @NonNull String message, @Nullable Runnable onConfirm,
                               @Nullable Runnable onCancel) {
        if (activity.isFinishing()) return;
        // runOnUiThread runs this at once when already on the UI thread, and queues it otherwise.
        activity.runOnUiThread(() -> lambda$made$0(activity, title, message, onConfirm, onCancel));
    }

    public native static void lambda$made$0(Activity activity, String title, String message, Runnable onConfirm, Runnable onCancel);

    public native static void a(Activity activity, String message, int length);

    public native static void a(Activity activity, String message, @Nullable Runnable onClose);

    /**
     * Does nothing once the activity is finishing.
     */
    public static void oneButtonDialog(@NonNull Activity activity,
                                       @NonNull String title,
                                       @NonNull String message,
                                       @NonNull String buttonString,
                                       @Nullable Runnable onConfirm) {
        if (activity.isFinishing()) return;
        // Message goes before title here, matching lambda$made$1's parameter order rather than
        // this method's. Keep the two in step.
        activity.runOnUiThread(() -> lambda$made$1(activity, message, title, buttonString, onConfirm));
    }

    public native static void lambda$made$1(Activity activity, String message, String title, String buttonString, Runnable onConfirm);

    public native static boolean openBrowser(Context context, String url);

    /**
     * The parameters are (onCancel, onConfirm), but lambda$made$2 takes (onConfirm, onCancel). The
     * swap on the next line keeps each callback in its own role.
     */
    public static void twoButtonDialog(@NonNull Activity activity, @NonNull String title, @NonNull String message, Runnable onCancel, Runnable onConfirm) {
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> lambda$made$2(activity, title, message, onConfirm, onCancel));
    }

    public native static void lambda$made$2(Activity activity, String title, String message, Runnable onConfirm, Runnable onCancel);

    public native static void a(String title, String message, String buttonText, Runnable onClick, Dialog alertDialog);

    public native static void a(String title, String message, Runnable onConfirm, Runnable onCancel, Dialog alertDialog);

    public native static void a(Dialog dialogBuilder, @Nullable Runnable onDismiss, View view);

    public native static void b(Dialog dialogBuilder, @Nullable Runnable onCancel, View view);

    public native static void c(Dialog dialogBuilder, Runnable onButtonClick, View view);

    public native static void a(Runnable task, SettableFuture future);

    public native static void b(Runnable task, SettableFuture future);

    public native static void c(Runnable task, SettableFuture future);

    public native static void d(Runnable task, SettableFuture future);

    public native static void e(Runnable task, SettableFuture future);

    public native static void f(Runnable task, SettableFuture future);
}
