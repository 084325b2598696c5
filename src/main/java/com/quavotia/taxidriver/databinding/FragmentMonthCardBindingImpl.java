/*
 * Binds the views of a layout whose root is a LinearLayout to typed fields, with no data variables
 * or expressions. A static table pairs each view id with a slot in the 23-element array that
 * mapBindings fills from the inflated root. The private constructor casts those slots into the
 * superclass fields, tags the root and marks the binding dirty. The dirty flags are read and
 * written only inside blocks synchronized on this: invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether any remain.
 */
package com.quavotia.taxidriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.ocr.ui.R;

public class FragmentMonthCardBindingImpl extends FragmentMonthCardBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Index 0 is left for the root, which has
        // no entry here, so indices 1 to 22 fill every other slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.ll_depart_info, 2);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_phone, 3);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.view_vertical, 4);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_depart_time, 5);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.line, 6);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.ll_address_info, 7);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_start_address, 8);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_end_address, 9);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_distance, 10);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.line2, 11);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.cl_calendar, 12);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.taxi_flexbox, 13);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.calendar_view, 14);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.line3, 15);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.ll_depart_count, 16);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_valid_time, 17);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_total_count, 18);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_finish_count, 19);
        sViewsWithIds.put(com.quavotia.taxidriver.R.id.tv_tips, 20);
        sViewsWithIds.put(R.id.tv_cancel, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMonthCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 23 covers root slot 0 plus the 22 mapped ids, so a new id must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMonthCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange never reacts. Each
        // cast index must match the superclass parameter order, or a wrong view or a
        // ClassCastException results.
        super(bindingComponent, root, 0
            , (com.quavotia.taxidriver.mvp.widget.CalendarView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavotia.taxidriver.mvp.widget.TaxiFlexboxLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and this assignment replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is the only effect, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
