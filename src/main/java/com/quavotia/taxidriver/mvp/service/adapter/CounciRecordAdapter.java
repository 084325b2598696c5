/*
 * Binds evaluation records to list rows built from item_evaluate_list. For each row, convert maps
 * the score code to a label and an emoji, fills in the phone and formatted time, and toggles a
 * score-type marker. It then splits the comma-separated content into tag views inside a
 * FlexboxLayout through setFlexBoxLayout. Most properties are set on both branches because row
 * views are recycled and would otherwise keep values from an earlier item.
 */
package com.quavotia.taxidriver.mvp.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.lib_common.app.utils.DateFormatUtils;
import com.quavotia.lib_update.utils.DensityUtil;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CounciRecordAdapter extends BaseCustomQuickAdapter<EvaluateBean.ResultDTO, BaseViewHolder> {
    private List<EvaluateBean.ResultDTO> mDataList;

    public CounciRecordAdapter(Context context, List<EvaluateBean.ResultDTO> data) {
        super(context, R.layout.item_evaluate_list, data);
        this.mDataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean.ResultDTO item) {
        // The margin is reset for every row, not only set on the first. A recycled view that once
        // held position 0 would otherwise keep its 10dp gap further down the list.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((ConstraintLayout) helper.getView(R.id.cl_evaluate_item)).getLayoutParams();
        if (helper.getLayoutPosition() == 0) {
            params.topMargin = DensityUtil.dip2px(mContext, 10);
        } else {
            params.topMargin = DensityUtil.dip2px(mContext, 0);
        }

        TextView view = helper.getView(R.id.tv_evaluateScore);
        ImageView iv_head = helper.getView(R.id.iv_head);
        // getEvaluateScore turns null into an empty string, which falls to default instead of
        // throwing from a switch on null. The default branch sets no image, so the emoji shown is
        // whatever the view held before.
        switch (item.getEvaluateScore()) {
            case "3":
                view.setText("满意");
                iv_head.setImageResource(R.drawable.evaluate_emoji_my);
                break;
            case "2":
                view.setText("基本满意");
                iv_head.setImageResource(R.drawable.evaluate_emoji_jbmy);
                break;
            case "1":
                view.setText("不满意");
                iv_head.setImageResource(R.drawable.evaluate_emoji_bmy);
                break;
            default:
                view.setText("- -");
                break;
        }

        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setText(R.id.tv_createTime, DateFormatUtils.defaultToLocal(item.getCreateTime()));
        // A missing evaluateScoreType stays 0 after parsing and hides the marker; only the value 1
        // shows it.
        if (item.getEvaluateScoreType() == 1){
            helper.getView(R.id.tv_evaluateScoreType).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_evaluateScoreType).setVisibility(View.GONE);
        }

        FlexboxLayout flexboxLayout = helper.getView(R.id.flexLayout);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // Cleared first so a recycled row does not stack the new tags on top of the previous
        // item's tags.
        flexboxLayout.removeAllViews();
        // TextUtils.isEmpty also catches null content, which getEvaluateContent returns unchanged.
        if (!TextUtils.isEmpty(item.getEvaluateContent())){
            iv_tag.setVisibility(View.VISIBLE);
            flexboxLayout.setVisibility(View.VISIBLE);
            List<String> evaluateContent;
            // Example: "clean,polite" becomes two tags, and "clean" takes the else branch and
            // becomes one. String.split drops trailing empty parts, so "a,b," yields two tags,
            // while "a,,b" yields an empty middle tag.
            if (item.getEvaluateContent().contains(",")) {
                evaluateContent = Arrays.asList(item.getEvaluateContent().split(","));
            }else {
                evaluateContent = new ArrayList<>();
                evaluateContent.add(item.getEvaluateContent());
            }
            setFlexBoxLayout(evaluateContent,flexboxLayout);
        }else {
            iv_tag.setVisibility(View.GONE);
            flexboxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one tag view per string, adds it to the layout, writes its text, and then sets
     * margins of 2dp top and bottom and 4dp left and right. The cast at the params step works only
     * when tv_tag's params are FlexboxLayout.LayoutParams.
     */
    private void setFlexBoxLayout(List<String> data, FlexboxLayout flexboxLayout) {
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_tag_textview, null);
            flexboxLayout.addView(view);
            TextView tv_tag = view.findViewById(R.id.tv_tag);
            tv_tag.setText(data.get(i));
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) tv_tag.getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dip2px(mContext, 2f);
            layoutParams.topMargin = DensityUtil.dip2px(mContext, 2f);
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 4f);
            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 4f);
        }
    }
}
