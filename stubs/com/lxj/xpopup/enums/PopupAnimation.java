/* Stand-in for XPopup's PopupAnimation (not served): how a popup enters. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop,
    NoAnimation
}
