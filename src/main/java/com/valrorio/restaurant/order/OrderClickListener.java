/*
 * Turns taps on order rows into dialogs built from CurrentOrderFragment's REST client, preferences
 * and tools, shown through that fragment's child fragment manager.
 */
package com.valrorio.restaurant.order;

import com.valrorio.networkResponce.OrderHistoryListResponse;
import com.valrorio.restaurant.order.adapter.OrderHistoryListAdapter;

class OrderClickListener implements OrderHistoryListAdapter.OnAdapterItemClick {

    private final CurrentOrderFragment fragment;

    public OrderClickListener(CurrentOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void click(OrderHistoryListResponse.OrderHistory ord) {
        new OrderHistoryListDialogFragment(fragment.call, fragment.preferenceManager, fragment.tools, ord).show(fragment.getChildFragmentManager(), "DialogHistory");
    }

    @Override
    public void rate(OrderHistoryListResponse.OrderHistory ord) {
        // The stored rating string is parsed as the dialog's starting value. The chosen rating is
        // sent back through callApiRate, which reloads the list on success.
        RatingDialogFragment ratingDialogFragment = new RatingDialogFragment(fragment.call, fragment.preferenceManager, fragment.tools, Float.parseFloat(ord.getOrderRating()));
        ratingDialogFragment.show(fragment.getChildFragmentManager(), "rateDialog");
        ratingDialogFragment.setUp(rating -> fragment.callApiRate(ord.getRestaurantOrderId(), String.valueOf(rating)));
    }
}
