/*
 * Asks the main repository for a channel's listen switch and stores the result in the view model
 * field for that channel, with an empty second argument.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

/**
 * 加载渠道监听开关
 * @param channel String
 * @param model MainViewModel
 */
internal suspend fun loadChannelListenSwitch(
    channel: String,
    model: MainViewModel
) {
    // Only 1001 and 51001 are handled, and any other channel code leaves both switch values
    // unchanged.
    when (channel) {
        "1001" -> {
            model.getMeituanChannelSwitch.value = model.mainRepository.getChannelListenSwitch(channel,"")
        }
        "51001" -> {
            model.getPolyChannelSwitch.value = model.mainRepository.getChannelListenSwitch(channel,"")
        }
    }
}
