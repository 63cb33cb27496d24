/*
 * Dialog click listener that serves two actions, chosen by $r8$classId. With 0, f$0 must be a
 * TicketViewActivity, and the click is passed with the dialog to a static method on it. Any other
 * value treats f$0 as TicketViewActivity$7, resets the game state stored in preferences and then
 * closes its activity.
 */
package com.valrorio.housie;

import com.valrorio.utils.FincasysDialog;

import java.util.ArrayList;

public final class TicketViewActivity$$ExternalSyntheticLambda3 implements FincasysDialog.FincasysDialogListener {
    public final int $r8$classId;
    public final Object f$0;

    public TicketViewActivity$$ExternalSyntheticLambda3(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // com.valrorio.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.$r8$classId) {
            case 0:
                TicketViewActivity.$r8$lambda$wM3jemRPq7_rSswpN94mJ7DQPPo((TicketViewActivity) this.f$0, fincasysDialog);
                return;
            default:
                // The cast throws ClassCastException if the object passed with a nonzero id is not
                // a TicketViewActivity$7.
                TicketViewActivity$7 ticketViewActivity$7 = (TicketViewActivity$7) this.f$0;
                // Turns off the ticket flag, zeroes the counters, sets the room, stage and answer
                // entries to "0", and stores an empty ticket list so that no saved button state is
                // left.
                ticketViewActivity$7.activity.preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                ticketViewActivity$7.activity.preferenceManager.setKeyValueInt("click_count", 0);
                ticketViewActivity$7.activity.preferenceManager.setKeyValueInt("fist_two_line", 0);
                ticketViewActivity$7.activity.preferenceManager.setKeyValueInt("last_two_line", 0);
                ticketViewActivity$7.activity.preferenceManager.setKeyValueInt("middleline", 0);
                ticketViewActivity$7.activity.preferenceManager.setKeyValueInt("QuesCounter", 0);
                ticketViewActivity$7.activity.preferenceManager.setKeyValueString("RoomNo", "0");
                ticketViewActivity$7.activity.preferenceManager.setKeyValueString("RoomId", "0");
                ticketViewActivity$7.activity.preferenceManager.setKeyValueString("StageTicketAns", "0");
                ticketViewActivity$7.activity.preferenceManager.setKeyValueString("StageId", "0");
                ticketViewActivity$7.activity.preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
                // finish runs last, after every preference has been reset.
                ticketViewActivity$7.activity.finish();
                return;
        }
    }
}
