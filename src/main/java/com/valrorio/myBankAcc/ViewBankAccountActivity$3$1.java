/*
 * Handles the four row actions of the bank-account list for the subscriber held in outer. Edit and
 * view open other screens with the record, delete asks for confirmation first, and share builds
 * text and picks an image. Edit and view both put the record into a Bundle under the key bItem, so
 * the target screens read it from there. Share work that needs a remote image runs on a new
 * Thread, and every share path ends in the activity's onClickApp.
 */
package com.valrorio.myBankAcc;

import android.content.Intent;
import android.os.Bundle;

import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.login.LoginActivity$7$$ExternalSyntheticLambda0;
import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.VariableBag;

class ViewBankAccountActivity$3$1 implements BankAccountAdapter.RecyclerOnclickInterFace {
    /**
     * Subscriber whose activity is used for every Intent, dialog, preference lookup and share call
     * made here.
     */
    public final ViewBankAccountActivity$3 outer;

    public ViewBankAccountActivity$3$1(ViewBankAccountActivity$3 viewBankAccountSubscriber) {
        this.outer = viewBankAccountSubscriber;
    }

    public void onEditClick(int pos, BankAccResponse.ListData data) {
        // Opens the same screen the add button starts, but with the record attached under bItem.
        Intent aboutCommitteeActivity = new Intent(this.outer.activity, AddEditBankAccountActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("bItem", data);
        aboutCommitteeActivity.putExtras(b);
        this.outer.activity.startActivity(aboutCommitteeActivity);
    }

    public void onDeleteClick(int pos, BankAccResponse.ListData data) {
        // setCancelable(false) below stops back presses and outside taps from closing the dialog,
        // which leaves only its cancel and confirm buttons.
        FincasysDialog fincasysDialog = new FincasysDialog(this.outer.activity, 4);
        fincasysDialog.setTitleText(((BaseActivityClass) this.outer.activity).preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        fincasysDialog.setCancelText(((BaseActivityClass) this.outer.activity).preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(((BaseActivityClass) this.outer.activity).preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(new LoginActivity$7$$ExternalSyntheticLambda0(17));
        fincasysDialog.setConfirmClickListener(new ViewBankAccountActivity$3$1$$ExternalSyntheticLambda1(this, data));
        fincasysDialog.show();
    }

    public void onViewClick(int pos, BankAccResponse.ListData data) {
        Intent i = new Intent(this.outer.activity, ViewBankDataActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("bItem", data);
        i.putExtras(b);
        this.outer.activity.startActivity(i);
    }

    public void onShareClick(int pos, BankAccResponse.ListData data) {
        // Each field becomes a labelled line only when it is non-null and non-empty, in a fixed
        // order, with IFSC uppercased; for example, bank name Alpha and IFSC abcd0123 alone give
        // "Bank Name: Alpha\nIFSC Code: ABCD0123\n".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        if (data.getBankName() != null && data.getBankName().length() > 0) {
            stringBuilder.append("Bank Name: ").append(data.getBankName()).append("\n");
        }
        if (data.getBankBranch() != null && data.getBankBranch().length() > 0) {
            stringBuilder.append("Bank Branch: ").append(data.getBankBranch()).append("\n");
        }
        if (data.getAccountHolder() != null && data.getAccountHolder().length() > 0) {
            stringBuilder.append("Holder Name: ").append(data.getAccountHolder()).append("\n");
        }
        if (data.getAccountNumber() != null && data.getAccountNumber().length() > 0) {
            stringBuilder.append("Account Number: ").append(data.getAccountNumber()).append("\n");
        }
        if (data.getAccountType() != null && data.getAccountType().length() > 0) {
            stringBuilder.append("Account Type: ").append(data.getAccountType()).append("\n");
        }
        if (data.getIfscCode() != null && data.getIfscCode().length() > 0) {
            stringBuilder.append("IFSC Code: ").append(data.getIfscCode().toUpperCase()).append("\n");
        }
        if (data.getSwiftCode() != null && data.getSwiftCode().length() > 0) {
            stringBuilder.append("SWIFT Code: ").append(data.getSwiftCode()).append("\n");
        }
        if (data.getGstNumber() != null && data.getGstNumber().length() > 0) {
            stringBuilder.append("GST No: ").append(data.getGstNumber()).append("\n");
        }
        // The localized share_from_app footer follows the field lines after two more newlines; the
        // concatenation turns the builder into a String.
        String shareText = stringBuilder + "\n\n" + ((BaseActivityClass) this.outer.activity).preferenceManager.getJSONKeyStringObject("share_from_app");
        // Image choice: the record's UPI QR code if present, otherwise the stored company logo if
        // it is non-blank, otherwise text only; both image loads block, so they run on new
        // threads.
        if (data.getUpiQrCode() != null && data.getUpiQrCode().length() > 0) {
            new Thread(new ViewBankAccountActivity$3$1$$ExternalSyntheticLambda0(this, data, shareText)).start();
        } else if (((BaseActivityClass) this.outer.activity).preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim() == null || ((BaseActivityClass) this.outer.activity).preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim().length() <= 0) {
            this.outer.activity.onClickApp(null, shareText);
        } else {
            // Case 6 selects the company-logo branch of the shared runnable.
            new Thread(new ViewBankAccountActivity$3$$ExternalSyntheticLambda0(this, shareText, 6)).start();
        }
    }
}
