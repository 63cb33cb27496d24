/*
 * Confirm-button handler for a FincasysDialog that de-registers a unit. It closes the dialog,
 * shows loading and sends deRegisterUnit with the outer fragment's society, registered user and
 * language ids plus the unit's own ids.
 */
package com.valrorio.fragment;

import com.valrorio.helper.UnitItem;
import com.valrorio.utils.FincasysDialog;

import rx.schedulers.Schedulers;

public final class EmergencyNumberFragment$$ExternalSyntheticLambda3 implements FincasysDialog.FincasysDialogListener {
    public final int classId;
    public final Object target;
    public final Object argument;

    public EmergencyNumberFragment$$ExternalSyntheticLambda3(int classId, Object target, Object argument) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(FincasysDialog sweetAlertDialog) {
        // Confirms de-registration of the selected unit
        MySocietyListFragment$CustomSpinnerAdapter$1 listener = (MySocietyListFragment$CustomSpinnerAdapter$1) target;
        // argument must be the UnitItem whose unitId and userId are sent. target reaches the outer
        // fragment's tools, call and preferenceManager.
        UnitItem item = (UnitItem) argument;
        sweetAlertDialog.dismiss();
        listener.this$1.this$0.tools.showLoading();
        // The request runs on the IO scheduler, and its reply goes to
        // MySocietyListFragment$CustomSpinnerAdapter$1$1 on a new background thread rather than
        // the main thread.
        listener.this$1.this$0.call.deRegisterUnit("deRegisterUnit",
                        listener.this$1.this$0.preferenceManager.getSocietyId(), item.unitId, item.userId,
                        listener.this$1.this$0.preferenceManager.getRegisteredUserId(),
                        listener.this$1.this$0.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new MySocietyListFragment$CustomSpinnerAdapter$1$1(listener));
    }
}
