/*
 * Applies a fetched plan reply to the activity. It decodes the reply, caches it in preferences
 * under "MyBuySellPlanDetails", makes it the current plan and reruns initCall to rebuild the form.
 * It then shows the plan picker when the reply holds no plans, and hides the picker when plans
 * exist.
 */
package com.valrorio.buysell.activity;

import com.valrorio.buysell.response.BuySellPlanResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

class AddBuySellPostActivity$3$1 implements Runnable {
    public final AddBuySellPostActivity outer;
    public final String val$encData;

    public AddBuySellPostActivity$3$1(AddBuySellPostActivity activity, String encData) {
        this.outer = activity;
        this.val$encData = encData;
    }

    @Override
    public final void run() {
        try {
            BuySellPlanResponse planResponse = (BuySellPlanResponse) new Gson().fromJson(GzipUtils.decrypt(this.val$encData), BuySellPlanResponse.class);
            outer.preferenceManager.setObject("MyBuySellPlanDetails", planResponse);
            outer.MainbuySellPlanResponse = planResponse;
            // initCall runs before the plan list is checked, so it sees the new plan as soon as it
            // is stored.
            outer.initCall();
            if (planResponse.getBuySellPlan() == null || planResponse.getBuySellPlan().size() <= 0) {
                if (outer.buySellPaymentPlanFragment != null) {
                    outer.buySellPaymentPlanFragment.setCancelable(true);
                    if (outer.buySellPaymentPlanFragment.isVisible()) {
                        outer.buySellPaymentPlanFragment.dismiss();
                    }
                    // A visible picker is dismissed before show, so the same fragment is not added
                    // twice; setCancelable(true) lets the user close it.
                    outer.buySellPaymentPlanFragment.show(outer.getSupportFragmentManager(), "Buy sell Plan");
                }
            } else if (outer.buySellPaymentPlanFragment != null && outer.buySellPaymentPlanFragment.isVisible()) {
                outer.buySellPaymentPlanFragment.dismiss();
            }
        } catch (Exception e) {
            // Any failure here, including a bad decode, is rethrown as an unchecked exception
            // rather than logged.
            throw new RuntimeException(e);
        }
    }
}
