/*
 * Shows a single-column picker of RegisterBean options and converts domain items into those
 * options. Each option carries a display name and a tag value. The first showOption writes the
 * chosen name into the TextView and stores the tag on the view. The second passes the selection to
 * the caller's listener. Both preselect the entry whose name matches the view's current text.
 */
package com.quavotia.taxidriver.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quavotia.lib_common.app.utils.KeybordUtils;
import com.quavotia.taxidriver.mvp.appointment.bean.IOptionName;
import com.quavotia.taxidriver.mvp.appointment.bean.RegisterBean;

import java.util.ArrayList;
import java.util.List;

public class OptionUtils {


    /**
     * 显示选项
     *
     * @param context
     * @param options1Items
     * @param tvView  ui实例
     */
    public static void showOption(Context context, String title, List<RegisterBean> options1Items, View tvView) {
        // Without a view there is nowhere to write the result, so no picker is shown.
        if (tvView == null) {
            return;
        }
        // A view that is not a TextView still receives the tag on selection, but no text, and
        // preselection falls back to index 0.
        TextView textView = null;
        if (tvView instanceof TextView) {
            textView = (TextView) tvView;

        }
        final TextView finalTextView = textView;
        OptionsPickerView pickerView = PickerViewUtils.getOptionsPickerView(context, title, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String tx = options1Items.get(options1).getName();
                if (finalTextView != null) {
                    finalTextView.setText(tx);
                }
                // The tag is stored on the view itself, so callers can later read the chosen value
                // with getTag() whatever its display text.
                tvView.setTag(options1Items.get(options1).getTag());
            }
        }).build();
        pickerView.setPicker(options1Items);
        int index = 0;
        // Only the first exact name match counts. If no name matches, including empty text, index
        // 0 is preselected.
        for (int i = 0; i < options1Items.size(); i++) {
            if (textView != null && options1Items.get(i).getName().equals(textView.getText().toString())) {
                index = i;
                break;
            }
        }
        pickerView.setSelectOptions(index);
        pickerView.show();
    }

    /**
     * 显示选项
     *
     * @param context
     * @param list
     * @param tv      ui实例
     */
    public static void showOption(Context context, String title, List<RegisterBean> list, View tv, OnOptionsSelectListener onOptionsSelectListener) {
        if (tv == null) {
            return;
        }
        TextView textView = null;
        if (tv instanceof TextView) {
            textView = (TextView) tv;
        }
        // The cast needs context to be an Activity. Any other Context throws ClassCastException
        // here.
        KeybordUtils.hideSoftKeyBoard((Activity) context);
        OptionsPickerView pickerView = PickerViewUtils.getOptionsPickerView(context, title, onOptionsSelectListener).build();
        pickerView.setPicker(list);
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (textView != null && list.get(i).getName().equals(textView.getText().toString())) {
                index = i;
                break;
            }
        }
        pickerView.setSelectOptions(index);
        pickerView.show();
    }

    /**
     * 得到选项数据源
     *
     * @param data
     * @return
     */
    public static List<RegisterBean> getOptions(List<? extends IOptionName> data) {
        List<RegisterBean> res = new ArrayList<>();
        String optionName;
        String optionValue;
        for (int i = 0; i < data.size(); i++) {
            optionName = data.get(i).getOptionName();
            // An empty or null value falls back to the name. For example, the name "Sedan" with no
            // value gives the tag "Sedan".
            optionValue = TextUtils.isEmpty(data.get(i).getOptionValue()) ? optionName : data.get(i).getOptionValue();
            res.add(new RegisterBean().setName(optionName).setTag(optionValue));
        }
        return res;
    }

    /**
     * This is the reverse lookup: it returns the name of the first item whose non-null value
     * equals value, or "" when none does.
     */
    public static String getKeyTheOptionValue(List<? extends IOptionName> data, String value) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getOptionValue() != null && data.get(i).getOptionValue().equals(value)) {
                return data.get(i).getOptionName();
            }
        }
        return "";
    }

}
