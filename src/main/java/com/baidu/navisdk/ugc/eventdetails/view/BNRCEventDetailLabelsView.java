package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.jar.JarUtils;

public class BNRCEventDetailLabelsView extends FrameLayout {
    private int itemHeight;
    private int horizontalGap;
    private int verticalGap;
    /**
     * Running x position, in pixels, where the next label's gap begins; set to 0 when the first
     * label is added.
     */
    private int currentLeft;
    private int extraPadding;

    private void initDimens() {
        Resources res = JarUtils.getResources();
        itemHeight = res.getDimensionPixelSize(R.dimen.navi_dimens_20dp);
        horizontalGap = res.getDimensionPixelSize(R.dimen.navi_dimens_5dp);
        verticalGap = res.getDimensionPixelSize(R.dimen.navi_dimens_10dp);
        extraPadding =  2 * res.getDimensionPixelSize(R.dimen.nsdk_ugc_details_label_padding);
        currentLeft = 0;
    }

    public BNRCEventDetailLabelsView(Context context) {
        super(context);
        initDimens();
    }

    public BNRCEventDetailLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public BNRCEventDetailLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens();
    }

    /**
     * Hides the view and returns false for null or empty input, so callers can hide related
     * content. Otherwise it returns true, even if every string is empty and no label is added.
     */
    public boolean setLabels(String[] labels) {
        if (labels == null || labels.length == 0) {
            setVisibility(GONE);
            return false;
        }
        removeAllViews();
        setVisibility(VISIBLE);
        for (int i = 0; i < labels.length; i++) {
            if (!TextUtils.isEmpty(labels[i])) {
                addLabel(labels[i], 0 /* line */, i == 0 /* first */);
            }
        }
        return true;
    }

    private boolean addLabel(String label, int line, boolean first) {
        TextView item = (TextView) JarUtils.inflate(getContext(), R.layout.nsdk_layout_ugc_detail_outline_label, null);
        if (first) currentLeft = 0;
        if (item != null) {
            item.setText(label);
            LayoutParams params = (LayoutParams) item.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight);
            }
            params.topMargin = line * (itemHeight + verticalGap);
            // Example: a first label 60 px wide gets leftMargin 0 and leaves currentLeft at 60;
            // with a 10 px gap the second label gets leftMargin 70.
            params.leftMargin = currentLeft + (first ? 0 : horizontalGap);
            addView(item, params);
            // next label starts right after this one
            currentLeft = params.leftMargin + measureLabelWidth(item, label);
            return true;
        } else {
            return false;
        }
    }

    private int measureLabelWidth(TextView item, String text) {
        // Before a measure pass this is 0, so a freshly inflated label falls through to the
        // text-width estimate below.
        int len = item.getMeasuredWidth();
        if (len > 0) {
            return len;
        }
        len = Math.round(item.getPaint().measureText(text)) + extraPadding;
        return len;
    }
}
