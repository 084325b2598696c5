/*
 * Moves the report flow from the option list to a sub-category page. selectOption records the
 * chosen option, hides the main panel, notifies the listener, writes the sub type into its own
 * report data and into the shared static globalReportData, then builds the page. showSubView
 * builds a new SubPanelLayout on every call. It then either attaches that layout to the existing
 * SubPanelPresenter (a re-show) or creates a new presenter, and puts the result in place of the
 * host container's content. setHost swaps in a new host, and later calls read the container from
 * that host.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.ugc.report.data.datarepository.ReportCategory;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportCategoryRepository;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportStatusData;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelLayout;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelPresenter;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

public class ReportSubPanelController {
    private MainView host;
    private ReportMainController mainController;
    private ViewGroup container;
    private ReportMainController.OnOptionSelectedListener callback;
    private Handler handler;
    private ReportStatusData reportData = null;
    private SubPanelPresenter subController = null;
    private int reportStatus;

    public ReportSubPanelController(MainView host,
                                    ReportStatusData reportData,
                                    ReportMainController mainController,
                                    ReportMainController.OnOptionSelectedListener callback, Handler handler) {
        this.host = host;
        this.reportData = reportData;
        this.mainController = mainController;
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * SubPanel选择option
     */
    public void selectOption(int selectedPosition) {
        // Kept so that a later showSubView(true) looks up the same category.
        reportStatus = selectedPosition;
        mainController.setMainPanelVisible(false);
        callback.onOptionSelected(selectedPosition);
        if (reportData != null) {
            reportData.subType = selectedPosition;
            reportData.subTypeState = 1;
        }
        // The sync happens only when the shared data already exists. If it is null here,
        // showSubView creates a new empty one without this sub type.
        if (ReportMainController.globalReportData != null && reportData != null) {
            ReportMainController.globalReportData.subType = reportData.subType;
            ReportMainController.globalReportData.subTypeState = reportData.subTypeState;
        }
        showSubView(false);
    }

    public void setHost(MainView host) {
        this.host = host;
    }

    /**
     * SubPanel展示
     */
    public void showSubView(boolean aginFlag) {
        // Makes sure the shared report data exists before the sub page is built.
        if (ReportMainController.globalReportData == null) {
            ReportMainController.globalReportData = new ReportStatusData();
        }
        SubPanelLayout subGlobalViewLayout =
                new SubPanelLayout(
                        host.getContext(),
                        host.getLayoutType(),
                        4);
        ReportCategory subItem = ReportCategoryRepository.getCategory(reportStatus);

        // A re-show with an existing presenter keeps that presenter's state and gives it only the
        // new view. Otherwise a new presenter is built for the category that matches reportStatus.
        if (aginFlag && subController != null) {
            subController.setView(subGlobalViewLayout);
        } else {
            subController = new SubPanelPresenter(host.getContext(), subItem, subGlobalViewLayout, mainController,
                    reportData, handler,
                    2, true, 4, null);
        }
        subGlobalViewLayout.setPresenter(subController);
        View subContentView = subGlobalViewLayout.getRootView();

        // Read from the host each time, so a host given through setHost takes effect.
        container = host.getContainer();
        // If there is no container or root view, nothing is added and the presenter is not
        // started.
        if (container != null && subContentView != null) {
            container.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(subContentView, layoutParams);
            // A re-show only tells the presenter about the configuration change. A first show logs
            // the statistic and starts the presenter.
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
}
