/* Part of the XPopup stand-in (not served): the full-screen picture that XPopup.Builder.asImageViewer shows; a tap closes it. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {

    private final ImageView source;
    private final Object url;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, ImageView source, Object url, XPopupImageLoader loader) {
        super(context, PLACE_FULL);
        this.source = source;
        this.url = url;
        this.loader = loader;
    }

    @Override
    protected void onCreate() {
        // This is a plain ImageView, so unlike in XPopup's viewer the picture cannot be
        // pinch-zoomed and does not animate out of the source view.
        ImageView image = new ImageView(getContext());
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        content.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (url != null && loader != null) {
            loader.loadImage(0, url, image);
        } else if (source != null) {
            image.setImageDrawable(source.getDrawable());
        }
    }
}
