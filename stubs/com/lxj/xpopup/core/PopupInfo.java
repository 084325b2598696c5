/* Part of the XPopup stand-in (not served): the options an XPopup.Builder gives its popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public final class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean enableShowWhenAppBackground;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
}
