/*
 * One click listener class serves many list adapters: each instance holds a receiver adapter, a
 * row position and a class id, and a click routes to the static entry method of the adapter type
 * that id selects. The receiver is cast to that type only when the click happens, so an instance
 * built with an id that does not match its receiver's type fails with a ClassCastException at
 * click time, not at construction. The adapter, position and clicked view are passed to that
 * method unchanged. Ids 0 to 28 each name one adapter, and every other value, negative ones
 * included, falls through to the time slot adapter. Of the targets, only EventAdapter's method
 * appears here; it opens the event details screen.
 */
package com.valrorio.events;

import android.view.View;

import com.valrorio.Maintenance.MaintenancePaidReciptAdapter;
import com.valrorio.NewProfile.businessCard.CardsAdapter;
import com.valrorio.adapter.EmployeeTypeAdapter;
import com.valrorio.adapter.LostFoundAdapter;
import com.valrorio.adapter.OccupationAdapter;
import com.valrorio.bill.LastBillAdapter;
import com.valrorio.buysell.adapter.AllBuySellAdapter;
import com.valrorio.chat.adaptor.ChatEmojiAdapter;
import com.valrorio.chat.adaptor.ChatStickerAdapter;
import com.valrorio.chat.adaptor.MenuAdapter;
import com.valrorio.classified.adapter.AllClassifiedItemAdapter;
import com.valrorio.document.DocumentAdapter;
import com.valrorio.facility.FacilityAdapter;
import com.valrorio.facility.FacilitySliderInfiniteAdapter;
import com.valrorio.finBook.AddTransectionImageAdapter;
import com.valrorio.fireChat.adapter.MemberListNewChatAdapter;
import com.valrorio.fragment.MySocietyListFragment;
import com.valrorio.guestEventBooking.GuestEventAdapter;
import com.valrorio.housie.WinnerHistoryAdapter;
import com.valrorio.penalty.PenaltySliderInfiniteAdapter;
import com.valrorio.property.adapter.InquiriesCredaiAdapter;
import com.valrorio.property.adapter.PointsViewPropertyAdapter;
import com.valrorio.property.adapter.PopularAdapter;
import com.valrorio.property.adapter.TrendingAdapter;
import com.valrorio.registration.SelectBlockAdapter;
import com.valrorio.restaurant.order.adapter.RestaurantHistoryProductItemAdapter;
import com.valrorio.restaurant.order.adapter.RestaurantListAdapter;
import com.valrorio.restaurant.table.HorizontalDateListAdapter;
import com.valrorio.restaurant.table.TimeSlotListAdapter;

// Shared click listener; classId selects which adapter callback runs.
public final class EventAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 28 pick a specific adapter, and any other value picks
     * the default branch, so a mistyped id calls the time slot adapter instead of failing.
     */
    public final int classId;
    /**
     * Stored as Object and cast in onClick, so one field can hold any of the thirty adapter types;
     * it must be an instance of the type that classId selects.
     */
    public final Object receiver;
    /**
     * The row index as it was when the listener was built; it is final, so if rows move without a
     * rebind, the click reports the old index.
     */
    public final int position;

    /**
     * The arguments come in the order receiver, position, id, which is not the order the fields
     * are assigned, so a caller that swaps position and id gets a valid-looking but wrong route;
     * for example, (adapter, 0, 5) sends row 0 to the occupation adapter.
     */
    public EventAdapter$$ExternalSyntheticLambda0(Object receiver, int position, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case does one cast and one static call, then returns, so exactly one adapter method
        // runs per click.
        switch (this.classId) {
            case 0:
                // Id 0: EventAdapter's entry method calls its private onItemClick, which starts
                // the details activity only when that adapter's openDetails flag is set.
                EventAdapter.$r8$lambda$3_XzIZp5VziK6w3DUI4ijBznPOc((EventAdapter) this.receiver, this.position, view);
                return;
            case 1:
                MaintenancePaidReciptAdapter.$r8$lambda$ygYjWES8YCQMMdKt2Kw0WZFtLKo((MaintenancePaidReciptAdapter) this.receiver, this.position, view);
                return;
            case 2:
                CardsAdapter.$r8$lambda$JAXJIXxb3O4i8Bi0YX_rnEVuPCg((CardsAdapter) this.receiver, this.position, view);
                return;
            case 3:
                EmployeeTypeAdapter.$r8$lambda$f9ZWlNG9Xj8lOCPgHdRl8jDXZlA((EmployeeTypeAdapter) this.receiver, this.position, view);
                return;
            case 4:
                LostFoundAdapter.$r8$lambda$vPITSufVj2C3ibLV4a5wesHWpZc((LostFoundAdapter) this.receiver, this.position, view);
                return;
            case 5:
                OccupationAdapter.$r8$lambda$mfnOyOGdp0eAWszdGYUzlkhMaFc((OccupationAdapter) this.receiver, this.position, view);
                return;
            case 6:
                LastBillAdapter.$r8$lambda$JwjwbbTE1KpdmRKiQcMuvBClmco((LastBillAdapter) this.receiver, this.position, view);
                return;
            case 7:
                AllBuySellAdapter.$r8$lambda$U67WsSwqafFYr2LUiv7ruj3CMzQ((AllBuySellAdapter) this.receiver, this.position, view);
                return;
            case 8:
                ChatEmojiAdapter.$r8$lambda$4gWkCo2fB7lTi9XTPOA5gH9Zrf4((ChatEmojiAdapter) this.receiver, this.position, view);
                return;
            case 9:
                ChatStickerAdapter.$r8$lambda$FnXzuHknBnTgz3Cvczsde45HnYY((ChatStickerAdapter) this.receiver, this.position, view);
                return;
            case 10:
                MenuAdapter.$r8$lambda$28U_kM2rD7N05Ok1_mYjSAfM87o((MenuAdapter) this.receiver, this.position, view);
                return;
            case 11:
                AllClassifiedItemAdapter.$r8$lambda$T4hKZQ5eD02JOg1h_hRWBDHz0XA((AllClassifiedItemAdapter) this.receiver, this.position, view);
                return;
            case 12:
                DocumentAdapter.$r8$lambda$xtQtr8hdVGibQTeQ9VpnSOEdJRk((DocumentAdapter) this.receiver, this.position, view);
                return;
            case 13:
                FacilityAdapter.$r8$lambda$xLxAYuiOQLFjNiRuVwvEhiwdpPg((FacilityAdapter) this.receiver, this.position, view);
                return;
            case 14:
                FacilitySliderInfiniteAdapter.$r8$lambda$OvfS4Kk1AQQu1QaTMX3XhPzIWVg((FacilitySliderInfiniteAdapter) this.receiver, this.position, view);
                return;
            case 15:
                AddTransectionImageAdapter.$r8$lambda$qH1UWTMsVnxctwXJIE_LKzL5sVU((AddTransectionImageAdapter) this.receiver, this.position, view);
                return;
            case 16:
                MemberListNewChatAdapter.$r8$lambda$5o9FboCvDG6Xzjz7ZyFNWnTkCIU((MemberListNewChatAdapter) this.receiver, this.position, view);
                return;
            case 17:
                // The receiver here is the adapter class nested inside the society list fragment,
                // not a top-level adapter.
                MySocietyListFragment.UsersAdapter.$r8$lambda$gEpXITBGLqi7ahSAsV73PDQmGMI((MySocietyListFragment.UsersAdapter) this.receiver, this.position, view);
                return;
            case 18:
                GuestEventAdapter.$r8$lambda$U1kZmNSs2vzCrLOHvYqw1g6Ez3o((GuestEventAdapter) this.receiver, this.position, view);
                return;
            case 19:
                WinnerHistoryAdapter.$r8$lambda$D0SNLNvPxjCWMzZtZsAN5m0ERMw((WinnerHistoryAdapter) this.receiver, this.position, view);
                return;
            case 20:
                PenaltySliderInfiniteAdapter.$r8$lambda$frlHFSCBQd1HjZnUCEjAitEhqGI((PenaltySliderInfiniteAdapter) this.receiver, this.position, view);
                return;
            case 21:
                InquiriesCredaiAdapter.$r8$lambda$6uYa87oibkcxzbCUV9uqXUR7Gn8((InquiriesCredaiAdapter) this.receiver, this.position, view);
                return;
            case 22:
                PointsViewPropertyAdapter.$r8$lambda$NQJnPFK_xjT9LiQzeN5nFSksspQ((PointsViewPropertyAdapter) this.receiver, this.position, view);
                return;
            case 23:
                PopularAdapter.$r8$lambda$CfrxLKb6OWJ2mx3cy0yY39k0uTc((PopularAdapter) this.receiver, this.position, view);
                return;
            case 24:
                TrendingAdapter.$r8$lambda$HiLHeMZ_nD_b2qc_2lyaJGYmY3Q((TrendingAdapter) this.receiver, this.position, view);
                return;
            case 25:
                SelectBlockAdapter.$r8$lambda$X15EpzhItuXWxD_XMlw2l6Z7sGE((SelectBlockAdapter) this.receiver, this.position, view);
                return;
            case 26:
                RestaurantHistoryProductItemAdapter.$r8$lambda$1p3XehQ0Z3L6WB2jIle80zSs8SU((RestaurantHistoryProductItemAdapter) this.receiver, this.position, view);
                return;
            case 27:
                RestaurantListAdapter.$r8$lambda$ZtUO2hy0T3qe7OtLyGkYW1mAo_0((RestaurantListAdapter) this.receiver, this.position, view);
                return;
            case 28:
                HorizontalDateListAdapter.$r8$lambda$2Wg3od0pNWUdi7lru88mePQ14fA((HorizontalDateListAdapter) this.receiver, this.position, view);
                return;
            // Catches 29 and every unlisted value, so adding a new adapter means adding a new case
            // before this branch; otherwise its id routes here.
            default:
                TimeSlotListAdapter.$r8$lambda$AlqkaFuOAZR0gtke0R0bo5VifGI((TimeSlotListAdapter) this.receiver, this.position, view);
                return;
        }
    }
}
