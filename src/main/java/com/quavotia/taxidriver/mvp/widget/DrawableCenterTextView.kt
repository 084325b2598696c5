/*
 * Draws the text and drawables flush to one side, then shifts the canvas by half the spare width
 * so the pair sits centred.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that centres its left/right compound drawable together with the text (a plain TextView pins the
 * drawable to the edge).
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val left = drawables[0]
        val right = drawables[2]
        if (left == null && right == null) {
            super.onDraw(canvas)
            return
        }
        // bodyWidth is the text plus each drawable and its padding. A 300px content width, 100px
        // text and a 24px left drawable with 8px padding give 132 and an offset of 84, so
        // everything is drawn 84px to the right. With only a right drawable, gravity is END and
        // the shift goes left. A body wider than the space clamps the shift to 0.
        var bodyWidth = paint.measureText(text?.toString() ?: "")
        left?.let { bodyWidth += it.intrinsicWidth + compoundDrawablePadding }
        right?.let { bodyWidth += it.intrinsicWidth + compoundDrawablePadding }
        val wanted = Gravity.CENTER_VERTICAL or (if (left != null) Gravity.START else Gravity.END)
        // Set only when different, since changing gravity requests a new layout and redraw.
        if (gravity != wanted) {
            gravity = wanted
        }
        val offset = ((width - paddingLeft - paddingRight) - bodyWidth) / 2f
        canvas.save()
        canvas.translate(if (left != null) maxOf(0f, offset) else -maxOf(0f, offset), 0f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
