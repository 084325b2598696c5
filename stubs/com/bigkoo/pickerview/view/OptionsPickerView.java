/* Stand-in for Android-PickerView's OptionsPickerView (not served): Android's AlertDialog with a single-choice list; OK reports the chosen option. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        selected = Math.min(selected, Math.max(0, this.items.size() - 1));
    }

    public void setSelectOptions(int option1) {
        selected = Math.max(0, Math.min(option1, items.size() - 1));
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setSingleChoiceItems(labels, labels.length == 0 ? -1 : selected, (dialog, which) -> selected = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (options.optionsSelectListener != null && labels.length > 0) {
                        // The second and third options are always 0 and the view is null in this
                        // stub; Android-PickerView passes the view that was clicked.
                        options.optionsSelectListener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .show();
    }
}
