/*
 * Creates the concrete binding for the fragment_property_my_plan layout. Its public constructor
 * scans the tree once through mapBindings into a nine-slot array. The private constructor casts
 * slots 2 to 8 into the inherited fields and keeps a LinearLayout from slot 0 and a
 * ShimmerFrameLayout from slot 1 for itself. With no variables or observable fields, the dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.valrorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

public class FragmentPropertyMyPlanBindingImpl extends FragmentPropertyMyPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_shimmer_plan, 2);
        sViewsWithIds.put(R.id.ln_show_plan, 3);
        sViewsWithIds.put(R.id.ll_search_my_plan, 4);
        sViewsWithIds.put(R.id.search_my_plan, 5);
        sViewsWithIds.put(R.id.iv_close_my_plan, 6);
        // Slot numbers here must match the casts in the private constructor.
        // R.id.rv_credai_my_plans maps to 7, which is read back as the RecyclerView for
        // rvCredaiMyPlans, and all slots stay below the array size 9.
        sViewsWithIds.put(R.id.rv_credai_my_plans, 7);
        sViewsWithIds.put(R.id.rl_my_plan_no_data, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

    public FragmentPropertyMyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyMyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valrorio.utils.FincasysEditText) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs; requestRebind then asks for that run.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
