/* Stand-in for XPopup's PositionPopupView (not served): a popup whose content sits at the top start corner, getPopupWidth() wide. */
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context, PLACE_POSITION);
    }
}
