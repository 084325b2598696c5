/*
 * A horizontal scroll view that, on finger release, snaps to one of two resting positions: scroll
 * offset 0 or the configured threshold. Drag movement is left to the stock HorizontalScrollView
 * handling, while press and release are handled here: the press records the finger position, and
 * the release picks the snap target by comparing the current scroll offset with half the
 * threshold.
 */
package com.quavotia.lib_jmessage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 横向滑动控件
 */
public class ElasticHorizontalScrollView extends HorizontalScrollView {

    /**
     * Set on ACTION_DOWN and read on ACTION_UP to compute the horizontal drag distance.
     */
    private float x; //手指按下的x坐标
    /**
     * At the default of 0, every release snaps to offset 0, since both snap targets equal 0.
     */
    private int threshold = 0; //伸缩最大距离
    private DisplayMetrics metrics = getResources().getDisplayMetrics();

    public ElasticHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticHorizontalScrollView(Context context) {
        this(context, null);
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Null events go to the parent; all others are routed through commOnTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return super.onTouchEvent(ev);
        } else {
            return commOnTouchEvent(ev);
        }
    }

    public void reset() {
        scrollTo(0, 0);
    }

    /**
     * Only ACTION_MOVE reaches the parent's scrolling; DOWN, UP and any other action return true
     * without calling super, so actions such as cancel cause no snap.
     */
    private boolean commOnTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Integer division halves the threshold, e.g. threshold 200 gives a cut-off of
                // 100: scrollX 120 snaps to 200, scrollX 80 snaps to 0; threshold 201 also gives
                // 100.
                final int threshold = this.threshold;
                float xDis = event.getX() - x;
                if (xDis > 0) {
                    if (getScrollX() > threshold / 2) {
                        smoothScrollTo(threshold, 0);
                    } else {
                        smoothScrollTo(0, 0);
                    }
                } else {
                    if (getScrollX() > threshold / 2) {
                        smoothScrollTo(threshold, 0);
                    } else {
                        smoothScrollTo(0, 0);
                    }
                }
                break;
        }
        return true;
    }
}
