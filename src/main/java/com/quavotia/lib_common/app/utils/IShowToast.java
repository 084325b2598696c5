/*
 * Toast contract: a message given as a string resource or as text, optionally with a duration
 * passed to the implementation.
 */
package com.quavotia.lib_common.app.utils;

import androidx.annotation.StringRes;

/**
 * Toast abstraction handed out by IView.getToast().
 */
public interface IShowToast {

    void showMsg(@StringRes int resId);

    void showMsg(CharSequence msg);

    void showMsg(@StringRes int resId, int duration);

    void showMsg(CharSequence msg, int duration);
}
