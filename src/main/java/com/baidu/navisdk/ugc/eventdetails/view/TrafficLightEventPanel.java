/*
 * Fills a fixed detail panel for a traffic-light event from an EventDetailsViewData. createView
 * inflates the layout and caches the child views in fields, so it must run before updateData or
 * the listener setters; until then those setters find null fields and do nothing. updateData sets
 * or hides each section in turn: the type icon and its size, title and time, photo, feedback
 * buttons, address, labels and source. The photo's click handler reads the URL that updateData
 * stores in the view's tag and opens it in a lazily created PicturePreviewer, which onDestroy
 * releases along with two icons.
 */
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.NaviContext;
import com.baidu.navisdk.ugc.eventdetails.interfaces.EventDetailsPanel;
import com.baidu.navisdk.ugc.eventdetails.model.EventDetailsInfo;
import com.baidu.navisdk.ugc.eventdetails.model.EventDetailsViewData;
import com.baidu.navisdk.ugc.pictures.previews.PicturePreviewer;
import com.baidu.navisdk.ugc.utils.UgcImageUtils;
import com.baidu.navisdk.ui.util.ViewUtils;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.navisdk.util.jar.JarUtils;
import com.bumptech.glide.Glide;

public class TrafficLightEventPanel implements EventDetailsPanel {
    private View closeIcon;
    private ImageView typeIcon;
    private TextView typeText;
    private TextView timeText;
    private TextView addressText;
    private TextView congestionTimeText;
    private ImageView realisticImage;
    private View realisticImageContainer;
    private BNRCEventDetailLabelsView labelsView;
    private TextView pgcNameText;
    private ImageView pgcIcon;
    private TextView usefulText;
    private ImageView usefulIcon;
    private TextView uselessText;
    private ImageView uselessIcon;
    private View avoidCongestionView;
    private View contentLayout;
    private View pgcSourceLayout;
    private View typeLine;
    private View rootView;

    /**
     * Created on the first photo click and reused afterwards; stays null if the photo is never
     * clicked.
     */
    private PicturePreviewer picturePreviewer;

    @Override
    public void setCloseClickListener(View.OnClickListener listener) {
        if (closeIcon != null) {
            closeIcon.setOnClickListener(listener);
        }
    }

    @Override
    public void onDestroy() {
        if (picturePreviewer != null) {
            picturePreviewer.release();

        }
        ViewUtils.releaseImageView(typeIcon);
        ViewUtils.releaseImageView(pgcIcon);
    }

    @Override
    public View createView(Context context) {
        // Returns null when inflation yields no view, leaving every field null.
        rootView = JarUtils.inflate(context, R.layout.nsdk_layout_traffic_light_detail_fixed, null);
        if (rootView == null) {
            return null;
        }
        typeIcon = rootView.findViewById(R.id.ic_event_type);
        typeText = rootView.findViewById(R.id.tv_event_type);
        typeLine = rootView.findViewById(R.id.details_event_type_line);
        timeText = rootView.findViewById(R.id.tv_event_time_stamp);
        avoidCongestionView = rootView.findViewById(R.id.view_avoid_congestion);
        addressText = rootView.findViewById(R.id.tv_event_address_and_distance);
        congestionTimeText = rootView.findViewById(R.id.tv_ugc_details_congestion_time);
        realisticImage = rootView.findViewById(R.id.ugc_event_details_realistic_img);
        realisticImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previewer is built on the first click. It opens only when the tag holds a
                // String, so a null tag from an update without a photo URL makes the click do
                // nothing.
                if (picturePreviewer == null) {
                    picturePreviewer = new PicturePreviewer(null);
                }
                Object firstObj = v.getTag(R.id.view_tag_first);
                if (firstObj != null && firstObj instanceof String) {
                    String firstUrl = (String) firstObj;
                    picturePreviewer.show(NaviContext.getInstance().getContext(), firstUrl, 4);
                }
            }
        });
        realisticImageContainer = rootView.findViewById(R.id.ugc_event_details_realistic_img_container);
        contentLayout = rootView.findViewById(R.id.ugc_event_details_content_layout);
        labelsView = rootView.findViewById(R.id.ugc_detail_labels_view);

        pgcSourceLayout = rootView.findViewById(R.id.layout_pgc_source);
        pgcNameText = rootView.findViewById(R.id.tv_event_reporter_pgc_name);
        pgcIcon = rootView.findViewById(R.id.iv_event_reporter_pgc_icon);

        usefulContainer = rootView.findViewById(R.id.nsdk_layout_ugc_useful_new);
        usefulView = rootView.findViewById(R.id.view_useful);
        usefulText = rootView.findViewById(R.id.tv_useful);
        usefulIcon = rootView.findViewById(R.id.iv_useful);

        uselessView = rootView.findViewById(R.id.view_useless);
        uselessText = rootView.findViewById(R.id.tv_useless);
        uselessIcon = rootView.findViewById(R.id.iv_useless);

        buttonContainer = rootView.findViewById(R.id.btn_container_new);
        reportOpenText = rootView.findViewById(R.id.report_open);
        tryToAvoidText = rootView.findViewById(R.id.try_to_avoid);


        closeIcon = rootView.findViewById(R.id.ugc_detail_close_icon);

        return rootView;
    }

    @Override
    public void updateData(EventDetailsViewData panelData, Context context) {
        if (panelData == null) return;
        // Records whether the type icon received an image; this decides whether the size block
        // below runs.
        boolean isIconHandled = false;
        // A packaged resource id takes priority over the icon URL.
        if (panelData.iconResId > 0 && typeIcon != null) {
            typeIcon.setImageResource(panelData.iconResId);
            isIconHandled = true;
        }

        if (!isIconHandled && typeIcon != null) {
            if (TextUtils.isEmpty(panelData.iconUrl)) {
                // hide it
                typeIcon.setVisibility(View.GONE);
            } else {
                // no rounded image.
                try {
                    typeIcon.setVisibility(View.VISIBLE);

                    // Glide loads the icon with the given context; without one, UgcImageUtils
                    // loads it using the event type instead.
                    if (context != null) {
                        Glide.with(context).load(panelData.iconUrl).into(typeIcon);
                    } else {
                        if (NavLogger.UGC.isEnabled()) {
                            NavLogger.UGC.log("BNTrafficLightPanel", "updateData context == null");
                        }
                        UgcImageUtils.loadEventIcon(panelData.eventType, typeIcon, panelData.iconUrl);
                    }
                    isIconHandled = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    typeIcon.setVisibility(View.GONE);
                    isIconHandled = false;
                }
            }
        }

        if (isIconHandled && typeIcon != null) {
            ViewGroup.LayoutParams layoutParams = typeIcon.getLayoutParams();
            int w , h;
            // Event type 4101 and resource icons keep their own size through WRAP_CONTENT; URL
            // icons are forced to an 18dp square.
            if (panelData.eventType == 4101 || panelData.iconResId > 0) {
                // 宽高自定义
                w = ViewGroup.LayoutParams.WRAP_CONTENT;
                h = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                w = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp);
                h = w;
            }
            // Builds new params when the view has none, otherwise edits the existing ones in
            // place; setting them back applies the change.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(w, h);
            } else {
                layoutParams.width = w;
                layoutParams.height = h;
            }
            typeIcon.setLayoutParams(layoutParams);
        }

        if (typeText != null) {
            // An empty title hides the text; a non-empty title only sets the text and does not
            // change visibility.
            if (TextUtils.isEmpty(panelData.typeTitle)) {
                typeText.setVisibility(View.GONE);
            } else {
                typeText.setText(panelData.typeTitle);
            }
        }
        if (timeText != null) {
            // An empty time stamp hides the separator line along with it.
            if (TextUtils.isEmpty(panelData.timeStamp)) {
                timeText.setVisibility(View.GONE);
                typeLine.setVisibility(View.GONE);
            } else {
                timeText.setText(panelData.timeStamp);
            }
        }
        if (realisticImage != null && realisticImageContainer != null) {
            // The URL goes into the tag even when it is empty, so the click handler reads the URL
            // from the latest update.
            realisticImage.setTag(R.id.view_tag_first, panelData.imageUrl);
            if (!TextUtils.isEmpty(panelData.imageUrl)) {
                // Falls back to the image view's own context when none is passed.
                Glide.with(context != null ? context : realisticImage.getContext()).load(panelData.imageUrl).into(realisticImage);
                realisticImageContainer.setVisibility(View.VISIBLE);
                realisticImage.setVisibility(View.VISIBLE);
            } else {
                realisticImageContainer.setVisibility(View.GONE);
            }
        }

        // This panel hides the avoid-congestion view and, further down, the congestion time text
        // on every update.
        if (avoidCongestionView != null) {
            avoidCongestionView.setVisibility(View.GONE);
        }

        // When feedback is shown, the useful and useless views are INVISIBLE so they keep their
        // space in the layout. Report-open is removed and the try-to-avoid button is visible.
        if (!panelData.showUseful) {
            if (usefulContainer != null) {
                usefulContainer.setVisibility(View.GONE);
            }
        } else {
            if (usefulContainer != null) {
                usefulContainer.setVisibility(View.VISIBLE);
            }
            if (usefulView != null) {
                usefulView.setVisibility(View.INVISIBLE);
            }
            if (uselessView != null) {
                uselessView.setVisibility(View.INVISIBLE);
            }
            if (buttonContainer != null) {
                buttonContainer.setVisibility(View.VISIBLE);
            }

            if (reportOpenText != null) {
                reportOpenText.setVisibility(View.GONE);
            }

            if (tryToAvoidText != null) {
                tryToAvoidText.setVisibility(View.VISIBLE);
            }
        }

        String desc = null;
        // Joins address and distance with a middle dot when both exist, so "Main Rd" and "300 m"
        // give "Main Rd · 300 m". Otherwise it uses either one alone, or null when both are empty.
        if (!TextUtils.isEmpty(panelData.address) && !TextUtils.isEmpty(panelData.distance)) {
            desc = panelData.address + " \u00b7 " + panelData.distance;
        } else if (!TextUtils.isEmpty(panelData.address)) {
            desc = panelData.address;
        } else if (!TextUtils.isEmpty(panelData.distance)) {
            desc = panelData.distance;
        }

        if (addressText != null) {
            if (TextUtils.isEmpty(desc)) {
                addressText.setVisibility(View.GONE);
            } else {
                addressText.setVisibility(View.VISIBLE);
                addressText.setText(desc);
            }
        }
        if (congestionTimeText != null) {
            congestionTimeText.setVisibility(View.GONE);
        }

        if (labelsView != null) {
            // setLabels returns false only for null or empty labels, which also hides the
            // surrounding content layout.
            boolean success = labelsView.setLabels(panelData.labels);
            if (contentLayout != null) {
                contentLayout.setVisibility(success ? View.VISIBLE : View.GONE);
            }
        }

        EventDetailsInfo.PgcSource pgc = panelData.pgcInfo;
        if (pgc != null) {
            // Without a name view, the source layout's visibility is left as it was.
            if (pgcNameText != null) {
                if (TextUtils.isEmpty(pgc.name)) {
                    if (pgcSourceLayout != null) {
                        pgcSourceLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (pgcSourceLayout != null) {
                        pgcSourceLayout.setVisibility(View.VISIBLE);
                    }
                    // The name is parsed as HTML, so markup in it is rendered as styled text.
                    pgcNameText.setText(Html.fromHtml(panelData.pgcInfo.name));
                }
            }

            if (pgcIcon != null) {
                int res = panelData.pgcInfo.getIconResId();
                // A non-positive icon id hides only the icon, not the source row.
                if (res > 0) {
                    pgcIcon.setImageDrawable(com.baidu.navisdk.ui.util.ResourceUtils.getDrawable(res));
                } else {
                    pgcIcon.setVisibility(View.GONE);
                }
            }
        } else {
            if (pgcSourceLayout != null) {
                pgcSourceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views for the feedback button row, looked up in createView and shown or hidden by updateData
     * and setTryToAvoidClickListener.
     */
    private View buttonContainer;
    private TextView reportOpenText;
    private TextView tryToAvoidText;
    private ViewGroup usefulContainer;
    private View uselessView;
    private View usefulView;

    @Override
    public void setTryToAvoidClickListener(View.OnClickListener listener) {
        if (tryToAvoidText != null) {
            // A null listener hides the whole button container rather than clearing the click
            // handler; a non-null listener is attached to the try-to-avoid text.
            if (listener == null) {
                if (buttonContainer != null) {
                    buttonContainer.setVisibility(View.GONE);
                }
            } else {
                tryToAvoidText.setOnClickListener(listener);
            }
        }
    }


}
