/*
 * A Glide bitmap transformation that clips an image to a rounded rectangle with its own radius for
 * each corner; radii are given in dp and turned into pixels when the object is built. transform
 * paints the source through a clamped BitmapShader into a pooled ARGB_8888 bitmap the size of the
 * source, filling only a rounded-rect path. equals and hashCode compare the pixel radii, while
 * updateDiskCacheKey feeds Glide a key built from the dp values.
 */
package com.quavotia.common.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * BitmapRoundCorner
 *
 * @param leftTop     左上角的圆角弧度(dp)
 * @param rightTop    右上角的圆角弧度(dp)
 * @param rightBottom 右下角的圆角弧度(dp)
 * @param leftBottom  左下角的圆角弧度(dp)
 */
class BitmapRoundCorner(
    leftTop: Float = 0f,
    rightTop: Float = 0f,
    rightBottom: Float = 0f,
    leftBottom: Float = 0f,
) : BitmapTransformation() {
    /**
     * The key holds the dp values as given, so BitmapRoundCorner(8f) gives the class name followed
     * by "8.08.08.08.0".
     */
    private val ID =
        "com.quavotia.common.util.BitmapRoundCorner$leftTop$rightTop$leftBottom$rightBottom"

    /**
     * These properties shadow the dp parameters with pixel values; the ID above still reads the
     * raw dp parameters.
     */
    private val leftTop = ConvertUtils.dp2px(leftTop)
    private val rightTop = ConvertUtils.dp2px(rightTop)
    private val leftBottom = ConvertUtils.dp2px(leftBottom)
    private val rightBottom = ConvertUtils.dp2px(rightBottom)

    /**
     * Encoded once here and reused on every updateDiskCacheKey call.
     */
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    constructor(r: Float) : this(r, r, r, r)

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap,
        outWidth: Int, outHeight: Int,
    ): Bitmap? {
        val width = toTransform.width
        val height = toTransform.height
        // The output takes the source's own size; outWidth and outHeight are not used.
        val result: Bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP stretches edge pixels, but the rect matches the bitmap, so it shows no edge.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        /**
         * 1. 它需要做的首先是绘制一个图形，
         * 2. 而这个图形被绘制出来的真实图形被截取
         */
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // addRoundRect wants four x/y radius pairs, clockwise from top-left; equal pairs make each
        // corner a circular arc.
        val radioArray = floatArrayOf(
            leftTop, leftTop,
            rightTop, rightTop,
            rightBottom, rightBottom,
            leftBottom, leftBottom
        )
        val path = Path()
        path.addRoundRect(rectF, radioArray, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is BitmapRoundCorner) {
            // Compares the converted pixel radii, not the dp inputs.
            return leftTop.equals(other.leftTop) && rightTop.equals(other.rightTop) && leftBottom.equals(other.leftBottom) && rightBottom.equals(other.rightBottom)
        }
        return false
    }

    override fun hashCode(): Int {
        return ID.hashCode() + leftTop.toBits() + rightTop.toBits() + leftBottom.toBits() + rightBottom.toBits()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
