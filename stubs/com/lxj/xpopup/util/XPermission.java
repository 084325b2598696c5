/* Stand-in for XPopup's XPermission (not served): only its callback type, used by XPopup.requestOverlayPermission. */
package com.lxj.xpopup.util;

public final class XPermission {

    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
