/*
 * Builds a dialog's whole view tree in code from the options collected in Builder. The tree is a
 * rounded white FrameLayout holding a vertical column of optional title, content, custom view and
 * button row, plus an optional CirclePressbar pinned to the top end. The constructor builds the
 * view and sizes the window. Both countdowns are created while the view is built but only started
 * in show and cancelled in dismiss, so a dialog that is built but never shown runs neither. Button
 * clicks pass this dialog, as an IDialog, to the caller's listener; when a listener is set, the
 * dialog is not dismissed automatically.
 */
package com.quavotia.lib_common_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.quavotia.lib_common.wigets.CirclePressbar;

/**
 * The generic confirm dialog: title, content (or a custom view), up to two buttons. Built with
 * {@link Builder}:
 * <pre>
 * new CommonDialog.Builder(context).setTitle("提示").setContent("…")
 *         .setNegativeButton("取消", IDialog::dismiss)
 *         .setPositiveButton("确定", dialog -> { …; dialog.dismiss(); })
 *         .show();
 * </pre>
 * Options: a negative-button countdown (the button text is a format with the remaining seconds,
 * e.g. "确定取消(%s)", and the button is disabled until it ends unless told otherwise), and a circular
 * countdown (setCirclePressbar) that closes the dialog by itself after five seconds.
 */
public class CommonDialog extends Dialog implements IDialog {

    private static final int COLOR_TITLE = Color.parseColor("#2C364E");
    private static final int COLOR_CONTENT = Color.parseColor("#5C6370");
    private static final int COLOR_POSITIVE = Color.parseColor("#1472F2");
    private static final int COLOR_NEGATIVE = Color.parseColor("#8E9299");
    private static final int CIRCLE_COUNTDOWN_MS = 5000;

    private final Builder mBuilder;
    private CountDownTimer mCountDownTimer;
    private CirclePressbar mCirclePressbar;

    private CommonDialog(Builder builder) {
        super(builder.context);
        this.mBuilder = builder;
        // requestWindowFeature must be called before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildView());
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelableOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is 80% of the screen width, truncated: a 1080 px wide screen gives 864
            // px. Its height wraps the content.
            window.setLayout((int) (builder.context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // An animStyle of 0 keeps the window's default animations.
            if (builder.animStyle != 0) {
                window.setWindowAnimations(builder.animStyle);
            }
        }
    }

    private View buildView() {
        Context context = mBuilder.context;
        int pad = dp(20);

        FrameLayout frame = new FrameLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        // The rounded background is on the outer frame, so the pressbar overlay sits inside the
        // card too.
        frame.setBackground(bg);
        frame.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // A null or empty title or content adds no view at all.
        if (!TextUtils.isEmpty(mBuilder.title)) {
            TextView title = new TextView(context);
            title.setText(mBuilder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(COLOR_TITLE);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, 0);
            root.addView(title, matchWrap());
        }
        if (!TextUtils.isEmpty(mBuilder.content)) {
            TextView content = new TextView(context);
            content.setText(mBuilder.content);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setTextColor(COLOR_CONTENT);
            content.setGravity(Gravity.CENTER);
            content.setLineSpacing(dp(4), 1f);
            content.setPadding(pad, dp(12), pad, pad);
            root.addView(content, matchWrap());
        }
        if (mBuilder.dialogView != null) {
            // addView throws when a view already has a parent, for example when the same builder
            // builds a second dialog. The custom view is therefore detached from its previous
            // parent first.
            if (mBuilder.dialogView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mBuilder.dialogView.getParent()).removeView(mBuilder.dialogView);
            }
            root.addView(mBuilder.dialogView, matchWrap());
        }

        // Buttons depend only on non-null text, so an empty string still produces a blank button.
        boolean hasPositive = mBuilder.positiveText != null;
        boolean hasNegative = mBuilder.negativeText != null;
        if (hasPositive || hasNegative) {
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The 10dp gap is used only when at least one button has a custom background. Without
            // one, the buttons sit flush in a row with no padding.
            int gap = (mBuilder.positiveBg != null || mBuilder.negativeBg != null) ? dp(10) : 0;
            buttons.setPadding(gap, gap, gap, gap);
            // The negative button is added first, so it sits on the start side of the row.
            if (hasNegative) {
                TextView negative = button(mBuilder.negativeText, mBuilder.negativeBg,
                        mBuilder.negativeColor != null ? mBuilder.negativeColor : COLOR_NEGATIVE);
                negative.setOnClickListener(v -> {
                    if (mBuilder.negativeListener != null) {
                        mBuilder.negativeListener.onClick(this);
                    } else {
                        dismiss();
                    }
                });
                buttons.addView(negative, buttonParams(gap));
                // A countdown of zero or fewer seconds leaves the negative button as a plain
                // button.
                if (mBuilder.countDownSeconds > 0) {
                    startNegativeCountDown(negative);
                }
            }
            if (hasPositive) {
                TextView positive = button(mBuilder.positiveText, mBuilder.positiveBg,
                        mBuilder.positiveColor != null ? mBuilder.positiveColor : COLOR_POSITIVE);
                positive.setOnClickListener(v -> {
                    if (mBuilder.positiveListener != null) {
                        mBuilder.positiveListener.onClick(this);
                    } else {
                        dismiss();
                    }
                });
                buttons.addView(positive, buttonParams(gap));
            }
            root.addView(buttons, matchWrap());
        }

        if (mBuilder.circlePressbar) {
            mCirclePressbar = new CirclePressbar(context);
            mCirclePressbar.setTimeMillis(CIRCLE_COUNTDOWN_MS);
            mCirclePressbar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mCirclePressbar.setGravity(Gravity.CENTER);
            // When the pressbar finishes, this dialog's dismiss runs, which also cancels the
            // negative countdown.
            mCirclePressbar.setCountdownFinishListener(this::dismiss);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.topMargin = dp(8);
            lp.rightMargin = dp(8);
            frame.addView(mCirclePressbar, lp);
        }
        return frame;
    }

    private void startNegativeCountDown(final TextView negative) {
        // The button starts disabled unless countDownClickable is set, and it is labelled with the
        // full number of seconds before the first tick.
        negative.setEnabled(mBuilder.countDownClickable);
        negative.setText(format(mBuilder.negativeText, mBuilder.countDownSeconds));
        // The long multiplication keeps large second counts from overflowing int. Ticks come once
        // per second.
        mCountDownTimer = new CountDownTimer(mBuilder.countDownSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up keeps the label from showing one second too few: 4999 ms left shows
                // 5, and 3999 ms shows 4.
                negative.setText(format(mBuilder.negativeText, (int) Math.ceil(millisUntilFinished / 1000d)));
            }

            @Override
            public void onFinish() {
                negative.setEnabled(true);
                // An empty or null finish text falls back to the negative text formatted with 0.
                negative.setText(TextUtils.isEmpty(mBuilder.countDownFinishText)
                        ? format(mBuilder.negativeText, 0) : mBuilder.countDownFinishText);
                if (mBuilder.countDownFinishListener != null) {
                    mBuilder.countDownFinishListener.onCountDownFinish(CommonDialog.this);
                }
            }
        };
    }

    /**
     * Only text containing '%' is formatted, and a bad format returns the text unchanged instead
     * of throwing. "Wait %s" with 3 gives "Wait 3".
     */
    private static String format(String text, int seconds) {
        if (text != null && text.contains("%")) {
            try {
                return String.format(text, seconds);
            } catch (java.util.IllegalFormatException ignored) {
                return text;
            }
        }
        return text;
    }

    private TextView button(String text, Drawable background, @ColorInt int color) {
        TextView button = new TextView(mBuilder.context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        if (background != null) {
            button.setBackground(background);
            // With a custom background, text in either default color turns white. A caller color
            // is kept unless it equals one of those default values.
            if (color == COLOR_POSITIVE || color == COLOR_NEGATIVE) {
                button.setTextColor(Color.WHITE);
            }
        }
        return button;
    }

    private LinearLayout.LayoutParams buttonParams(int gap) {
        // Buttons share the width equally by weight. They are 42dp tall when spaced and 50dp when
        // flush.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(gap > 0 ? 42 : 50), 1f);
        // Half-gap margins plus the row padding give even spacing. With a 10dp gap the outer edges
        // get 10+5=15dp and the space between the two buttons is 5+5=10dp.
        lp.leftMargin = gap / 2;
        lp.rightMargin = gap / 2;
        return lp;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mBuilder.context.getResources().getDisplayMetrics());
    }

    @Override
    public void show() {
        super.show();
        // Timers start only after super.show, so the countdown runs while the dialog is visible.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
        if (mCirclePressbar != null) {
            mCirclePressbar.start();
        }
    }

    @Override
    public void dismiss() {
        // Timers are cancelled before the window goes away, so their callbacks stop updating or
        // dismissing a closed dialog.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mCirclePressbar != null) {
            mCirclePressbar.stop();
        }
        try {
            // The isShowing check turns repeated dismiss calls, such as one from the pressbar
            // after a button click, into no-ops.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
            // window already gone with its activity
        }
    }

    /**
     * Collects the options; {@link #show()} builds and shows the dialog.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String content;
        private View dialogView;
        private int animStyle;
        private boolean cancelable = true;
        /**
         * By default the back key cancels the dialog but a touch outside it does not.
         */
        private boolean cancelableOutside = false;

        private String positiveText;
        private IDialog.OnClickListener positiveListener;
        /**
         * A null color means the button uses the default color in buildView.
         */
        private Integer positiveColor;
        private Drawable positiveBg;

        private String negativeText;
        private IDialog.OnClickListener negativeListener;
        private Integer negativeColor;
        private Drawable negativeBg;

        /**
         * Zero means no negative-button countdown.
         */
        private int countDownSeconds;
        private boolean countDownClickable;
        private String countDownFinishText;
        private IDialog.OnCountDownFinishListener countDownFinishListener;

        private boolean circlePressbar;

        /**
         * The dialog created by the most recent show, used by Builder.dismiss.
         */
        private CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * A custom view shown under the title/content (alone when there are none).
         */
        public Builder setDialogView(View dialogView) {
            this.dialogView = dialogView;
            return this;
        }

        /**
         * Window animation style.
         */
        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener, @ColorInt int color) {
            // The color is stored before delegating, so a later call to the two-argument overload
            // keeps the earlier color.
            this.positiveColor = color;
            return setPositiveButton(text, listener);
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener, @ColorInt int color) {
            this.negativeColor = color;
            return setNegativeButton(text, listener);
        }

        public Builder setPositiveButtonBg(Drawable background) {
            this.positiveBg = background;
            return this;
        }

        public Builder setNegativeButtonBg(Drawable background) {
            this.negativeBg = background;
            return this;
        }

        /**
         * Counts the negative button down from {@code seconds}: its text (a format such as
         * "确定取消(%s)") shows the seconds left; it is disabled meanwhile unless {@code clickable};
         * at the end it reads {@code finishText}, is enabled, and {@code listener} is told.
         */
        public Builder setNegativeCountDown(int seconds, boolean clickable, String finishText,
                                            IDialog.OnCountDownFinishListener listener) {
            this.countDownSeconds = seconds;
            this.countDownClickable = clickable;
            this.countDownFinishText = finishText;
            this.countDownFinishListener = listener;
            return this;
        }

        /**
         * Shows a circular five-second countdown that closes the dialog by itself.
         */
        public Builder setCirclePressbar(boolean show) {
            this.circlePressbar = show;
            return this;
        }

        /**
         * Every build creates a new dialog from the builder's current fields. A custom view passed
         * in is moved into the newest dialog.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }

        public CommonDialog show() {
            // The reference is replaced without dismissing any dialog shown earlier from this
            // builder.
            dialog = build();
            dialog.show();
            return dialog;
        }

        /**
         * Closes the dialog last shown by this builder.
         */
        public void dismiss() {
            // Calling this before show does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
