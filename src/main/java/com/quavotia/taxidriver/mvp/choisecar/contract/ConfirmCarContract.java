/*
 * Pairs a presenter that sends a vehicle-use confirmation with a view that is notified, with no
 * data, when it succeeds.
 */
package com.quavotia.taxidriver.mvp.choisecar.contract;

import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;

import java.util.Map;

public interface ConfirmCarContract {
    interface Presenter extends IPresenter {
        void confirmVehicleUse(Map<String,Object> params);
    }

    interface View extends IView {
        void confirmCarSuccess();
    }
}
