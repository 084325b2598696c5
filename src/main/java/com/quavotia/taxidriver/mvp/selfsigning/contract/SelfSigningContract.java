/*
 * Pairs each Presenter request with a View callback of the same name that takes a sign-info bean.
 * View callbacks have empty defaults, so a screen overrides only those it handles.
 */
package com.quavotia.taxidriver.mvp.selfsigning.contract;

import com.quavotia.common.model.bean.SignInfo;
import com.quavotia.common.model.bean.SignInfoByNew;
import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;

public interface SelfSigningContract {
    interface View extends IView {

        default void getSignInfo(SignInfo data) {
        }

        default void getSignUrl(SignInfo data) {
        }

        default void getSignInfoByNew(SignInfoByNew data){}

        default void getDriverChangeAccountInfo(SignInfoByNew data){}
    }

    interface Presenter extends IPresenter {

        void getSignInfo();

        void getSignUrl();

        void getSignInfoByNew();

        void getDriverChangeAccountInfo();
    }
}
