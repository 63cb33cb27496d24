/*
 * Turns a view click into a call to the details activity's static showOptions, passing the clicked
 * view and the activity saved at construction.
 */
package com.valrorio.finBook;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Click forwarder for views. Every classId goes to KhataBookTransectionDetailsActivity, and the
 * stored activity must be of that type.
 */
public final class TransactionOptionsClickListener implements View.OnClickListener {
    public final int classId;
    public final AppCompatActivity activity;

    /**
     * The activity is held for as long as this listener is attached to a view.
     */
    public TransactionOptionsClickListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            default:
                // The clicked view is passed as it is, so showOptions knows which view was tapped.
                KhataBookTransectionDetailsActivity.showOptions((KhataBookTransectionDetailsActivity) this.activity, view);
                return;
        }
    }
}
