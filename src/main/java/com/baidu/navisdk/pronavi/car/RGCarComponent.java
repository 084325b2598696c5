/*
 * Car-specific component context that adds nothing of its own: it forwards the activity, data
 * store, optional navigation data model and subview, store observer, root view and logic frame
 * unchanged to ComponentContext.
 */
package com.baidu.navisdk.pronavi.car;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.framework.data.RGDataStore;
import com.baidu.navisdk.module.pronavi.model.RGNaviDataModel;
import com.baidu.navisdk.pageframe.store.i.PageStoreObserver;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.ComponentContext;
import com.baidu.navisdk.ui.routeguide.subview.RGSubview;

public class RGCarComponent extends ComponentContext {

    public RGCarComponent(@NonNull Activity activity, @NonNull RGDataStore dataStore,
                          @Nullable RGNaviDataModel dataModel, @Nullable RGSubview subview,
                          @NonNull PageStoreObserver storeObserver, @NonNull ViewGroup rootView,
                          @NonNull RGBaseLogicFrame logicFrame) {
        // Both dataModel and subview may be null, so any code that reads them from this context
        // must check for null first.
        super(activity, dataStore, dataModel, subview, storeObserver, rootView, logicFrame);
    }
}
