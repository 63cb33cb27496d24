/*
 * Handles the positive button of alerts raised while a CCAvenue payment reply is processed. Every
 * branch dismisses the dialog and then finishes the CCAvenueWebViewActivity behind it. The integer
 * code only decides how that activity is reached from the stored target. Codes 0 to 5 expect one
 * of the six transaction subscriber types and read their activity field. Codes 6 to 10, and every
 * other value, expect an AlertTask nested in a result handler and reach the activity through its
 * outer handler.
 */
package com.valrorio.payment.ccAvenue;

import android.content.DialogInterface;

public final class CCAvenueDismissListener implements DialogInterface.OnClickListener {
    /**
     * Must match the target's concrete type, since each branch casts without checking. For
     * example, CCAvenueResponseTask passes 0 with a TransactionSubscriber and CCAvenueCallbackTask
     * passes 1 with a LoginTransactionSubscriber.
     */
    public final int classId;
    public final Object target;
    public CCAvenueDismissListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // classId selects which owner this listener belongs to; every case dismisses and closes the activity
        switch (this.classId) {
            case 0:
                CCAvenueWebViewActivity.TransactionSubscriber transactionSubscriber = (CCAvenueWebViewActivity.TransactionSubscriber) this.target;
                // The alert is dismissed before its activity closes. The which argument is
                // ignored, so any button wired to this listener behaves the same.
                dialogInterface.dismiss();
                transactionSubscriber.activity.finish();
                break;
            case 1:
                CCAvenueWebViewActivity.LoginTransactionSubscriber loginSubscriber = (CCAvenueWebViewActivity.LoginTransactionSubscriber) this.target;
                dialogInterface.dismiss();
                loginSubscriber.activity.finish();
                break;
            case 2:
                CCAvenueWebViewActivity.ThirdTransactionSubscriber thirdSubscriber = (CCAvenueWebViewActivity.ThirdTransactionSubscriber) this.target;
                dialogInterface.dismiss();
                thirdSubscriber.activity.finish();
                break;
            case 3:
                CCAvenueWebViewActivity.FourthTransactionSubscriber fourthSubscriber = (CCAvenueWebViewActivity.FourthTransactionSubscriber) this.target;
                dialogInterface.dismiss();
                fourthSubscriber.activity.finish();
                break;
            case 4:
                CCAvenueWebViewActivity.FifthTransactionSubscriber fifthSubscriber = (CCAvenueWebViewActivity.FifthTransactionSubscriber) this.target;
                dialogInterface.dismiss();
                fifthSubscriber.activity.finish();
                break;
            case 5:
                CCAvenueWebViewActivity.SixthTransactionSubscriber sixthSubscriber = (CCAvenueWebViewActivity.SixthTransactionSubscriber) this.target;
                dialogInterface.dismiss();
                sixthSubscriber.activity.finish();
                break;
            case 6:
                // Result-handler alerts hold no activity of their own: the AlertTask's outer field
                // leads to the handler, and the handler's activity is finished.
                CCAvenueWebViewActivity.FirstResultHandler.AlertTask firstAlertTask = (CCAvenueWebViewActivity.FirstResultHandler.AlertTask) this.target;
                dialogInterface.dismiss();
                firstAlertTask.outer.activity.finish();
                break;
            case 7:
                CCAvenueWebViewActivity.SecondResultHandler.AlertTask secondAlertTask = (CCAvenueWebViewActivity.SecondResultHandler.AlertTask) this.target;
                dialogInterface.dismiss();
                secondAlertTask.outer.activity.finish();
                break;
            case 8:
                CCAvenueWebViewActivity.ThirdResultHandler.AlertTask thirdAlertTask = (CCAvenueWebViewActivity.ThirdResultHandler.AlertTask) this.target;
                dialogInterface.dismiss();
                thirdAlertTask.outer.activity.finish();
                break;
            case 9:
                CCAvenueWebViewActivity.FourthResultHandler.AlertTask fourthAlertTask = (CCAvenueWebViewActivity.FourthResultHandler.AlertTask) this.target;
                dialogInterface.dismiss();
                fourthAlertTask.outer.activity.finish();
                break;
            case 10:
                CCAvenueWebViewActivity.FifthResultHandler.AlertTask fifthAlertTask = (CCAvenueWebViewActivity.FifthResultHandler.AlertTask) this.target;
                dialogInterface.dismiss();
                fifthAlertTask.outer.activity.finish();
                break;
                // Any code above 10 or below 0 must come with the sixth result handler's
                // AlertTask.
                default:
                    CCAvenueWebViewActivity.SixthResultHandler.AlertTask sixthAlertTask = (CCAvenueWebViewActivity.SixthResultHandler.AlertTask) this.target;
                    dialogInterface.dismiss();
                    sixthAlertTask.outer.activity.finish();
                    break;
        }
    }
}
