/*
 * Watches a money EditText: after each edit the text is rewritten through normalize, the optional
 * button is enabled only for an amount above zero, and the optional listener gets the normalized
 * text. mSelfChange keeps the watcher's own rewrite from re-entering this logic.
 */
package com.quavotia.lib_common.wigets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Money input: keeps the text a valid amount (no leading zeros, at most two decimals, a leading
 * "." becomes "0.") and enables the button only while the amount is above zero.
 */
public class AmtTextWatcher implements TextWatcher {

    /** Told of every accepted amount text (may be ""). */
    public interface OnAmtChangedListener {
        void onAmtChanged(String amount);
    }

    private static final int DECIMALS = 2;

    private final EditText mEditText;
    private final View mButton;
    private final OnAmtChangedListener mListener;
    private boolean mSelfChange;

    public AmtTextWatcher(EditText editText, View button, OnAmtChangedListener listener) {
        this.mEditText = editText;
        this.mButton = button;
        this.mListener = listener;
        if (mButton != null) {
            // Sets the button for text already present before the watcher is attached; the edit
            // text must not be null here.
            mButton.setEnabled(isPositive(editText.getText().toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mSelfChange) {
            return;
        }
        String text = s.toString();
        String fixed = normalize(text);
        if (!fixed.equals(text)) {
            // Replacing the Editable fires afterTextChanged again, and the flag makes that nested
            // call return at once; the caret moves to the end because the old position may lie
            // past the shorter text.
            mSelfChange = true;
            s.replace(0, s.length(), fixed);
            mEditText.setSelection(s.length());
            mSelfChange = false;
        }
        if (mButton != null) {
            mButton.setEnabled(isPositive(fixed));
        }
        if (mListener != null) {
            mListener.onAmtChanged(fixed);
        }
    }

    /**
     * Keeps digits and the first dot, drops other characters, prefixes a leading dot with 0, caps
     * decimals at two and drops a lone leading zero: "00.123x.4" gives "0.12".
     */
    static String normalize(String text) {
        StringBuilder out = new StringBuilder();
        boolean dot = false;
        int decimals = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                if (dot) {
                    continue;
                }
                dot = true;
                if (out.length() == 0) {
                    out.append('0');
                }
                out.append(c);
            } else if (c >= '0' && c <= '9') {
                if (dot) {
                    if (decimals >= DECIMALS) {
                        continue;
                    }
                    decimals++;
                } else if (out.length() == 1 && out.charAt(0) == '0') {
                    // "05" -> "5"
                    out.setLength(0);
                }
                out.append(c);
            }
        }
        return out.toString();
    }

    private static boolean isPositive(String amount) {
        try {
            // Text such as "0." or "0.00" parses to 0, so the button stays disabled.
            return amount.length() > 0 && Double.parseDouble(amount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
