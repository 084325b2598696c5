package com.quavotia.taxidriver.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide shortcuts for the driver's pictures.
 */
public final class GlideLoad {

    /** Corner radius (px) of certificate pictures. */
    private static final int INFO_CORNER_RADIUS = 12;

    private GlideLoad() {
    }

    /** Round avatar. */
    public static void loadHeadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).circleCrop().into(imageView);
    }

    /** Certificate / document picture: cropped to the view, rounded corners. */
    public static void loadInfoImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(INFO_CORNER_RADIUS))
                .into(imageView);
    }

    /** Plain picture (url or local path). */
    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
