package com.quavotia.taxidriver.common.widgets.permission;

import java.util.List;

/**
 * Result of a {@link CcPermissions} request. Subclasses override what they need and usually call super.
 */
public abstract class Consumer {

    /**
     * Some (or all) of the asked permissions are granted.
     *
     * @param granted the granted permissions
     * @param isAll   true when every asked permission is granted
     */
    public void accept(List<String> granted, boolean isAll) {
    }

    /**
     * Some of the asked permissions were refused.
     *
     * @param denied the refused permissions
     * @param quick  true when at least one of them was refused for good ("don't ask again"), so only the
     *               settings screen can grant it
     */
    public void noPermission(List<String> denied, boolean quick) {
    }

    /**
     * Like {@link #noPermission(List, boolean)}, with the permissions that were refused for good.
     * By default it passes on to {@link #noPermission(List, boolean)}.
     */
    public void noPermission(List<String> denied, boolean quick, List<String> quickStr) {
        noPermission(denied, quick);
    }

    /** The driver closed the explanation dialog without asking for the permission. */
    public void onCancel() {
    }
}
