/*
 * Pairs one TemplateBean with its list of TemplateMessageDto entries in a mutable data class.
 */
package com.quavotia.common.model.room

import com.quavotia.common.model.bean.TemplateBean
import com.quavotia.common.model.bean.TemplateMessageDto

data class Template (
    var templateBean: TemplateBean,
    var templateMessageDto: List<TemplateMessageDto>
    )
