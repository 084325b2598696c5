/*
 * Inflates the mayi panel with no parent, sets up a three-column grid, and fills it from a
 * MayiDataCallback. The constructor inflates the view first and then builds the item click
 * listener, so that listener exists before loadItems creates the adapter. Item clicks go to the
 * callback's onItemSelected. The caller must add getRootView() to a parent, and getContainer
 * returns that parent so presenters can swap pages inside it. onPageChanged is empty here, so
 * countdown ticks change nothing visible in this view.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

/**
 * 蚂蚁视角view
 */
public class MayiMainView implements MayiPanelView {
    private Context context;

    // 屏幕类型：1-竖屏；2-横屏；
    private int layoutType;

    private MayiDataCallback listener = null;

    // 蚂蚁视角view
    private View rootView;
    // 内容区域
    private View contentView;
    private RecyclerView recyclerView;

    private ArrayList<ReportItem> items;

    private MayiItemAdapter adapter;

    private MayiItemAdapter.OnItemClickListener2 itemListener;

    public MayiMainView(Context context, int layoutType) {
        this.context = context;
        this.layoutType = layoutType;

        // Must come after inflateView, because setupListener checks the content and recycler views
        // that inflation finds.
        inflateView();
        setupListener();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public void onPageChanged(int pageStatus) {
    }

    @Override
    public void setListener(MayiDataCallback listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getContainer() {
        // Returns null until the root view has been added to a parent.
        if (rootView != null && rootView.getParent() != null) {
            return (ViewGroup) rootView.getParent();
        }
        return null;
    }

    @Override
    public void loadItems() {
        // Does nothing before setListener has run.
        if (listener == null) {
            return;
        }
        // 加载条目数据
        items = listener.getItems();
        // 刷新列表
        if (adapter == null) {
            adapter = new MayiItemAdapter(context, layoutType, items, itemListener);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void setupListener() {
        itemListener = new MayiItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int option) {
                if (listener != null) {
                    listener.onItemSelected(option);
                }
            }
        };
        // Touches are swallowed only when both the content and recycler views were found.
        if (contentView != null) {
            if (recyclerView != null) {
                contentView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        }
    }

    private void inflateView() {
        if (layoutType == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
            rootView = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_main_view, null);
        } else {
            rootView = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_main_view_land, null);
        }

        // If inflation fails, the content and recycler fields stay null.
        if (rootView == null) {
            return;
        }

        contentView = rootView.findViewById(R.id.ugc_map_navi_content);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ugc_report_navi_mayi_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public View getRootView() {
        return rootView;
    }


}
