/* Stand-in for XPopup's PartShadowPopupView (not served): a popup under (or, with PopupPosition.Top, over) its atView, shading only that part of the screen. */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context, PLACE_PART_SHADOW);
    }
}
