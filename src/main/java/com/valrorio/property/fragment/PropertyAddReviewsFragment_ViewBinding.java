/*
 * Binds six views of the review-adding fragment's layout into that fragment's fields, and later
 * clears them. The constructor looks up each view by id with findRequiredViewAsType, which fails
 * at once if a view is missing or has a different type. unbind drops the stored target before it
 * clears the fields.
 */
package com.valrorio.property.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PropertyAddReviewsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while its views are bound. It is null after unbind, and that is the flag
     * that stops a second unbind.
     */
    private PropertyAddReviewsFragment target;

    @UiThread
    public PropertyAddReviewsFragment_ViewBinding(
            PropertyAddReviewsFragment target, View source) {
        this.target = target;

        // Each string names the field that needs the view, so a lookup failure reports which field
        // broke.
        target.recy_BusinessProof = Utils.findRequiredViewAsType(source, R.id.recy_BusinessProof, "field 'recy_BusinessProof'", RecyclerView.class);
        target.Business_proof = Utils.findRequiredViewAsType(source, R.id.Business_proof, "field 'Business_proof'", RelativeLayout.class);
        target.contactInfoFragmentLlBtnCancel = Utils.findRequiredViewAsType(source, R.id.contactInfoFragmentLlBtnCancel, "field 'contactInfoFragmentLlBtnCancel'", LinearLayout.class);
        target.contactInfoFragmentLlBtnAdd = Utils.findRequiredViewAsType(source, R.id.contactInfoFragmentLlBtnAdd, "field 'contactInfoFragmentLlBtnAdd'", LinearLayout.class);
        target.etReview = Utils.findRequiredViewAsType(source, R.id.etReview, "field 'etReview'", EditText.class);
        target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyAddReviewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated unbind reaches the throw above
        // instead of running again.
        this.target = null;

        target.recy_BusinessProof = null;
        target.Business_proof = null;
        target.contactInfoFragmentLlBtnCancel = null;
        target.contactInfoFragmentLlBtnAdd = null;
        target.etReview = null;
        target.rateBar = null;
    }
}
