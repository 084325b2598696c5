/*
 * Fetches the home-page popup banner for channel app_custome and position home_popup from the view
 * model's main repository, and returns the repository's result, which may be null.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import com.quavotia.common.model.bean.HomeBannerItemBean
import com.quavotia.common.model.requestbody.BaseRequestBody

import java.util.LinkedHashMap

/**
 * 加载横幅
 * @param model MainViewModel
 */
internal suspend fun loadBanner(model: MainViewModel): HomeBannerItemBean? {
    val channel = "app_custome"
    val position = "home_popup"
    val data = LinkedHashMap<String, String>()
    data["channel"] = channel
    data["position"] = position
    // The request body is built by BaseRequestBody.getNineData from the same channel and position
    // strings.
    return model.mainRepository.banner(BaseRequestBody.getNineData(channel, position))
}
