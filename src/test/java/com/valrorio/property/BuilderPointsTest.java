/*
 * Walks the builder points tile from the dashboard through its view all screens and through buying
 * a credit point plan. points marks the member as primary and waits for the points layout. count
 * treats a hidden list, or one with no adapter, as empty, so it can be polled before a reply
 * arrives. filter, open and reset drive the shared PlanFilterFragment date sheet on each screen,
 * waiting out the icon's tap window before every opening. The buy test pays once through Razorpay
 * and once through Flutterwave, then reads the credited transactions, purchases and invoice pages
 * back from the backend.
 */
package com.valrorio.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flutterwave.raveandroid.RavePayActivity;
import com.google.gson.JsonParser;
import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.property.activity.PointsViewAllPropertyActivity;
import com.valrorio.property.activity.PropertyAllInquiriesActivity;
import com.valrorio.property.activity.PropertyAllTransactionActivity;
import com.valrorio.property.activity.PropertyPlansActivity;
import com.valrorio.property.fragment.PlanFilterFragment;
import com.valrorio.property.fragment.PropertyAllPlansFragment;
import com.valrorio.property.fragment.PropertyMyPlanFragment;
import com.valrorio.property.fragment.PropertyPointsFragment;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the member's dashboard (tile PropertyPointsFragment, seed-08-property.json): the
 * builder's points, transactions, inquiries and properties, and their "view all" screens by date
 * (and the transactions by type);
 * the plans bought before; a credit point plan picked on the
 * plans screen that the buy button opens, paid through Razorpay, then through Flutterwave (which
 * the test sets paid), is credited to the member.
 */
@RunWith(RobolectricTestRunner.class)
public class BuilderPointsTest {

    private static PropertyPointsFragment points(DashBoardActivity dashboard) {
        dashboard.preferenceManager.setKeyValueString(VariableBag.USER_MEMBER_STATUS, "0"); // the primary member, as the login keeps it
        Start.tap(dashboard, "PropertyPointsFragment");
        PropertyPointsFragment points = (PropertyPointsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // Waits for the points layout to become visible before any of its values are read.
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

        // the three "view all" screens list the same rows, within the dates their filter picks
        points.binding.txtViewAllTransaction.performClick();
        PropertyAllTransactionActivity transactions = Start.open(Start.next(points.requireActivity()));
        Start.await(() -> count(transactions.rv_transaction_all) == 2);
        assertEquals(2, count(transactions.rv_transaction_all));
        // This range keeps one of the two transactions, identified below by its description.
        filter(transactions, transactions.ivFilter, "2026-12-05", "2026-12-31");
        Start.await(() -> count(transactions.rv_transaction_all) == 1);
        assertEquals("Inquiry on Lake View Towers", transactions.transactionList.get(0).getDescripton());
        // a range that holds nothing, then Reset (no range): every row again
        filter(transactions, transactions.ivFilter, "2025-01-01", "2025-01-31");
        // A range with no rows shows the no-data layout, which is awaited in place of a count.
        Start.await(() -> transactions.ln_transaction_data_not.getVisibility() == View.VISIBLE);
        transactions.et_search_transaction.setText("2026"); // a search finds none of the earlier range's rows
        // This is read without an await, because the search filters the list as the text changes.
        assertEquals(0, count(transactions.rv_transaction_all));
        transactions.et_search_transaction.setText("");
        reset(transactions, transactions.ivFilter);
        Start.await(() -> count(transactions.rv_transaction_all) == 2);
        assertEquals(2, count(transactions.rv_transaction_all));
        transactions.rdbDebitTransaction.performClick(); // the type picker: the debit row alone
        assertEquals(1, count(transactions.rv_transaction_all));
        transactions.et_search_transaction.setText("2026"); // a search keeps to the type picked
        assertEquals(1, count(transactions.rv_transaction_all));

        points.binding.txtViewAllInquiries.performClick();
        PropertyAllInquiriesActivity inquiries = Start.open(Start.next(points.requireActivity()));
        // inquiryList becoming non-null marks the reply; the counts are compared with the tile's
        // list, whatever number is stored.
        Start.await(() -> inquiries.inquiryList != null);
        assertEquals(count(points.binding.rvInquiries), count(inquiries.rv_inquiries_all));
        // and draws them
        inquiries.rv_inquiries_all.measure(0, 0);
        inquiries.rv_inquiries_all.layout(0, 0, 1080, 1920);
        // Every counted row must also be a child view after layout, so the rows are actually
        // drawn.
        assertEquals(count(inquiries.rv_inquiries_all), inquiries.rv_inquiries_all.getChildCount());
        filter(inquiries, inquiries.iv_filter_inquiries, "2026-12-08", "2026-12-08");
        Start.await(() -> count(inquiries.rv_inquiries_all) == 1);
        assertEquals("Kiran Patel", inquiries.inquiryList.get(0).getUserName());
        filter(inquiries, inquiries.iv_filter_inquiries, "2025-01-01", "2025-01-31");
        Start.await(() -> inquiries.ln_inquiries_data_not.getVisibility() == View.VISIBLE);
        filter(inquiries, inquiries.iv_filter_inquiries, "2025-01-01", "2026-12-08"); // the same start, another end
        Start.await(() -> count(inquiries.rv_inquiries_all) == 1);
        assertEquals(1, count(inquiries.rv_inquiries_all));
        reset(inquiries, inquiries.iv_filter_inquiries);
        Start.await(() -> count(inquiries.rv_inquiries_all) == count(points.binding.rvInquiries));
        // After Reset, the no-data layout left by the empty range must be gone again.
        assertEquals(View.GONE, inquiries.ln_inquiries_data_not.getVisibility());
        assertEquals(count(points.binding.rvInquiries), count(inquiries.rv_inquiries_all));

        points.binding.txtViewALlProperties.performClick();
        PointsViewAllPropertyActivity properties = Start.open(Start.next(points.requireActivity()));
        Start.await(() -> count(properties.binding.rvPropertyAll) == 2);
        filter(properties, properties.binding.ivFilterProperties, "2026-12-01", "2026-12-31");
        Start.await(() -> count(properties.binding.rvPropertyAll) == 1);
        assertEquals("Sunrise Villas", properties.propertyList.get(0).getProperty_name());
        // a search stays applied when the list reloads (Reset: both properties again)
        properties.binding.etSearchViewProperty.setText("Sunrise");
        reset(properties, properties.binding.ivFilterProperties);
        Start.await(() -> properties.propertyList.size() == 2);
        // propertyList holds both reloaded properties, while the list still shows one because the
        // search text is still applied.
        assertEquals(1, count(properties.binding.rvPropertyAll));
    }

    /** Picks the dates in the screen's date filter (PlanFilterFragment) and applies them. */
    private static void filter(FragmentActivity screen, View icon, String start, String end) {
        PlanFilterFragment filter = open(screen, icon);
        filter.etStartDate.setText(start);
        // The selection flags are set together with the texts, because the search button is
        // clicked without the date pickers ever opening.
        filter.isSelectStartDate = true;
        filter.etEndDate.setText(end);
        filter.isSelectEndDate = true;
        filter.tvSearchBtn.performClick();
    }

    /** The date filter opened again (an icon takes one tap in 600 ms). */
    private static PlanFilterFragment open(FragmentActivity screen, View icon) {
        // Idles past the icon's tap window, so a second opening in the same test is not ignored.
        Start.idleFor(java.time.Duration.ofMillis(700));
        icon.performClick();
        // Idling lets the fragment transaction commit, so the sheet can be found under the tag
        // Filter.
        Start.idle();
        return (PlanFilterFragment) screen.getSupportFragmentManager().findFragmentByTag("Filter");
    }

    /** The date filter's Reset: no range. */
    private static void reset(FragmentActivity screen, View icon) {
        open(screen, icon).tv_reset.performClick();
    }

    @Test
    public void aPlanPaidThroughRazorpayCreditsItsPoints() {
        Seeded.withRows("credit_point_transactions", r -> { }, () -> Seeded.withRows("credit_point_purchases", r -> { }, () -> Seeded.withRows("penalties", r -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // Puts an email preference in place before the purchase flow starts.
            new PreferenceManager(dashboard).setKeyValueString("email", "asha@greenpark.example");
            points(dashboard).binding.btnBuyPlans.performClick();
            PropertyPlansActivity plans = Start.open(Start.next(dashboard));
            // the "My plans" tab lists the plan bought before; the tabs come with the plans' reply
            Start.await(() -> plans.binding.viewpagerPlans.getAdapter() != null);
            // Page 1 is My plans; turning off the smooth scroll makes the pager switch at once.
            plans.binding.viewpagerPlans.setCurrentItem(1, false);
            PropertyMyPlanFragment[] mine = new PropertyMyPlanFragment[1];
            // f1 is the pager's tag for page 1; the adapter field being set shows that the plans
            // reply has been bound.
            Start.await(() -> (mine[0] = (PropertyMyPlanFragment) plans.getSupportFragmentManager().findFragmentByTag("f1")) != null
                    && mine[0].propertyMyPlanAdapter != null);
            RecyclerView bought = mine[0].binding.rvCredaiMyPlans;
            // Row 0 is created with view type 0 and bound by hand, without laying out the list.
            RecyclerView.ViewHolder plan = bought.getAdapter().createViewHolder(bought, 0);
            bought.getAdapter().bindViewHolder(plan, 0);
            assertEquals("Builder 50", ((TextView) plan.itemView.findViewById(R.id.txt_my_plan_name)).getText().toString());
            // its invoice opens the bought plan's page
            plan.itemView.findViewById(R.id.ll_download_invoice).performClick();
            // The invoice click starts an intent whose data string is fetched as a page.
            String invoice = Start.page(Start.next(plans).getDataString());
            assertTrue(invoice, invoice.contains("Builder 50") && invoice.contains("499") && invoice.contains("2026-12-01"));
            plans.binding.viewpagerPlans.setCurrentItem(0, false);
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
            // The flag is set only around the pay click, and finally clears it even if the summary
            // fails.
            Checkout.setPaid(true);
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                // Clearing the status icon's animation listener stops its pulse, as the
                // maintenance Razorpay test does before it leaves the summary.
                com.valrorio.payment.GatewaysTest.summary(Start.open(Start.next(payment))).iv_status.getAnimation().setAnimationListener(null);
            } finally {
                Checkout.setPaid(false);
            }

            // the plan's points are credited to the builder once (beside the seeded purchase)
            String credited = Backend.server().rows("credit_point_transactions");
            // Two matches are expected, the seeded purchase's entry plus the new one: three pieces
            // minus one.
            assertEquals(credited, 2, credited.split("\"descripton\":\"Plan bought\"").length - 1);
            String purchases = Backend.server().rows("credit_point_purchases");
            // One create_date key per purchase row, so the seeded purchase plus the new one make
            // 2.
            assertEquals(2, purchases.split("\"create_date\"").length - 1);
            // the plan bought has its own invoice page, dated today
            String address = JsonParser.parseString(purchases).getAsJsonArray().get(1).getAsJsonObject().get("invoice_url").getAsString();
            invoice = Start.page(address.replace("{server}", Backend.server().url()));
            // LocalDate.now() gives today's date in ISO form, so the page must carry the day of
            // the run.
            assertTrue(invoice, invoice.contains("Builder 50") && invoice.contains(java.time.LocalDate.now().toString()));

            // bought again through Flutterwave (which names the plan as its penalty id): credited, no penalty paid
            Start.idleFor(java.time.Duration.ofMillis(700));
            row.itemView.findViewById(R.id.btn_buy_plans).performClick();
            PaymentFetchDataActivity again = Start.open(Start.next(plans));
            Start.await(() -> again.paymentFetchDataActivityLLFlutterWave.isShown());
            again.paymentFetchDataActivityLLFlutterWave.performClick();
            again.paymentFetchDataActivityFBPay.performClick();
            FragmentActivity flutterwave = Start.open(Start.next(again));
            // The Flutterwave screen starts RavePayActivity for a result; that intent is taken so
            // the activity can be built directly.
            android.content.Intent started = shadowOf(flutterwave).getNextStartedActivityForResult().intent;
            RavePayActivity.setPaid(true);
            try {
                // RavePayActivity, built from that intent while set paid, finishes with a result
                // that is handed back to the Flutterwave screen as its reply.
                android.app.Activity rave = Robolectric.buildActivity(RavePayActivity.class, started).setup().get();
                shadowOf(flutterwave).receiveResult(started, shadowOf(rave).getResultCode(), shadowOf(rave).getResultIntent());
            } finally {
                RavePayActivity.setPaid(false);
            }
            com.valrorio.payment.GatewaysTest.summary(flutterwave);
            // Three purchases now: the seeded one, the Razorpay one and the Flutterwave one.
            assertEquals(3, Backend.server().rows("credit_point_purchases").split("\"create_date\"").length - 1);
            // The seeded penalty must still be unpaid even though the Flutterwave reply names the
            // plan as a penalty id.
            assertTrue(Backend.server().rows("penalties"), Backend.server().rows("penalties").contains("\"paid_status\":\"0\""));
        })));
    }
}
