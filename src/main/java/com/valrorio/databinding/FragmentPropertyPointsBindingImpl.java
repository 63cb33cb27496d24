/*
 * Builds the concrete binding for the fragment_property_points layout. The public constructor
 * walks the tree once with mapBindings into a 21-slot array. The private constructor casts slots 2
 * to 20 into the nineteen inherited fields and keeps a LinearLayout from slot 0 and a
 * ShimmerFrameLayout from slot 1 in private fields. No variables or observable fields are bound,
 * so the dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.valrorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

public class FragmentPropertyPointsBindingImpl extends FragmentPropertyPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots rise from 2 to 20 in the order the ids are listed here, and each must stay below
        // the array size 21. The R.id constants must exist under these exact names, including
        // txtViewALlProperties.
        sViewsWithIds.put(R.id.shimmer_property_points, 2);
        sViewsWithIds.put(R.id.lnPointsDataShow, 3);
        sViewsWithIds.put(R.id.txtAvailablePoints, 4);
        sViewsWithIds.put(R.id.btnBuyPlans, 5);
        sViewsWithIds.put(R.id.txtTransactionHeader, 6);
        sViewsWithIds.put(R.id.txtViewAllTransaction, 7);
        sViewsWithIds.put(R.id.lnTransactionNoData, 8);
        sViewsWithIds.put(R.id.txtTransactionNoDataFound, 9);
        sViewsWithIds.put(R.id.rvTransaction, 10);
        sViewsWithIds.put(R.id.txtInquiryHeader, 11);
        sViewsWithIds.put(R.id.txtViewAllInquiries, 12);
        sViewsWithIds.put(R.id.lnInquiryNoData, 13);
        sViewsWithIds.put(R.id.txtInquiryNoDataFound, 14);
        sViewsWithIds.put(R.id.rvInquiries, 15);
        sViewsWithIds.put(R.id.txtPropertyHeader, 16);
        sViewsWithIds.put(R.id.txtViewALlProperties, 17);
        sViewsWithIds.put(R.id.lnPropertyNoData, 18);
        sViewsWithIds.put(R.id.txtPropertyNoDataFound, 19);
        sViewsWithIds.put(R.id.rvProperties, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;

    public FragmentPropertyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnBuyPlans comes from
        // slot 5 and lnInquiryNoData from slot 13, while rvTransaction, from slot 10, is the
        // eighth argument, after rvProperties from slot 20.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (LinearLayout) bindings[2]
            , (com.valrorio.utils.FincasysTextView) bindings[4]
            , (com.valrorio.utils.FincasysTextView) bindings[11]
            , (com.valrorio.utils.FincasysTextView) bindings[14]
            , (com.valrorio.utils.FincasysTextView) bindings[16]
            , (com.valrorio.utils.FincasysTextView) bindings[19]
            , (com.valrorio.utils.FincasysTextView) bindings[6]
            , (com.valrorio.utils.FincasysTextView) bindings[9]
            , (com.valrorio.utils.FincasysTextView) bindings[17]
            , (com.valrorio.utils.FincasysTextView) bindings[12]
            , (com.valrorio.utils.FincasysTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so construction ends with the dirty flag at 1 and a rebind
        // requested.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // With no observable fields registered there is nothing to react to, so no change is
        // reported.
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
