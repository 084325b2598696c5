package com.quavotia.common.ext

import com.quavotia.common.utils.dpToPx
import com.quavotia.common.utils.pxToDp

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun Float.dpToPx(): Float = dpToPx(this)

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun Float.dpToPxInt(): Int = dpToPx(this).toInt()

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun Float.pxToDp(): Float = pxToDp(this)

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun Float.pxToDpInt(): Int = pxToDp(this).toInt()
