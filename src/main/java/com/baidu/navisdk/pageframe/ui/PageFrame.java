/*
 * A UI frame that holds a logic frame and a page data provider and offers typed lookups into both.
 * The constructor binds the frame to the provider through attach, so subclass fields are not yet
 * initialized when the provider first sees it.
 */
package com.baidu.navisdk.pageframe.ui;

import android.app.Activity;

import com.baidu.navisdk.framework.data.RGDataStore;
import com.baidu.navisdk.pageframe.logic.BNLogicFrame;
import com.baidu.navisdk.pageframe.store.data.DataModel;
import com.baidu.navisdk.pageframe.store.data.PageStore;
import com.baidu.navisdk.pageframe.store.provider.PageStoreObserver;
import com.baidu.navisdk.uiframe.framework.UiFrame;

/**
 * 页面UI基类
 */
public class PageFrame extends UiFrame {
    private BNLogicFrame logicFrame;
    private PageStoreObserver dataProvider;
    public PageFrame(Activity activity, String pageFrame, RGDataStore rgDataStore, PageStoreObserver dataPovider, BNLogicFrame logicFrame) {
        super(activity, pageFrame,rgDataStore);
        this.logicFrame = logicFrame;
        this.dataProvider = dataPovider;
        if (this.dataProvider != null) {
            this.dataProvider.attach(this);
        }
    }

    public <T extends DataModel> T getLogicData(Class<T> tclass) {
        // Returns null when no logic frame was given; otherwise the model is cast unchecked to T.
        if (logicFrame != null) {
            return (T) logicFrame.getModel(tclass);
        }
        return null;
    }

    public <T extends PageStore> T getProviderData(Class<T> tclass) {
        // Returns null without a provider; the provider's result is cast unchecked to T.
        if (dataProvider != null) {
            return (T) dataProvider.get(tclass);
        }
        return null;
    }
}
