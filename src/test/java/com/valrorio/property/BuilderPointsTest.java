package com.valrorio.property;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.property.activity.PropertyPlansActivity;
import com.valrorio.property.fragment.PropertyAllPlansFragment;
import com.valrorio.property.fragment.PropertyPointsFragment;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 166 and 167 from the member's dashboard (tile PropertyPointsFragment, seed-I.json): the
 * builder's points, transactions, inquiries and properties, and a credit point plan picked on
 * the plans screen that the buy button opens, which starts its payment.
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
        assertEquals(1, count(points.binding.rvInquiries));
        assertEquals(2, count(points.binding.rvProperties));
    }

    @Test
    public void aPlanPickedOnThePlansScreenStartsItsPayment() {
        DashBoardActivity dashboard = Start.dashboard();
        points(dashboard).binding.btnBuyPlans.performClick();
        PropertyPlansActivity plans = Start.open(Start.next(dashboard));
        PropertyAllPlansFragment[] all = new PropertyAllPlansFragment[1];
        Start.await(() -> (all[0] = (PropertyAllPlansFragment) plans.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && all[0].binding != null && count(all[0].binding.rvCredaiPlans) == 1);
        RecyclerView list = all[0].binding.rvCredaiPlans;
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(com.valrorio.R.id.btn_buy_plans).performClick();

        Intent payment = Start.next(plans);
        assertEquals(PaymentFetchDataActivity.class.getName(), payment.getComponent().getClassName());
        PaymentPayload plan = (PaymentPayload) payment.getSerializableExtra("paymentPayload");
        assertEquals(VariableBag.BUY_PROPERTY_PLAN + " 499", plan.getPaymentTypeFor() + " " + plan.getPaymentAmount());
    }
}
