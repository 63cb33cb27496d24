package com.valrorio.registration;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valrorio.networkResponce.MemberPlanResponse;
import com.valrorio.paypackage.PackageAdapter;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

class MemberPlanReplyRunnable implements Runnable {

    public final PrimaryUserRegistrationActivity.MemberPlanRequest this$1;
    public final String val$encData;

    public MemberPlanReplyRunnable(PrimaryUserRegistrationActivity.MemberPlanRequest outer, String s) {
        this.this$1 = outer;
        this.val$encData = s;
    }

    @Override
    public final void run() {
        try {
            // Decrypts and unzips the payload, then parses it; any failure here, including a null
            // status, hides the plan section.
            MemberPlanResponse planResponse = (MemberPlanResponse) (new Gson()).fromJson(GzipUtils.decrypt(val$encData), MemberPlanResponse.class);
            if (planResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // 0 is View.VISIBLE; the plan section only shows when the status matches the
                // success code.
                this$1.this$0.lyt_pay_plan.setVisibility(0);
                PrimaryUserRegistrationActivity activity = this$1.this$0;
                // Two plan cards per row.
                activity.rvPlan.setLayoutManager(new GridLayoutManager(activity, 2));
                activity.packageAdapter = new PackageAdapter(activity, planResponse.getPackages());
                activity.rvPlan.setAdapter(this$1.this$0.packageAdapter);
                this$1.this$0.packageAdapter.SetUpInterface(new PrimaryUserRegistrationCallback(this, 1));
            } else {
                // 8 is View.GONE, so a non-success reply hides the plan section and frees its
                // space.
                this$1.this$0.lyt_pay_plan.setVisibility(8);
            }
        } catch (Exception exception) {
            this$1.this$0.lyt_pay_plan.setVisibility(8);
        }
    }
}
