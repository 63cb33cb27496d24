/*
 * Declares the typed binding for fragment_all_plans, holding six non-null view references that a
 * subclass constructor passes in. All its static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * forward null to the deprecated variants.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public abstract class FragmentAllPlansBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnHideNoData;
    @NonNull
    public final LinearLayout lnShowTransaction;
    @NonNull
    public final RecyclerView rvTransaction;
    @NonNull
    public final TextView txtNoData;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtViewAllTransaction;
    /**
     * Views arrive in alphabetical order of field name; FragmentAllPlansBindingImpl supplies them
     * from mapped slots 5, 1, 4, 6, 2 and 3, in that order.
     */
    public FragmentAllPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout lnHideNoData, LinearLayout lnShowTransaction,
                                      RecyclerView rvTransaction, TextView txtNoData, TextView txtTitle,
                                      TextView txtViewAllTransaction) {
        // The shown subclass passes a field count of 0, so no observable objects are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnHideNoData = lnHideNoData;
        this.lnShowTransaction = lnShowTransaction;
        this.rvTransaction = rvTransaction;
        this.txtNoData = txtNoData;
        this.txtTitle = txtTitle;
        this.txtViewAllTransaction = txtViewAllTransaction;
    }

    @NonNull
    public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // Null selects the (LayoutInflater, Object) overload, which returns a detached view.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToParent) {
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the caller must attach the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_plans, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated view is added to root as well as returned.
        return ViewDataBinding.<FragmentAllPlansBinding>inflateInternal(inflater, R.layout.fragment_all_plans, root, attachToParent, component);
    }

    public static FragmentAllPlansBinding bind(@NonNull View view) {
        // Resolves to the deprecated bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentAllPlansBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id and then cast to this type.
        return (FragmentAllPlansBinding) bind(component, view, R.layout.fragment_all_plans);
    }
}
