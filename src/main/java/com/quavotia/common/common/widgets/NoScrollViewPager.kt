/*
 * Makes a ViewPager that never intercepts or handles touch events, so swipes cannot change pages
 * while child views still receive their touches; only code can switch pages.
 */
package com.quavotia.common.common.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 禁止手势左右滑动的 ViewPager（只能通过 setCurrentItem 切换页面）
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
