/*
 * Pairs a presenter that queries vehicle status from a parameter map with a view that receives the
 * resulting ChoiseCarBean when the query succeeds.
 */
package com.quavotia.taxidriver.mvp.choisecar.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarBean;

import java.util.Map;

public interface ChoiseCarContract {
    interface Presenter extends IPresenter {
        void queryVehicleStatus(Map<String,Object> params);
    }

    interface View extends IView {
       void choiseCarSuccess(ChoiseCarBean data);
    }
}
