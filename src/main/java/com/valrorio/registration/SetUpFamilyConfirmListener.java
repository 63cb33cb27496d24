/*
 * Confirm action of the family-registration dialog built by FilterBlockClickHandler. It holds the
 * tapped unit's id, name, code and unit object from the moment the dialog is created. When the
 * user presses yes, it closes the dialog and passes those same values to the host activity's
 * setUpDataFamily, reaching the activity through the handler's fragment.
 */
package com.valrorio.registration;

import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.utils.FincasysDialog;

final class SetUpFamilyConfirmListener implements FincasysDialog.FincasysDialogListener {
    public final FilterBlockClickHandler owner;
    public final String id;
    public final String name;
    public final String code;
    public final FloorUnitResponse.Unit unit;

    public SetUpFamilyConfirmListener(FilterBlockClickHandler filterBlockClickHandler, String id, String name, String code, FloorUnitResponse.Unit unit) {
        this.owner = filterBlockClickHandler;
        this.id = id;
        this.name = name;
        this.code = code;
        this.unit = unit;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        FilterBlockClickHandler filterBlockClickHandler = this.owner;
        String id = this.id;
        String name = this.name;
        String code = this.code;
        FloorUnitResponse.Unit unit = this.unit;
        // Dismissed before the activity call, so the dialog is already closing when the activity
        // acts on the choice.
        fincasysDialog.dismiss();
        ((SelectBlockRegistrationActivity) filterBlockClickHandler.fragment.getActivity()).setUpDataFamily(id, name, code, unit);
    }
}
