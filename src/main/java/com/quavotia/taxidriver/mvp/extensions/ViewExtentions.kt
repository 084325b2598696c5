package com.quavotia.taxidriver.mvp.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * false means GONE, never INVISIBLE, so the view gives up its layout space.
 */
fun View.show(show: Boolean) {

    if (show) {
        visible()
    } else {
        gone()
    }
}

/** Same as [View.show], in call form: `show(view, true)`. */
@JvmName("showView")
fun show(view: View, show: Boolean) = view.show(show)

/** Same as [View.gone], in call form: `gone(view)`. */
@JvmName("goneView")
fun gone(view: View) = view.gone()


/**
 * Reads only this view's own flag, not whether its parents are shown.
 */
fun View.isVisible():Boolean{
    return visibility==View.VISIBLE
}

fun View.isGone():Boolean{
    return visibility==View.GONE
}
