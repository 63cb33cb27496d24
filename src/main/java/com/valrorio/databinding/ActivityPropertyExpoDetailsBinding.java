/*
 * Exposes typed references to twenty-one views of the activity_property_expo_details layout. These
 * include an AppBarLayout, a Toolbar, a CoordinatorLayout, a Button, two ImageViews, a
 * LinearLayout named main, a WebView held in txtExpoDesc and thirteen FincasysTextView fields.
 * Static factories either bind to a view already inflated from that layout or inflate it. Each
 * factory ends in ViewDataBinding.bind or inflateInternal with this layout id, and the concrete
 * subclass the library creates passes the views to the constructor.
 */
package com.valrorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPropertyExpoDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout abExpo;

    @NonNull
    public final Button btnExpoInterested;

    @NonNull
    public final CoordinatorLayout clExpo;

    @NonNull
    public final ImageView ivExpoBack;

    @NonNull
    public final ImageView ivExpoImage;

    /**
     * main is a LinearLayout here, unlike the ConstraintLayout field of the same name in
     * ActivityPayUmoneyPayBinding, so code shared across both bindings cannot treat it as one
     * type.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final Toolbar tbExpo;

    @NonNull
    public final FincasysTextView txtAbout;

    @NonNull
    public final FincasysTextView txtDate;

    @NonNull
    public final FincasysTextView txtExpoAddress;

    @NonNull
    public final FincasysTextView txtExpoAttendance;

    /**
     * Despite the txt prefix this field is a WebView, which has no setText, so content goes in
     * through WebView loading methods such as loadData.
     */
    @NonNull
    public final WebView txtExpoDesc;

    @NonNull
    public final FincasysTextView txtExpoEndDate;

    @NonNull
    public final FincasysTextView txtExpoEndTime;

    @NonNull
    public final FincasysTextView txtExpoHeader;

    @NonNull
    public final FincasysTextView txtExpoMap;

    @NonNull
    public final FincasysTextView txtExpoName;

    @NonNull
    public final FincasysTextView txtExpoStartDate;

    @NonNull
    public final FincasysTextView txtExpoStartTime;

    @NonNull
    public final FincasysTextView txtTime;

    @NonNull
    public final FincasysTextView txtTitleAddress;

    /**
     * Argument order is alphabetical by field name and must match the order in which the subclass
     * passes its bindings slots. Each view is stored as given, with no check, so the NonNull
     * promise rests on the caller passing the views found in the layout.
     */
    public ActivityPropertyExpoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout abExpo, Button btnExpoInterested, CoordinatorLayout clExpo, ImageView ivExpoBack, ImageView ivExpoImage, LinearLayout main, Toolbar tbExpo, FincasysTextView txtAbout, FincasysTextView txtDate, FincasysTextView txtExpoAddress, FincasysTextView txtExpoAttendance, WebView txtExpoDesc, FincasysTextView txtExpoEndDate, FincasysTextView txtExpoEndTime, FincasysTextView txtExpoHeader, FincasysTextView txtExpoMap, FincasysTextView txtExpoName, FincasysTextView txtExpoStartDate, FincasysTextView txtExpoStartTime, FincasysTextView txtTime, FincasysTextView txtTitleAddress) {
        // _localFieldCount sizes ViewDataBinding's array of observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.abExpo = abExpo;
        this.btnExpoInterested = btnExpoInterested;
        this.clExpo = clExpo;
        this.ivExpoBack = ivExpoBack;
        this.ivExpoImage = ivExpoImage;
        this.main = main;
        this.tbExpo = tbExpo;
        this.txtAbout = txtAbout;
        this.txtDate = txtDate;
        this.txtExpoAddress = txtExpoAddress;
        this.txtExpoAttendance = txtExpoAttendance;
        this.txtExpoDesc = txtExpoDesc;
        this.txtExpoEndDate = txtExpoEndDate;
        this.txtExpoEndTime = txtExpoEndTime;
        this.txtExpoHeader = txtExpoHeader;
        this.txtExpoMap = txtExpoMap;
        this.txtExpoName = txtExpoName;
        this.txtExpoStartDate = txtExpoStartDate;
        this.txtExpoStartTime = txtExpoStartTime;
        this.txtTime = txtTime;
        this.txtTitleAddress = txtTitleAddress;
    }

    public static ActivityPropertyExpoDetailsBinding bind(@NonNull View onView) {
        // Delegates with a null component.
        return bind(onView, null);
    }

    @NonNull
    public static ActivityPropertyExpoDetailsBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The null component selects the four-argument overload, which hands both the parent and
        // attachToRoot to inflateInternal unchanged.
        return inflate(onInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityPropertyExpoDetailsBinding bind(@NonNull View onView,
            @Nullable Object dataBindingComponent) {
        // The cast has no check of its own; a returned binding of another class raises
        // ClassCastException.
        return (ActivityPropertyExpoDetailsBinding) ViewDataBinding.bind(dataBindingComponent, onView, R.layout.activity_property_expo_details);
    }

    @Deprecated
    @NonNull
    public static ActivityPropertyExpoDetailsBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ActivityPropertyExpoDetailsBinding>inflateInternal(onInflater, R.layout.activity_property_expo_details, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ActivityPropertyExpoDetailsBinding inflate(@NonNull LayoutInflater onInflater) {
        // null resolves to the (LayoutInflater, Object) overload, the only two-argument inflate,
        // which uses no parent.
        return inflate(onInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPropertyExpoDetailsBinding inflate(@NonNull LayoutInflater onInflater,
            @Nullable Object dataBindingComponent) {
        // With no parent, attachToRoot false is the only usable choice, and the root comes back
        // unattached, without layout params from a parent.
        return ViewDataBinding.<ActivityPropertyExpoDetailsBinding>inflateInternal(onInflater,  R.layout.activity_property_expo_details, null, false, dataBindingComponent);
    }
}
