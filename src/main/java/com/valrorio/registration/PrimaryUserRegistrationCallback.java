/*
 * One class implements four callback interfaces, and each method casts target to the type it
 * expects. A date-select callback edits one of two date fields, a pay click stores the package,
 * and a dialog click closes the owner. A block click forwards the chosen block to registration.
 * Each method must be called only with a matching target, or the cast throws ClassCastException.
 */
package com.valrorio.registration;

import android.content.Intent;

import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.paypackage.PackageAdapter;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;

public final class PrimaryUserRegistrationCallback implements DateSelectDialogFragment.OnDateSelectListener, PackageAdapter.PayClick, FincasysDialog.FincasysDialogListener, SelectBlockAdapter.BlockInterface {

    private final Object target;

    public PrimaryUserRegistrationCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }


    private final int id;

    @Override
    public void onDateSelect(String date) {
        // An id of 0 fills the joining date and any other id fills the sanad date; each case
        // clears the field's error before setting the formatted date.
        switch (id) {
            case 0: {
                PrimaryUserRegistrationActivity.JoiningDateCallback joiningDateCallback = (PrimaryUserRegistrationActivity.JoiningDateCallback) target;
                joiningDateCallback.owner.registrationActivityEt_joining_date.setError(null);
                joiningDateCallback.owner.registrationActivityEt_joining_date.setText(Tools.getFormattedDate(date));
                break;
            }


            default: {
                PrimaryUserRegistrationActivity.SanadDateCallback sanadDateCallback = (PrimaryUserRegistrationActivity.SanadDateCallback) target;
                sanadDateCallback.owner.registrationActivityEt_sanad_date.setError(null);
                sanadDateCallback.owner.registrationActivityEt_sanad_date.setText(Tools.getFormattedDate(date));
                break;
            }
        }
    }


    @Override
    public void btnPayClick(MyUnitResponse.Package selectedPackage) {
        // The package is only stored on the activity; nothing is sent or shown here.
        MemberPlanReplyRunnable planReply = (MemberPlanReplyRunnable) target;
        planReply.request.activity.selectedPackage = selectedPackage;
    }

    @Override
    public void onClick(FincasysDialog dialog) {
        PrimaryUserRegistrationActivity.ClosingDialogCallback callback = (PrimaryUserRegistrationActivity.ClosingDialogCallback) target;
        // The dialog is dismissed before the owner activity finishes.
        dialog.dismiss();
        callback.owner.finish();
    }

    @Override
    public void blockClick(String strData, String blockName, String blockId, int position) {
        SelectBlockRegistrationActivity.BlockClickCallback callback = (SelectBlockRegistrationActivity.BlockClickCallback) target;
        SelectBlockRegistrationActivity activity = callback.owner;
        // The selection is kept on the block activity and then forwarded to registration, with
        // floorId and unitId set to "0" and isFamily set to false.
        activity.strData = strData;
        activity.blockId1 = blockId;
        activity.blockName1 = blockName;
        Intent intent = new Intent(activity, PrimaryUserRegistrationActivity.class);
        intent.putExtra("BlockNo", activity.strData);
        intent.putExtra("blockId", activity.blockId1);
        intent.putExtra("blockName", activity.blockName1);
        intent.putExtra("floorId", "0");
        intent.putExtra("unitId", "0");
        intent.putExtra("isFamily", false);
        intent.putExtra("societyId", activity.societyId);
        intent.putExtra("type", activity.type);
        intent.putExtra("from", activity.from);
        intent.putExtra("baseUrl", activity.baseUrl);
        intent.putExtra("apiKey", activity.apiKey);
        intent.putExtra("isAddMore", activity.isAddMore);
        intent.putExtra("isAddMoreUnit", activity.isAddMoreUnit);
        intent.putExtra("isSociety", activity.isSociety);
        intent.putExtra("societyAddress", activity.societyAddress);
        intent.putExtra("open_member_registration", activity.societyAddress);
        activity.startActivity(intent);
        // Finishing removes the block screen, so going back does not return to it.
        activity.finish();
    }

}
