/*
 * Pairs the heat-map screen with its presenter: the presenter issues the config and data requests
 * with a parameter map and reports each successful response through the matching View callback.
 */
package com.quavotia.taxidriver.mvp.thermal;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;

import java.util.List;
import java.util.Map;

public class ThermalContract {
    public interface View extends IView {
        void gisConfigSuccess(ThermalConfigBean result);

        void
        gisDataSuccess(List<ThermalDataBean> thermalDataBeans);
    }

    interface Presenter extends IPresenter {
        void getGisConfig(Map<String, Object> map);

        void getGisData(Map<String, Object> map);
    }
}
