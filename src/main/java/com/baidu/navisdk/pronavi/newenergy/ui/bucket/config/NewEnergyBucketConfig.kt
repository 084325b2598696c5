/*
 * Builds the portrait bucket list from the default provider's items plus one appended entry made
 * from 35, 1 and 3 at END, with land priority 8. The value 35 matches the one
 * RGNewEnergyBucketModuleGroup passes to getBucket.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemData
import com.baidu.navisdk.pronavi.ui.bucket.config.DefaultBucketConfigProvider
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import java.util.ArrayList

/**
 * 新能源引导桶配置提供者
 * 负责以数据形式提供桶列表
 *
 */
class NewEnergyBucketConfig : DefaultBucketConfigProvider() {

    override fun getPortraitItems(): ArrayList<BucketItemData> {
        val items = super.getPortraitItems()
        items.add(BucketItemData(
            35,
            1,
            3,
            BNViewPriorityBucket.ItemLocation.END
        ).setLandPriority(8))
        return items
    }

}
