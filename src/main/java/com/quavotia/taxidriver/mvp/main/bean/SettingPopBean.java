package com.quavotia.taxidriver.mvp.main.bean;

import java.io.Serializable;

/**
 * The driver's order settings, kept on the device (DataHelper "setting_pop_switch"): take orders, announce by
 * voice, and the listening distance in km.
 */
public class SettingPopBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean accept;
    private boolean sound;
    private String mails;

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public String getMails() {
        return mails == null ? "" : mails;
    }

    public void setMails(String mails) {
        this.mails = mails;
    }
}
