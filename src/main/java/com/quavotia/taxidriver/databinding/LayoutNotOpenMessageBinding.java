/*
 * Binds the layout_not_open_message layout. inflate builds its RelativeLayout tree, and bind finds
 * seven required children in a fixed order, from the button row to the title. bind either returns
 * a binding with every field set or throws a NullPointerException naming the first id it could not
 * find, and that exception also reaches the caller of inflate.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * Instances exist only through bind; every field is final and is assigned once in the private
 * constructor.
 */
public final class LayoutNotOpenMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent02;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSingleConfirm;
    @NonNull
    public final TextView tvTitle;

    private LayoutNotOpenMessageBinding(@NonNull RelativeLayout rootView,
                                        @NonNull LinearLayout llButton, @NonNull TextView tvConfirm,
                                        @NonNull TextView tvContent, @NonNull TextView tvContent02, @NonNull TextView tvDesc,
                                        @NonNull TextView tvSingleConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llButton = llButton;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvContent02 = tvContent02;
        this.tvDesc = tvDesc;
        this.tvSingleConfirm = tvSingleConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotOpenMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotOpenMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so the parent only shapes the root's
        // layout parameters; true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.layout_not_open_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotOpenMessageBinding bind(@NonNull View rootView) {
        // The last looked-up id is reported when a required view is missing.
        int id;
        // A missing view breaks out of this block and skips the constructor call, while id still
        // holds the failed lookup for the message built after the block.
        missingId: {
            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            // tv_confirm and tv_title are read from the OCR UI library's R class; the layout must
            // use those same ids, or these lookups return null and bind throws.
            id = com.baidu.ocr.ui.R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // tv_content and tv_content02 are separate required ids; if tv_content exists but
            // tv_content02 does not, the exception names tv_content02.
            id = R.id.tv_content02;
            TextView tvContent02 = rootView.findViewById(id);
            if (tvContent02 == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_single_confirm;
            TextView tvSingleConfirm = rootView.findViewById(id);
            if (tvSingleConfirm == null) {
                break missingId;
            }

            id = com.baidu.ocr.ui.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every lookup passes, so a missing view is
            // reported ahead of a wrong root type.
            return new LayoutNotOpenMessageBinding((RelativeLayout) rootView, llButton, tvConfirm,
                    tvContent, tvContent02, tvDesc, tvSingleConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
