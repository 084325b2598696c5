/*
 * Turns nullable HTML into styled text; null or empty gives empty text.
 */
package com.quavotia.common.ext

import androidx.core.text.HtmlCompat

fun String?.htmlToSpanned(): CharSequence {
    return if (isNullOrEmpty()) "" else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
