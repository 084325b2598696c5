package com.quavotia.lib_jmessage.view.keyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Soft-keyboard height, used to size the panels that replace the keyboard (quick words).
 */
public class EmoticonsKeyboardUtils {

    private static final String PREFS = "EmoticonsKeyboard";
    private static final String KEY_HEIGHT = "sDefKeyboardHeight";
    private static final int DEF_KEYBOARD_HEIGHT_DP = 250;

    private EmoticonsKeyboardUtils() {
    }

    /**
     * The keyboard height last measured ({@link #setDefKeyboardHeight}), else 250dp.
     */
    public static int getDefKeyboardHeight(Context context) {
        int saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_HEIGHT, 0);
        if (saved > 0) {
            return saved;
        }
        return (int) (DEF_KEYBOARD_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Remembers a measured keyboard height (pixels).
     */
    public static void setDefKeyboardHeight(Context context, int height) {
        if (height <= 0) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_HEIGHT, height).apply();
    }
}
