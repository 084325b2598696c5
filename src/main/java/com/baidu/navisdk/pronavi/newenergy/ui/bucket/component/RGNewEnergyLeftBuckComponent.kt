/*
 * Left-side bucket component for new-energy navigation that supplies its own config provider and
 * item factory when none is set. The cloud flag NAVI_SUPPORT_NEW_BTN, true by default, selects
 * NewButtonBucketConfig, and otherwise NewEnergyBucketConfig is used, with
 * DefaultBucketItemFactory as the factory.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewButtonBucketConfig
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.config.NewEnergyBucketConfig
import com.baidu.navisdk.pronavi.ui.base.ComponentContext
import com.baidu.navisdk.pronavi.ui.bucket.RGLeftBucketComponent
import com.baidu.navisdk.pronavi.ui.bucket.factory.DefaultBucketItemFactory

/**
 * 左边小部件桶
 *
 */
class RGNewEnergyLeftBuckComponent(context: ComponentContext) : RGLeftBucketComponent(context) {

    override fun initDependencies() {
        // The null checks keep any provider or factory that was assigned earlier.
        if (configProvider == null) {
            configProvider = if (CloudConfig.getInstance().getBoolean("NAVI_SUPPORT_NEW_BTN", true)) {
                NewButtonBucketConfig()
            } else {
                NewEnergyBucketConfig()
            }
        }
        if (itemFactory == null) {
            itemFactory = DefaultBucketItemFactory()
        }
    }

}
