/*
 * Builds a loading dialog wholly in code: a vertical box with a translucent dark rounded
 * background, a 40dp progress wheel and a message row, set into a transparent, undimmed,
 * wrap-content window. setMessage hides the row when the text is empty. show and dismiss swallow
 * the window exceptions thrown when the host is going away, so such calls end quietly.
 */
package com.quavotia.lib_common.wigets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading spinner of lib_common BaseActivity / BaseFragment: a dark rounded box with a
 * progress wheel and an optional message, over a transparent window.
 */
public class LoadingDialog extends Dialog {

    private final TextView mMessage;

    public LoadingDialog(Context context, String msg, boolean cancelable) {
        super(context);
        // Window features have to be requested before setContentView below, since the call would
        // throw afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density: at density 2.0 the padding is 36px and the box is at
        // least 200px square.
        int pad = (int) (18 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (100 * density));
        box.setMinimumHeight((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B3000000"));
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        ProgressBar progress = new ProgressBar(context);
        box.addView(progress, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * density);
        box.addView(mMessage, lp);
        // Runs only after mMessage exists, since setMessage writes to it; a null or empty msg
        // leaves only the wheel visible.
        setMessage(msg);

        setContentView(box);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // No dimming: the screen behind stays as it is, and the dark box alone marks the wait.
            window.setDimAmount(0f);
        }
    }

    public void setMessage(String msg) {
        mMessage.setText(msg);
        mMessage.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException ignored) {
            // the host activity is finishing
        }
    }

    @Override
    public void dismiss() {
        try {
            // A dialog that was never shown, or is already dismissed, is left alone.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
            // window already detached
        }
    }
}
