package com.valrorio.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.offer.activity.CategoryOffersActivity;
import com.valrorio.offer.activity.OfferActivity;
import com.valrorio.offer.activity.StoreOffersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import server.Server;

/**
 * The offers screen from the dashboard shows the offers API's categories and
 * stores, and a store or a category opens its offers.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {

    @Test
    public void offersShowCategoriesAndStores() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "OfferActivity");
        OfferActivity offers = Start.open(Start.next(dashboard));
        Start.await(() -> offers.rvOfferCategory.getAdapter() != null && offers.rvStores.getAdapter() != null
                && offers.rvOfferCategory.getAdapter().getItemCount() == 2 && offers.rvStores.getAdapter().getItemCount() == 1);

        assertEquals(2, offers.rvOfferCategory.getAdapter().getItemCount());
        assertEquals(1, offers.rvStores.getAdapter().getItemCount());
    }

    /** The slides stop turning while the member is away from the offers screen (at 2 s, then every 4 s, they turned on). */
    @Test
    public void theSlidesStopTurningWhenTheScreenIsLeft() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "OfferActivity");
        ActivityController<OfferActivity> screen = Robolectric.buildActivity(OfferActivity.class, Start.next(dashboard)).setup();
        OfferActivity offers = screen.get();
        assertEquals(2, offers.viewPager.getAdapter().getCount());
        screen.pause().stop();

        Start.sleep(7000);
        Start.idle();
        assertEquals(0, offers.viewPager.getCurrentItem());
    }

    /** Slider and category replies that are no server replies (a Wi-Fi sign-in page) skip the slides and take the categories' progress away. */
    @Test
    public void unreadableSliderAndCategoryRepliesLeaveTheScreenOpen() throws Exception {
        java.lang.reflect.Field http = Server.class.getDeclaredField("http");
        http.setAccessible(true);
        HttpServer stand = (HttpServer) http.get(Backend.server());
        AtomicBoolean served = new AtomicBoolean();
        DashBoardActivity dashboard = Start.dashboard(); // its own slider read first
        stand.createContext("/offer/category_list", Backend::signInPage);
        stand.createContext("/common/get_slider_controller.php", exchange -> {
            Backend.signInPage(exchange);
            served.set(true);
        });
        try {
            Start.tap(dashboard, "OfferActivity");
            OfferActivity offers = Start.open(Start.next(dashboard));
            Start.await(() -> served.get() && offers.progressBarCategory.getVisibility() == View.GONE);
            Start.sleep(200);
            Start.idle();

            assertEquals(View.GONE, offers.progressBarCategory.getVisibility());
            assertFalse(offers.isFinishing());
        } finally {
            stand.removeContext("/offer/category_list");
            stand.removeContext("/common/get_slider_controller.php");
        }
    }

    /** The store's offers screen, opened from the offers screen of the dashboard. */
    private static StoreOffersActivity storeOffers() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "OfferActivity");
        OfferActivity offers = Start.open(Start.next(dashboard));
        Start.await(() -> offers.rvStores.getAdapter() != null && offers.rvStores.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter adapter = offers.rvStores.getAdapter();
        RecyclerView.ViewHolder store = adapter.createViewHolder(offers.rvStores, adapter.getItemViewType(0));
        adapter.bindViewHolder(store, 0);
        store.itemView.performClick();
        return Start.open(Start.next(offers));
    }

    @Test
    public void aStoreOpensItsOffers() {
        StoreOffersActivity storeOffers = storeOffers();
        Start.await(() -> storeOffers.rvStoreOffer.getAdapter() != null && storeOffers.rvStoreOffer.getAdapter().getItemCount() == 1);

        assertEquals(1, storeOffers.rvStoreOffer.getAdapter().getItemCount());
    }

    /** An offer was left out on its last day: its end date was read as that day's midnight. */
    @Test
    public void anOfferIsListedOnItsLastDay() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Seeded.withRows("offers", rows -> rows.get(0).getAsJsonObject().addProperty("end_date", today), () -> {
            StoreOffersActivity storeOffers = storeOffers();
            Start.await(() -> storeOffers.progressStoreOffer.getVisibility() == View.GONE); // the reply, listed or not

            assertEquals(View.GONE, storeOffers.linLayNoData.getVisibility());
            assertEquals(1, storeOffers.rvStoreOffer.getAdapter().getItemCount());
        });
    }

    /** The category's offers were read unencoded and asked from page 1 (pages count from 0): the list stayed empty. */
    @Test
    public void aCategoryOpensItsOffers() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "OfferActivity");
        OfferActivity offers = Start.open(Start.next(dashboard));
        Start.await(() -> offers.rvOfferCategory.getAdapter() != null && offers.rvOfferCategory.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = offers.rvOfferCategory.getAdapter();
        RecyclerView.ViewHolder groceries = adapter.createViewHolder(offers.rvOfferCategory, adapter.getItemViewType(0));
        adapter.bindViewHolder(groceries, 0);
        groceries.itemView.performClick();
        CategoryOffersActivity categoryOffers = Start.open(Start.next(offers));
        RecyclerView list = categoryOffers.findViewById(R.id.rvOfferList);
        Start.await(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
