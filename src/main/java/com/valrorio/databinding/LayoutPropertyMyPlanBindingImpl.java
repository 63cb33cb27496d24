/*
 * Concrete binding for the my-plan layout: at construction, mapBindings fills a nine-slot array
 * from the root view. Slot 0 holds the root LinearLayout and slots 1 to 8 hold the views listed in
 * sViewsWithIds. mDirtyFlags tracks a pending rebind: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports it while it is nonzero, and executeBindings resets it to 0
 * with no view updates.
 */
package com.valrorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class LayoutPropertyMyPlanBindingImpl extends LayoutPropertyMyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here decide the casts below. Changing an id's slot without changing its
        // cast either swaps views between fields or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_plans, 1);
        sViewsWithIds.put(R.id.txt_my_plan_name, 2);
        sViewsWithIds.put(R.id.txt_points_details_credai, 3);
        sViewsWithIds.put(R.id.txt_my_plan_date, 4);
        sViewsWithIds.put(R.id.txt_my_plan_point, 5);
        sViewsWithIds.put(R.id.txt_my_plan_amount, 6);
        sViewsWithIds.put(R.id.ll_invoice_hide_show, 7);
        sViewsWithIds.put(R.id.ll_download_invoice, 8);
    }

    @NonNull
    private final LinearLayout rootLinearLayout;

    public LayoutPropertyMyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPropertyMyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order: txtMyPlanAmount was put at slot 6, so
        // bindings[6] is the fourth view argument, while the card from slot 1 comes first.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (FincasysTextView) bindings[6]
            , (FincasysTextView) bindings[4]
            , (FincasysTextView) bindings[2]
            , (FincasysTextView) bindings[5]
            , (FincasysTextView) bindings[3]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and queues the first rebind.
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
        // Returns true for any id and does not store the value.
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
