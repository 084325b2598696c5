package com.quavotia.lib_update.config;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Options of an in-app update run by {@link com.quavotia.lib_update.manager.DownloadManager}.
 */
public class UpdateConfiguration {

    /** log the download steps */
    private boolean enableLog = true;
    /** open the system installer when the download is complete */
    private boolean jumpInstallPage = true;
    /** text colour of the update dialog's button */
    private int dialogButtonTextColor = Color.WHITE;
    /** background colour of the update dialog's button */
    private int dialogButtonColor = Color.parseColor("#1ABE48");
    /** show the download progress in the notification bar */
    private boolean showNotification = true;
    /** toast "downloading in the background" when the dialog closes during the download */
    private boolean showBgdToast = true;
    /** the dialog cannot be dismissed: the user must update */
    private boolean forcedUpgrade = false;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public UpdateConfiguration setDialogButtonTextColor(@ColorInt int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public UpdateConfiguration setDialogButtonColor(@ColorInt int dialogButtonColor) {
        this.dialogButtonColor = dialogButtonColor;
        return this;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
