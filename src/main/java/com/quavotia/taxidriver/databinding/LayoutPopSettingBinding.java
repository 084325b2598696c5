/*
 * Binds the layout_pop_setting layout, whose LinearLayout root contains three images, a radio
 * group, four radio buttons, three switches and two text views. inflate builds the tree and hands
 * it to bind, which looks up all thirteen children in field order. bind either returns a binding
 * with every child set or throws a NullPointerException naming the first id not found. The radio
 * buttons and the group are separate fields, so callers reach each button directly rather than
 * through the group.
 */
package com.quavotia.taxidriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavotia.taxidriver.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the root and the
 * thirteen child fields are final and are set once there.
 */
public final class LayoutPopSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPopSettingArear;
    @NonNull
    public final ImageView ivPopSettingHot;
    @NonNull
    public final ImageView ivPopsettings;
    @NonNull
    public final RadioButton rbPopsettings1;
    @NonNull
    public final RadioButton rbPopsettings2;
    @NonNull
    public final RadioButton rbPopsettings3;
    @NonNull
    public final RadioButton rbPopsettings4;
    @NonNull
    public final RadioGroup rgPopsettings;
    /**
     * Typed as the platform android.widget.Switch, so the views with these ids must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Switch switchPopsettings1;
    @NonNull
    public final Switch switchPopsettings2;
    @NonNull
    public final Switch switchPopsettings3;
    @NonNull
    public final TextView tvPooSetting3;
    @NonNull
    public final TextView tvPooSetting4;

    private LayoutPopSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopSettingArear,
                                    @NonNull ImageView ivPopSettingHot, @NonNull ImageView ivPopsettings,
                                    @NonNull RadioButton rbPopsettings1, @NonNull RadioButton rbPopsettings2,
                                    @NonNull RadioButton rbPopsettings3, @NonNull RadioButton rbPopsettings4,
                                    @NonNull RadioGroup rgPopsettings, @NonNull Switch switchPopsettings1,
                                    @NonNull Switch switchPopsettings2, @NonNull Switch switchPopsettings3,
                                    @NonNull TextView tvPooSetting3, @NonNull TextView tvPooSetting4) {
        this.rootView = rootView;
        this.ivPopSettingArear = ivPopSettingArear;
        this.ivPopSettingHot = ivPopSettingHot;
        this.ivPopsettings = ivPopsettings;
        this.rbPopsettings1 = rbPopsettings1;
        this.rbPopsettings2 = rbPopsettings2;
        this.rbPopsettings3 = rbPopsettings3;
        this.rbPopsettings4 = rbPopsettings4;
        this.rgPopsettings = rgPopsettings;
        this.switchPopsettings1 = switchPopsettings1;
        this.switchPopsettings2 = switchPopsettings2;
        this.switchPopsettings3 = switchPopsettings3;
        this.tvPooSetting3 = tvPooSetting3;
        this.tvPooSetting4 = tvPooSetting4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout parameters; the
        // branch below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pop_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopSettingBinding bind(@NonNull View rootView) {
        // The last looked-up id is reported when a required view is missing.
        int id;
        // Any null lookup breaks out of this labelled block and skips the constructor; the code
        // after the block reports the id that was current at the break.
        missingId: {
            id = R.id.iv_pop_setting_arear;
            ImageView ivPopSettingArear = rootView.findViewById(id);
            if (ivPopSettingArear == null) {
                break missingId;
            }

            id = R.id.iv_pop_setting_hot;
            ImageView ivPopSettingHot = rootView.findViewById(id);
            if (ivPopSettingHot == null) {
                break missingId;
            }

            id = R.id.iv_popsettings;
            ImageView ivPopsettings = rootView.findViewById(id);
            if (ivPopsettings == null) {
                break missingId;
            }

            // The four radio buttons are found one by one before their group; if rb_popsettings2
            // and rg_popsettings are both missing, the message names rb_popsettings2, because it
            // is looked up first.
            id = R.id.rb_popsettings1;
            RadioButton rbPopsettings1 = rootView.findViewById(id);
            if (rbPopsettings1 == null) {
                break missingId;
            }

            id = R.id.rb_popsettings2;
            RadioButton rbPopsettings2 = rootView.findViewById(id);
            if (rbPopsettings2 == null) {
                break missingId;
            }

            id = R.id.rb_popsettings3;
            RadioButton rbPopsettings3 = rootView.findViewById(id);
            if (rbPopsettings3 == null) {
                break missingId;
            }

            id = R.id.rb_popsettings4;
            RadioButton rbPopsettings4 = rootView.findViewById(id);
            if (rbPopsettings4 == null) {
                break missingId;
            }

            // The group is looked up on its own, apart from the buttons, so bind does not check
            // that the buttons sit inside it.
            id = R.id.rg_popsettings;
            RadioGroup rgPopsettings = rootView.findViewById(id);
            if (rgPopsettings == null) {
                break missingId;
            }

            id = R.id.switch_popsettings1;
            Switch switchPopsettings1 = rootView.findViewById(id);
            if (switchPopsettings1 == null) {
                break missingId;
            }

            id = R.id.switch_popsettings2;
            Switch switchPopsettings2 = rootView.findViewById(id);
            if (switchPopsettings2 == null) {
                break missingId;
            }

            id = R.id.switch_popsettings3;
            Switch switchPopsettings3 = rootView.findViewById(id);
            if (switchPopsettings3 == null) {
                break missingId;
            }

            // tv_poo_setting3 and tv_poo_setting4 are the last required lookups; control reaches
            // the constructor only when both are found.
            id = R.id.tv_poo_setting3;
            TextView tvPooSetting3 = rootView.findViewById(id);
            if (tvPooSetting3 == null) {
                break missingId;
            }

            id = R.id.tv_poo_setting4;
            TextView tvPooSetting4 = rootView.findViewById(id);
            if (tvPooSetting4 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two of the same type,
            // such as two switches, would still compile but bind the wrong views to the fields.
            return new LayoutPopSettingBinding((LinearLayout) rootView, ivPopSettingArear, ivPopSettingHot,
                    ivPopsettings, rbPopsettings1, rbPopsettings2, rbPopsettings3, rbPopsettings4,
                    rgPopsettings, switchPopsettings1, switchPopsettings2, switchPopsettings3,
                    tvPooSetting3, tvPooSetting4);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message, and it is called only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
