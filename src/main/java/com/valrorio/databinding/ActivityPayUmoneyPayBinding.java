/*
 * Exposes typed references to two views of the activity_pay_umoney_pay layout: the root
 * ConstraintLayout as main, and a LinearLayout. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in one of
 * two ViewDataBinding entry points, bind or inflateInternal, always with the same layout id. The
 * data binding library then builds the concrete subclass, whose constructor hands the views to
 * this class.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

public abstract class ActivityPayUmoneyPayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout PayWithPayUMoneyActivityLLoading;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Only stores the views it is given. _localFieldCount goes to ViewDataBinding, which sizes its
     * table of observed-field listeners from it; the subclass passes 0.
     */
    public ActivityPayUmoneyPayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout PayWithPayUMoneyActivityLLoading, ConstraintLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PayWithPayUMoneyActivityLLoading = PayWithPayUMoneyActivityLLoading;
        this.main = main;
    }

    public static ActivityPayUmoneyPayBinding bind(@NonNull View onView) {
        return bind(onView, null);
    }

    @NonNull
    public static ActivityPayUmoneyPayBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(onInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityPayUmoneyPayBinding bind(@NonNull View onView,
            @Nullable Object dataBindingComponent) {
        return (ActivityPayUmoneyPayBinding) ViewDataBinding.bind(dataBindingComponent, onView, R.layout.activity_pay_umoney_pay);
    }

    @Deprecated
    @NonNull
    public static ActivityPayUmoneyPayBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityPayUmoneyPayBinding>inflateInternal(onInflater, R.layout.activity_pay_umoney_pay, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityPayUmoneyPayBinding inflate(@NonNull LayoutInflater onInflater) {
        // Passing null selects the (LayoutInflater, Object) overload, which inflates with no
        // parent and attachToRoot false, so the root gets no layout params from a parent.
        return inflate(onInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPayUmoneyPayBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityPayUmoneyPayBinding>inflateInternal(onInflater,  R.layout.activity_pay_umoney_pay, null, false, dataBindingComponent);
    }
}
