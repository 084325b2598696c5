/*
 * Stand-in for XPopup's BasePopupView (not served): a FrameLayout laid over the activity (added to its decor view,
 * or, for a popup without an activity that may show in the background, to an overlay window). show() inflates
 * getImplLayoutId() into it and calls onCreate() the first time, then attaches it; dismiss() removes it again, so
 * View.OnAttachStateChangeListener tells the app when it appears and disappears. A touch outside the content
 * dismisses it (dismissOnTouchOutside) and passes through (isClickThrough); Back dismisses it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A placement constant, chosen by the subclass, decides in placeContent how the content sits in
 * the full-size layer: centred, at the top start, full width at the bottom, filling the layer, or
 * above or below popupInfo.atView. show() does nothing while showing and runs onCreate() once per
 * instance. If there is neither a live activity nor an allowed overlay, it returns without
 * showing, and isShow() stays false.
 */
public abstract class BasePopupView extends FrameLayout {

    protected static final int PLACE_CENTER = 0;
    protected static final int PLACE_POSITION = 1;
    protected static final int PLACE_PART_SHADOW = 2;
    protected static final int PLACE_BOTTOM = 3;
    protected static final int PLACE_FULL = 4;

    public PopupInfo popupInfo = new PopupInfo();
    final FrameLayout content;
    private final int placement;
    private boolean created;
    private boolean showing;
    private WindowManager overlayWindow;

    public BasePopupView(Context context) {
        this(context, PLACE_CENTER);
    }

    protected BasePopupView(Context context, int placement) {
        super(context);
        this.placement = placement;
        content = new FrameLayout(context);
        addView(content);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Width of the content in pixels; 0 lets the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            }
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        FrameLayout.LayoutParams self = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        content.setLayoutParams(placeContent(self));
        Activity activity = findActivity(getContext());
        if (activity != null && !activity.isFinishing()) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, self);
        } else if (popupInfo.enableShowWhenAppBackground
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getContext()))) {
            overlayWindow = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams window = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    0, PixelFormat.TRANSLUCENT);
            overlayWindow.addView(this, window);
        } else {
            return this;
        }
        showing = true;
        requestFocus();
        // Only TranslateFromTop is animated in this stub: once the content is laid out, it slides
        // down from above over 250 ms. Every other popupAnimation appears at once, and dismiss()
        // removes the popup without animation, whereas XPopup animates its popups on show and on
        // dismiss.
        if (popupInfo.popupAnimation == PopupAnimation.TranslateFromTop) {
            content.setVisibility(INVISIBLE);
            content.post(() -> {
                content.setTranslationY(-content.getBottom());
                content.setVisibility(VISIBLE);
                content.animate().translationY(0).setDuration(250).start();
            });
        }
        if (popupInfo.autoOpenSoftInput) {
            post(this::openSoftInput);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (overlayWindow != null) {
            overlayWindow.removeViewImmediate(this);
            overlayWindow = null;
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    /** Sets where this layer sits in its host (self) and returns the content's place within it. */
    private FrameLayout.LayoutParams placeContent(FrameLayout.LayoutParams self) {
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (placement) {
            case PLACE_POSITION:
                lp.gravity = Gravity.TOP | Gravity.START;
                break;
            case PLACE_PART_SHADOW:
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                View anchor = popupInfo.atView;
                if (anchor != null) {
                    int[] at = new int[2];
                    anchor.getLocationInWindow(at);
                    if (popupInfo.popupPosition == PopupPosition.Top) {
                        self.height = at[1];
                        lp.gravity = Gravity.BOTTOM;
                    } else {
                        self.topMargin = at[1] + anchor.getHeight();
                        lp.gravity = Gravity.TOP;
                    }
                }
                break;
            case PLACE_BOTTOM:
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                break;
            case PLACE_FULL:
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect inside = new Rect();
        content.getHitRect(inside);
        if (inside.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) {
            post(this::dismiss);
        }
        return !popupInfo.isClickThrough;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openSoftInput() {
        EditText edit = firstEditText(content);
        if (edit != null && edit.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
