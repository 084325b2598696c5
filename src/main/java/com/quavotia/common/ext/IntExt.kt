package com.quavotia.common.ext

import com.quavotia.common.utils.dpToPx
import com.quavotia.common.utils.pxToDp

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun Int.dpToPx(): Float = dpToPx(this.toFloat())

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun Int.dpToPxInt(): Int = dpToPx(this.toFloat()).toInt()

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun Int.pxToDp(): Float = pxToDp(this.toFloat())

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun Int.pxToDpInt(): Int = pxToDp(this.toFloat()).toInt()


/*******************
 * 补0运算 12->12 ,8->08
 * ***********/
fun Int.convetDouble(): String {
    // Only values below 10 get a leading 0: 8 becomes "08", while 12 and 123 are unchanged.
    // Negatives also get the 0 prefix.
    return if (this < 10) {
        "0${this}"
    } else {
        this.toString()
    }
}
