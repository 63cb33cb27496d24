/*
 * Runnable that calls one of two static TicketViewActivity methods, passing the captured activity
 * and string. The $r8$classId given to the constructor picks which one: 0 selects the first, and
 * any other value selects the second.
 */
package com.valrorio.housie;

public final class TicketViewActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final int $r8$classId;
    public final TicketViewActivity f$0;
    public final String f$1;

    public TicketViewActivity$$ExternalSyntheticLambda2(TicketViewActivity ticketViewActivity, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = ticketViewActivity;
        this.f$1 = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                TicketViewActivity.$r8$lambda$i6ecsNPfJhD3SdZaOrukEETgMRs(this.f$0, this.f$1);
                return;
            default:
                TicketViewActivity.$r8$lambda$ufOoABzvE24t6DHo7A_ocLSaAa8(this.f$0, this.f$1);
                return;
        }
    }
}
