/*
 * Lets the user drag the child rlSlideStatus sideways and then animates it to one of two resting
 * spots. onFinishInflate finds the child, onLayout records its start point and an end point one
 * child-width to the right, and the ViewDragHelper callback limits the drag and picks the target
 * on release. Touch events go through the helper, and computeScroll advances the settle animation
 * one frame at a time.
 */
package com.quavotia.taxidriver.common.widgets.slide

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.customview.widget.ViewDragHelper

import com.quavotia.common.common.widgets.BaseLayout
import com.quavotia.taxidriver.R

/**
 * 横向拖动子 view，松手后根据位置回弹到起点或终点
 */
class SlideStatusView : BaseLayout {

    lateinit var viewDragHelper: ViewDragHelper
    private val childPosition = Point()
    private val childEndPosition = Point()
    /**
     * Read once at construction; the release threshold is half of it, so 540 on a 1080-pixel-wide
     * display.
     */
    private var screenWidth = resources.displayMetrics.widthPixels
    private var child: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutId(): Int = R.layout.view_slide_status

    override fun attrId(): IntArray = R.styleable.SlideStatusView

    override fun initData(typedArray: TypedArray?) {
        typedArray?.getColor(0, Color.BLACK)
        initWidgets()
    }

    private fun initWidgets() {
        viewDragHelper = ViewDragHelper.create(
            this,
            1.0f,
            object : ViewDragHelper.Callback() {
                override fun clampViewPositionHorizontal(
                    child: View,
                    left: Int,
                    dx: Int
                ): Int {
                    // 边缘检测
                    oldX = left
                    // Only the left bound is enforced: a proposed left of -30 becomes 0, while any
                    // positive value passes through unchanged; oldX keeps the unclamped value.
                    return if (left < 0) 0 else left
                }

                override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                    // oldX is the last proposed left of the drag; past half the screen width the
                    // child settles at the end point, otherwise back at its start.
                    if (oldX > screenWidth / 2) {
                        viewDragHelper.settleCapturedViewAt(
                            childEndPosition.x,
                            childEndPosition.y
                        )
                        invalidate()
                    } else {
                        viewDragHelper.settleCapturedViewAt(
                            childPosition.x,
                            childPosition.y
                        )
                        invalidate()
                    }
                    super.onViewReleased(releasedChild, xvel, yvel)
                }

                override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                    return true
                }
            })
    }

    private var oldX: Int = 0

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Both points are re-read on every layout pass, and child must already be found by
        // onFinishInflate or the !! throws.
        childPosition.x = child!!.left
        childPosition.y = child!!.top

        // The end x is the child's right edge, so settling there moves the child right by its own
        // width.
        childEndPosition.x = child!!.right
        childEndPosition.y = child!!.top
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        child = findViewById<RelativeLayout>(R.id.rlSlideStatus)
    }

    /**********处理联动*************/
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev!!)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewDragHelper.processTouchEvent(event!!)
        // Returning true keeps this view receiving the rest of the gesture once the helper tracks
        // it.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling moves the view one step, and invalidate schedules the next
        // computeScroll until settling ends.
        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }
}
