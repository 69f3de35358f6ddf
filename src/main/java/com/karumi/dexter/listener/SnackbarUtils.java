/*
 * Builds a Material Snackbar by hand and shows it: findSuitableParent picks a parent by walking up
 * from the given view, the content layout is inflated directly, then the message, duration,
 * optional action and callback are applied. The manager's show-or-queue steps run inline under its
 * lock. Views are touched directly, so Android requires calling show on the thread that owns the
 * hierarchy.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import java.util.ArrayList;

import v5.h_2;

public class SnackbarUtils {
    /**
     * The action button is changed only when action and listener are both non-null; otherwise it
     * keeps its inflated state. callback may be null. IllegalArgumentException is thrown when no
     * parent is found, which includes a null view.
     */
    public static void show(
            View view,
            String message,
            int duration,
            String action,
            View.OnClickListener listener,
            BaseTransientBottomBar.d_2<Snackbar> callback) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Only the resource ids of the first two attributes of Snackbar.C are kept, so the
            // TypedArray can be recycled at once.
            TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.C);
            int backgroundOverlayColorAlphaStyle = styledAttributes.getResourceId(0, -1);
            int backgroundTintColorStyle = styledAttributes.getResourceId(1, -1);
            styledAttributes.recycle();

            // The mtrl layout is used only when both ids resolved; -1 from either falls back to
            // the design layout. With attachToRoot false, parent only supplies layout params and
            // the content is not added to it here.
            SnackbarContentLayout content = (SnackbarContentLayout)inflater.inflate(backgroundOverlayColorAlphaStyle != -1 && backgroundTintColorStyle != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parent, false);
            Snackbar snackbar = new Snackbar(context, parent, content, content);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
            snackbar.k = duration;
            if (action != null && listener != null) {
                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // An empty action hides the button and clears its listener; a non-empty one shows
                // it with the text and wraps listener in h_2 together with the snackbar.
                if (TextUtils.isEmpty(action)) {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.B = false;
                } else {
                    snackbar.B = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(action);
                    actionView.setOnClickListener(new h_2(snackbar, 0, listener));
                }
            }

            // The list s is created on first use, and adding the same callback twice stores it
            // twice.
            if (callback != null) {
                if (snackbar.s == null) {
                    snackbar.s = new ArrayList();
                }

                snackbar.s.add(callback);
            }

            // Hand the snackbar to the manager, which shows it now or queues it
            com.google.android.material.snackbar.h_2 manager = com.google.android.material.snackbar.h_2.b();
            int managerDuration = snackbar.h();
            BaseTransientBottomBar$c managerCallback = snackbar.u;
            synchronized (manager.a) {
                if (manager.c(managerCallback)) {
                    // Already showing: update the duration and restart the timeout
                    com.google.android.material.snackbar.h_2.c_2 current = manager.c;
                    current.b = managerDuration;
                    manager.b.removeCallbacksAndMessages(current);
                    manager.d(manager.c);
                } else {
                    // A pending record for the same callback only gets its duration updated;
                    // anything else replaces d, so at most one request waits here.
                    com.google.android.material.snackbar.h_2.c_2 next = manager.d;
                    if (next != null && managerCallback != null && next.a.get() == managerCallback) {
                        manager.d.b = managerDuration;
                    } else {
                        manager.d = new com.google.android.material.snackbar.h_2.c_2(managerDuration, managerCallback);
                    }
                    com.google.android.material.snackbar.h_2.c_2 current = manager.c;
                    // The pending record is promoted when there is no current record or
                    // manager.a(current, 4) returns false; otherwise d stays queued.
                    if (current == null || !manager.a(current, 4)) {
                        manager.c = null;
                        com.google.android.material.snackbar.h_2.c_2 pending = manager.d;
                        if (pending != null) {
                            manager.c = pending;
                            manager.d = null;
                            // If a.get() yields null, the promoted record is dropped and nothing
                            // is shown.
                            com.google.android.material.snackbar.h_2.b_2 shown = pending.a.get();
                            if (shown != null) {
                                shown.b();
                            } else {
                                manager.c = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A CoordinatorLayout or the FrameLayout with id android.R.id.content ends the walk. Every
     * other FrameLayout overwrites fallback, so the one nearest the root wins. Example: a Button
     * in FrameLayout A, in a LinearLayout, in FrameLayout B, with nothing matching above: fallback
     * becomes A, then B, and B is returned.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;

        ViewGroup parent = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) view;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent2 = view.getParent();
                // The walk also stops at a parent that is not a View.
                view = parent2 instanceof View ? (View) parent2 : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        if (parent == null) {
            // This stays null only when no FrameLayout was passed at all, which show turns into an
            // exception.
            parent = fallback;
        }

        return parent;

    }
}
