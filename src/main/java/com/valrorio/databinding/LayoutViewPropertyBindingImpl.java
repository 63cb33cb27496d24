/*
 * Concrete binding for the property-view layout: it fills a six-slot bindings array from the root
 * view and passes the views to the base class. Slot 0 is the root LinearLayout and slots 1 to 5
 * are the views in sViewsWithIds. mDirtyFlags holds the pending-rebind state shared by
 * invalidateAll, hasPendingBindings and executeBindings, and executeBindings only clears it.
 */
package com.valrorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class LayoutViewPropertyBindingImpl extends LayoutViewPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, which is why mapBindings is asked
        // for 6 slots for 5 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPropertyImage, 1);
        sViewsWithIds.put(R.id.txtPropertyName, 2);
        sViewsWithIds.put(R.id.txtPropertyLocation, 3);
        sViewsWithIds.put(R.id.txtPropertyViewDate, 4);
        sViewsWithIds.put(R.id.btnViewProperty, 5);
    }

    @NonNull
    private final LinearLayout rootLinearLayout;

    public LayoutViewPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutViewPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: btnViewProperty sits at slot 5 yet is the
        // first view argument, and ivPropertyImage from slot 1 comes second.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (FincasysTextView) bindings[3]
            , (FincasysTextView) bindings[2]
            , (FincasysTextView) bindings[4]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, so hasPendingBindings returns true until executeBindings
        // clears the flag.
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
        // Always returns false; the base class was given a local field count of 0.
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
