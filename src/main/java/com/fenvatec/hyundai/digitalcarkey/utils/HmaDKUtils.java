/*
 * Static helpers for dialogs, sound, the browser, trace numbers and two stored settings. Both
 * dialog builders go through CustomDialog and a setUp method that fills a non-cancelable layout
 * whose buttons dismiss before running their callback. modalAlert and modalConfirm add a
 * SettableFuture as a one-shot answer. Button clicks, destruction of the activity and an
 * interrupted wait race to complete it; the first completion wins and runs its callback, and a
 * background caller blocks on it. The public entry points skip a finishing activity and move to
 * the UI thread before showing anything.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class HmaDKUtils {

    public static final int SIZE_SHARED_KEY_LIST = 3;


    static {
        System.loadLibrary("mfjava");
    }

    public static void playSound(Context context) {
        // The effect sound of a key command, as the sound setting allows.
        if (context != null && SoundUtils.loadSoundEffect(context)) {
            // Runs only when loadSoundEffect returns true; the posted work gets the application
            // context, not the caller's.
            SoundUtils.handler.post(new SoundUtils$2(context.getApplicationContext()));
        }
    }

    /**
     * Gives 20 digits: 17 from the pattern, then the random draw padded with zeros, e.g. a draw of
     * 7 ends in 007. Two calls in the same millisecond differ only in those three digits.
     */
    public static String createTraceNumber() {
        // The request's time to the millisecond and three random digits.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
                + String.format(Locale.US, "%03d", new SecureRandom().nextInt(1000));
    }

    public static void savePanelBgSortOrder(Context context, ArrayList sortOrderList) {
        // Stored as JSON under the same key loadPanelBgSortOrder reads; apply writes in the
        // background.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("panel_bg_sort_order", new Gson().toJson(sortOrderList)).apply();
    }

    /**
     * Returns null both when nothing is stored and when the stored text does not parse as a list
     * of strings, so callers cannot tell these cases apart.
     */
    public static ArrayList loadPanelBgSortOrder(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("panel_bg_sort_order", null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static boolean getAuthTypeFido(Context context) {
        // False until setAuthTypeFido has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("auth_type_fido", false);
    }

    public static void setAuthTypeFido(Context context, boolean isFido) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("auth_type_fido", isFido).apply();
    }

    /**
     * onClose runs once, whether the alert is closed by its button, the activity is destroyed or
     * the activity was already finishing. An interrupted wait cancels without running it.
     */
    public static void modalAlert(Activity activity, String message, @Nullable Runnable onClose) {
        // Shows the alert and, off the UI thread, waits until it is closed.
        SettableFuture<Boolean> future = SettableFuture.create();
        // Nothing is shown; onClose runs right here on the calling thread.
        if (activity.isFinishing()) {
            alertNotShown(onClose, future);
            return;
        }
        // Registered before the dialog is posted, so a destroy at any later point still completes
        // the future.
        cancelOnDestroy(activity, onClose, future);
        activity.runOnUiThread(() -> showAlertDialog(activity, message, () -> alertClosed(onClose, future)));
        // On the main thread the call returns at once: blocking would stop the looper that must
        // show the dialog and deliver its click, so the wait would never end.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        try {
            future.get();
        } catch (InterruptedException e) {
            waitInterrupted(null, future);
            // Catching InterruptedException clears the thread's interrupt status; this sets it
            // again so callers still see it.
            Thread.currentThread().interrupt();
        } catch (ExecutionException | CancellationException e) {
            // Not reached: the future is only set or cancelled.
        }
    }

    /**
     * A background caller gets the answer. From the main thread, or when the activity is
     * finishing, it returns false at once and the answer arrives only through the callbacks.
     * onClose runs for OK; onCancel runs for Cancel, destroy, finishing or an interrupted wait.
     */
    public static boolean modalConfirm(Activity activity, String message, @Nullable Runnable onClose, @Nullable Runnable onCancel) {
        // Shows the question and, off the UI thread, waits for the answer: true for OK.
        SettableFuture<Boolean> future = SettableFuture.create();
        if (activity.isFinishing()) {
            questionNotAsked(onCancel, future);
            return false;
        }
        cancelOnDestroy(activity, onCancel, future);
        activity.runOnUiThread(() -> showTwoButtonDialog(activity, null, message,
                () -> answeredOk(onClose, future), () -> answeredCancel(onCancel, future)));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        try {
            // True only after OK; every other outcome sets false or cancels.
            return future.get();
        } catch (InterruptedException e) {
            waitInterrupted(onCancel, future);
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException | CancellationException e) {
            return false;
        }
    }

    private static void cancelOnDestroy(Activity activity, @Nullable Runnable onCancel, SettableFuture<Boolean> future) {
        // The activity going away closes the question or alert without an answer, which counts as Cancel.
        Application app = activity.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity act, @Nullable Bundle state) { }
            @Override public void onActivityStarted(@NonNull Activity act) { }
            @Override public void onActivityResumed(@NonNull Activity act) { }
            @Override public void onActivityPaused(@NonNull Activity act) { }
            @Override public void onActivityStopped(@NonNull Activity act) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity act, @NonNull Bundle state) { }
            @Override public void onActivityDestroyed(@NonNull Activity act) {
                // The callbacks fire for every activity of the app, so only this activity's
                // destruction counts.
                if (act == activity) {
                    answeredCancel(onCancel, future);
                }
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
        // directExecutor runs the removal on whichever thread completes the future, or at once if
        // it is already done, so no callbacks stay registered after the outcome.
        future.addListener(() -> app.unregisterActivityLifecycleCallbacks(callbacks), MoreExecutors.directExecutor());
    }

    public static byte unsetFlag(byte disableReason, byte sentByteBuffer) {
        // Clears the bits of the second byte from the first, e.g. 0x06 and 0x02 give 0x04.
        return (byte) (disableReason & ~sentByteBuffer);
    }

    public static void confirm(@NonNull Activity activity, String title,
                               @NonNull String message, @Nullable Runnable onConfirm,
                               @Nullable Runnable onCancel) {
        // On a finishing activity neither callback ever runs; otherwise the dialog is posted and
        // the call returns without waiting.
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> showConfirmDialog(activity, title, message, onConfirm, onCancel));
    }

    public static void showConfirmDialog(Activity activity, String title, String message, Runnable onConfirm, Runnable onCancel) {
        showTwoButtonDialog(activity, title, message, onConfirm, onCancel);
    }

    public static void showToast(Activity activity, String message, int length) {
        android.widget.Toast.makeText(activity, message, length).show();
    }

    public static void showAlertDialog(Activity activity, String message, @Nullable Runnable onClose) {
        // A null title hides the title view; the button is labelled with the button_ok string.
        showOneButtonDialog(activity, message, null, activity.getString(R.string.button_ok), onClose);
    }

    public static void oneButtonDialog(@NonNull Activity activity,
                                       @NonNull String title,
                                       @NonNull String message,
                                       @NonNull String buttonString,
                                       @Nullable Runnable onConfirm) {
        // On a finishing activity nothing is shown and onConfirm never runs.
        if (activity.isFinishing()) return;
        // Message goes before title here, matching showOneButtonDialog's parameter order rather than
        // this method's. Keep the two in step.
        activity.runOnUiThread(() -> showOneButtonDialog(activity, message, title, buttonString, onConfirm));
    }

    public static void showOneButtonDialog(Activity activity, String message, String title, String buttonString, Runnable onConfirm) {
        new CustomDialog(activity, dialog -> setUpOneButtonDialog(title, message, buttonString, onConfirm, dialog)).show();
    }

    public static boolean openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android needs NEW_TASK to start an activity from a context that is not an activity, such
        // as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // False when no installed app can handle the URL.
            return false;
        }
    }

    /**
     * The parameters are (onCancel, onConfirm), but showTwoButtonDialog takes (onConfirm, onCancel). The
     * swap on the next line keeps each callback in its own role.
     */
    public static void twoButtonDialog(@NonNull Activity activity, @NonNull String title, @NonNull String message, Runnable onCancel, Runnable onConfirm) {
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> showTwoButtonDialog(activity, title, message, onConfirm, onCancel));
    }

    public static void showTwoButtonDialog(Activity activity, String title, String message, Runnable onConfirm, Runnable onCancel) {
        new CustomDialog(activity, dialog -> setUpTwoButtonDialog(title, message, onConfirm, onCancel, dialog)).show();
    }

    public static void setUpOneButtonDialog(String title, String message, String buttonText, Runnable onClick, Dialog alertDialog) {
        alertDialog.setContentView(R.layout.dialog_alert);
        // Back key and outside touches cannot close it, so only its button ends the dialog and
        // runs the callback that may complete a waiting future.
        alertDialog.setCancelable(false);
        TextView titleView = alertDialog.findViewById(R.id.titleTextView);
        titleView.setText(title);
        // An empty title hides the view instead of leaving a blank line.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) alertDialog.findViewById(R.id.messageTextView)).setText(message);
        TextView button = alertDialog.findViewById(R.id.buttonTextView);
        // A null or empty label keeps the layout's own button text.
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(view -> buttonClicked(alertDialog, onClick, view));
    }

    public static void setUpTwoButtonDialog(String title, String message, Runnable onConfirm, Runnable onCancel, Dialog alertDialog) {
        alertDialog.setContentView(R.layout.dialog_simple_confirm);
        // As in the one-button dialog, only the two buttons can close it.
        alertDialog.setCancelable(false);
        TextView titleView = alertDialog.findViewById(R.id.titleTextView);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) alertDialog.findViewById(R.id.messageTextView)).setText(message);
        // OK calls dismissAndRun directly and Cancel goes through cancelClicked; both dismiss,
        // then run their callback.
        alertDialog.findViewById(R.id.okButtonTextView).setOnClickListener(view -> dismissAndRun(alertDialog, onConfirm, view));
        alertDialog.findViewById(R.id.cancelButtonTextView).setOnClickListener(view -> cancelClicked(alertDialog, onCancel, view));
    }

    public static void dismissAndRun(Dialog dialogBuilder, @Nullable Runnable onDismiss, View view) {
        // The dialog is dismissed before the callback runs; a null callback only dismisses.
        dialogBuilder.dismiss();
        if (onDismiss != null) {
            onDismiss.run();
        }
    }

    public static void cancelClicked(Dialog dialogBuilder, @Nullable Runnable onCancel, View view) {
        dismissAndRun(dialogBuilder, onCancel, view);
    }

    public static void buttonClicked(Dialog dialogBuilder, Runnable onButtonClick, View view) {
        dismissAndRun(dialogBuilder, onButtonClick, view);
    }

    /**
     * Example: OK sets true and runs onClose; a destroy afterwards calls answeredCancel, whose set
     * returns false, so onCancel does not run.
     */
    public static void alertClosed(Runnable task, SettableFuture future) {
        // The alert was closed.
        // Only the first outcome counts: the task runs once.
        if (future.set(Boolean.TRUE) && task != null) {
            task.run();
        }
    }

    public static void answeredOk(Runnable task, SettableFuture future) {
        // The question was answered OK.
        alertClosed(task, future);
    }

    public static void answeredCancel(Runnable task, SettableFuture future) {
        // The question was answered Cancel.
        // Only the first outcome counts: the task runs once.
        if (future.set(Boolean.FALSE) && task != null) {
            task.run();
        }
    }

    public static void alertNotShown(Runnable task, SettableFuture future) {
        // The alert could not be shown: the activity is finishing.
        answeredCancel(task, future);
    }

    public static void questionNotAsked(Runnable task, SettableFuture future) {
        // The question could not be asked: the activity is finishing, which counts as Cancel.
        answeredCancel(task, future);
    }

    /**
     * cancel(false) succeeds only while no outcome exists. The dialog stays on screen, and a later
     * press dismisses it but runs no callback, since the future is already done.
     */
    public static void waitInterrupted(Runnable task, SettableFuture future) {
        // The wait for an answer was interrupted.
        if (future.cancel(false) && task != null) {
            task.run();
        }
    }
}
