/*
 * Shows a video cover image with a play button and reports play taps to a listener. init inflates
 * the layout into the widget itself and wires the play button only when NaviSdkConfig enables
 * video playback; otherwise the button is hidden and onClick cannot be reached through it.
 * showVideo and hide toggle the widget, store the URL, and load or clear the cover. onClick passes
 * the stored URL and the from value to the listener.
 */
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.navisdk.NaviSdkConfig;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.jar.JarUtils;
import com.bumptech.glide.Glide;

public class VideoWidget extends FrameLayout
        implements View.OnClickListener {

    public interface OnPlayClickListener {
        void onPlayClick(String videoUrl, int from);
    }


    private ImageView coverImage;
    private ImageView playButton;
    private String videoUrl;
    private OnPlayClickListener clickPlayListener;
    /**
     * Source value passed back with each play click; it defaults to 1.
     */
    private int from = 1;

    public VideoWidget(Context context) {
        super(context);
        init(context);
    }

    public VideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        JarUtils.inflate(context, R.layout.nsdk_layout_ugc_detail_video_info, this);
        coverImage = findViewById(R.id.iv_ugc_detail_video_cover);
        playButton = findViewById(R.id.iv_ugc_detail_video_play_btn);
        // Read only here, at construction, so the play button's wiring is fixed for the life of
        // the widget.
        boolean isVideoFeatureOpen = NaviSdkConfig.isVideoPlayEnabled();
        if (isVideoFeatureOpen) {
            playButton.setOnClickListener(this);
        } else {
            playButton.setVisibility(View.GONE);
        }
    }

    public void showVideo(String coverUrl, String videoUrl, int from) {
        // An empty cover URL hides the widget even when a video URL is given; the video URL itself
        // is not checked.
        if (TextUtils.isEmpty(coverUrl)) {
            hide();
        } else {
            setVisibility(View.VISIBLE);
            this.videoUrl = videoUrl;
            loadCover(coverUrl);
            playButton.setEnabled(true);
        }

    }

    public void setClickPlayVideoListener(OnPlayClickListener listener) {
        this.clickPlayListener = listener;
    }

    public void setFrom(int from) {
        this.from = from;
        // Only from == 1 resizes the play button to a 30dp square; other values keep the current
        // size.
        if (from == 1) {

            int wh = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_30dp);
            LayoutParams params = (LayoutParams) playButton.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(wh, wh);
            } else {
                params.width = params.height = wh;
            }
            playButton.setLayoutParams(params);
        }
    }

    private void loadCover(String url) {
        // The default background is shown when loading fails or the URL is null.
        Glide.with(getContext())
                .load(url)
                .error(R.drawable.nsdk_rc_img_default_bg)
                .fallback(R.drawable.nsdk_rc_img_default_bg)
                .into(coverImage);
    }

    public void hide() {
        // Disables the button and clears the cover so a hidden widget holds no image.
        playButton.setEnabled(false);
        setVisibility(View.GONE);
        coverImage.setImageDrawable(null);
    }

    @Override
    public void onClick(View view) {
        if (clickPlayListener != null) {
            clickPlayListener.onPlayClick(videoUrl, from);
        }
    }
}
