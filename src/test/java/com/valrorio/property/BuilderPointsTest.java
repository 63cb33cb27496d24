package com.valrorio.property;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.property.activity.PropertyPlansActivity;
import com.valrorio.property.fragment.PropertyAllPlansFragment;
import com.valrorio.property.fragment.PropertyPointsFragment;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 166 and 167 from the member's dashboard (tile PropertyPointsFragment, seed-I.json): the
 * builder's points, transactions, inquiries and properties; a credit point plan picked on the
 * plans screen that the buy button opens, paid through Razorpay (which the test sets paid),
 * is credited to the member.
 */
@RunWith(RobolectricTestRunner.class)
public class BuilderPointsTest {

    private static PropertyPointsFragment points(DashBoardActivity dashboard) {
        dashboard.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, "0"); // the primary member, as the login keeps it
        Start.tap(dashboard, "PropertyPointsFragment");
        PropertyPointsFragment points = (PropertyPointsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> points.binding.lnPointsDataShow.getVisibility() == View.VISIBLE);
        return points;
    }

    private static int count(RecyclerView list) {
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void builderPointsShowWithTransactionsInquiriesAndProperties() {
        PropertyPointsFragment points = points(Start.dashboard());

        assertEquals("49", points.binding.txtAvailablePoints.getText().toString());
        assertEquals(2, count(points.binding.rvTransaction));
        // every stored inquiry is on one of the builder's two properties (the portal's tests add some)
        assertEquals(Backend.server().rows("property_inquiries").split("\"inquiry_id\"").length - 1, count(points.binding.rvInquiries));
        assertEquals(2, count(points.binding.rvProperties));
    }

    @Test
    public void aPlanPaidThroughRazorpayCreditsItsPoints() {
        Seeded.withRows("credit_point_transactions", r -> { }, () -> Seeded.withRows("credit_point_purchases", r -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            new PreferenceManager(dashboard).setKeyValueString("email", "asha@greenpark.example");
            points(dashboard).binding.btnBuyPlans.performClick();
            PropertyPlansActivity plans = Start.open(Start.next(dashboard));
            PropertyAllPlansFragment[] all = new PropertyAllPlansFragment[1];
            Start.await(() -> (all[0] = (PropertyAllPlansFragment) plans.getSupportFragmentManager().findFragmentByTag("f0")) != null
                    && all[0].binding != null && count(all[0].binding.rvCredaiPlans) == 1);
            RecyclerView list = all[0].binding.rvCredaiPlans;
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, 0);
            row.itemView.findViewById(R.id.btn_buy_plans).performClick();
            PaymentFetchDataActivity payment = Start.open(Start.next(plans));
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            Checkout.setPaid(true);
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                com.valrorio.payment.GatewaysTest.summary(Start.open(Start.next(payment)));
            } finally {
                Checkout.setPaid(false);
            }

            // the plan's points are credited to the builder once (beside the seeded purchase)
            String credited = Backend.server().rows("credit_point_transactions");
            assertEquals(credited, 2, credited.split("\"descripton\":\"Plan bought\"").length - 1);
            assertEquals(2, Backend.server().rows("credit_point_purchases").split("\"create_date\"").length - 1);
        }));
    }
}
