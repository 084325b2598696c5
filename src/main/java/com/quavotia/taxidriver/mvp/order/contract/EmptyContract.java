/*
 * Pairs a presenter that requests nearby stations, and the vehicles around a station, with a view
 * that gets each answer as a list of beans. Presenter calls take a parameter map and return void,
 * so the lists come back through the view.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.emptycar.EmptyCarsBean;
import com.quavotia.taxidriver.mvp.emptycar.NearByCarBean;

import java.util.List;
import java.util.Map;

public interface EmptyContract {
    interface Presenter extends IPresenter {
        // 空车分析-附近车站
        void getStationList(Map<String, Object> params);
        //车站附近车辆
        void getStationNearByCar(Map<String, Object> params);
    }

    interface View extends IView {
        // 空车分析-附近车站
        void stationListSuccess(List<EmptyCarsBean> beanList);
        //车站附近车辆
        void nearByCarSuccess(List<NearByCarBean> beanList);
    }
}
