package com.baidu.navisdk.ugc.report.ui.innavi.mayi;

import com.baidu.navisdk.ugc.report.BasePresenter;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportItem;

import java.util.ArrayList;

/**
 * 蚂蚁视角数据回调
 */
public interface MayiDataCallback extends BasePresenter {
    // 获取蚂蚁视角条目数据
    ArrayList<ReportItem> getItems();

    // 条目选中
    void onItemSelected(int reportOption);

}
