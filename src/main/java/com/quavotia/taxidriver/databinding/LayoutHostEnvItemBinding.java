/*
 * Binds the layout_host_env_item layout, exposing its ConstraintLayout root and the single
 * TextView tv_env. inflate builds the tree, and bind either returns both views or throws when
 * tv_env cannot be found.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

public final class LayoutHostEnvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEnv;

    private LayoutHostEnvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnv) {
        this.rootView = rootView;
        this.tvEnv = tvEnv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHostEnvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHostEnvItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and then attached by hand, so the parent contributes layout
        // parameters; attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.layout_host_env_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHostEnvItemBinding bind(@NonNull View rootView) {
        // With only one required view, no label-and-break block is needed. The id is turned into
        // its resource name only on failure, to build the exception message.
        TextView tvEnv = rootView.findViewById(R.id.tv_env);
        if (tvEnv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_env);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutHostEnvItemBinding((ConstraintLayout) rootView, tvEnv);
    }
}
