/*
 * Builds the in-navigation report panel inside a host container and swaps its pages: the main grid
 * of report items, a sub-items page, a verify-event page, and an optional mayi entry button. A
 * MainPresenter passed to setPresenter drives it. initView inflates a layout chosen by screen type
 * and orientation, and loadItems fills a three-column grid through MainItemAdapter. showSubPanel
 * and showVerifyEvent replace the container's children with another page. Tip data from
 * setTipsData is applied when the adapter reports that it has created a tips layout, and report or
 * details taps from that layout must pass a network check before they reach the presenter.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsData;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsTipsLayout;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportStatusData;
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData;
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventPanel;
import com.baidu.navisdk.ugc.utils.UgcPressEffectUtils;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.NetworkChecker;
import com.baidu.navisdk.util.jar.JarUtils;

public class ReportMainPanel implements MainView, View.OnClickListener,
        UgcReplenishDetailsTipsLayout.OnReportListener,
        UgcReplenishDetailsTipsLayout.OnToastListener {
    /**
     * Created on the first loadItems call and reused after that. refreshItems does nothing while
     * it is null.
     */
    private MainItemAdapter adapter;

    /**
     * The sub-items page now shown. Each showSubPanel call releases it and builds a new one.
     */
    private SubItemsPanel subPanel;

    private VerifyEventPanel verifyEventView;
    // 宿主Activity
    private Activity activity;
    /**
     * Null until setPresenter runs and again after onDestroy. Most callbacks return early while it
     * is null.
     */
    private MainPresenter controller = null;
    // 屏幕类型：1-竖屏；2-横屏；
    private int screenType;

    /**
     * Host view given to the constructor. Each page is inflated into it or added to it only after
     * its old children are removed.
     */
    private ViewGroup containerView = null;

    private View contentView = null;
    private View closeView;//关闭按钮
    private RecyclerView recyclerView = null;

    // 蚂蚁视角按钮
    private View mayiButton = null;

    // 是否是蚂蚁视角
    private boolean mayiMode = false;

    /**
     * Captured from the adapter callback so that hideTipsLayout and onDestroy can reach it.
     */
    private UgcReplenishDetailsTipsLayout tipsLayout;

    /**
     * Decides whether the grid shows a tips cell and whether that cell shows details, tips or
     * nothing.
     */
    private ReplenishDetailsData tipsData;

    public ReportMainPanel(Activity activity, int screenType, ViewGroup containerView) {
        this.activity = activity;
        this.screenType = screenType;
        this.containerView = containerView;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public int getLayoutType() {
        // 1-竖屏；2-横屏；
        return screenType;
    }

    @Override
    public ViewGroup getContainer() {
        // Prefers the container given to the constructor. After onDestroy clears it, the parent of
        // the inflated content view is returned if that view is still attached.
        if (containerView != null) {
            return containerView;
        } else if (contentView != null && contentView.getParent() != null) {
            return (ViewGroup) contentView.getParent();
        }
        return null;
    }

    @Override
    public void hideTipsLayout() {
        if (tipsLayout != null) {
            tipsLayout.hide();
        }
    }

    @Override
    public void refreshItems() {
        if (adapter != null) {
            // Reads the full item list from the presenter again and redraws every cell.
            adapter.setItems(controller.getReportItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadItems() {
        if (controller == null) {
            return;
        }

        if (recyclerView != null) {
            // The adapter is kept across calls, so a reload after a layout change only attaches it
            // to the newly inflated recycler view.
            if (adapter == null) {
                adapter = new MainItemAdapter(controller, activity, screenType);
            }
            adapter.setOnTipsLayoutCreateListener(new MainItemAdapter.OnTipsLayoutCreateListener() {
                @Override
                public void onTipsLayoutCreate(UgcReplenishDetailsTipsLayout layout) {
                    bindTipsLayout(layout);
                }
            });
            // The grid has three columns, so, for example, seven items fill rows of 3, 3 and 1.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);

            // Reads tipsData, so setTipsData must run before loadItems. The tips cell is turned on
            // only for the details and tips types.
            if (tipsData.isDetailsType() || tipsData.isTipsType()) {
                adapter.setShowTips(true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (controller == null) {
            return;
        }
        // The mayi button gets this listener only when initView ran with mayiMode true.
        if (v.getId() == R.id.ugc_map_navi_mayi_btn) {
            controller.showMayiPanel(false, containerView);
        }
    }

    /**
     * 资源销毁
     */
    public void onDestroy() {
        // With the presenter cleared, later clicks, reports and page switches return early.
        activity = null;
        controller = null;
        containerView = null;
        if (verifyEventView != null) {
            verifyEventView.release();
            verifyEventView = null;
        }
        if (subPanel != null) {
            subPanel.release();
        }
        if (tipsLayout != null) {
            tipsLayout.release();
        }
        mayiMode = false;
    }

    @Override
    public void updateSubPanel(int showType) {
        // The update goes through only while the presenter reports page 1. It relies on
        // setPresenter having run.
        if (subPanel != null && controller.getCurrentPage() == 1) {
            subPanel.update(showType);
        }
    }

    @Override
    public void updateView(int status) {
    }

    @Override
    public void setPresenter(MainPresenter controller) {
        this.controller = controller;
    }

    @Override
    public void initView(int orientation, boolean mayiMode) {
        // Must be set before layoutMainView, which uses it to decide whether to look up and show
        // the mayi button.
        this.mayiMode = mayiMode;
        layoutMainView(activity, this.screenType, orientation);
        if (mayiButton != null && mayiMode) {
            mayiButton.setOnClickListener(this);
            UgcPressEffectUtils.addPressEffect(mayiButton, 872415231);
        }

        if (contentView != null) {
            // Returning true consumes every touch on the content area, so taps on the panel
            // background do not reach the views beneath it.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        if (null != closeView) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != controller) {
                        controller.close(true);
                    }
                }
            });
        }
    }

    private void layoutMainView(Context context, int screenType, int
            orientation) {
        // Returns without changes when there is no context or container. contentView and the other
        // view fields keep their earlier values.
        if (context == null || containerView == null) {
            return;
        }
        // Clears whatever page was shown before, such as a sub panel or a verify-event page.
        containerView.removeAllViews();
        // Screen type 1 (portrait) chooses between two layouts by device orientation. For example,
        // screenType 1 with ORIENTATION_LANDSCAPE inflates main_view, not the portrait variant.
        // Any other screen type uses the landscape layout.
        if (screenType == 1) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_main_view, containerView);
            } else {
                JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_portrait_main_view, containerView);
            }
        } else {
            JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_main_view_land, containerView);
        }
        contentView = containerView.findViewById(R.id.ugc_map_navi_content);
        // If the layout has no content view, the recycler, close and mayi lookups and the margin
        // step are all skipped.
        if (contentView == null) {
            return;
        }
        recyclerView = (RecyclerView) containerView.findViewById(R.id.ugc_map_navi_allitems_recycler);
        closeView = containerView.findViewById(R.id.ugc_report_navi_close);
        if (mayiMode) {
            // Looked up only in mayi mode. Otherwise it stays as it was, and initView attaches no
            // listener.
            mayiButton = (TextView) containerView.findViewById(R.id.ugc_map_navi_mayi_btn);

            View mayiLayout = containerView.findViewById(R.id.ugc_map_navi_mayi_layout);
            if (mayiLayout != null) {
                mayiLayout.setVisibility(View.VISIBLE);
            }
        }
        // 设置content_view的topmargin
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                contentView.getLayoutParams();
        if (params != null) {
            Resources res = JarUtils.getResources();
            // Screen type 1 gets the side margin on both left and right. Other types get it on the
            // right only. The top margin comes from the presenter.
            int margin = res.getDimensionPixelOffset(R.dimen.ugc_rg_toolbox_margin_left);
            if (screenType == 1) {// 竖屏
                params.setMargins(margin, getTopMargin(), margin, 0);
            } else {// 横屏
                params.setMargins(0, getTopMargin(), margin, 0);
            }
            contentView.setLayoutParams(params);
        }
    }

    /**
     * 获得内容区域的topMargin
     */
    private int getTopMargin() {
        // Before setPresenter runs this returns 0, so calling initView first leaves the content
        // with no top margin.
        if (controller != null) {
            return controller.getTopMargin();
        }
        return 0;
    }

    /**
     * 检查是否有网络可用
     *
     * @return 有网时返回true
     */
    private boolean checkNetworkAvailable() {
        // Uses the application context rather than the activity, so the toast can still be shown
        // after onDestroy has cleared the activity.
        if (!NetworkChecker.isAvailable(AppContextHolder.getInstance().getContext())) {
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(),
                    JarUtils.getResources().getString(R.string.nsdk_string_ugc_report_fail_badwet));
            return false;
        }
        return true;
    }

    private void bindTipsLayout(UgcReplenishDetailsTipsLayout layout) {
        // Stored before the null checks so the layout can still be hidden or released even when
        // there is no data to show.
        tipsLayout = layout;
        if (tipsData == null || controller == null) {
            return;
        }
        // If both flags are set, details win over tips. When neither is set, the layout is hidden.
        if (tipsData.isDetailsType()) {
            layout.showDetails(tipsData.getEventId(), tipsData.getTitle(), tipsData.getSubType(), tipsData.getContent(),
                    tipsData.getDuration(), this, controller.getSource());
        } else if (tipsData.isTipsType()) {
            layout.showTips(tipsData.getEventId(), tipsData.getTips(), tipsData.getSubType(), tipsData.getDuration(),
                    this, controller.getSource());
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTipsData(ReplenishDetailsData data) {
        tipsData = data;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void showSubPanel(int viewType) {
        // Needs the container, the activity and the presenter. The old sub panel is released
        // before its replacement is built.
        if (containerView == null || activity == null || controller == null) {
            return;
        }

        if (subPanel != null) {
            subPanel.release();
        }
        subPanel = new SubItemsPanel(controller);
        View view = subPanel.createView(activity, viewType);
        if (containerView != null && view != null) {
            // The container is replaced only when a view was created. Otherwise the current page
            // stays visible.
            containerView.removeAllViews();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            containerView.addView(view, layoutParams);
        }
    }

    @Override
    public boolean showVerifyEvent(VerifyEventData layoutData) {
        // Returns false and leaves the container untouched when any input is missing or no view
        // could be created.
        if (containerView == null || activity == null || controller == null || layoutData == null) {
            return false;
        }
        if (verifyEventView != null) {
            verifyEventView.release();
        }
        verifyEventView = new VerifyEventPanel(controller, layoutData);
        if (controller != null) {
            verifyEventView.setSource(controller.getSource());
        }
        View view = verifyEventView.createView(activity);
        if (view == null) {
            return false;
        }
        containerView.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.addView(view, layoutParams);
        return true;
    }

    @Override
    public void onReport(String typeWord, ReportStatusData reportData) {
        // Without a network the user sees the failure toast and the report is not forwarded.
        if (!checkNetworkAvailable()) {
            return;
        }
        if (controller != null) {
            controller.report(typeWord, reportData);
        }
    }

    @Override
    public void showToast(String tip, int bottomMargin, String textContent) {
        if (controller != null) {
            controller.showToast(tip, bottomMargin, textContent, false, 4);
        }
    }

    @Override
    public void onDetailsClick(String type, int traceMode) {
        // Uses the same network gate as onReport before asking the presenter to open details.
        if (!checkNetworkAvailable()) {
            return;
        }
        if (controller != null) {
            controller.openDetails(type, traceMode, 0);
        }
    }

}
