/*
 * Concrete binding for activity_property_plans. A static id-to-slot table guides mapBindings to
 * collect thirteen views. The private constructor casts eleven of them into the superclass fields
 * and keeps slots 0 and 1, which have no id entry, in private fields. With no variables or
 * observed fields, the dirty flag only signals a requested rebind, and executeBindings just clears
 * it.
 */
package com.valrorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrorio.R;

public class ActivityPropertyPlansBindingImpl extends ActivityPropertyPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slots 0 and 1 have no id entry and are located by their binding
        // tags. They hold the LinearLayout and the ShimmerFrameLayout that are cast below.
        sViewsWithIds.put(R.id.ln_shimmer_plan, 2);
        sViewsWithIds.put(R.id.ln_show_plan, 3);
        sViewsWithIds.put(R.id.iv_plans_back, 4);
        sViewsWithIds.put(R.id.txtPlansHeader, 5);
        sViewsWithIds.put(R.id.tlPlans, 6);
        sViewsWithIds.put(R.id.viewpagerPlans, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.search_plan, 9);
        sViewsWithIds.put(R.id.iv_close_view_property, 10);
        sViewsWithIds.put(R.id.rv_credai_plans, 11);
        sViewsWithIds.put(R.id.ln_plan_data_not, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * No public field covers slot 1, so this ShimmerFrameLayout is held here and used only to
     * clear its tag.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

    public ActivityPropertyPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, which is 12 for ln_plan_data_not.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, ivCloseViewProperty comes
        // first and is taken from slot 10, which the table assigns to iv_close_view_property.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.valrorio.utils.FincasysEditText) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after the cast so the marker used by mapBindings does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending state this layout can have.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here, so any call is accepted and the value is dropped.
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
            // There are no expressions to apply, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
