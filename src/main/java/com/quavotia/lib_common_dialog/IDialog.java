package com.quavotia.lib_common_dialog;

/**
 * Handle of a dialog passed to its button callbacks.
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    interface OnCountDownFinishListener {
        void onCountDownFinish(IDialog dialog);
    }
}
