/*
 * Implements the same XPopup loader contract as ImageLoader but shows images without caching, so a
 * changed image at the same uri is fetched again rather than taken from Glide's disk or memory
 * cache.
 */
package com.quavotia.taxidriver.mvp.authentication.driverlicense

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader

import java.io.File

class NoCacheImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView)
            .load(uri)
            .apply(
                RequestOptions().override(Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(imageView)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        var file: File? = null
        try {
            // Unlike loadImage, this download sets no cache options; it blocks until finished and
            // yields null on any exception.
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
