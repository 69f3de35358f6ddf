package d.g.a;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches whether the soft keyboard is shown over a window, from the part of the window its root view still shows:
 * the keyboard counts as open while it hides more than a quarter of the root view. The listener hears of each change.
 */
public class SoftKeyboard implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Told each time the keyboard closes (closed true) or opens (closed false).
     */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean closed);
    }

    private final View rootView;
    private final OnKeyboardChangeListener listener;
    private final Rect visible = new Rect();
    private boolean closed = true;

    public SoftKeyboard(View rootView, OnKeyboardChangeListener listener) {
        this.rootView = rootView;
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        boolean nowClosed = height - visible.bottom <= height / 4;
        if (nowClosed != closed) {
            closed = nowClosed;
            listener.onKeyboardChange(closed);
        }
    }

    /**
     * Stops watching; call it when the screen goes away.
     */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
