/*
 * Paints a text view's glyphs with a horizontal gradient from startColor to endColor that spans
 * the view's measured width. The shader sits on the text paint and is rebuilt lazily in onDraw.
 * setGradientColors and onSizeChanged reset shaderWidth to 0, which forces that rebuild on the
 * next draw.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose text is painted with a horizontal linear gradient (start colour → end colour).
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startColor = Color.parseColor("#FFE6B5")
    private var endColor = Color.parseColor("#F5C27A")
    private var shaderWidth = 0

    /** Sets the two gradient colours and repaints. */
    fun setGradientColors(start: Int, end: Int) {
        startColor = start
        endColor = end
        shaderWidth = 0
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shaderWidth = 0
    }

    override fun onDraw(canvas: Canvas) {
        // A width of 300 gives a gradient from x 0 to 300, clamped beyond that; a measured width
        // of 0 leaves the previous shader in place.
        if (shaderWidth != measuredWidth && measuredWidth > 0) {
            shaderWidth = measuredWidth
            paint.shader = LinearGradient(
                0f, 0f, shaderWidth.toFloat(), 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        }
        super.onDraw(canvas)
    }
}
