package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The keypad the PIN screens share (PinAuthActivity, ChangePinActivity1, ChangePinActivity2): ten keys showing the
 * digits in a random order, a hidden text field holding the PIN, and one indicator image per PIN position.
 */
final class PinKeypad {

    private PinKeypad() {
    }

    /**
     * The digits 0 to 9 in a random order, one per key, so the PIN cannot be read from where one taps.
     */
    static List<Integer> shuffledDigits() {
        List<Integer> digits = new ArrayList<>();
        for (int digit = 0; digit <= 9; digit++) {
            digits.add(digit);
        }
        Collections.shuffle(digits, new SecureRandom());
        return digits;
    }

    static void showDigits(List<TextView> keys, List<Integer> digits) {
        for (int n = 0; n < keys.size(); n++) {
            keys.get(n).setText(String.valueOf(digits.get(n)));
        }
    }

    /**
     * The indicator of one PIN position: a digit entered there, or none.
     */
    static int indicatorImage(String value) {
        return value == null || value.isEmpty() ? R.drawable.ic_pin_empty : R.drawable.ic_pin_filled;
    }

    static int keyBackground(boolean pressed) {
        return pressed ? R.drawable.bg_keypad_pressed : R.drawable.bg_keypad;
    }

    /**
     * Adds the digit key to the PIN, or removes its last digit for deleteKey, and answers the positions' values.
     */
    static String[] input(EditText pinText, String key, String deleteKey, int maxSize, int positions) {
        Editable text = pinText.getText();
        if (deleteKey.equals(key)) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (text.length() < maxSize) {
            text.append(key);
        }
        String[] values = new String[positions];
        for (int n = 0; n < positions && n < text.length(); n++) {
            values[n] = text.subSequence(n, n + 1).toString();
        }
        return values;
    }

    /**
     * A key pressed shows it; let go, its digit is entered.
     */
    static boolean touch(View key, MotionEvent event, BiConsumer<View, Boolean> background, Consumer<String> input) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                background.accept(key, true);
                return true;
            case MotionEvent.ACTION_UP:
                background.accept(key, false);
                input.accept(((TextView) key).getText().toString());
                return true;
            case MotionEvent.ACTION_CANCEL:
                background.accept(key, false);
                return true;
            default:
                return false;
        }
    }

    static ImageView[] positions(ImageView first, ImageView second, ImageView third, ImageView fourth) {
        return new ImageView[] { first, second, third, fourth };
    }
}
