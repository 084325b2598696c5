/*
 * Binds the activity_qr_code layout, whose root must be a RelativeLayout, to three typed view
 * fields. inflate builds the tree without attaching it and hands the root to bind, which resolves
 * iv_close, iv_qr_code and tv_save in that order.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class ActivityQrCodeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivQrCode;

    public final TextView tvSave;

    private ActivityQrCodeBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivQrCode, TextView tvSave) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself; a non-null parent then
        // only supplies layout params, and attaching happens on the next line.
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id still set to that id, skipping the
        // return.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new ActivityQrCodeBinding((RelativeLayout) rootView, ivClose, ivQrCode, tvSave);
        }
        // A missing view is reported as a NullPointerException carrying the qualified resource
        // name, for example one ending in id/tv_save if only the save text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
