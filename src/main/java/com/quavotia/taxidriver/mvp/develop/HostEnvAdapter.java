/*
 * Lists host environments by name and marks each row whose status equals the selected status as
 * activated; changing the selection redraws the whole list.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.content.Context;
import android.widget.TextView;

import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter;
import com.quavotia.lib_common.app.base.BaseViewHolder;
import com.quavotia.taxidriver.R;

import java.util.List;

public class HostEnvAdapter extends BaseCustomQuickAdapter<HostEnvDataBean, BaseViewHolder> {

    /**
     * Starts empty, so at first only items whose status is also empty show as activated.
     */
    private String selectEnvStatus = "";

    public HostEnvAdapter(Context context, List<HostEnvDataBean> datas) {
        super(context, R.layout.layout_host_env_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, HostEnvDataBean item) {
        TextView tvEnv = holder.itemView.findViewById(R.id.tv_env);

        tvEnv.setText(item.getEnvName());

        tvEnv.setActivated(selectEnvStatus.equals(item.getStatus()));
    }

    public void setSelectEnvStatus(String selectEnvStatus) {
        // An unchanged status returns early, which avoids a needless full redraw.
        if (this.selectEnvStatus.equals(selectEnvStatus)) {
            return;
        }
        this.selectEnvStatus = selectEnvStatus;
        notifyDataSetChanged();
    }
}
