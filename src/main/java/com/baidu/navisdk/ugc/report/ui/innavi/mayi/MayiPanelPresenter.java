/*
 * Runs the mayi panel as two states. In state 1 the item grid is shown with a ten-second countdown
 * that closes the panel through OnPanelCloseListener. In state 2 the sub-category page is shown
 * after an item is picked. Picking an item stops the countdown, writes the sub type into the
 * report data and the shared static globalReportData, and replaces the host container's content
 * with a SubPanelLayout run by a SubPanelPresenter. On a configuration change, state 1 reloads the
 * items and restarts the countdown, while state 2 rebuilds the page around the existing sub
 * presenter.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.mayi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.ugc.report.data.datarepository.ReportCategory;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportCategoryRepository;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportStatusData;
import com.baidu.navisdk.ugc.report.ui.innavi.main.ReportMainController;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelLayout;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelPresenter;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.ArrayList;

/**
 * 蚂蚁视角presenter
 */
public class MayiPanelPresenter implements MayiDataCallback {
    // 蚂蚁视角view controller
    private MayiPanelView host = null;

    // 二级页Presenter
    private SubPanelPresenter subController = null;

    // 数据仓
    private ReportCategory dataRepo;

    // 上报数据
    private ReportStatusData reportData = null;

    // 选中的上报类型
    private int selectedOption;

    // 报错主控制器
    private ReportMainController mainController;

    // 二级页回调
    private ReportMainController.OnOptionSelectedListener callback;

    private Handler handler;

    // 1-蚂蚁显示；2-二级页显示；
    private int state = 1;

    // view层变更
    private ReportMainController.OnPanelCloseListener listener;

    public MayiPanelPresenter(
            MayiPanelView host,
            ReportMainController.OnPanelCloseListener listener,
            ReportCategory dataRepo,
            ReportStatusData reportData,
            ReportMainController mainController,
            ReportMainController.OnOptionSelectedListener callback,
            Handler handler) {
        this.host = host;
        this.listener = listener;
        this.dataRepo = dataRepo;
        this.reportData = reportData;
        this.mainController = mainController;
        this.callback = callback;
        this.handler = handler;

        // Registers itself with the host so that host.loadItems can pull items through getItems.
        this.host.setListener(this);
    }

    @Override
    public ArrayList<ReportItem> getItems() {
        if (dataRepo != null) {
            return dataRepo.getSubItems();
        }
        // Without a category the grid gets an empty list.
        return new ArrayList<ReportItem>(0);
    }

    @Override
    public void onItemSelected(int reportOption) {
        // Set before the sub page is shown so that a later onConfigChanged shows the sub page
        // again instead of the grid.
        state = 2;
        selectedOption = reportOption;
        // The callback is called without a null check, so it must be supplied.
        callback.onOptionSelected(reportOption);
        if (reportData != null) {
            reportData.subType = reportOption;
            reportData.subTypeState = 1;
        }

        if (ReportMainController.globalReportData != null && reportData != null) {
            ReportMainController.globalReportData.subType = reportData.subType;
            ReportMainController.globalReportData.subTypeState = reportData.subTypeState;
        }
        showSubPanel(false);
    }

    private static final int MSG_COUNT_DOWN = 1;


    /**
     * The handler is created on the main looper only once, and each message carries the seconds
     * left in arg1. For example, the first message holds 10; one second later count is 9, so the
     * host sees 9 and the next message holds 9. When the message holding 1 arrives, count reaches
     * 0 and the panel closes, about ten seconds after the start.
     */
    private void startCountdown() {
        if (timerHandler == null) {
            timerHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Returns once stopCountdown has cleared the field.
                    if (timerHandler == null) {
                        return;
                    }
                    // Clears other pending ticks so only this chain goes on.
                    timerHandler.removeMessages(MSG_COUNT_DOWN);
                    int arg = msg.arg1;
                    int count = arg - 1;
                    if (count <= 0) {
                        onCountdownFinished();
                    } else {
                        host.onPageChanged(count);
                        timerHandler.sendMessageDelayed(
                                timerHandler.obtainMessage(MSG_COUNT_DOWN, count, 0), 1000);
                    }
                }
            };
        }
        // The host is shown the full 10 at once, before the first tick one second later.
        host.onPageChanged(10);
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(MSG_COUNT_DOWN, 10, 0), 1000);
    }

    /**
     * 蚂蚁视角消失
     */
    public void onCountdownFinished() {
        if (listener != null) {
            listener.onClose(true);
        }
    }

    private void showSubPanel(boolean aginFlag) {
        // Stopped first so the countdown cannot close the panel while the sub page is on screen.
        stopCountdown();

        if (ReportMainController.globalReportData == null) {
            ReportMainController.globalReportData = new ReportStatusData();
        }

        SubPanelLayout subGlobalViewLayout =
                new SubPanelLayout(
                        host.getContext(),
                        host.getLayoutType(),
                        4);

        // The picked option is used as the key to look up the category.
        ReportCategory subItem = ReportCategoryRepository.getCategory(selectedOption);

        // A re-show keeps the existing sub presenter and gives it only the new layout. Otherwise a
        // new presenter is built.
        if (aginFlag && subController != null) {
            subController.setView(subGlobalViewLayout);
        } else {
            subController = new SubPanelPresenter(host.getContext(), subItem, subGlobalViewLayout, mainController,
                    reportData, handler,
                    2, true, 4, null);
        }
        subGlobalViewLayout.setPresenter(subController);
        View subContentView = subGlobalViewLayout.getRootView();

        // If the host view is not attached yet, this is null: nothing is shown and the sub
        // presenter is not started.
        container = host.getContainer();
        if (container != null && subContentView != null) {
            container.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(subContentView, layoutParams);
            // A re-show only passes on the configuration change. A first show logs the statistic
            // and starts the sub presenter.
            if (aginFlag) {
                subController.onConfigurationChanged((Configuration) null);
            } else {
                // 上传图层展现打点
                UserOpStatistics.getInstance().addOp(
                        "3.u.4.2",
                        "2",
                        "" + subItem.getType(),
                        null);
                subController.start();
            }
        }
    }

    public void onConfigChanged(Configuration newConfig) {
        // 切换横竖屏时：蚂蚁视角页面重新加载数据并重启倒计时，二级页重新展示

        if (state == 1) {
            resetAndStart();
        } else {
            showSubPanel(true);
        }
    }

    /**
     * Null whenever no countdown runs, so the next startCountdown builds a new handler.
     */
    private Handler timerHandler;

    // 二级页容器
    private ViewGroup container;

    /**
     * Replaces the view used by later item loads and page swaps.
     */
    public void setHost(MayiMainView host) {
        this.host = host;
    }

    /**
     * Stops the countdown and always reports the press as handled.
     */
    public boolean onBackPressed() {
        stopCountdown();
        return true;
    }

    /**
     * Pauses the sub page if there is one, then stops the countdown.
     */
    public void onPause() {
        if (subController != null) {
            subController.onPause();
        }
        stopCountdown();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (subController != null) {
            subController.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 重新刷新蚂蚁视角数据并重新开始倒计时
     */
    public void resetAndStart() {
        // Sets the state back to the grid so that a later configuration change restarts this page
        // and not the sub page.
        state = 1;
        if (host != null) {
            host.loadItems();
        }
        startCountdown();
    }

    /**
     * 停止计时器
     */
    public void stopCountdown() {
        // Removes any pending tick and drops the handler, so a tick already being handled sees
        // null and stops.
        if (timerHandler != null) {
            timerHandler.removeMessages(MSG_COUNT_DOWN);
            timerHandler = null;
        }
    }
}
