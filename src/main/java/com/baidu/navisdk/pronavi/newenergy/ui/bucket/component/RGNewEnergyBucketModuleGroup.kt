/*
 * Sends two API ids and two message ids to the new-energy bucket or the tips controller, and
 * everything else to the parent group. getMessageIds adds 4100 and 4432 to the parent's ids so
 * that handleMessage receives them, and handleMessage lets the parent see each message before
 * acting on it.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult2
import com.baidu.navisdk.pronavi.newenergy.NewEnergyContext
import com.baidu.navisdk.pronavi.newenergy.logic.tips.TipsController
import com.baidu.navisdk.pronavi.newenergy.logic.tips.TipsInfo
import com.baidu.navisdk.pronavi.newenergy.ui.bucket.NewEnergyBucket
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent

/**
 * 新能源引导桶各业务
 *
 */
class RGNewEnergyBucketModuleGroup(context: NewEnergyContext) : RGBucketGroupComponent(context) {

    private val tipsController = TipsController(context, this)

    override fun handleApi(api: ApiRequest): ApiResult2? {
        // Stays null for 2015 and 2016, so only ids passed to the parent return a result.
        var result: ApiResult2? = null
        when (api.getId()) {
            2015 -> {
                val bucketComponent = getBucket(35, NewEnergyBucket::class.java)
                if (bucketComponent != null) {
                    // Precondition: paramA must hold a TipsInfo, because a missing or other value
                    // throws at this cast.
                    val tipsInfo = api.get("paramA") as TipsInfo
                    bucketComponent.showCalculateChargeBar(tipsInfo)
                }
            }
            2016 -> {
                tipsController.showTipsForTimeout(true)
            }
            else -> result = super.handleApi(api)
        }
        return result
    }

    override fun getMessageIds(): IntArray {
        val statusMessages = ArrayList<Int>(4)
        // If the parent returns null, the array holds only 4100 and 4432.
        super.getMessageIds()?.let { message ->
            message.forEach {
                statusMessages.add(it)
            }
        }
        statusMessages.add(4100)
        statusMessages.add(4432)
        return statusMessages.toIntArray()
    }

    override fun handleMessage(message: Message?) {
        super.handleMessage(message)
        when (message?.what) {
            4100 -> {
                // 使用默认参数
                tipsController.showTipsForTimeout()
            }
            4432 -> {
                tipsController.showTipsForTimeout(true)
            }
        }
    }
}
