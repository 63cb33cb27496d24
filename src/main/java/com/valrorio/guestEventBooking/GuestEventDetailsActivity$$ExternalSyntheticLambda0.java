/*
 * Runnable that forwards one call to a fragment chosen by the integer given at construction,
 * handing it the stored object cast to that fragment's type.
 */
package com.valrorio.guestEventBooking;

public final /* synthetic */ class GuestEventDetailsActivity$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ GuestEventDetailsActivity$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 1 goes to GuestCompletedEventsFragment and 2 to GuestMyBookedEventFragment;
        // every other value, including 0, reaches GuestUpcomingEventsFragment, so f$0 must match
        // the chosen type or the cast throws.
        switch (this.$r8$classId) {
            case 1:
                GuestCompletedEventsFragment.$r8$lambda$zv2mF5oV_cQtEMwZ087Y_x7j8NI((GuestCompletedEventsFragment) this.f$0);
                return;
            case 2:
                GuestMyBookedEventFragment.$r8$lambda$UA_zuTLWqP34DDWQZmvZWU_oRLo((GuestMyBookedEventFragment) this.f$0);
                return;
            default:
                GuestUpcomingEventsFragment.$r8$lambda$H4ELen_GT_BZZjMJnnwHu42vRWY((GuestUpcomingEventsFragment) this.f$0);
                return;
        }
    }
}
