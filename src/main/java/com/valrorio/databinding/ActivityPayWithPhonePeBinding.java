/*
 * Holds a typed reference to one LinearLayout of the activity_pay_with_phone_pe layout and
 * provides static factories that bind to or inflate that layout. The non-deprecated overloads
 * forward with a null component to the deprecated ones. Those call ViewDataBinding.bind or
 * inflateInternal with this layout's id, and the library then builds the concrete subclass, whose
 * constructor fills the field.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;

public abstract class ActivityPayWithPhonePeBinding extends ViewDataBinding {
    @NonNull
    public  final LinearLayout PayWithRazorPayActivityLLoading;

    /**
     * Keeps no reference to the root view; only the LinearLayout is exposed as a field, and
     * _localFieldCount is handed to ViewDataBinding to size its observed-field table.
     */
    public ActivityPayWithPhonePeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout PayWithRazorPayActivityLLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PayWithRazorPayActivityLLoading = PayWithRazorPayActivityLLoading;
    }

    public static ActivityPayWithPhonePeBinding bind(@NonNull View onView) {
        // Delegates with a null component.
        return bind(onView, null);
    }

    @NonNull
    public static ActivityPayWithPhonePeBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(onInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityPayWithPhonePeBinding bind(@NonNull View onView,
            @Nullable Object dataBindingComponent) {
        return (ActivityPayWithPhonePeBinding) ViewDataBinding.bind(dataBindingComponent, onView, R.layout.activity_pay_with_phone_pe);
    }

    @Deprecated
    @NonNull
    public static ActivityPayWithPhonePeBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityPayWithPhonePeBinding>inflateInternal(onInflater, R.layout.activity_pay_with_phone_pe, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityPayWithPhonePeBinding inflate(@NonNull LayoutInflater onInflater) {
        // null selects the (LayoutInflater, Object) overload, the only two-argument inflate.
        return inflate(onInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPayWithPhonePeBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable Object dataBindingComponent) {
        // With a null parent, attachToRoot has no effect, and the inflated root receives no layout
        // params from a parent.
        return ViewDataBinding.<ActivityPayWithPhonePeBinding>inflateInternal(onInflater,  R.layout.activity_pay_with_phone_pe, null, false, dataBindingComponent);
    }
}
