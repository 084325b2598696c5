/*
 * Groups an appKey with its TemplateMessageDto list; because of @Parcelize, those entries must be
 * Parcelable too.
 */
package com.quavotia.common.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateBean(
    var primaryKeyId: Int = 0,
    val appKey: String = "",
    val templateMessageDtos: List<TemplateMessageDto> = listOf()
) : Parcelable
