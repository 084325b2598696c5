/*
 * Ignores successful location fixes; on any location error it clears the shared customLocation in
 * LocationHelperByBDMap, so later readers of it get null.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import com.quavotia.lib_map.interfaces.CustomLocationListener
import com.quavotia.lib_map.model.CustomLocation
import com.quavotia.lib_map.utils.LocationHelperByBDMap

/**
 * 置空当前位置
 */
internal class MainActivityInitLocationClosure : CustomLocationListener {
    override fun handleLocation(location: CustomLocation) {
    }

    override fun handleErr(msg: String?) {
        if (LocationHelperByBDMap.customLocation != null) {
            LocationHelperByBDMap.customLocation = null
        }
    }
}
