/* Stand-in for XPopup's PopupPosition (not served): which side of its anchor view a popup takes (below when not set). */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
