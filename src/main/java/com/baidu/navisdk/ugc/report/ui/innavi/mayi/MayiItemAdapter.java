/*
 * Puts report items into RecyclerView cells for the mayi panel, each showing an icon chosen by
 * item type and the item's title. The cell layout depends on the orientation given to the
 * constructor. A click passes the item's report type, not its position, to OnItemClickListener2.
 * The adapter keeps the caller's list itself, so any change to that list shows up on the next bind
 * or count.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.ugc.utils.UgcIconUtils;
import com.baidu.navisdk.ugc.utils.UgcPressEffectUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

public class MayiItemAdapter extends RecyclerView.Adapter<MayiItemAdapter.ItemViewHolder> {
    private Context context;

    private ArrayList<ReportItem> items;

    private int layoutType;

    private OnItemClickListener2 itemListener;

    public MayiItemAdapter(Context context, int layoutType, ArrayList<ReportItem> items, OnItemClickListener2
            itemListener) {
        this.context = context;
        this.layoutType = layoutType;
        this.items = items;
        this.itemListener = itemListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Any value other than Configuration.ORIENTATION_PORTRAIT falls through to the landscape
        // cell layout.
        if (layoutType == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            view = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item, null);
        } else {
            view = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item_land, null);
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        ReportItem data = items.get(position);

        // The icon is chosen from the item's type, not from its position.
        UgcIconUtils.setIcon(data.type, holder.iconView);

        holder.textView.setText(data.title);

        // A new listener is set on every bind, replacing the one a recycled holder had. It reads
        // the item at the bound position when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null && items != null) {
                    itemListener.onItemClick(items.get(position).type);
                }
            }
        });

        // The press effect covers both the whole cell and its icon.
        UgcPressEffectUtils.addPressEffect(holder.itemView, holder.iconView, 872415231);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells.
        return items == null ? 0 : items.size();
    }


    /**
     * Finds the icon and title views once per holder. Both cell layouts must contain these ids.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView iconView;
        private TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = (ImageView) itemView.findViewById(R.id.ugc_report_navi_mayi_item_iv);
            textView = (TextView) itemView.findViewById(R.id.ugc_report_navi_mayi_item_tv);
        }
    }

    /**
     * Receives the clicked item's report type.
     */
    public static interface OnItemClickListener2 {
        public void onItemClick(int report_option);
    }

}
