/*
 * Declares the typed binding for fragment_credai_point. It has nine non-null view fields assigned
 * once in the constructor, among them a button, a tab strip and a ViewPager2. Static inflate and
 * bind overloads route every call through ViewDataBinding with the fragment_credai_point layout
 * id. Those without a component pass null and reach the deprecated overloads that do the work.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrorio.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCredaiPointBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuyPoints1;
    @NonNull
    public final LinearLayout lnCredaiPointsData;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final LinearLayout shimmerCredaiPoints;
    @NonNull
    public final TabLayout tabCredaiPoints;
    @NonNull
    public final TextView tvAvailablePoints;
    @NonNull
    public final TextView tvDateCredaiPoint;
    @NonNull
    public final TextView txtAvailablePointsValue;
    @NonNull
    public final ViewPager2 viewPagerCredaiPoints;
    /**
     * Parameter order is alphabetical by field name; FragmentCredaiPointBindingImpl passes slot 0
     * as main, the third argument.
     */
    public FragmentCredaiPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btnBuyPoints1, LinearLayout lnCredaiPointsData, LinearLayout main,
                                         LinearLayout shimmerCredaiPoints, TabLayout tabCredaiPoints,
                                         TextView tvAvailablePoints, TextView tvDateCredaiPoint,
                                         TextView txtAvailablePointsValue, ViewPager2 viewPagerCredaiPoints) {
        // The shown subclass passes a count of 0, so no observable objects are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyPoints1 = btnBuyPoints1;
        this.lnCredaiPointsData = lnCredaiPointsData;
        this.main = main;
        this.shimmerCredaiPoints = shimmerCredaiPoints;
        this.tabCredaiPoints = tabCredaiPoints;
        this.tvAvailablePoints = tvAvailablePoints;
        this.tvDateCredaiPoint = tvDateCredaiPoint;
        this.txtAvailablePointsValue = txtAvailablePointsValue;
        this.viewPagerCredaiPoints = viewPagerCredaiPoints;
    }

    @NonNull
    public static FragmentCredaiPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Null selects the (LayoutInflater, Object) overload, not the three-argument one.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentCredaiPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToParent) {
        // The null component reaches the four-argument overload unchanged.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCredaiPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credai_point, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCredaiPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the inflated view is added to root as well as returned.
        return ViewDataBinding.<FragmentCredaiPointBinding>inflateInternal(inflater, R.layout.fragment_credai_point, root, attachToParent, component);
    }

    public static FragmentCredaiPointBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCredaiPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the layout id, and the result is cast to this type.
        return (FragmentCredaiPointBinding) bind(component, view, R.layout.fragment_credai_point);
    }
}
