package com.valrorio.restaurant;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.restaurant.order.CurrentOrderFragment;
import com.valrorio.restaurant.order.HistoryOrderFragment;
import com.valrorio.restaurant.order.NewOrderFragment;
import com.valrorio.restaurant.order.OrderHistoryActivity;
import com.valrorio.restaurant.order.RestaurantHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 178, 181 and 182: the restaurant tile lists the society's restaurants, one opens its menu
 * screen; the current-order tab lists my open orders and the table-booking tab my bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

    @Test
    public void aRestaurantIsPickedToOrderFrom() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        OrderHistoryActivity orders = Start.open(Start.next(dashboard));
        NewOrderFragment[] page = new NewOrderFragment[1];
        Start.await(() -> (page[0] = (NewOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)) != null
                && page[0].recyData != null && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter adapter = page[0].recyData.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(page[0].recyData, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();

        assertEquals(RestaurantHomeActivity.class.getName(), Start.next(orders).getComponent().getClassName());
    }

    @Test
    public void tableBookingHistoryListsMyBookings() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        OrderHistoryActivity orders = Start.open(Start.next(dashboard));
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        HistoryOrderFragment[] page = new HistoryOrderFragment[1];
        Start.await(() -> orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HistoryOrderFragment
                && (page[0] = (HistoryOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).recyData != null
                && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() == 1);

        assertEquals(1, page[0].recyData.getAdapter().getItemCount());
    }

    @Test
    public void currentOrdersListMyOpenOrders() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        OrderHistoryActivity orders = Start.open(Start.next(dashboard));
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        CurrentOrderFragment[] page = new CurrentOrderFragment[1];
        Start.await(() -> orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof CurrentOrderFragment
                && (page[0] = (CurrentOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).recyData != null
                && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() == 1);

        assertEquals(1, page[0].recyData.getAdapter().getItemCount());
    }
}
