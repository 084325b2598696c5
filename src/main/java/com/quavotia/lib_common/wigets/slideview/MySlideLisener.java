package com.quavotia.lib_common.wigets.slideview;

/**
 * Called by {@link MyTouchListener} when the slide gesture completes.
 */
public interface MySlideLisener {

    void slideCallback();
}
