package com.quavotia.taxidriver.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavotia.taxidriver.model.bean.AdModel;

import java.util.List;

/**
 * Downloads the advertisement pictures ahead of time into Glide's disk cache, so that the splash/home screen can
 * show them at once (and offline) by loading the same url.
 */
public final class AdCacheManager {

    private static volatile AdCacheManager sInstance;

    private final Context mContext;

    private AdCacheManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static AdCacheManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdCacheManager.class) {
                if (sInstance == null) {
                    if (context == null) {
                        throw new IllegalArgumentException("AdCacheManager needs a context the first time");
                    }
                    sInstance = new AdCacheManager(context);
                }
            }
        }
        return sInstance;
    }

    /** Starts caching the picture of each ad that has an url. */
    public void fetchAndCacheAds(List<AdModel> ads) {
        if (ads == null) {
            return;
        }
        for (AdModel ad : ads) {
            if (ad == null || TextUtils.isEmpty(ad.getImageUrl())) {
                continue;
            }
            Glide.with(mContext)
                    .load(ad.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload();
        }
    }
}
