package com.valrorio.offer;

import static org.junit.Assert.assertEquals;

import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.offer.activity.OfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 157: the offers screen from the dashboard shows the offers API's categories and stores. */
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
}
