/*
 * Loads a record's UPI QR image on a worker thread and hands it, together with the prepared share
 * text, to the activity's onClickApp.
 */
package com.valrorio.myBankAcc;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.valrorio.networkResponce.BankAccResponse;

public final class ViewBankAccountActivity$3$1$$ExternalSyntheticLambda0 implements Runnable {
    public final ViewBankAccountActivity$3$1 listener;
    public final BankAccResponse.ListData data;
    public final String shareText;

    public ViewBankAccountActivity$3$1$$ExternalSyntheticLambda0(ViewBankAccountActivity$3$1 listener, BankAccResponse.ListData listData, String str) {
        this.listener = listener;
        this.data = listData;
        this.shareText = str;
    }

    public final void run() {
        listener.getClass();
        try {
            // get() blocks until Glide finishes, which is why this runs on the Thread started by
            // onShareClick; if the load fails, only the trace is printed and nothing is shared.
            Bitmap bitmap = (Bitmap) Glide.with(listener.outer.activity).asBitmap().load(data.getUpiQrCode()).submit().get();
            listener.outer.activity.onClickApp(bitmap, shareText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
