/*
 * Concrete binding for activity_points_view_all_property. Its constructor has mapBindings fill a
 * 13-slot array from the inflated tree and passes eleven slots to the parent's public fields. It
 * keeps the root LinearLayout and a ShimmerFrameLayout privately, clears their layout tags and
 * registers itself on the root before requesting the first rebind. No expressions are evaluated,
 * so later work is only a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.valrorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityPointsViewAllPropertyBindingImpl extends ActivityPointsViewAllPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers start at 2 because slot 0 is the root LinearLayout and slot 1 is the
        // ShimmerFrameLayout (no id; found by its binding_1 tag), both kept only in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_shimmer_property, 2);
        sViewsWithIds.put(R.id.ll_show_property, 3);
        sViewsWithIds.put(R.id.iv_view_property_back, 4);
        sViewsWithIds.put(R.id.txtViewAllProperties, 5);
        sViewsWithIds.put(R.id.ivFilterProperties, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.et_search_view_property, 8);
        sViewsWithIds.put(R.id.iv_close_view_property, 9);
        sViewsWithIds.put(R.id.rvPropertyAll, 10);
        sViewsWithIds.put(R.id.lnPropertyNoData, 11);
        sViewsWithIds.put(R.id.txtAllPropertyDataNotFound, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShimmerFrameLayout mboundView1;

    /**
     * The initializer runs after the super constructor returns, so the flag is -1 until
     * invalidateAll at the end of the constructor sets it to 1.
     */
    private  long mDirtyFlags = -1L;

    public ActivityPointsViewAllPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot per mapped view: slots 0 and 1, plus the eleven id slots 2 to 12 listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPointsViewAllPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field example: bindings[8] is the view with id et_search_view_property and
        // becomes etSearchViewProperty, and bindings[2], ln_shimmer_property, becomes
        // lnShimmerProperty. Each cast throws ClassCastException if the view in that slot has
        // another type.
        super(bindingComponent, root, 0
            , (FincasysEditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[7]
            , (FincasysTextView) bindings[12]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind asks the library to run the pending bindings. Once executeBindings has
        // run, the flag is 0 again and hasPendingBindings returns false.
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
        return true;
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
}
