/* Stand-in for getActivity's XToast BaseDraggable (not served): moves a floating window with the finger once it has moved past the touch slop. */
package com.hjq.xtoast.draggable;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public abstract class BaseDraggable {

    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    /** Called by the window root for each touch it sees first; true once the gesture is a drag. */
    public boolean interceptTouch(View root, WindowManager wm, WindowManager.LayoutParams params, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(root.getContext()).getScaledTouchSlop();
                dragging = dragging || Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
                return dragging;
            default:
                return dragging;
        }
    }

    /** Called by the window root for the touches of a drag. */
    public boolean touch(View root, WindowManager wm, WindowManager.LayoutParams params, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                interceptTouch(root, wm, params, event);
                return true;
            case MotionEvent.ACTION_MOVE:
                int h = Gravity.getAbsoluteGravity(params.gravity, root.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                int v = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                params.x = startX + Math.round(event.getRawX() - downX) * (h == Gravity.RIGHT ? -1 : 1);
                params.y = startY + Math.round(event.getRawY() - downY) * (v == Gravity.BOTTOM ? -1 : 1);
                if (root.isAttachedToWindow()) {
                    wm.updateViewLayout(root, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                onReleased(root, wm, params);
                return true;
            default:
                return true;
        }
    }

    /** Where the window goes when the finger lifts; it stays where it is by default. */
    protected void onReleased(View root, WindowManager wm, WindowManager.LayoutParams params) {
    }
}
