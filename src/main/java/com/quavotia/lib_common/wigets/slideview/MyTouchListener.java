package com.quavotia.lib_common.wigets.slideview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-confirm on a view: the view follows the finger horizontally; released after more than
 * a third of its width in the slide direction it fires {@link MySlideLisener#slideCallback()}.
 * Either way it springs back to its place.
 */
public class MyTouchListener implements View.OnTouchListener {

    private static final float CONFIRM_FRACTION = 1 / 3f;

    private final boolean mSlideRight;
    private final MySlideLisener mListener;
    private float mDownX;

    /**
     * @param slideRight true: slide to the right to confirm; false: to the left
     */
    public MyTouchListener(boolean slideRight, MySlideLisener listener) {
        this.mSlideRight = slideRight;
        this.mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                v.animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                v.setTranslationX(clamp(event.getRawX() - mDownX, v.getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
                float distance = clamp(event.getRawX() - mDownX, v.getWidth());
                v.animate().translationX(0).setDuration(200).start();
                if (Math.abs(distance) > v.getWidth() * CONFIRM_FRACTION && mListener != null) {
                    mListener.slideCallback();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.animate().translationX(0).setDuration(200).start();
                return true;
            default:
                return false;
        }
    }

    /** only movement in the slide direction, at most the view's width */
    private float clamp(float dx, int width) {
        if (mSlideRight) {
            return Math.max(0, Math.min(dx, width));
        }
        return Math.min(0, Math.max(dx, -width));
    }
}
