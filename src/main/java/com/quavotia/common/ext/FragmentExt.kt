/*
 * Lets a fragment raise a toast through the Context.showToast extension of whatever context it
 * currently has.
 */
package com.quavotia.common.ext

import androidx.fragment.app.Fragment

/*****************
 * Fragment 中弹出吐丝（Fragment 未附着时忽略）
 ************/
fun Fragment.showToast(message: CharSequence) {
    context?.showToast(message)
}
