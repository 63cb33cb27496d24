/*
 * Robolectric tests of the restaurant tiles, each starting from the dashboard and checking what
 * the local backend stored through Backend.server().rows. The helpers build on each other: orders
 * opens the restaurant screen, restaurantList waits for its first tab, restaurants taps the one
 * restaurant, and tableSheet opens the booking sheet; order places a menu's cart from its sheet.
 * tapRow and several tests drive list rows without layout by creating and binding a view holder by
 * hand. Several tests rebuild a screen with an ActivityController and Start.recreate to check
 * sheets and replies across re-creation. Because all tests share one backend, some checks only
 * require at least one row.
 */
package com.valrorio.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.poll.SheetReplies;
import com.valrorio.restaurant.RestaurantDashboardActivity;
import com.valrorio.restaurant.order.CartOrderListDialogFragment;
import com.valrorio.restaurant.order.CurrentOrderFragment;
import com.valrorio.restaurant.order.HistoryOrderFragment;
import com.valrorio.restaurant.order.NewOrderFragment;
import com.valrorio.restaurant.order.OrderHistoryActivity;
import com.valrorio.restaurant.order.RatingDialogFragment;
import com.valrorio.restaurant.order.RestaurantHomeActivity;
import com.valrorio.restaurant.order.RestaurantListActivity;
import com.valrorio.restaurant.order.RestaurantProductCategoryListActivity;
import com.valrorio.restaurant.order.SearchMenuListDialogFragment;
import com.valrorio.restaurant.order.adapter.RestaurantProductItemAdapter;
import com.valrorio.restaurant.order.adapter.OrderHistoryListAdapter;
import com.valrorio.restaurant.order.adapter.RestaurantCartProductItemAdapter;
import com.valrorio.restaurant.order.adapter.RestaurantProductSubCategoryListAdapter;
import com.valrorio.restaurant.table.BookTableDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import server.Server;


/**
 * The restaurant tile lists the society's restaurants, one opens its menu
 * screen; the current-order tab lists my orders, a delivered one rated, and the table-booking tab
 * my bookings. A dish of the menu goes to the cart and the cart becomes an order. A table is
 * booked for a slot; a pending booking, on the sheet opened again, is changed, then cancelled.
 * From their tiles: the older restaurant list opens a restaurant's menu, a dish
 * added there is ordered from the cart;
 * the vendor dashboard takes a day filter.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantTest {

    /** The restaurant screen with its first tab's list of restaurants loaded. */
    private static NewOrderFragment restaurantList(OrderHistoryActivity orders) {
        // A one-element array lets the lambda given to Start.await keep the fragment it found,
        // since a lambda cannot assign a local variable.
        NewOrderFragment[] page = new NewOrderFragment[1];
        // This keeps waiting until frameContainer holds the tab, its list and adapter exist, and
        // the adapter has exactly one item, the seeded restaurant; any other count waits on.
        Start.await(() -> (page[0] = (NewOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)) != null
                && page[0].recyData != null && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() == 1);
        return page[0];
    }

    /**
     * The "restaurantfragment" tile starts OrderHistoryActivity, which is opened from the
     * dashboard's next started intent.
     */
    private static OrderHistoryActivity orders() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        return Start.open(Start.next(dashboard));
    }

    /**
     * This clicks a row without layout: it creates a holder of that position's view type, binds
     * the position to it, and clicks its itemView. The list therefore needs no measure or layout,
     * and the holder is never attached to the list.
     */
    private static void tapRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
    }

    /**
     * Returns the restaurant screen rather than the menu, so callers read the intent the tap
     * started with Start.next and decide whether to open it.
     */
    private static OrderHistoryActivity restaurants() {
        OrderHistoryActivity orders = orders();
        tapRow(restaurantList(orders).recyData, 0);
        return orders;
    }

    @Test
    public void aRestaurantIsPickedToOrderFrom() {
        // Only the started component is checked; the menu screen is not opened.
        assertEquals(RestaurantHomeActivity.class.getName(), Start.next(restaurants()).getComponent().getClassName());
    }

    @Test
    public void aDishGoesToTheCartAndTheCartIsOrdered() {
        RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
        Start.await(() -> menu.recy_comment.getAdapter() != null && menu.recy_comment.getAdapter().getItemCount() > 0);
        // The menu's progress bar must be hidden once its list has items.
        assertEquals(android.view.View.GONE, menu.ps_bar_load.getVisibility());
        menu.recy_comment.measure(0, 0);
        // A height of 19200 leaves room for every row, so findViewById can find an addCart button
        // in the tree; it returns the first one found.
        menu.recy_comment.layout(0, 0, 1080, 19200);
        menu.recy_comment.findViewById(R.id.addCart).performClick();
        // The bottom cart bar becomes visible once the add reply arrives, so it marks the cart row
        // as stored.
        Start.await(() -> menu.relLayBottomView.getVisibility() == android.view.View.VISIBLE);
        assertTrue(Backend.server().rows("restaurant_cart").contains("\"cart_quantity\":\"1\""));

        // a second one from the cart sheet: the sheet's total follows (it kept the first total)
        menu.linLayViewCart.performClick();
        // The cart sheet's list and adapter appear only after its own reply, so the test waits for
        // both.
        Start.await(() -> menu.cartOrderListDialogFragment.recyData != null && menu.cartOrderListDialogFragment.recyData.getAdapter() != null);
        CartOrderListDialogFragment cart = menu.cartOrderListDialogFragment;
        // View type 0 is assumed for the cart rows, and the holder is bound to position 0, the one
        // dish in the cart.
        RestaurantCartProductItemAdapter.Viewholder thali = (RestaurantCartProductItemAdapter.Viewholder) cart.recyData.getAdapter().createViewHolder(cart.recyData, 0);
        cart.recyData.getAdapter().bindViewHolder(thali, 0);
        thali.addItem.performClick();
        // endsWith allows text such as a currency sign before the amount; the wait ends when the
        // sheet's total follows the second add.
        Start.await(() -> cart.tvTotalCart.getText().toString().endsWith("300"));
        assertTrue(cart.tvTotalCart.getText().toString(), cart.tvTotalCart.getText().toString().endsWith("300"));
        // The sheet is dismissed and the looper run so that order can open a fresh one from the
        // menu's cart bar.
        cart.dismiss();
        Start.idle();

        order(menu);
        // The order row keeps the cart total of two dishes as the string "300".
        assertTrue(Backend.server().rows("restaurant_orders").contains("\"total_amount\":\"300\""));
    }

    /** The menu's search: a second dish found and added alone goes to the cart (the first dish showed as added too). */
    @Test
    public void aDishFoundByTheMenuSearchAloneGoesToTheCart() {
        // A second dish, id 70 named "Paneer Tikka", is copied from the first product row so every
        // other field matches.
        Seeded.withRows("restaurant_products", rows -> {
            JsonObject paneer = rows.get(0).getAsJsonObject().deepCopy();
            paneer.addProperty("restaurant_product_id", "70");
            paneer.addProperty("restaurant_product_name", "Paneer Tikka");
            rows.add(paneer);
        }, () -> Seeded.withRows("restaurant_cart", rows -> rows.asList().clear(), () -> {
            RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
            // Both products must be in searchProductList, the list the search sheet filters.
            Start.await(() -> menu.searchProductList != null && menu.searchProductList.size() == 2);
            shadowOf(menu).clickMenuItem(R.id.menu_search);
            Start.idle();
            // The search sheet is taken as the last fragment the manager holds, since it is not
            // looked up by tag here.
            SearchMenuListDialogFragment search = (SearchMenuListDialogFragment) menu.getSupportFragmentManager().getFragments().get(menu.getSupportFragmentManager().getFragments().size() - 1);
            // With the filter "paneer", position 0 of the search list is expected to be the copied
            // dish.
            search.etSearch.setText("paneer");
            RecyclerView list = search.recyDataSearch;
            RestaurantProductItemAdapter.Viewholder paneer = (RestaurantProductItemAdapter.Viewholder) list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(paneer, 0);
            paneer.addCart.performClick();
            Start.await(() -> Backend.server().rows("restaurant_cart").contains("\"restaurant_product_id\":\"70\""));

            // Clearing the filter puts "Veg Thali" back at position 0. A fresh holder bound to it
            // must show the add button, because only the paneer dish was added.
            search.etSearch.setText("");
            RestaurantProductItemAdapter.Viewholder thali = (RestaurantProductItemAdapter.Viewholder) list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(thali, 0);
            assertEquals("Veg Thali", thali.tvTitle.getText().toString());
            assertEquals(android.view.View.VISIBLE, thali.addCart.getVisibility());
        }));
    }

    /** The menu's search turned with the screen lists the dishes still (it had no list and crashed). */
    @Test
    public void theMenuSearchTurnedWithTheScreenListsTheDishes() {
        // The controller is built from the menu intent that tapping the restaurant started, so
        // this screen can be re-created.
        ActivityController<RestaurantHomeActivity> screen = Robolectric.buildActivity(RestaurantHomeActivity.class, Start.next(restaurants())).setup();
        Start.await(() -> screen.get().searchProductList != null);
        // The dish count is taken before the turn, so the restored sheet can be compared with it.
        int dishes = screen.get().searchProductList.size();
        shadowOf(screen.get()).clickMenuItem(R.id.menu_search);
        Start.idle();
        Start.recreate(screen);
        // After re-creation the restored sheet is found by its tag "dialogSearch"; its list must
        // hold every dish again.
        SearchMenuListDialogFragment search = (SearchMenuListDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("dialogSearch");

        assertEquals(dishes, search.recyDataSearch.getAdapter().getItemCount());
    }

    /** A sub-category without dishes, bound to a row that showed another's dishes, opens none of them. */
    @Test
    public void aSubCategoryWithoutDishesInAReusedRowOpensNoDishes() {
        // A second sub-category, id 2 named "Soups", is copied from the first, and no dish is
        // seeded under it.
        Seeded.withRows("restaurant_sub_categories", rows -> {
            JsonObject soups = rows.get(0).getAsJsonObject().deepCopy();
            soups.addProperty("restaurant_product_sub_category_id", "2");
            soups.addProperty("restaurant_product_sub_category_name", "Soups");
            rows.add(soups);
        }, () -> {
            RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
            Start.await(() -> menu.recy_comment.getAdapter() != null && menu.recy_comment.getAdapter().getItemCount() > 0);
            menu.recy_comment.measure(0, 0);
            menu.recy_comment.layout(0, 0, 1080, 19200);
            // findViewById returns the first nested sub-category list in the laid-out menu.
            RecyclerView subCategories = menu.recy_comment.findViewById(R.id.recySubCat);
            RestaurantProductSubCategoryListAdapter.ViewHolder row = (RestaurantProductSubCategoryListAdapter.ViewHolder) subCategories.getAdapter().createViewHolder(subCategories, 0);
            // Binding one holder to position 0 and then position 1 plays RecyclerView reusing a
            // row. The click must then act on Soups, and its nested list must stay GONE.
            subCategories.getAdapter().bindViewHolder(row, 0);
            subCategories.getAdapter().bindViewHolder(row, 1);
            row.linClick.performClick();

            assertEquals("Soups", row.tvCategoryName.getText().toString());
            assertEquals(android.view.View.GONE, row.recySubCat.getVisibility());
        });
    }

    /** The cart sheet turned with the screen shows the cart still (it lost its services and crashed). */
    @Test
    public void theCartSheetTurnedWithTheScreenShowsTheCart() {
        // With the cart emptied, the one dish added below is the whole cart, so the sheet's total
        // is that dish's single price.
        Seeded.withRows("restaurant_cart", rows -> rows.asList().clear(), () -> {
            ActivityController<RestaurantHomeActivity> screen = Robolectric.buildActivity(RestaurantHomeActivity.class, Start.next(restaurants())).setup();
            RestaurantHomeActivity menu = screen.get();
            Start.await(() -> menu.recy_comment.getAdapter() != null && menu.recy_comment.getAdapter().getItemCount() > 0);
            menu.recy_comment.measure(0, 0);
            menu.recy_comment.layout(0, 0, 1080, 19200);
            menu.recy_comment.findViewById(R.id.addCart).performClick();
            Start.await(() -> menu.relLayBottomView.getVisibility() == android.view.View.VISIBLE);
            // SheetReplies changes how the sheet receives its replies until reset, and the finally
            // block resets it even when a wait fails.
            SheetReplies.onMainLooper();
            try {
                menu.linLayViewCart.performClick();
                Start.idle();
                // The screen is re-created while the cart sheet is open. The restored sheet must
                // load its list again, which the wait checks through its adapter.
                Start.recreate(screen);
                Start.await(() -> screen.get().cartOrderListDialogFragment != null && screen.get().cartOrderListDialogFragment.recyData.getAdapter() != null);
            } finally {
                SheetReplies.reset();
            }
            assertTrue(screen.get().cartOrderListDialogFragment.tvTotalCart.getText().toString().endsWith("150"));
        });
    }

    /** The menu's cart sheet places the order, and closes (it stayed open on the ordered dishes). */
    private static void order(RestaurantHomeActivity menu) {
        // the cart sheet drops a reply that comes before it is shown (its isVisible check)
        SheetReplies.onMainLooper();
        try {
            // The menu's cart bar opens the sheet, and the test waits for its view and then its
            // list adapter before placing the order.
            menu.linLayViewCart.performClick();
            Start.await(() -> menu.cartOrderListDialogFragment.getView() != null);
            CartOrderListDialogFragment cart = menu.cartOrderListDialogFragment;
            Start.await(() -> cart.recyData.getAdapter() != null);
            // The sheet's own cart button places the order. The wait ends only when the backend's
            // cart is empty and the sheet has been removed.
            cart.linLayViewCart.performClick();
            Start.await(() -> Backend.server().rows("restaurant_cart").equals("[]") && !cart.isAdded());
            assertFalse(cart.isAdded());
        } finally {
            SheetReplies.reset();
        }
        assertEquals("[]", Backend.server().rows("restaurant_cart"));
        // The order rows must now name the dish that was in the cart.
        assertTrue(Backend.server().rows("restaurant_orders").contains("Veg Thali"));
    }

    @Test
    public void tableBookingHistoryListsMyBookings() {
        OrderHistoryActivity orders = orders();
        // The first tab is waited for before another tab is selected, so its load has settled.
        restaurantList(orders);
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // Tab index 2 shows the table-booking history in frameContainer.
        tabs.getTabAt(2).select();
        HistoryOrderFragment[] page = new HistoryOrderFragment[1];
        // The instanceof check waits out the fragment transaction, since frameContainer still
        // holds the previous tab until it runs.
        Start.await(() -> orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof HistoryOrderFragment
                && (page[0] = (HistoryOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).recyData != null
                && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() > 0);

        // The seeded booking, and the one the table test makes when it runs first.
        assertTrue(page[0].recyData.getAdapter().getItemCount() > 0);
    }

    /** The restaurant list's reply that comes after another tab took its place is dropped (it crashed the app). */
    @Test
    public void aListReplyAfterItsTabIsLeftIsDropped() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        Intent opened = Start.next(dashboard);
        Throwable[] crash = new Throwable[1];
        // The current schedule hook is kept, then restored in the finally block; the new hook
        // wraps it so any existing behaviour still applies.
        Func1<Action0, Action0> startHook = RxJavaHooks.getOnScheduleAction();
        Object tabLeft = new Object();
        // Errors that reach RxJavaHooks are recorded here instead of being thrown, so the test can
        // assert none happened.
        RxJavaHooks.setOnError(e -> crash[0] = e);
        // Every scheduled Rx action must take the tabLeft lock before it runs. While the test
        // holds that lock, the restaurant list's work waits until the second tab has replaced the
        // first.
        RxJavaHooks.setOnScheduleAction(action -> startHook.call(() -> {
            synchronized (tabLeft) {
                action.call();
            }
        }));
        try {
            OrderHistoryActivity orders;
            // Inside the lock the screen opens and tab 1 is selected; the list reply can only run
            // after this block releases the lock.
            synchronized (tabLeft) {
                orders = Start.open(opened);
                ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(1).select();
                Start.idle();
            }
            // After the release, the pending reply runs; the wait ends on either a recorded error
            // or the new tab's list adapter.
            Start.await(() -> crash[0] != null || ((CurrentOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).recyData.getAdapter() != null);
            // The extra 200 ms gives the late reply time to be handled before the error check.
            Start.sleep(200);
        } finally {
            RxJavaHooks.setOnScheduleAction(startHook);
            RxJavaHooks.setOnError(null);
        }
        assertNull(crash[0]);
    }

    /** A restaurant list reply that is no server reply (a Wi-Fi sign-in page) shows the no-data panel (it crashed the app). */
    @Test
    public void anUnreadableRestaurantListShowsNoData() throws java.io.IOException {
        // Backend.signInPage serves a page that is not a backend reply, so the restaurant list
        // request receives content it cannot read as a list.
        com.sun.net.httpserver.HttpServer portal = Backend.signInPage();
        try {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.preferenceManager.setBaseUrl("http://127.0.0.1:" + portal.getAddress().getPort() + "/society/1/");
            Start.tap(dashboard, "restaurantfragment");
            OrderHistoryActivity orders = Start.open(Start.next(dashboard));
            NewOrderFragment page = (NewOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            Start.await(() -> page.linNoData.getVisibility() == android.view.View.VISIBLE);

            assertEquals(android.view.View.VISIBLE, page.linNoData.getVisibility());
        } finally {
            // stop(0) closes the local page at once, with no wait for open exchanges.
            portal.stop(0);
        }
    }

    /**
     * The current-order tab's row of the delivered order, among the seeded orders and the one the
     * cart test places when it runs first.
     */
    private static OrderHistoryListAdapter.ViewHolder deliveredOrder(OrderHistoryActivity orders) {
        // The restaurant list is loaded first, then tab 1, the current orders, is selected and
        // waited for.
        restaurantList(orders);
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        CurrentOrderFragment[] page = new CurrentOrderFragment[1];
        Start.await(() -> orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof CurrentOrderFragment
                && (page[0] = (CurrentOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer)).recyData != null
                && page[0].recyData.getAdapter() != null && page[0].recyData.getAdapter().getItemCount() > 0);
        RecyclerView list = page[0].recyData;
        OrderHistoryListAdapter.ViewHolder delivered = null;
        // Every row is bound to a fresh holder of view type 0. The holder whose number reads
        // "#RO-2002" is kept; if several match, the last is kept.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            OrderHistoryListAdapter.ViewHolder row = (OrderHistoryListAdapter.ViewHolder) list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            if (row.tvOrderNo.getText().toString().equals("#RO-2002")) {
                delivered = row;
            }
        }
        // Null is returned when no row has that number, and callers then fail on the null holder.
        return delivered;
    }

    @Test
    public void aDeliveredOrderIsRated() {
        OrderHistoryActivity orders = orders();
        OrderHistoryListAdapter.ViewHolder delivered = deliveredOrder(orders);
        // The rate link must show on the delivered order's row.
        assertEquals(android.view.View.VISIBLE, delivered.linRate.getVisibility());
        delivered.linRate.performClick();
        Start.idle();
        CurrentOrderFragment page = (CurrentOrderFragment) orders.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // The rating sheet is a child fragment of the current-order tab, tagged "rateDialog".
        RatingDialogFragment rate = (RatingDialogFragment) page.getChildFragmentManager().findFragmentByTag("rateDialog");
        rate.rateBar.setRating(4);
        rate.btnSubmit.performClick();
        // A four-star rating is stored as the string "4.0", so the float value is kept with its
        // decimal.
        Start.await(() -> Backend.server().rows("restaurant_orders").contains("\"order_rating\":\"4.0\""));

        assertTrue(Backend.server().rows("restaurant_orders").contains("\"order_rating\":\"4.0\""));
    }

    /** An order's products and rating sheets, open when the screen turns, go with their tab (they crashed the app). */
    @Test
    public void theOrderSheetsOpenWhenTheScreenTurnsGoWithTheirTab() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "restaurantfragment");
        ActivityController<OrderHistoryActivity> screen = Robolectric.buildActivity(OrderHistoryActivity.class, Start.next(dashboard)).setup();
        OrderHistoryListAdapter.ViewHolder delivered = deliveredOrder(screen.get());
        // Both the products sheet and the rating sheet are opened before the turn.
        delivered.linViewCart.performClick();
        delivered.linRate.performClick();
        Start.idle();
        Start.recreate(screen);
        Start.idle();

        // The re-created screen comes back with NewOrderFragment, the first tab, in
        // frameContainer.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof NewOrderFragment);
    }

    /** The table sheet opened from the menu, with the first day's two slots loaded. */
    private static BookTableDialogFragment tableSheet(RestaurantHomeActivity menu) {
        // The table item opens the booking sheet, and 50 ms of looper time lets it be added under
        // "tableBook".
        shadowOf(menu).clickMenuItem(R.id.menu_table);
        Start.idleFor(Duration.ofMillis(50));
        BookTableDialogFragment sheet = (BookTableDialogFragment) menu.getSupportFragmentManager().findFragmentByTag("tableBook");
        // The wait ends only when the first day shows exactly two slots.
        Start.await(() -> sheet.ListTime.getAdapter() != null && sheet.ListTime.getAdapter().getItemCount() == 2);
        return sheet;
    }

    /** The table sheet turned with the screen loads its restaurant's slots still (it asked for no restaurant's). */
    @Test
    public void theTableSheetTurnedWithTheScreenShowsItsSlots() {
        ActivityController<RestaurantHomeActivity> screen = Robolectric.buildActivity(RestaurantHomeActivity.class, Start.next(restaurants())).setup();
        tableSheet(screen.get());
        // Re-creation restores the sheet by tag, and the restored sheet must load the same two
        // slots.
        Start.recreate(screen);
        BookTableDialogFragment sheet = (BookTableDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("tableBook");
        Start.await(() -> sheet.ListTime.getAdapter() != null && sheet.ListTime.getAdapter().getItemCount() == 2);

        assertTrue(sheet.ListTime.getAdapter() != null && sheet.ListTime.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aTableIsBookedForASlot() {
        RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
        BookTableDialogFragment sheet = tableSheet(menu);
        // Slot 1 is chosen. One addItem press gives a stored guest count of 2, so a new booking
        // starts from 1 guest; txt_cont sends it.
        tapRow(sheet.ListTime, 1);
        sheet.addItem.performClick();
        sheet.txt_cont.performClick();
        // The sheet's removal marks the booking reply as handled.
        Start.await(() -> menu.getSupportFragmentManager().findFragmentByTag("tableBook") == null);

        String booked = Backend.server().rows("table_bookings");
        // A new booking is stored with slot_booking_status "0"; passing the rows as the message
        // prints them on failure.
        assertTrue(booked, booked.contains("\"slot_booking_status\":\"0\"") && booked.contains("\"no_of_guest\":\"2\""));
    }

    @Test
    public void aPendingBookingIsChangedThenCancelled() {
        RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
        BookTableDialogFragment sheet = tableSheet(menu);
        tapRow(sheet.ListTime, 0);
        sheet.addItem.performClick();
        sheet.txt_cont.performClick();
        Start.await(() -> menu.getSupportFragmentManager().findFragmentByTag("tableBook") == null);

        // the count goes on from the booking's 2 guests
        BookTableDialogFragment change = tableSheet(menu);
        tapRow(change.ListTime, 0);
        // Reopened, slot 0 holds the booking just made, so the pending layout with update and
        // cancel shows.
        assertEquals(android.view.View.VISIBLE, change.lytPending.getVisibility());
        change.addItem.performClick();
        // One more guest on the booking's 2 gives 3, sent through txt_update.
        change.txt_update.performClick();
        Start.await(() -> menu.getSupportFragmentManager().findFragmentByTag("tableBook") == null);
        assertTrue(Backend.server().rows("table_bookings").contains("\"no_of_guest\":\"3\""));

        BookTableDialogFragment cancel = tableSheet(menu);
        tapRow(cancel.ListTime, 0);
        cancel.txt_cancel.performClick();
        Start.await(() -> menu.getSupportFragmentManager().findFragmentByTag("tableBook") == null);
        String booked = Backend.server().rows("table_bookings");
        // Cancelling the pending slot stores slot_booking_status "2".
        assertTrue(booked, booked.contains("\"slot_booking_status\":\"2\""));
    }

    /** Another date, after my pending slot was tapped, hides that booking's update and cancel (they sent its id with the new date). */
    @Test
    public void anotherDateHidesThePendingSlotsUpdateAndCancel() {
        // A pending booking, id 50 dated today with status "0", is copied from the first seeded
        // booking, so today's first slot is the member's.
        Seeded.withRows("table_bookings", rows -> {
            JsonObject mine = rows.get(0).getAsJsonObject().deepCopy();
            mine.addProperty("table_slot_booking_id", "50");
            mine.addProperty("table_booking_date", java.time.LocalDate.now().toString());
            mine.addProperty("slot_booking_status", "0");
            rows.add(mine);
        }, () -> {
            BookTableDialogFragment sheet = tableSheet(Start.open(Start.next(restaurants())));
            tapRow(sheet.ListTime, 0);
            assertEquals(android.view.View.VISIBLE, sheet.lytPending.getVisibility());
            RecyclerView.Adapter<?> today = sheet.ListTime.getAdapter();
            // Position 1 of the date list picks another day; the wait ends once that day's slot
            // adapter replaces today's.
            tapRow(sheet.recyDate, 1);
            Start.await(() -> sheet.ListTime.getAdapter() != today);

            assertEquals(android.view.View.GONE, sheet.lytPending.getVisibility());
        });
    }

    /** A booking that cannot reach the server takes its loader away (it stayed over the sheet). */
    @Test
    public void aBookingThatFailsTakesItsLoaderAway() throws Exception {
        RestaurantHomeActivity menu = Start.open(Start.next(restaurants()));
        BookTableDialogFragment sheet = tableSheet(menu);
        // A server started on a free port and stopped at once leaves a URL where nothing listens.
        Server gone = Server.start(0);
        gone.stop();
        // The sheet's service is swapped for one pointed at that dead URL, so sending the booking
        // fails.
        sheet.call = RestClient.createService(RestCall.class, gone.url() + "society/1/", "society-1-key");
        tapRow(sheet.ListTime, 1);
        sheet.txt_cont.performClick();
        // After the failure the latest dialog, the loader, must be hidden.
        Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOlderRestaurantListsMenuAddsADishThatIsOrdered() {
        DashBoardActivity dashboard = Start.dashboard();
        // The "RestaurantListActivity" tile opens the older restaurant list, which must show the
        // one seeded restaurant.
        Start.tap(dashboard, "RestaurantListActivity");
        RestaurantListActivity list = Start.open(Start.next(dashboard));
        Start.await(() -> list.recyData.getAdapter() != null && list.recyData.getAdapter().getItemCount() == 1);
        tapRow(list.recyData, 0);

        Intent categories = Start.next(list);
        assertEquals(RestaurantProductCategoryListActivity.class.getName(), categories.getComponent().getClassName());
        // The categories intent carries the restaurant under "data" as a serializable provider
        // record.
        assertEquals("Green Park Kitchen", ((ServiceProviderDetailsResponse.LocalServiceProvider) categories.getSerializableExtra("data")).getServiceProviderName());
        RestaurantProductCategoryListActivity grid = Start.open(categories);
        Start.await(() -> grid.rvCategory.getAdapter() != null && grid.rvCategory.getAdapter().getItemCount() > 0);
        grid.rvCategory.measure(0, 0);
        grid.rvCategory.layout(0, 0, 1080, 19200);
        // The first addCart in the laid-out grid adds one dish, and the bottom bar showing marks
        // the cart row as stored.
        grid.rvCategory.findViewById(R.id.addCart).performClick();
        Start.await(() -> grid.relLayBottomView.getVisibility() == android.view.View.VISIBLE);
        assertTrue(Backend.server().rows("restaurant_cart").contains("\"cart_quantity\":\"1\""));

        // the cart bar opens the restaurant's page, whose cart is ordered
        grid.relLayBottomView.performClick();
        order(Start.open(Start.next(grid)));
    }

    @Test
    public void theRestaurantDashboardTakesADayFilter() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "RestaurantDashboardActivity");
        RestaurantDashboardActivity vendor = Start.open(Start.next(dashboard));
        vendor.linDayFilter.performClick();
        // The popup's action_today item is run directly with flags 0, without showing the menu.
        vendor.popupMenu.getMenu().performIdentifierAction(R.id.action_today, 0);

        assertEquals("Restaurant", vendor.tv_title.getText().toString());
        // The filter sets the day label to "today", and the title stays "Restaurant".
        assertEquals("today", vendor.tvViewDay.getText().toString());
    }
}
