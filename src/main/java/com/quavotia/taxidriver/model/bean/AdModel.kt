package com.quavotia.taxidriver.model.bean

/**
 * A home/splash advertisement kept on the device: the picture and the page it leads to.
 */
data class AdModel(
    var imageUrl: String? = null,
    var pushUrl: String? = null,
)
