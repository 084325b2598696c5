/*
 * Converts between dp, sp and pixels using the system display metrics instead of any Context's
 * resources.
 */
package com.quavotia.common.utils

import android.content.res.Resources

/*
 * dp转px
 */
fun dpToPx(dp: Float): Float {
    // Example: 10 dp at density 3.0 gives 30 px.
    return dp * Resources.getSystem().displayMetrics.density
}

/*
 * px转dp
 */
fun pxToDp(px: Float): Float {
    return px / Resources.getSystem().displayMetrics.density
}

/*
 * sp转px
 */
fun spToPx(sp: Float): Float {
    // scaledDensity includes the user's font-size setting, so sp values follow it.
    return sp * Resources.getSystem().displayMetrics.scaledDensity
}

/*
 * px转sp
 */
fun pxToSp(px: Float): Float {
    return px / Resources.getSystem().displayMetrics.scaledDensity
}


//密度
fun getDensity(): Float {
    return Resources.getSystem().displayMetrics.density
}
