/*
 * Lets the user drag the first child horizontally inside this FrameLayout through a
 * ViewDragHelper. Its DragCallback captures only that child, keeps its top fixed, and clamps its
 * left edge between the laid-out start and the right padding edge. Touch interception and touch
 * handling both go to the helper, and computeScroll drives the settle animation frame by frame.
 * mThumbStartLeft is refreshed from layout only while the helper is idle, so a layout pass during
 * a drag or settle does not shift the origin that the release test and the spring-back use.
 */
package com.quavotia.lib_common.wigets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-confirm bar: the first child (the thumb) is dragged to the right with a ViewDragHelper;
 * released past the middle of the track it reports {@link OnReleasedListener#onReleased()}, and it
 * always springs back to the start. A bar declared without children gets a default thumb.
 */
public class SlideRightViewDragHelper extends FrameLayout {

    public interface OnReleasedListener {
        void onReleased();
    }

    private final ViewDragHelper mDragHelper;
    private View mThumb;
    private int mThumbStartLeft;
    private OnReleasedListener mListener;

    public SlideRightViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A sensitivity of 1.0f keeps the helper's default touch-slop behavior.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnReleasedListener(OnReleasedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ensureThumb runs both after inflation and on attach, which covers bars built from XML as
        // well as bars built in code. Each run re-reads child 0.
        ensureThumb();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureThumb();
    }

    private void ensureThumb() {
        if (getChildCount() == 0) {
            TextView thumb = new TextView(getContext());
            thumb.setText("≫");
            thumb.setTextColor(Color.WHITE);
            thumb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            thumb.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#1ABE48"));
            bg.setCornerRadius(dp(8));
            thumb.setBackground(bg);
            addView(thumb, new LayoutParams(dp(64), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        }
        // The thumb is always the first child, whether the caller supplied it or it was created
        // just above.
        mThumb = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mThumb != null && mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            mThumbStartLeft = mThumb.getLeft();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true claims the gesture, so the helper keeps getting the MOVE and UP events
        // that follow DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // Frames are requested only while continueSettling reports that the settle is still
            // moving.
            postInvalidateOnAnimation();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mThumb;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // The rightmost left position puts the thumb's right edge at the right padding.
            int max = getWidth() - getPaddingRight() - child.getWidth();
            return Math.max(mThumbStartLeft, Math.min(left, max));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range tells the helper the child can move horizontally, which it needs
            // before it will intercept a drag over that child.
            return getWidth() - child.getWidth();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int max = getWidth() - getPaddingRight() - releasedChild.getWidth();
            // The thumb counts as released past the middle when it has travelled more than half of
            // its range, using integer division. With start 0 and max 300, a left of 151 confirms
            // and a left of 150 does not.
            boolean confirmed = releasedChild.getLeft() - mThumbStartLeft > (max - mThumbStartLeft) / 2;
            // The thumb springs back whether or not the slide confirmed. invalidate starts the
            // computeScroll loop that animates it.
            mDragHelper.settleCapturedViewAt(mThumbStartLeft, releasedChild.getTop());
            invalidate();
            // The listener is called at release, before the spring-back finishes.
            if (confirmed && mListener != null) {
                mListener.onReleased();
            }
        }
    }
}
