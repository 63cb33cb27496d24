/*
 * Routes a view click to one of twelve static click handlers spread across several activities,
 * choosing the target by an integer fixed at construction. Each instance is built with its index
 * and registered as a View.OnClickListener, and onClick forwards the clicked view unchanged.
 */
package com.valrorio.login;

import android.view.View;

import com.valrorio.addMoreSociety.AddMoreLoginActivity;
import com.valrorio.buysell.activity.AllBuySellDetailsActivity;
import com.valrorio.buysell.activity.MyBuySellDetailsActivityActivity;
import com.valrorio.classified.activity.AllClassifiedItemDetailsActivity;
import com.valrorio.classified.activity.MyClassifiedDetailsActivity;
import com.valrorio.events.EventDetailsActivity;
import com.valrorio.guestEventBooking.GuestEventDetailsActivity;
import com.valrorio.guestUser.GuestUserRegistrationActivity;
import com.valrorio.registration.PrimaryUserRegistrationActivity;

public final class LoginActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Selects the handler: values 0 through 11 each map to exactly one static method, and any
     * other value makes onClick do nothing.
     */
    public final int $r8$classId;

    public LoginActivity$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void onClick(View view) {
        // No state beyond the index is held, so one instance can serve any number of views; for
        // example an index of 7 sends every click to EventDetailsActivity.lambda$showRsvpDialog$6.
        switch (this.$r8$classId) {
            case 0:
                LoginActivity.lambda$initListeners$0(view);
                return;
            case 1:
                AddMoreLoginActivity.lambda$initListeners$0(view);
                return;
            case 2:
                AllBuySellDetailsActivity.lambda$initListeners$18(view);
                return;
            case 3:
                MyBuySellDetailsActivityActivity.lambda$initListeners$18(view);
                return;
            case 4:
                AllClassifiedItemDetailsActivity.lambda$initListeners$17(view);
                return;
            case 5:
                MyClassifiedDetailsActivity.lambda$initListeners$17(view);
                return;
            case 6:
                EventDetailsActivity.lambda$showImagePreview$9(view);
                return;
            case 7:
                EventDetailsActivity.lambda$showRsvpDialog$6(view);
                return;
            case 8:
                GuestEventDetailsActivity.lambda$showImagePreview$9(view);
                return;
            case 9:
                GuestEventDetailsActivity.lambda$showRsvpDialog$6(view);
                return;
            case 10:
                GuestUserRegistrationActivity.lambda$initListeners$31(view);
                return;
            case 11:
                PrimaryUserRegistrationActivity.lambda$initListeners$31(view);
                return;
            // Unknown indexes, including negatives, are ignored without raising an error.
            default:
                return;
        }
    }
}
