/*
 * Reads screen size from a context's display metrics, as raw pixels or divided by density to give
 * dp.
 */
package com.quavotia.common.util

import android.content.Context
import android.util.DisplayMetrics

object ScreenUtils {
    /**
     * The default argument lets the dp methods pass one metrics object they already fetched.
     */
    fun getScreenWidth(context: Context, displayMetrics: DisplayMetrics = getDisplayMetrics(context)): Int {
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context, displayMetrics: DisplayMetrics = getDisplayMetrics(context)): Int {
        return displayMetrics.heightPixels
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    fun getScreenWidthDp(context: Context): Float {
        val displayMetrics = getDisplayMetrics(context)
        // For example, 1080 px at density 2.75 gives about 392.7 dp.
        return getScreenWidth(context, displayMetrics) / displayMetrics.density
    }

    fun getScreenHeightDp(context: Context): Float {
        val displayMetrics = getDisplayMetrics(context)
        return getScreenHeight(context, displayMetrics) / displayMetrics.density
    }

}
