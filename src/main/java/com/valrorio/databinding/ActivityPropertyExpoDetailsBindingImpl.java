/*
 * Builds the binding object for one inflated layout. A static table maps view ids to slots,
 * mapBindings fills an array of views from the layout, and the private constructor casts those
 * slots into the superclass fields. The layout has no variables or expressions. So the dirty-flag
 * methods only record whether a rebind was requested, and executeBindings has nothing to do but
 * clear the flag.
 */
package com.valrorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrorio.R;

public class ActivityPropertyExpoDetailsBindingImpl extends ActivityPropertyExpoDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array, and the ids use distinct slots from 1 to
        // 20. Slot 0 is not listed because mapBindings finds that view by its binding tag rather
        // than by an id.
        sViewsWithIds.put(R.id.clExpo, 1);
        sViewsWithIds.put(R.id.abExpo, 2);
        sViewsWithIds.put(R.id.ivExpoImage, 3);
        sViewsWithIds.put(R.id.tbExpo, 4);
        sViewsWithIds.put(R.id.iv_expo_back, 5);
        sViewsWithIds.put(R.id.txtExpoHeader, 6);
        sViewsWithIds.put(R.id.txtExpoName, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.txtExpoStartDate, 9);
        sViewsWithIds.put(R.id.txtExpoEndDate, 10);
        sViewsWithIds.put(R.id.txtTime, 11);
        sViewsWithIds.put(R.id.txtExpoStartTime, 12);
        sViewsWithIds.put(R.id.txtExpoEndTime, 13);
        sViewsWithIds.put(R.id.txtTitleAddress, 14);
        sViewsWithIds.put(R.id.txtExpoMap, 15);
        sViewsWithIds.put(R.id.txtExpoAddress, 16);
        sViewsWithIds.put(R.id.txtAbout, 17);
        sViewsWithIds.put(R.id.txtExpoDesc, 18);
        sViewsWithIds.put(R.id.txtExpoAttendance, 19);
        sViewsWithIds.put(R.id.btnExpoInterested, 20);
    }

    public ActivityPropertyExpoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the highest slot (20, for btnExpoInterested) plus one, so every index
        // cast below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyExpoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view type at that slot. For example, slot 18 is passed as a WebView and slot 20 as a
        // Button; a mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.valrorio.utils.FincasysTextView) bindings[17]
            , (com.valrorio.utils.FincasysTextView) bindings[8]
            , (com.valrorio.utils.FincasysTextView) bindings[16]
            , (com.valrorio.utils.FincasysTextView) bindings[19]
            , (android.webkit.WebView) bindings[18]
            , (com.valrorio.utils.FincasysTextView) bindings[10]
            , (com.valrorio.utils.FincasysTextView) bindings[13]
            , (com.valrorio.utils.FincasysTextView) bindings[6]
            , (com.valrorio.utils.FincasysTextView) bindings[15]
            , (com.valrorio.utils.FincasysTextView) bindings[7]
            , (com.valrorio.utils.FincasysTextView) bindings[9]
            , (com.valrorio.utils.FincasysTextView) bindings[12]
            , (com.valrorio.utils.FincasysTextView) bindings[11]
            , (com.valrorio.utils.FincasysTextView) bindings[14]
            );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view,
        // which leaves the tag free for other use.
        this.main.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Runs last, so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; this replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // No variables exist, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is returned
        // for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
