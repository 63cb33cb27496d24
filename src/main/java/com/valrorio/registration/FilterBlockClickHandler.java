/*
 * Routes taps on rows of the floor-and-unit list to the hosting registration activity. A plain tap
 * passes the unit's id, name, code and unit object straight to setUpData. A family tap first shows
 * a yes/no dialog whose texts come from the fragment's preference manager, and only a confirmed
 * tap reaches setUpDataFamily through SetUpFamilyConfirmListener. Both paths require the
 * fragment's activity to be a SelectBlockRegistrationActivity.
 */
package com.valrorio.registration;

import com.valrorio.adapter.FilterFoolUnitAdapter;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.utils.FincasysDialog;

class FilterBlockClickHandler implements FilterFoolUnitAdapter.FilterBlockInterface {
    /**
     * Shared with SetUpFamilyConfirmListener, which reaches the activity through it after the
     * dialog is confirmed.
     */
    public final RegistrationFilterFloorUnitFragment fragment;

    public FilterBlockClickHandler(RegistrationFilterFloorUnitFragment registrationFilterFloorUnitFragment) {
        this.fragment = registrationFilterFloorUnitFragment;
    }

    @Override
    public final void clickBlock(String id, String name, String code, int position, FloorUnitResponse.Unit unit) {
        ((SelectBlockRegistrationActivity) this.fragment.getActivity()).setUpData(id, name, code, unit);
    }

    @Override
    public final void clickBlockAsFamily(String id, String name, String code, int position, FloorUnitResponse.Unit unit) {
        // When the fragment was opened to add another unit, a family tap does nothing at all.
        if (!this.fragment.isAddMoreUnit) {
            FincasysDialog dialog = new FincasysDialog(this.fragment.getActivity(), 5);
            dialog.setContentText(this.fragment.preferenceManager.getJSONKeyStringObject("empAccountRegistrationAlert"));
            dialog.setCancelText(this.fragment.preferenceManager.getJSONKeyStringObject("no"));
            dialog.setConfirmText(this.fragment.preferenceManager.getJSONKeyStringObject("yes"));
            // The dialog cannot be dismissed by back press or an outside touch, so it closes only
            // through its yes or no button.
            dialog.setCancelable(false);
            dialog.setCancelClickListener(FincasysDialog::dismiss);
            dialog.setConfirmClickListener(new SetUpFamilyConfirmListener(this, id, name, code, unit));
            dialog.show();
        }
    }
}
