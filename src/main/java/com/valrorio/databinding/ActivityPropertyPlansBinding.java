/*
 * Declares the typed binding for the activity_property_plans layout. It holds one non-null final
 * reference per view with an id, each set once by the constructor, and offers static inflate and
 * bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, which lets the library create the concrete subclass. The overloads without a
 * component pass null, so they share the deprecated code paths.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPropertyPlansBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseViewProperty;
    @NonNull
    public final ImageView ivPlansBack;
    @NonNull
    public final LinearLayout lnPlanDataNot;
    @NonNull
    public final LinearLayout lnShimmerPlan;
    @NonNull
    public final LinearLayout lnShowPlan;
    @NonNull
    public final RecyclerView rvCredaiPlans;
    @NonNull
    public final FincasysEditText searchPlan;
    @NonNull
    public final TabLayout tlPlans;
    @NonNull
    public final LinearLayout top;
    @NonNull
    public final TextView txtPlansHeader;
    @NonNull
    public final ViewPager2 viewpagerPlans;
    /**
     * Parameters are in alphabetical order of the field names, and a subclass must pass views of
     * exactly these types in this order.
     */
    public ActivityPropertyPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivCloseViewProperty, ImageView ivPlansBack, LinearLayout lnPlanDataNot,
                                           LinearLayout lnShimmerPlan, LinearLayout lnShowPlan, RecyclerView rvCredaiPlans,
                                           FincasysEditText searchPlan, TabLayout tlPlans, LinearLayout top,
                                           TextView txtPlansHeader, ViewPager2 viewpagerPlans) {
        // The local field count is how many observable objects the binding tracks;
        // ActivityPropertyPlansBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseViewProperty = ivCloseViewProperty;
        this.ivPlansBack = ivPlansBack;
        this.lnPlanDataNot = lnPlanDataNot;
        this.lnShimmerPlan = lnShimmerPlan;
        this.lnShowPlan = lnShowPlan;
        this.rvCredaiPlans = rvCredaiPlans;
        this.searchPlan = searchPlan;
        this.tlPlans = tlPlans;
        this.top = top;
        this.txtPlansHeader = txtPlansHeader;
        this.viewpagerPlans = viewpagerPlans;
    }

    @NonNull
    public static ActivityPropertyPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // A two-argument call with null resolves to the overload that takes an Object component,
        // because the ViewGroup overload also needs a boolean.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPropertyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToParent) {
        // Forwards to the four-argument overload with a null component, keeping root and
        // attachToParent unchanged.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPropertyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the inflated view is returned detached, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_plans, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPropertyPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated view is added to root as well as returned.
        return ViewDataBinding.<ActivityPropertyPlansBinding>inflateInternal(inflater, R.layout.activity_property_plans, root, attachToParent, component);
    }

    public static ActivityPropertyPlansBinding bind(@NonNull View view) {
        // The same null-overload resolution as inflate applies, so this calls the two-argument
        // bind that takes a component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPropertyPlansBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id, and the result is cast to this type.
        return (ActivityPropertyPlansBinding) bind(component, view, R.layout.activity_property_plans);
    }
}
