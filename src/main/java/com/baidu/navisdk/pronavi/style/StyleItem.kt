/*
 * Holds a style map with the scene ids it applies to, and decides whether a requested scene list
 * matches them.
 */
package com.baidu.navisdk.pronavi.style

import com.baidu.navisdk.util.common.NavLogger

class StyleItem(var supportSceneList: List<Int>?) {
    var styleMap: HashMap<String, in StyleValue>? = null

    // An empty list on either side counts as supporting every scene.
    fun isSupportScenes(list: List<Int>?): Boolean {
        if (NavLogger.PRO_NAV.d()) {
            NavLogger.PRO_NAV.e("RGChangNewStyleItem", "isSupportScenes: ")
        }
        if (list != null && list.isEmpty()) {
            return true
        }
        if (supportSceneList?.isEmpty() == true) {
            return true
        }
        // A null list returns false here unless the stored list was empty; a null stored list
        // never matches a non-empty request.
        for (scene in list ?: return false) {
            if (supportSceneList?.contains(scene) == true) {
                return true
            }
        }
        return false
    }

    companion object
}
