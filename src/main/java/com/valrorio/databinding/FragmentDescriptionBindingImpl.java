/*
 * Builds the description binding. A static table maps each view id to a slot from 1 to 25 in the
 * array that mapBindings fills from the root view, and slot 0 holds the root itself. The private
 * constructor casts those slots into the superclass fields. Because nothing is observed,
 * setVariable and onFieldChange do no work, and binding state is only a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.valrorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

/**
 * This layout declares no variables, so the only binding state is the dirty flag.
 */
public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes read in the private constructor; adding a
        // view means a new slot and raising the count of 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAboutBuilder, 1);
        sViewsWithIds.put(R.id.ivAboutLocation, 2);
        sViewsWithIds.put(R.id.ivNearbyViewAllDesc, 3);
        sViewsWithIds.put(R.id.llAddressDescription, 4);
        sViewsWithIds.put(R.id.lnBanksDescription, 5);
        sViewsWithIds.put(R.id.lnFacilitiesDescription, 6);
        sViewsWithIds.put(R.id.lnNearbyDescription, 7);
        sViewsWithIds.put(R.id.rvAvailableBanks, 8);
        sViewsWithIds.put(R.id.rvFacilities, 9);
        sViewsWithIds.put(R.id.rvNearby, 10);
        sViewsWithIds.put(R.id.rvNearbyProjects, 11);
        sViewsWithIds.put(R.id.rvSimilarProject, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.tvAddressHeader, 14);
        sViewsWithIds.put(R.id.tvBankHeader, 15);
        sViewsWithIds.put(R.id.tvFacilitiesHeader, 16);
        sViewsWithIds.put(R.id.tvMoreAbout, 17);
        sViewsWithIds.put(R.id.tvMoreAboutViewAll, 18);
        sViewsWithIds.put(R.id.tvNearbyHeader, 19);
        sViewsWithIds.put(R.id.tvNearbyProjects, 20);
        sViewsWithIds.put(R.id.tvPropertyAbout, 21);
        sViewsWithIds.put(R.id.tvSimilarProjects, 22);
        sViewsWithIds.put(R.id.tvViewOnMap, 23);
        sViewsWithIds.put(R.id.txtFacilitiesView, 24);
        sViewsWithIds.put(R.id.txtSqFtArea, 25);
    }
    /**
     * Slot 0, the root LinearLayout, which has no entry in the id table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus the 25 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, though nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is touched because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is narrowed to 0x1 by invalidateAll at the end of the
     * constructor; either way it stays nonzero until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
