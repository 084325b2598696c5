/*
 * Stand-in for getActivity's XToast (not served): a floating view in its own window, added with Android's
 * WindowManager as an application overlay (the app needs the "draw over other apps" permission; without it the view is
 * simply not shown). Its content is inflated from a layout; a draggable, if set, lets the user move it.
 */
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.xtoast.draggable.BaseDraggable;

/**
 * Offers only an Application constructor and no display duration, so the view stays until recycle,
 * unlike the library, which also takes an Activity and can hide itself after a set duration.
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    public interface OnLongClickListener<V extends View> {
        boolean onLongClick(XToast<?> toast, V view);
    }

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Root root;
    private BaseDraggable draggable;
    private boolean showing;

    public XToast(Application application) {
        context = application;
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        root = new Root(application);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public X setContentView(int layoutId) {
        root.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, root, true);
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return (X) this;
    }

    public X setYOffset(int y) {
        params.y = y;
        update();
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        return (X) this;
    }

    /**
     * An id not found in the content puts the listener on the whole content, where the library
     * would fail on the missing view.
     */
    public X setOnClickListener(int viewId, final OnClickListener<? extends View> listener) {
        final View view = findTarget(viewId);
        view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(XToast.this, v));
        return (X) this;
    }

    public X setOnLongClickListener(int viewId, final OnLongClickListener<? extends View> listener) {
        final View view = findTarget(viewId);
        view.setOnLongClickListener(v -> ((OnLongClickListener<View>) listener).onLongClick(XToast.this, v));
        return (X) this;
    }

    public X show() {
        if (!showing) {
            try {
                windowManager.addView(root, params);
                showing = true;
            } catch (WindowManager.BadTokenException | SecurityException e) {
                showing = false;
            }
        }
        return (X) this;
    }

    public boolean isShow() {
        return showing;
    }

    public void recycle() {
        if (showing) {
            windowManager.removeViewImmediate(root);
            showing = false;
        }
        draggable = null;
    }

    public void startActivity(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The view with that id in the content; the whole content when there is none. */
    private View findTarget(int viewId) {
        View view = root.findViewById(viewId);
        return view != null ? view : root;
    }

    private void update() {
        if (showing) {
            windowManager.updateViewLayout(root, params);
        }
    }

    /** The window's root: hands a drag gesture to the draggable, clicks to the content. */
    private final class Root extends FrameLayout {
        Root(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return draggable != null && draggable.interceptTouch(this, windowManager, params, event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return draggable != null && draggable.touch(this, windowManager, params, event);
        }
    }
}
