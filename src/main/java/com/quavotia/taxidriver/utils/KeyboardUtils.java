/*
 * Static helpers that show, hide or toggle the soft keyboard through the system
 * InputMethodManager. Three of them take a View and use its Context to reach the service. The two
 * Activity variants act on whichever view currently has focus. Every method returns quietly when
 * it has no view, no focused view or no service to work with.
 */
package com.quavotia.taxidriver.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    /**
     * 显示软键盘
     *
     * @param view 正在编辑的View
     */
    public static void showKeyboard(View view) {
        // A null view is ignored rather than failing, so callers can pass a view lookup that may
        // not have found anything.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for the keyboard without forcing it, so the system may decline if the
            // view cannot take input.
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view 正在编辑的View
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding is keyed to the window token, so any view attached to the same window as the
            // editing field works here.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示或隐藏软键盘
     */
    public static void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is used only to reach the service; the toggle applies to the current input
            // target, whatever view that is.
            imm.toggleSoftInput(0, 0);
        }
    }

    /**
     * 隐藏超级InputKeyboard
     *
     * @param activity
     */
    public static void hideSuperKeyBord(Activity activity) {
        // Unlike the other methods, activity must be non-null, or this call throws.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // It hides only when the input method is active and some view holds focus, since the token
        // comes from that focused view.
        if (inputManager != null && inputManager.isActive() && activity.getCurrentFocus() != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard alone if it was shown with SHOW_FORCED.
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 动态隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        //得到当前界面的视图焦点
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            //获得输入法管理者
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                //调用手动隐藏软键盘 的方法,传递一个视图的token, 和隐藏类型
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
