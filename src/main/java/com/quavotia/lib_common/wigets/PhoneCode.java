/*
 * Shows a row of digit boxes with a transparent, cursorless numeric EditText laid over them. The
 * EditText receives the keystrokes and the boxes only display its text. Every text change goes
 * through afterTextChanged, which redraws the boxes with render and then reports to the listener.
 * setCodeLength rebuilds the cells and the length filter, and it has to run before render because
 * render indexes mCells. Clicking the view, or attaching it to a window, focuses the EditText and
 * asks for the soft keyboard.
 */
package com.quavotia.lib_common.wigets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SMS verification-code input: one box per digit over a hidden EditText. Each change reports
 * {@link OnInputListener#onInput()}; once every box is filled it reports
 * {@link OnInputListener#onSuccess(String)} with the code.
 */
public class PhoneCode extends FrameLayout {

    public interface OnInputListener {
        /** all digits entered */
        void onSuccess(String code);

        /** the code changed and is not complete */
        void onInput();
    }

    /** digits of the SMS code */
    public static final int DEFAULT_CODE_LENGTH = 6;

    /**
     * mBoxes is added first and mInput second, so in this FrameLayout the input sits on top of the
     * cells and gets the touches and focus.
     */
    private final LinearLayout mBoxes;
    private final EditText mInput;
    private TextView[] mCells;
    private int mCodeLength = DEFAULT_CODE_LENGTH;
    private OnInputListener mListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBoxes = new LinearLayout(context);
        mBoxes.setOrientation(LinearLayout.HORIZONTAL);
        addView(mBoxes, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));

        mInput = new EditText(context);
        mInput.setBackground(null);
        // Transparent text and a hidden cursor keep the real field invisible, so the digits appear
        // only in the boxes.
        mInput.setTextColor(Color.TRANSPARENT);
        mInput.setCursorVisible(false);
        mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Turning off long-click and selection removes the selection and paste handles on the
        // invisible field.
        mInput.setLongClickable(false);
        mInput.setTextIsSelectable(false);
        addView(mInput, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                render(s.toString());
                if (mListener == null) {
                    return;
                }
                // The LengthFilter stops the text from growing past mCodeLength, so equal length
                // means the code is complete. With 6, the sixth digit reports onSuccess with all
                // six, and deleting one then reports onInput.
                if (s.length() == mCodeLength) {
                    mListener.onSuccess(s.toString());
                } else {
                    mListener.onInput();
                }
            }
        });
        // Creates the initial cells. It must come after mInput exists, because setCodeLength sets
        // mInput's filter and renders its text.
        setCodeLength(DEFAULT_CODE_LENGTH);
        setOnClickListener(v -> showSoftInput());
    }

    public void setOnInputListener(OnInputListener listener) {
        this.mListener = listener;
    }

    public void setCodeLength(int length) {
        // Any length below 1 becomes 1, so 0 or a negative value still gives one cell.
        mCodeLength = Math.max(1, length);
        // Replacing the filter array caps further typing at the new length.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeLength)});
        mBoxes.removeAllViews();
        mCells = new TextView[mCodeLength];
        for (int i = 0; i < mCodeLength; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            cell.setTextColor(Color.parseColor("#2C364E"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            lp.leftMargin = dp(5);
            lp.rightMargin = dp(5);
            mBoxes.addView(cell, lp);
            mCells[i] = cell;
        }
        // Redraws with the current text, so digits already typed stay visible after a length
        // change.
        render(mInput.getText().toString());
    }

    /** the digits entered so far */
    public String getPhoneCode() {
        return mInput.getText().toString();
    }

    public void clear() {
        // The empty text passes through afterTextChanged, which redraws the boxes and calls
        // onInput on a set listener, because 0 never equals a length of at least 1.
        mInput.setText("");
    }

    public void showSoftInput() {
        // The hidden field takes focus first so the keyboard request targets it.
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void render(String code) {
        for (int i = 0; i < mCells.length; i++) {
            // Cell i shows the i-th character of the code, and cells past the end of the text are
            // blank.
            mCells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable line = new GradientDrawable();
            line.setColor(Color.TRANSPARENT);
            // The highlighted cell is the next empty one, clamped to the last cell when all are
            // full. With 6 cells: "" highlights 0, "123" highlights 3, and "123456" highlights
            // min(6,5)=5.
            boolean active = i == Math.min(code.length(), mCells.length - 1);
            line.setStroke(dp(1), Color.parseColor(active ? "#1ABE48" : "#DCDFE6"));
            line.setCornerRadius(dp(4));
            mCells[i].setBackground(line);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers focus and the keyboard request until after the attach pass completes.
        post(this::showSoftInput);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The hidden EditText is what takes input, so it is enabled and disabled together with
        // this view, and the boxes are drawn at half opacity while disabled.
        mInput.setEnabled(enabled);
        mBoxes.setAlpha(enabled ? 1f : 0.5f);
    }
}
