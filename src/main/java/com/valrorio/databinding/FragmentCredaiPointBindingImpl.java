/*
 * Concrete binding for fragment_credai_point. mapBindings fills ten slots using the id table and
 * binding tags. The constructor hands nine of them to the superclass and keeps the
 * ShimmerFrameLayout in slot 1 in a private field. There are no variables or observed fields, so
 * invalidation only sets a flag that executeBindings clears.
 */
package com.valrorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrorio.R;

public class FragmentCredaiPointBindingImpl extends FragmentCredaiPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no entry because those views are found by binding tag; slot 0 becomes
        // main and slot 1 the shimmer layout.
        sViewsWithIds.put(R.id.shimmer_credai_points, 2);
        sViewsWithIds.put(R.id.ln_credaiPoints_data, 3);
        sViewsWithIds.put(R.id.tv_date_credai_point, 4);
        sViewsWithIds.put(R.id.tv_Available_points, 5);
        sViewsWithIds.put(R.id.txt_available_points_value, 6);
        sViewsWithIds.put(R.id.btn_buy_points1, 7);
        sViewsWithIds.put(R.id.tabCredaiPoints, 8);
        sViewsWithIds.put(R.id.viewPagerCredaiPoints, 9);
    }
    // views
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

    public FragmentCredaiPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the highest slot (9, for viewPagerCredaiPoints) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCredaiPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to main as the third argument, matching the superclass parameter order, and
        // each cast must match the view at its slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // The superclass constructor has already assigned main, so its tag can be cleared here.
        this.main.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        // The shimmer layout's tag is cleared for the same reason: mapBindings is done with it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must follow all assignments so the scheduled rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and executeBindings has not cleared the flag
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is not checked, so every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
