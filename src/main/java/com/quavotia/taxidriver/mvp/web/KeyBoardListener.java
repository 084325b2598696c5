/*
 * Keeps the activity's content view sized to the part of the window still visible when the soft
 * keyboard opens, by listening to global layout changes. init takes the first child of
 * android.R.id.content and registers a layout listener on its observer. On each layout pass the
 * listener compares the visible frame's bottom with the last value; when it has changed, it sets
 * the child's height and requests a new layout. A single shared instance is held statically until
 * release removes the listener and clears it.
 */
package com.quavotia.taxidriver.mvp.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.quavotia.common.utils.LogCcUtils;

/**
 * 计算WebView被顶起来的高度
 */
public class KeyBoardListener {
    private static KeyBoardListener keyBoardListener;

    private Activity activity;
    private ViewTreeObserver mViewTreeObserver = null;
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            possiblyResizeChildOfContent();
        }
    };

    /**
     * A ViewTreeObserver stops being alive when its view moves to another tree, and using a dead
     * one throws IllegalStateException, so a dead cached observer is replaced with a fresh one.
     */
    private ViewTreeObserver getLocalViewTreeObserver() {
        if (mViewTreeObserver == null) {
            mViewTreeObserver = mChildOfContent.getViewTreeObserver();
        }

        LogCcUtils.i("jsc_06","WebView-isAlive():"+mViewTreeObserver.isAlive());
        if (!mViewTreeObserver.isAlive()) {
            mViewTreeObserver = mChildOfContent.getViewTreeObserver();
        }

        return mViewTreeObserver;
    }

    public KeyBoardListener(Activity activity) {
        super();
        this.activity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        // Once created, later calls return the first instance, bound to the first activity,
        // whatever activity is passed, until release clears it.
        if (keyBoardListener == null) {
            keyBoardListener = new KeyBoardListener(activity);
        }
        return keyBoardListener;
    }

    public void release(){
        if (mChildOfContent!= null) {
            getLocalViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        if (keyBoardListener != null){
            keyBoardListener = null;
        }
    }

    public void init() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // init must run after the activity's content is set, or the content frame has no child and
        // getChildAt(0) returns null.
        mChildOfContent = content.getChildAt(0);

        getLocalViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();

        // Comparing with the last value skips passes where nothing changed; without it, each
        // requestLayout would trigger another resize on the next pass.
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mChildOfContent.getRootView().getHeight();

            int heightDifference = rootViewHeight - usableHeightNow;
            int diff = (rootViewHeight /4);

            // Example with a 2000 px root: a bottom of 1200 gives a difference of 800, above the
            // 500 threshold, so the height becomes 1250. A bottom of 1900 gives a difference of
            // 100 and a height of 1900.
            if (heightDifference > diff) {
                //被遮挡的高度超过根布局高度的1/4，视为键盘弹出，额外留出50像素
                frameLayoutParams.height = rootViewHeight - heightDifference +50;
            }
            else {
                //否则视为键盘收起
                frameLayoutParams.height = rootViewHeight - heightDifference;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect frame = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(frame);

        // This is the visible frame's bottom coordinate, not its height; the two are equal only
        // when the frame starts at the top of the screen.
        return (frame.bottom);
    }
}
