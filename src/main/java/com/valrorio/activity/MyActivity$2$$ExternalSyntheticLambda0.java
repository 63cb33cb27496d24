/*
 * Runs one of four callbacks chosen by the id, using an owner object, an extra object and a
 * Serializable payload. The two constructors place their arguments differently: the first takes
 * the payload before the owner, while the second takes a Subscriber, a String payload, the extra
 * object and the id. Cases 0 and 2 are the success and error paths of MyActivity's clear-all
 * request, and both dismiss the progress dialog held in the extra slot. Case 1 continues a
 * multi-society logout, and the default forwards a Uri and a String to the dashboard.
 */
package com.valrorio.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Subscriber;

public final /* synthetic */ class MyActivity$2$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$2;
    /**
     * Holds either a JSON string or a Throwable; both are Serializable, so one field type covers
     * them.
     */
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ MyActivity$2$$ExternalSyntheticLambda0(int i, Serializable serializable, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$1 = serializable;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        Object obj2 = this.f$2;
        switch (i) {
            case 0: {
                MyActivity$2 subscriber = (MyActivity$2) obj;
                String json = (String) this.f$1;
                // The extra object must be the progress dialog shown by the caller.
                Dialog dialog = (ProgressDialog) obj2;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                    // The dialog is dismissed only after a successful decrypt and parse. A failure
                    // rethrows and leaves it showing.
                    dialog.dismiss();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // A success reloads the log through onRefresh, which also turns the
                        // refresh spinner on.
                        subscriber.this$0.onRefresh();
                        return;
                    } else {
                        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                DashBoardActivity$43 subscriber = (DashBoardActivity$43) obj;
                String json = (String) this.f$1;
                ArrayList societyList = (ArrayList) obj2;
                try {
                    subscriber.this$0.commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(json), CommonResponse.class);
                    // A null or non-success status stops the chain with the server's message as a
                    // toast.
                    if (subscriber.this$0.commonResponse.getStatus() == null || !subscriber.this$0.commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        DashBoardActivity dashBoardActivity = subscriber.this$0;
                        Tools.toast(dashBoardActivity, dashBoardActivity.commonResponse.getMessage(), VariableBag.ERROR);
                        return;
                    }
                    // indexSociety is decremented before logoutFromAllSociety is called again with
                    // the same list.
                    subscriber.this$0.indexSociety = subscriber.this$0.indexSociety - 1;
                    subscriber.this$0.logoutFromAllSociety(societyList);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                MyActivity$2 subscriber = (MyActivity$2) obj;
                Dialog dialog = (ProgressDialog) obj2;
                Throwable e = (Throwable) this.f$1;
                // The dialog is dismissed before the toast so the error appears without the
                // progress overlay.
                dialog.dismiss();
                MyActivity myActivity = subscriber.this$0;
                Tools.toast(myActivity, myActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Tools.log("error", "onError: " + e.getMessage());
                return;
            }
            default:
                DashBoardActivity.$r8$lambda$hWLJidJ5fcaNjBItSumtdbgiFAc((DashBoardActivity) obj, (Uri) obj2, (String) this.f$1);
                return;
        }
    }

    /**
     * The argument order differs from the other constructor: the String becomes the payload and
     * obj becomes the extra object.
     */
    public /* synthetic */ MyActivity$2$$ExternalSyntheticLambda0(Subscriber subscriber, String str, Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = str;
        this.f$2 = obj;
    }
}
