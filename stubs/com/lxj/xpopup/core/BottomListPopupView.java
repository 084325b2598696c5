/* Part of the XPopup stand-in (not served): the list that XPopup.Builder.asBottomList shows at the bottom; picking a row closes it and reports the row. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BasePopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context, PLACE_BOTTOM);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (title != null && title.length() > 0) {
            TextView head = row(title);
            head.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(head);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i]);
            item.setOnClickListener(v -> {
                // Here the popup closes on every pick, before the listener hears of it. XPopup's
                // list calls onSelect first, then closes only when the popup's autoDismiss option
                // is on.
                dismiss();
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
            });
            list.addView(item);
        }
        content.addView(list);
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }
}
