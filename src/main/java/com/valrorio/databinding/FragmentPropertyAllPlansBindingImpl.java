/*
 * Turns an inflated fragment_property_all_plans tree into a binding. The public constructor walks
 * the tree once with mapBindings into a nine-slot array. The private constructor casts slots 2 to
 * 8 into the superclass fields and keeps a LinearLayout from slot 0 and a ShimmerFrameLayout from
 * slot 1 as private fields. No variables or observable fields are bound, so a rebind does nothing
 * but clear mDirtyFlags.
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

public class FragmentPropertyAllPlansBindingImpl extends FragmentPropertyAllPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. For example, R.id.rv_credai_plans
        // lands in slot 7, which the private constructor casts to RecyclerView for rvCredaiPlans.
        // Every slot must stay below the array size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_shimmer_plan, 2);
        sViewsWithIds.put(R.id.ln_show_plan, 3);
        sViewsWithIds.put(R.id.ll_search_all_plan, 4);
        sViewsWithIds.put(R.id.search_plan, 5);
        sViewsWithIds.put(R.id.iv_close_view_property, 6);
        sViewsWithIds.put(R.id.rv_credai_plans, 7);
        sViewsWithIds.put(R.id.rl_plan_data_not, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

    public FragmentPropertyAllPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyAllPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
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
        // Records this binding on the root view so it can be found from that view later.
        // invalidateAll then marks the binding dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
