package com.valrorio.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.restaurant.order.CartOrderListDialogFragment;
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
 * screen; the current-order tab lists my open orders and the table-booking tab my bookings. Job
 * 179: a dish of the menu goes to the cart and the cart becomes an order.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

    private static OrderHistoryActivity restaurants() {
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
        return orders;
    }

    @Test
    public void aRestaurantIsPickedToOrderFrom() {
        assertEquals(RestaurantHomeActivity.class.getName(), Start.next(restaurants()).getComponent().getClassName());
    }

    @Test
    public void aDishGoesToTheCartAndTheCartIsOrdered() {
        RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
        Start.await(() -> menu.recy_comment.getAdapter() != null && menu.recy_comment.getAdapter().getItemCount() > 0);
        menu.recy_comment.measure(0, 0);
        menu.recy_comment.layout(0, 0, 1080, 19200);
        menu.recy_comment.findViewById(R.id.addCart).performClick();
        Start.await(() -> menu.relLayBottomView.getVisibility() == android.view.View.VISIBLE);
        assertTrue(Backend.server().rows("restaurant_cart").contains("\"cart_quantity\":\"1\""));

        menu.linLayViewCart.performClick();
        Start.await(() -> menu.cartOrderListDialogFragment.getView() != null);
        CartOrderListDialogFragment cart = menu.cartOrderListDialogFragment;
        Start.await(() -> cart.recyData.getAdapter() != null);
        cart.linLayViewCart.performClick();
        Start.await(() -> Backend.server().rows("restaurant_orders").contains("Veg Thali"));

        assertEquals("[]", Backend.server().rows("restaurant_cart"));
        assertTrue(Backend.server().rows("restaurant_orders").contains("\"total_amount\":\"150\""));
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
                && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() > 0);

        // The seeded order, and the one the cart test places when it runs first.
        assertTrue(page[0].recyData.getAdapter().getItemCount() > 0);
    }
}
