/* Stand-in for getActivity's XToast SpringDraggable (not served): after a drag the window springs back to the nearer side edge of the screen. */
package com.hjq.xtoast.draggable;

import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class SpringDraggable extends BaseDraggable {

    @Override
    protected void onReleased(final View root, final WindowManager wm, final WindowManager.LayoutParams params) {
        int screenWidth = root.getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        boolean nearLeft = location[0] + root.getWidth() / 2 < screenWidth / 2;
        int h = Gravity.getAbsoluteGravity(params.gravity, root.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int farOffset = Math.max(0, screenWidth - root.getWidth());
        int target;
        if (h == Gravity.RIGHT) {
            target = nearLeft ? farOffset : 0;
        } else if (h == Gravity.LEFT) {
            target = nearLeft ? 0 : farOffset;
        } else {
            target = (nearLeft ? -1 : 1) * farOffset / 2;
        }
        ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            params.x = (Integer) a.getAnimatedValue();
            if (root.isAttachedToWindow()) {
                wm.updateViewLayout(root, params);
            }
        });
        animator.start();
    }
}
