/*
 * Holds one indexed message text and its enContext form, parcelled inside TemplateBean.
 */
package com.quavotia.common.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateMessageDto(
    val context: String = "",
    val enContext: String = "",
    val index: Int = 0
) : Parcelable
