/*
 * Serves callbacks for three screens through one class. Transaction taps go to
 * KhataBookDetailActivity. Dialog confirmation and activity results go to
 * KhataBookTransectionDetailsActivity. Customer taps go to KhataBookFragment. owner is cast to
 * whatever type each callback expects, so an instance must only be registered for the interfaces
 * matching its owner, or a ClassCastException is thrown when the callback fires.
 */
package com.valrorio.finBook;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.networkResponce.KhataCustomerListResponse;
import com.valrorio.networkResponce.KhataTransactionResponse;
import com.valrorio.utils.FincasysDialog;

public final class KhataBookFragmentItemListener implements KhatabBookTransectionAdapter.KhtaTranceinterface, KhataBookAdapter.OnClickListener, FincasysDialog.FincasysDialogListener, ActivityResultCallback {
  // the screen whose callback is served depends on which interface is used
  public final Object owner;

  public KhataBookFragmentItemListener(Object owner) {
    this.owner = owner;
  }

  @Override
  public final void click(KhataTransactionResponse.Tansaction tansaction) {
    KhataBookDetailActivity activity = (KhataBookDetailActivity) this.owner;
    // isNewIntent is cleared before launching, so later taps do nothing until it is set back to
    // true. This keeps a quick double tap from opening the details screen twice.
    if (activity.isNewIntent) {
      activity.isNewIntent = false;
      Intent intent = new Intent(activity, KhataBookTransectionDetailsActivity.class);
      Bundle bundle = new Bundle();
      // The transaction, the activity's customer and its reminder text travel in the extras under
      // these three keys, which the opened screen has to read by the same names.
      bundle.putSerializable("tansaction", tansaction);
      bundle.putSerializable("customer", activity.customer);
      bundle.putString("sendReminderMsg", activity.sendReminderMsg);
      intent.putExtras(bundle);
      activity.waitResultForBack.launch(intent);
    }
  }

  @Override
  public final void onClick(FincasysDialog dialog) {
    // The dialog is closed first, before callDelete starts its work.
    dialog.dismiss();
    ((KhataBookTransectionDetailsActivity) this.owner).callDelete();
  }

  @Override
  public final void onClickItem(KhataCustomerListResponse.Customer customer) {
    KhataBookFragment fragment = (KhataBookFragment) this.owner;
    // This is the same one-shot guard as in click, but on the fragment's own flag, so only the
    // first tap opens the detail activity.
    if (fragment.isNewIntent) {
      fragment.isNewIntent = false;
      Intent intent = new Intent(fragment.getContext(), KhataBookDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("customer", customer);
      intent.putExtras(bundle);
      fragment.startActivity(intent);
    }
  }

  @Override
  public final void onActivityResult(Object obj) {
    // Throws ClassCastException unless obj is an ActivityResult and owner is a
    // KhataBookTransectionDetailsActivity.
    KhataBookTransectionDetailsActivity.onTransactionResult((KhataBookTransectionDetailsActivity) this.owner, (ActivityResult) obj);
  }
}
