/* Stand-in for SwipeBackLayout's SwipeBackActivity (not served): an AppCompatActivity that finishes when the user swipes from the left edge over a third of the screen, unless swipe-back is disabled. */
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {

    private boolean swipeBackEnabled = true;
    private boolean tracking;
    private float downX;
    private float downY;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
        tracking = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (swipeBackEnabled) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    tracking = event.getX() <= edge;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = event.getX() - downX;
                    if (tracking && dx > getWindow().getDecorView().getWidth() / 3f && dx > Math.abs(event.getY() - downY)) {
                        tracking = false;
                        // This stub finishes at once on release, with nothing moving during the
                        // swipe, unlike SwipeBackLayout, which slides the page along with the
                        // finger before finishing.
                        finish();
                        return true;
                    }
                    tracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
