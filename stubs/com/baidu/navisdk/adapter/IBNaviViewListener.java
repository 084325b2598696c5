/* Stand-in for the Baidu Navigation SDK's IBNaviViewListener (not served): clicks on the guidance view; the stand-in's view has no controls, so none are reported. */
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {

    enum Action { }

    void onNaviBackClick();

    void onFullViewButtonClick(boolean isFullView);

    void onMapClicked(double x, double y);

    void onFullViewWindowClick(boolean isFullView);

    void onMapMoved();

    void onBottomBarClick(Action action);

    void onNaviSettingClick();

    void onNaviTurnClick();

    void onFloatViewClicked();

    void onRefreshBtnClick();

    void onZoomLevelChange(int zoomLevel);

    void onMainInfoPanCLick();
}
