/*
 * A PageStore data provider for a UiFrame type that a UI object binds itself to through attach.
 */
package com.baidu.navisdk.pageframe.store.provider;

import com.baidu.navisdk.pageframe.store.data.PageStore;
import com.baidu.navisdk.uiframe.framework.UiFrame;

/**
 * 可绑定UI对象的页面数据提供者
 */
public interface PageStoreObserver<C extends UiFrame> extends DataProvider<PageStore<C>> {
    void attach(C ui);
}
