/*
 * Turns the encrypted plan reply into the registration screen's payment-plan list. The payload
 * passes through GzipUtils.decrypt and Gson maps it onto MemberPlanResponse. On a success status,
 * lyt_pay_plan is shown and rvPlan gets a PackageAdapter over the returned packages; every other
 * outcome hides lyt_pay_plan.
 */
package com.valrorio.registration;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valrorio.networkResponce.MemberPlanResponse;
import com.valrorio.paypackage.PackageAdapter;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

class MemberPlanReplyRunnable implements Runnable {

    /**
     * Carries the activity whose views and packageAdapter field are written; encData stays
     * encrypted until run() executes.
     */
    public final PrimaryUserRegistrationActivity.MemberPlanRequest request;
    public final String encData;

    public MemberPlanReplyRunnable(PrimaryUserRegistrationActivity.MemberPlanRequest request, String encData) {
        this.request = request;
        this.encData = encData;
    }

    @Override
    public final void run() {
        try {
            // Decrypts and unzips the payload, then parses it; any failure here, including a null
            // status, hides the plan section.
            MemberPlanResponse planResponse = new Gson().fromJson(GzipUtils.decrypt(encData), MemberPlanResponse.class);
            if (planResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // The plan section only shows when the status matches the
                // success code.
                request.activity.lyt_pay_plan.setVisibility(View.VISIBLE);
                PrimaryUserRegistrationActivity activity = request.activity;
                // Two plan cards per row.
                activity.rvPlan.setLayoutManager(new GridLayoutManager(activity, 2));
                // The adapter is stored on the activity before it is attached, so setAdapter, the
                // SetUpInterface call below and later activity code all work on the same instance.
                activity.packageAdapter = new PackageAdapter(activity, planResponse.getPackages());
                activity.rvPlan.setAdapter(request.activity.packageAdapter);
                // The callback is built from this runnable and the value 1, and is registered only
                // after the adapter is attached to rvPlan.
                request.activity.packageAdapter.SetUpInterface(new PrimaryUserRegistrationCallback(this, 1));
            } else {
                // A non-success reply hides the plan section and frees its
                // space.
                request.activity.lyt_pay_plan.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            request.activity.lyt_pay_plan.setVisibility(View.GONE);
        }
    }
}
