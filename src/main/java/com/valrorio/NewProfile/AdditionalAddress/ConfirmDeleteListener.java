/*
 * Confirm-button callback for a delete dialog. It holds the activity and one address record, and
 * on click passes that record to the activity's CallDelete.
 */
package com.valrorio.NewProfile.AdditionalAddress;

import com.valrorio.networkResponce.AdditionalAddressResponse;
import com.valrorio.utils.FincasysDialog;

// Closes the confirmation dialog and deletes the chosen address.
class ConfirmDeleteListener implements FincasysDialog.FincasysDialogListener {

  private final ViewAddtionalAddressActivity activity;
  AdditionalAddressResponse.AdditionalAddress additionalAddress;

  public ConfirmDeleteListener(ViewAddtionalAddressActivity activity, AdditionalAddressResponse.AdditionalAddress additionalAddress) {
    this.activity = activity;
    this.additionalAddress = additionalAddress;
  }

  @Override
  public final void onClick(FincasysDialog fincasysDialog) {
    // Dismisses the dialog before CallDelete starts the delete.
    fincasysDialog.dismiss();
    this.activity.CallDelete(this.additionalAddress);
  }
}
