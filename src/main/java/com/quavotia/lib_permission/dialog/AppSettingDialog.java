/*
 * Shows a non-cancelable alert explaining a missing permission. The positive button starts the
 * app's system settings page for a result; the negative button dismisses the dialog and forwards
 * to an optional listener. Texts default to Chinese strings in the Builder and can be replaced
 * before build(). The AlertDialog is created lazily on the first show() and reused afterwards.
 */
package com.quavotia.lib_permission.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Permission needed" dialog shown after a permanent denial: the positive button opens the app's
 * system settings page (result code {@link #SETTINGS_REQ_CODE} in the activity's
 * onActivityResult), the negative one calls the listener given to the builder.
 */
public class AppSettingDialog {

    /** request code of the settings page (lib_common BaseActivity handles it in onActivityResult) */
    public static final int SETTINGS_REQ_CODE = 333;

    private final Activity mActivity;
    private final String mTitle;
    private final String mRationale;
    private final String mPositiveText;
    private final String mNegativeText;
    private final DialogInterface.OnClickListener mNegativeListener;
    /**
     * Created on the first show() and kept, so later calls reuse it instead of stacking new
     * dialogs.
     */
    private AlertDialog mDialog;

    private AppSettingDialog(Builder builder) {
        this.mActivity = builder.activity;
        this.mTitle = builder.title;
        this.mRationale = builder.rationale;
        this.mPositiveText = builder.positiveText;
        this.mNegativeText = builder.negativeText;
        this.mNegativeListener = builder.listener;
    }

    public void show() {
        // A finishing activity can no longer host a window, and showing one then would fail, so
        // the call is skipped.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mDialog == null) {
            // Not cancelable, so Back and outside taps cannot close it and the user must pick a
            // button. AlertDialog buttons also dismiss the dialog on their own after their handler
            // runs.
            mDialog = new AlertDialog.Builder(mActivity)
                    .setTitle(mTitle)
                    .setMessage(mRationale)
                    .setCancelable(false)
                    .setPositiveButton(mPositiveText, (dialog, which) -> openSettings())
                    .setNegativeButton(mNegativeText, (dialog, which) -> {
                        // Dismissed before the listener runs, so a listener that finishes the
                        // activity leaves no dialog open.
                        dialog.dismiss();
                        if (mNegativeListener != null) {
                            mNegativeListener.onClick(dialog, which);
                        }
                    })
                    .create();
        }
        // Guards repeated show() calls while the dialog is already visible.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Opens this app's details page through a package URI. If no activity handles that intent, it
     * falls back to the general settings screen; both are started with SETTINGS_REQ_CODE.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null));
        try {
            mActivity.startActivityForResult(intent, SETTINGS_REQ_CODE);
        } catch (ActivityNotFoundException e) {
            mActivity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), SETTINGS_REQ_CODE);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title = "权限申请";
        private String rationale = "应用缺少必要的权限，将无法正常使用。请前往“设置 > 应用 > 权限”中开启所需权限。";
        private String positiveText = "去设置";
        private String negativeText = "取消";
        private DialogInterface.OnClickListener listener;

        /**
         * activity may be null; show() then does nothing.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            this.negativeText = text;
            return this;
        }

        /**
         * Called when the user declines to open the settings.
         */
        public Builder setListener(DialogInterface.OnClickListener listener) {
            // Receives the dialog and the negative button's id, after the dialog has been
            // dismissed.
            this.listener = listener;
            return this;
        }

        /**
         * Copies the builder's current values, so setter calls made afterwards do not affect a
         * dialog already built.
         */
        public AppSettingDialog build() {
            return new AppSettingDialog(this);
        }
    }
}
