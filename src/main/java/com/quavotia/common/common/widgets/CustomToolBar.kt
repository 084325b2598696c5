/*
 * Builds a toolbar with optional left and right slots, each shown as either a text label or an
 * icon button, plus a center slot shown as either a title text or an image. The constructor reads
 * the styled XML attributes into the fields, then calls the same public setters a caller would
 * use, so XML and code configuration follow one path. Each slot's child view is created lazily on
 * the first setter call and added through addSimpleView; later calls reuse it. Setting one form in
 * a slot hides the other with GONE, so the last setter called decides what is visible. Click
 * listeners only attach once the matching view exists.
 */
package com.quavotia.common.common.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.quavotia.common.R

/**
 * JvmOverloads generates the constructor overloads, so the view can be inflated from XML with
 * attrs or created in code with just a context.
 */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Child views stay null until their setter first runs; every access uses safe calls, so a
     * method touching a view that was never created does nothing.
     */
    private var mLeftTextView: AppCompatTextView? = null
    private var mRightTextView: AppCompatTextView? = null
    private var mCenterTextView: AppCompatTextView ? =null

    private var mLeftButtonView:ImageButton? = null
    private var mRightButtonView: ImageButton? = null
    private var mCenterImageView: ImageView? = null

    /**
     * Read once in init; when true, the center text gets the default bold typeface, applied only
     * when that view is created.
     */
    private var mCenterBold = true

    /**
     * Last text passed to each setter; for the center slot it is only stored when its view is
     * first created.
     */
    private var mCenterText: CharSequence? = null
    private var mLeftText: CharSequence? = null
    private var mRightText: CharSequence? = null

    /**
     * Colors are read in init and applied only when a text view is created, so they never restyle
     * an existing view.
     */
    private var mCenterTextColor: Int = 0
    private var mLeftTextColor: Int = 0
    private var mRightTextColor: Int = 0

    /**
     * Sizes are held in pixels and converted to sp by px2sp when applied to a text view.
     */
    private var mCenterTextSize: Int = 0
    private var mLeftTextSize: Int = 0
    private var mRightTextSize: Int = 0

    private var mCenterDrawable: Drawable? = null
    private var mLeftDrawable: Drawable? = null
    private var mRightDrawable: Drawable? = null

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar)
        mCenterText = typeArray.getString(R.styleable.CustomToolBar_centerText)
        mLeftText = typeArray.getString(R.styleable.CustomToolBar_leftText)
        mRightText = typeArray.getString(R.styleable.CustomToolBar_rightText)

        mCenterTextColor = typeArray.getColor(R.styleable.CustomToolBar_centerTextColor,
                ContextCompat.getColor(context, R.color.textColorBlack))
        mLeftTextColor = typeArray.getColor(R.styleable.CustomToolBar_leftTextColor,
                ContextCompat.getColor(context, R.color.textColorPrimary))
        mRightTextColor = typeArray.getColor(R.styleable.CustomToolBar_rightTextColor,
                ContextCompat.getColor(context, R.color.textColorPrimary))

        // Defaults are computed in pixels; on a density of 2.0, 16 dp gives 16 × 2.0 + 0.5 = 32.5,
        // truncated to 32 px.
        mCenterTextSize = typeArray.getDimensionPixelSize(R.styleable.CustomToolBar_centerTextSize, dp2px(this, 16))
        mLeftTextSize = typeArray.getDimensionPixelSize(R.styleable.CustomToolBar_leftTextSize, dp2px(this, 14))
        mRightTextSize = typeArray.getDimensionPixelSize(R.styleable.CustomToolBar_rightTextSize, dp2px(this, 14))

        mCenterDrawable = typeArray.getDrawable(R.styleable.CustomToolBar_centerIcon)
        mLeftDrawable = typeArray.getDrawable(R.styleable.CustomToolBar_leftIcon)
        mRightDrawable = typeArray.getDrawable(R.styleable.CustomToolBar_rightIcon)

        mCenterBold = typeArray.getBoolean(R.styleable.CustomToolBar_centerBold, true)

        // Order matters: left text is set before the left icon, so when both are given the icon
        // call hides the text and wins, and the same holds on the right. The center icon is set
        // before the center text, so there the text wins and hides the image.
        mLeftText?.run {
            setLeftText(this)
        }
        mRightText?.run {
            setRightText(this)
        }
        mCenterDrawable?.run {
            setCenterIcon(this)
        }
        mLeftDrawable?.run {
            setLeftIcon(this)
        }
        mRightDrawable?.run {
            setRightIcon(this)
        }
        mCenterText?.run {
            setCenterText(this)
        }
        // Recycling releases the TypedArray; the values and drawables already read stay in the
        // fields.
        typeArray.recycle()
    }

    /**
     * A no-op if no right icon has been set yet, because the button is only created in
     * setRightIcon.
     */
    fun setRightIconClickListener(listener: OnClickListener) {
        mRightButtonView?.setOnClickListener(listener)
    }

    fun setLeftIconClickListener(listener: OnClickListener) {
        mLeftButtonView ?.setOnClickListener(listener)
    }

    fun setRightTextClickListener(listener: OnClickListener) {
        mRightTextView ?.run {
            setOnClickListener(listener)
        }
    }

    fun setLeftTextClickListener(listener: OnClickListener) {
        mLeftTextView ?.run {
            setOnClickListener(listener)
        }
    }

    /**
     * If the resource cannot be loaded, getDrawable returns null and nothing changes.
     */
    fun setRightIcon(@DrawableRes drawable: Int) {
        val drawable1: Drawable? = ContextCompat.getDrawable(context, drawable)
        drawable1 ?.run {
            setRightIcon(drawable1)
        }
    }

    fun setRightIcon(drawable: Drawable) {
        if (mRightButtonView == null) {
            // Styled with the toolbar navigation button attribute so it matches the Toolbar's own
            // navigation icon; it is added at the end edge with zero margins.
            mRightButtonView = ImageButton(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            mRightButtonView?.run {
                scaleType = ImageView.ScaleType.CENTER
                isClickable = true
                addSimpleView(this, Gravity.END)
            }
        } else {
            // On reuse the button is only re-shown, never added a second time.
            if (mRightButtonView?.visibility != View.VISIBLE) mRightButtonView?.visibility = View.VISIBLE
        }
        // Icon and text share the slot, so the text view is hidden if it exists.
        if (mRightTextView != null && mRightTextView?.visibility != View.GONE) mRightTextView?.visibility = View.GONE

        mRightButtonView?.setImageDrawable(drawable)
    }

    fun setLeftIcon(@DrawableRes drawable: Int) {
        val drawable1: Drawable? = ContextCompat.getDrawable(context, drawable)
        drawable1 ?.run {
            setLeftIcon(drawable1)
        }
    }

    fun setLeftIcon(drawable: Drawable) {
        if (mLeftButtonView == null) {
            mLeftButtonView = ImageButton(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            mLeftButtonView?.run {
                // Only the left button gets this fixed padding, given in raw pixels rather than
                // dp.
                setPadding(10, 10, 10, 10)
                isClickable = true
                scaleType = ImageView.ScaleType.CENTER
                addSimpleView(this, Gravity.START)
            }
        } else {
            if (mLeftButtonView?.visibility != View.VISIBLE) mLeftButtonView?.visibility = View.VISIBLE
        }
        if (mLeftTextView != null && mLeftTextView?.visibility != View.GONE) mLeftTextView?.visibility = View.GONE

        mLeftButtonView?.setImageDrawable(drawable)
    }

    fun setRightText(@StringRes rightText: Int) {
        setRightText(context.getString(rightText))
    }

    fun setRightText(rightText: CharSequence?) {
        if (mRightTextView == null) {
            // Uses the navigation button style so the label matches the toolbar buttons; single
            // line with end ellipsis keeps long labels from wrapping.
            mRightTextView = AppCompatTextView(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            mRightTextView?.run {
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(mRightTextColor)
                // textSize expects sp, so the pixel size is divided by the system scaled density;
                // 28 px at a scaled density of 2.0 becomes 14 sp.
                textSize = px2sp(this, mRightTextSize)
                gravity = Gravity.CENTER
                isClickable = true

                if (visibility != View.VISIBLE) visibility = View.VISIBLE
                text = rightText
            }

        } else {
            // The reuse path only updates visibility and text; color and size stay as set at
            // creation.
            mRightTextView?.visibility = View.VISIBLE
            mRightTextView?.text = rightText
        }
        // Hides the icon button so only the label occupies the right slot.
        if (mRightButtonView != null && mRightButtonView?.visibility != View.GONE) mRightButtonView?.visibility = View.GONE

        // The label is attached at the end edge with a right margin of dp2px(0), which is 0, and
        // addSimpleView converts it again to 0.
        mRightText = rightText
        mRightTextView?.run {
            // the view is only attached once
            if (parent == null) addSimpleView(this, Gravity.END, right = dp2px(this@CustomToolBar, 0))
        }

    }

    fun setLeftText(@StringRes leftText: Int) {
        setLeftText(context.getString(leftText))
    }

    fun setLeftText(leftText: CharSequence?) {
        if (mLeftTextView == null) {
            mLeftTextView = AppCompatTextView(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            mLeftTextView?.run {
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(mLeftTextColor)
                textSize = px2sp(this, mLeftTextSize)
                gravity = Gravity.CENTER
                isClickable = true

                if (visibility != View.VISIBLE) visibility = View.VISIBLE
                text = leftText
            }
        } else {
            mLeftTextView?.visibility = View.VISIBLE
            mLeftTextView?.text = leftText
        }
        if (mLeftButtonView != null && mLeftButtonView?.visibility != View.GONE) mLeftButtonView?.visibility = View.GONE

        mLeftText = leftText
        // The margin passed is dp2px of 0, so after addSimpleView converts it again the label has
        // a start margin of 0.
        mLeftTextView?.run {
            // the view is only attached once
            if (parent == null) addSimpleView(this, Gravity.START, dp2px(this@CustomToolBar, 0))
        }
    }

    fun setCenterIcon(@DrawableRes drawable: Int) {
        val drawable1: Drawable? = ContextCompat.getDrawable(context, drawable)
        drawable1 ?.run {
            setCenterIcon(drawable1)
        }
    }

    fun setCenterIcon(drawable: Drawable) {
        if (mCenterImageView == null) {
            mCenterImageView = ImageView(context)
            mCenterImageView?.scaleType = ImageView.ScaleType.CENTER
            mCenterImageView?.run {
                addSimpleView(this, Gravity.CENTER)
            }
        } else {
            if (mCenterImageView?.visibility != View.VISIBLE) mCenterImageView?.visibility = View.VISIBLE
        }

        if (mCenterTextView != null && mCenterTextView?.visibility != View.GONE) mCenterTextView?.visibility = View.GONE

        // Clears the Toolbar's built-in title text so only the center image shows in the middle.
        setTitle("")

        mCenterImageView?.setImageDrawable(drawable)
    }

    fun setCenterText(@StringRes centerText: Int) {
        setCenterText(context.getString(centerText))
    }

    fun setCenterText(centerText: CharSequence?) {
        // A null center text is ignored entirely: no view is created and nothing is hidden.
        centerText?.run {
            if (mCenterTextView == null) {
                mCenterTextView = AppCompatTextView(context)
                // Called after the view exists so the appearance applies; the color, size and bold
                // set next override those parts of it.
                setMyCenterTextAppearance(context, R.style.TextAppearance_TitleBar_Title)
                mCenterTextView?.run {
                    setSingleLine(true)
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(mCenterTextColor)
                    textSize = px2sp(this, mCenterTextSize)
                    gravity = Gravity.CENTER

                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    //设置中间文字加粗
                    if (mCenterBold) {
                        this.typeface = Typeface.DEFAULT_BOLD
                    }
                    text = centerText
                }
            } else {
                // On reuse the image is hidden directly and the method returns early, so
                // mCenterText keeps its earlier value and the view is not added again.
                mCenterTextView?.visibility = View.VISIBLE
                mCenterImageView?.visibility = View.GONE
                mCenterTextView?.text = centerText
                return
            }
            if (mCenterImageView != null && mCenterImageView?.visibility != View.GONE) mCenterImageView?.visibility = View.GONE
            mCenterText = centerText

            // Reached only on first creation, so the center text view is attached exactly once.
            mCenterTextView?.run {
                addSimpleView(this, Gravity.CENTER)
            }
        }

    }

    /**
     * Does nothing until the center text view exists.
     */
    fun setMyCenterTextAppearance(context: Context, resId: Int) {
        mCenterTextView?.setTextAppearance(context, resId)
    }

    private fun addSimpleView(view: View, gravityLayout: Int,
                              left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        // Inside a Toolbar subclass LayoutParams is Toolbar.LayoutParams, whose gravity places the
        // child at the start, end or center of the bar; the MATCH_PARENT height lets the child
        // fill the bar vertically.
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravityLayout)
        // Margins are taken in dp and converted here, so callers must pass dp values.
        layoutParams.setMargins(dp2px(this, left), dp2px(this, top), dp2px(this, right), dp2px(this, bottom))
        addView(view, layoutParams)
    }

    fun dp2px(view: View, dp: Int): Int {
        val density = view.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values; 14 dp at
        // density 1.5 gives 21.5, so 21 px.
        return (dp * density + 0.5f).toInt()
    }

    fun px2dp(view: View, px: Int): Int {
        val density = view.resources.displayMetrics.density
        // Inverse of dp2px with the same rounding: 21 px at density 1.5 gives 14.5, so 14 dp.
        return ((px / density) + 0.5f).toInt()
    }

    fun px2sp(view: View, px: Int): Float {
        // Reads the system resources rather than the view's, and returns an unrounded float.
        val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        return px / scaledDensity
    }
}
