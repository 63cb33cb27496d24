/*
 * Exposes typed references to eleven views of the activity_points_view_all_property layout: one
 * FincasysEditText, three ImageViews, four LinearLayouts, a RecyclerView and two text views. The
 * root view is not among them. Static factories bind to an existing view or inflate the layout.
 * Every one ends in ViewDataBinding.bind or inflateInternal with this layout id, and the concrete
 * subclass that the library creates supplies the views to the constructor.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public abstract class ActivityPointsViewAllPropertyBinding extends ViewDataBinding {

    @NonNull
    public final FincasysEditText etSearchViewProperty;

    @NonNull
    public final ImageView ivCloseViewProperty;

    @NonNull
    public final ImageView ivFilterProperties;

    @NonNull
    public final ImageView ivViewPropertyBack;

    @NonNull
    public final LinearLayout llShowProperty;

    @NonNull
    public final LinearLayout lnPropertyNoData;

    @NonNull
    public final LinearLayout lnShimmerProperty;

    @NonNull
    public final RecyclerView rvPropertyAll;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final FincasysTextView txtAllPropertyDataNotFound;

    @NonNull
    public final TextView txtViewAllProperties;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order.
     * ActivityPointsViewAllPropertyBindingImpl picks each one from its bindings array slot, so
     * reordering here needs the matching change in its super call.
     */
    public ActivityPointsViewAllPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount, FincasysEditText etSearchViewProperty, ImageView ivCloseViewProperty, ImageView ivFilterProperties, ImageView ivViewPropertyBack, LinearLayout llShowProperty, LinearLayout lnPropertyNoData, LinearLayout lnShimmerProperty, RecyclerView rvPropertyAll, LinearLayout top, FincasysTextView txtAllPropertyDataNotFound, TextView txtViewAllProperties) {
        // _localFieldCount sizes ViewDataBinding's table of observed-field listeners; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchViewProperty = etSearchViewProperty;
        this.ivCloseViewProperty = ivCloseViewProperty;
        this.ivFilterProperties = ivFilterProperties;
        this.ivViewPropertyBack = ivViewPropertyBack;
        this.llShowProperty = llShowProperty;
        this.lnPropertyNoData = lnPropertyNoData;
        this.lnShimmerProperty = lnShimmerProperty;
        this.rvPropertyAll = rvPropertyAll;
        this.top = top;
        this.txtAllPropertyDataNotFound = txtAllPropertyDataNotFound;
        this.txtViewAllProperties = txtViewAllProperties;
    }

    public static ActivityPointsViewAllPropertyBinding bind(@NonNull View onView) {
        // A null component is passed on.
        return bind(onView, null);
    }

    @NonNull
    public static ActivityPointsViewAllPropertyBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(onInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityPointsViewAllPropertyBinding bind(@NonNull View onView,
            @Nullable Object dataBindingComponent) {
        return (ActivityPointsViewAllPropertyBinding) ViewDataBinding.bind(dataBindingComponent, onView, R.layout.activity_points_view_all_property);
    }

    @Deprecated
    @NonNull
    public static ActivityPointsViewAllPropertyBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // Unlike the two-argument overload, this one passes on the caller's parent and
        // attachToRoot, so the root can take layout params from that parent.
        return ViewDataBinding.<ActivityPointsViewAllPropertyBinding>inflateInternal(onInflater, R.layout.activity_points_view_all_property, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityPointsViewAllPropertyBinding inflate(@NonNull LayoutInflater onInflater) {
        // null resolves to the (LayoutInflater, Object) overload, the only two-argument inflate.
        return inflate(onInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPointsViewAllPropertyBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable Object dataBindingComponent) {
        // No parent is given, so attachToRoot false is the only meaningful value and the root
        // comes back unattached.
        return ViewDataBinding.<ActivityPointsViewAllPropertyBinding>inflateInternal(onInflater,  R.layout.activity_points_view_all_property, null, false, dataBindingComponent);
    }
}
