/*
 * Gives typed access to the seven required child views of its dialog layout, which sit under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which looks up each
 * child in field order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find, so no field of a returned binding is
 * null.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * Built only through bind, because the constructor is private; the fields are final, so a binding
 * keeps pointing at the views of the one tree it was bound to.
 */
public final class LayoutMeituanDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnFmHomeOrderSettings;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llMeituanContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    private LayoutMeituanDialogBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView btnFmHomeOrderSettings, @NonNull LinearLayout linearLayout6,
                                       @NonNull LinearLayout llButton, @NonNull LinearLayout llMeituanContent,
                                       @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnFmHomeOrderSettings = btnFmHomeOrderSettings;
        this.linearLayout6 = linearLayout6;
        this.llButton = llButton;
        this.llMeituanContent = llMeituanContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMeituanDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeituanDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches on the next line, so the parent supplies layout
        // parameters for the root; passing true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.layout_meituan_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeituanDialogBinding bind(@NonNull View rootView) {
        // The last looked-up id is reported when a required view is missing.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor; the code
        // after the block turns the current id into a resource name for the exception.
        missingId: {
            id = R.id.btn_fm_home_order_settings;
            TextView btnFmHomeOrderSettings = rootView.findViewById(id);
            if (btnFmHomeOrderSettings == null) {
                break missingId;
            }

            // linearLayout6 is required like the rest, so removing or renaming that id in the
            // layout makes bind throw rather than leaving the field null.
            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = rootView.findViewById(id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_meituan_content;
            LinearLayout llMeituanContent = rootView.findViewById(id);
            if (llMeituanContent == null) {
                break missingId;
            }

            // The cancel, confirm and title ids come from the OCR UI library's R class, not the
            // app's, so the layout must reuse those ids for these lookups to succeed.
            id = com.baidu.ocr.ui.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.baidu.ocr.ui.R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.baidu.ocr.ui.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root is cast to ConstraintLayout,
            // which throws ClassCastException for any other root type.
            return new LayoutMeituanDialogBinding((ConstraintLayout) rootView, btnFmHomeOrderSettings,
                    linearLayout6, llButton, llMeituanContent, tvCancel, tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
