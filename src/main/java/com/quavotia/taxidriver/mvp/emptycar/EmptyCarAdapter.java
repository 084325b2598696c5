/*
 * Binds station items into grid cells. Each cell shows the station name and loads an icon with
 * Glide: the selected item gets the after icon, an activated background and white text, and every
 * other item gets the before icon, the plain background and dark text. onItemClickStatus leaves at
 * most one item selected by setting each item's flag from its index, then redraws all rows.
 */
package com.quavotia.taxidriver.mvp.emptycar;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;

import java.util.List;

public class EmptyCarAdapter extends BaseCustomQuickAdapter<EmptyCarsBean, BaseViewHolder> {

    public EmptyCarAdapter(Context context, List<EmptyCarsBean> datas) {
        super(context, R.layout.layout_empty_car_item, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, EmptyCarsBean item) {
        ImageView ivEmptyIcon = helper.itemView.findViewById(R.id.iv_empty_icon);
        LinearLayout llEmptyCarItem = helper.itemView.findViewById(R.id.ll_empty_car);
        TextView tvStation = helper.itemView.findViewById(R.id.tv_station_value);
        tvStation.setText(item.getStationName());

        String imageUrl = "";
        if (item.isClick()) {
            imageUrl = item.getAfterIcon();
            llEmptyCarItem.setActivated(true);
            tvStation.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            imageUrl = item.getBeforeIcon();
            llEmptyCarItem.setActivated(false);
            tvStation.setTextColor(Color.parseColor("#1C2737"));
        }

        // ARGB_8888 keeps full colour; dontTransform drops Glide's default transformation and the
        // following centerCrop adds a crop back; placeholder shows while loading and error shows
        // on failure.
        Glide.with(mContext).load(imageUrl).format(DecodeFormat.PREFER_ARGB_8888)
                .dontTransform()
                .centerCrop()
                .placeholder(R.drawable.nomral_iv).error(R.drawable.error_iv)
                .into(ivEmptyIcon);
    }

    /**
     * Example: with four items and position 2, items 0, 1 and 3 are cleared and item 2 is set; a
     * position outside 0 to size-1 clears every item.
     */
    public void onItemClickStatus(int position) {
        for (int i = 0; i < getDataList().size(); i++) {
            if (i == position) {
                getDataList().get(i).setClick(true);
            } else {
                getDataList().get(i).setClick(false);
            }

        }
        notifyDataSetChanged();
    }
}
