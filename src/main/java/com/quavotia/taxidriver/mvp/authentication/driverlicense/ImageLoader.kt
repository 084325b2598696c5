/*
 * Supplies XPopup's image viewer with Glide loading: loadImage shows a placeholder while loading
 * and an error drawable on failure, and getImageFile downloads the source into a local file.
 */
package com.quavotia.taxidriver.mvp.authentication.driverlicense

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quavotia.taxidriver.R
import com.lxj.xpopup.interfaces.XPopupImageLoader

import java.io.File

class ImageLoader : XPopupImageLoader {

    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView.context)
            .load(uri)
            .apply(
                RequestOptions.errorOf(R.drawable.error_iv)
                    .placeholder(R.drawable.nomral_iv)
            )
            .into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        var file: File? = null
        try {
            // submit().get() blocks the calling thread until the download finishes; any exception
            // is printed and null is returned.
            file = Glide.with(context)
                .downloadOnly()
                .load(uri)
                .submit().get();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }
}
