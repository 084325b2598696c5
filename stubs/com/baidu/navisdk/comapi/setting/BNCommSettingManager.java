/* Stand-in for the Baidu Navigation SDK's BNCommSettingManager (not served): navigation settings; the stand-in keeps the voice mode (it speaks nothing). */
package com.baidu.navisdk.comapi.setting;

public final class BNCommSettingManager {

    private static final BNCommSettingManager INSTANCE = new BNCommSettingManager();

    private int voiceMode;

    private BNCommSettingManager() {
    }

    public static BNCommSettingManager getInstance() {
        return INSTANCE;
    }

    public void setVoiceMode(int voiceMode) {
        this.voiceMode = voiceMode;
    }
}
