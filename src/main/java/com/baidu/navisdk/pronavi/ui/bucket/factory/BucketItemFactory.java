/*
 * Declares how a bucket entry becomes an item: the implementation receives the component context,
 * the entry and a lifecycle owner.
 */
package com.baidu.navisdk.pronavi.ui.bucket.factory;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.pronavi.ui.base.ComponentContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemData;

public interface BucketItemFactory {

    com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem createItem(ComponentContext componentContext, BucketItemData data, LifecycleOwner lifecycle);

}
