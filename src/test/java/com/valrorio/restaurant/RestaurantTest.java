package com.valrorio.restaurant;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.restaurant.order.NewOrderFragment;
import com.valrorio.restaurant.order.OrderHistoryActivity;
import com.valrorio.restaurant.order.RestaurantHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 178: the restaurant tile lists the society's restaurants, and one opens its menu screen. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

    @Test
    public void aRestaurantIsPickedToOrderFrom() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        OrderHistoryActivity orders = Start.open(Start.next(dashboard));
        NewOrderFragment[] page = new NewOrderFragment[1];
        Start.await(() -> (page[0] = (NewOrderFragment) orders.getSupportFragmentManager().findFragmentById(com.valrorio.R.id.frameContainer)) != null
                && page[0].recyData != null && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter adapter = page[0].recyData.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(page[0].recyData, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();

        assertEquals(RestaurantHomeActivity.class.getName(), Start.next(orders).getComponent().getClassName());
    }
}
