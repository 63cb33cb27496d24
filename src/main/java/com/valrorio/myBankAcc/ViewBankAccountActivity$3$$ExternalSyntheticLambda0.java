/*
 * Dispatches follow-up work for the bank-account list, add, edit, delete and share flows. The
 * constructor stores a target object, one serializable argument and a case number, and run() casts
 * both to the types that case expects before acting on the target's activity. Success cases pass
 * the server string through GzipUtils.decrypt, parse it with Gson, then update views or finish the
 * screen. Error cases stop the loading indicator and print or log the Throwable. The case number
 * must match the runtime types of target and argument, or the casts in run() throw
 * ClassCastException.
 */
package com.valrorio.myBankAcc;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.BankAccResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

// Runs one of several UI callbacks, chosen by caseId.
public final class ViewBankAccountActivity$3$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 7 pick explicit cases, and every other value falls to the
     * delete-success branch.
     */
    public final int caseId;
    /**
     * Callback object whose activity is updated; its required class depends on caseId, for example
     * ViewBankAccountActivity$3$1 for case 6.
     */
    public final Object target;
    /**
     * Holds a raw response string, a Throwable or share text, cast according to caseId.
     */
    public final Serializable argument;

    /**
     * Argument order is object, payload, then case number; onShareClick passes (this, shareText,
     * 6).
     */
    public ViewBankAccountActivity$3$$ExternalSyntheticLambda0(Object obj, Serializable serializable, int i) {
        this.caseId = i;
        this.target = obj;
        this.argument = serializable;
    }

    public final void run() {
        switch (this.caseId) {
            case 0:
                ViewBankAccountActivity$3 listSubscriber = (ViewBankAccountActivity$3) this.target;
                String listResult = (String) this.argument;
                listSubscriber.getClass();
                try {
                    // Any exception from decoding, parsing or the view updates below is caught and
                    // rethrown as RuntimeException, so it leaves run() unchecked.
                    BankAccResponse bankAccResponse = (BankAccResponse) new Gson().fromJson(GzipUtils.decrypt(listResult), BankAccResponse.class);
                    // Both the swipe spinner and the progress panel are cleared before branching,
                    // so neither stays visible whichever result follows.
                    listSubscriber.activity.myNotesActivitySwipeNotes.setRefreshing(false);
                    listSubscriber.activity.myNotesActivityProgressNotes.setVisibility(View.GONE);
                    // A non-200 status (compared ignoring case), a null list or an empty list all
                    // lead to the empty state; status "200" with zero items still shows the
                    // no_data text.
                    if (!bankAccResponse.getStatus().equalsIgnoreCase("200") || bankAccResponse.getList() == null || bankAccResponse.getList().isEmpty()) {
                        listSubscriber.activity.myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                        listSubscriber.activity.myNotesActivityTvNoData.setText(listSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                        listSubscriber.activity.myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                        return;
                    }
                    listSubscriber.activity.myNotesActivityLinLayNoData.setVisibility(View.GONE);
                    listSubscriber.activity.myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
                    // Each successful load installs a new adapter, and the row-click listener is
                    // attached after the adapter is set on the RecyclerView.
                    BankAccountAdapter adapter = new BankAccountAdapter(listSubscriber.activity, bankAccResponse.getList());
                    listSubscriber.activity.myNotesActivityRcyvMyNotes.setAdapter(adapter);
                    adapter.setUp(new ViewBankAccountActivity$3$1(listSubscriber));
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                // Add-request failure: the loading indicator is stopped and the stack trace
                // printed; no message reaches the user.
                AddEditBankAccountActivity$5 addErrorSubscriber = (AddEditBankAccountActivity$5) this.target;
                Throwable addError = (Throwable) this.argument;
                ((BaseActivityClass) addErrorSubscriber.activity).tools.stopLoading();
                addError.printStackTrace();
                return;
            case 2:
                AddEditBankAccountActivity$5 addSubscriber = (AddEditBankAccountActivity$5) this.target;
                String addResult = (String) this.argument;
                addSubscriber.getClass();
                try {
                    CommonResponse addResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(addResult), CommonResponse.class);
                    ((BaseActivityClass) addSubscriber.activity).tools.stopLoading();
                    // On status 200 the add screen finishes and the server message is toasted with
                    // kind 2; any other status keeps the screen open and toasts the message with
                    // kind 1.
                    if (addResponse.getStatus().equalsIgnoreCase("200")) {
                        addSubscriber.activity.finish();
                        Tools.toast(addSubscriber.activity, addResponse.getMessage(), 2);
                        return;
                    }
                    Tools.toast(addSubscriber.activity, addResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 3:
                // Edit-request success follows case 2: finish on status 200, otherwise stay open,
                // and toast the server message on both paths.
                AddEditBankAccountActivity$6 editSubscriber = (AddEditBankAccountActivity$6) this.target;
                String editResult = (String) this.argument;
                editSubscriber.getClass();
                try {
                    CommonResponse editResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(editResult), CommonResponse.class);
                    ((BaseActivityClass) editSubscriber.activity).tools.stopLoading();
                    if (editResponse.getStatus().equalsIgnoreCase("200")) {
                        editSubscriber.activity.finish();
                        Tools.toast(editSubscriber.activity, editResponse.getMessage(), 2);
                        return;
                    }
                    Tools.toast(editSubscriber.activity, editResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 4:
                // Edit-request failure follows case 1: stop loading and print the trace.
                AddEditBankAccountActivity$6 editErrorSubscriber = (AddEditBankAccountActivity$6) this.target;
                Throwable editError = (Throwable) this.argument;
                ((BaseActivityClass) editErrorSubscriber.activity).tools.stopLoading();
                editError.printStackTrace();
                return;
            case 5:
                // List-request failure shows the same empty state as a non-200 list reply, then
                // prints the trace.
                ViewBankAccountActivity$3 listErrorSubscriber = (ViewBankAccountActivity$3) this.target;
                Throwable listError = (Throwable) this.argument;
                listErrorSubscriber.activity.myNotesActivitySwipeNotes.setRefreshing(false);
                listErrorSubscriber.activity.myNotesActivityProgressNotes.setVisibility(View.GONE);
                listErrorSubscriber.activity.myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                listErrorSubscriber.activity.myNotesActivityTvNoData.setText(listErrorSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                listErrorSubscriber.activity.myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                listError.printStackTrace();
                return;
            case 6:
                ViewBankAccountActivity$3$1 shareListener = (ViewBankAccountActivity$3$1) this.target;
                String shareText = (String) this.argument;
                shareListener.getClass();
                try {
                    // Glide's submit().get() blocks until the company logo bitmap is loaded, so
                    // this case must run off the main thread; onShareClick starts it on a new
                    // Thread. The logo key is trimmed exactly as in the check that selected this
                    // case.
                    shareListener.outer.activity.onClickApp((Bitmap) Glide.with(shareListener.outer.activity).asBitmap().load(((BaseActivityClass) shareListener.outer.activity).preferenceManager.getKeyValueString(VariableBag.Company_Logo).trim()).submit().get(), shareText);
                    return;
                } catch (Exception e) {
                    // A failed logo load only prints the stack trace, so nothing is shared on this
                    // path.
                    e.printStackTrace();
                    return;
                }
            case 7:
                // Delete failure: stops the loading indicator and logs the message under the tag
                // "error".
                ViewBankAccountActivity$4 deleteErrorSubscriber = (ViewBankAccountActivity$4) this.target;
                Throwable deleteError = (Throwable) this.argument;
                deleteErrorSubscriber.getClass();
                Tools tools = ((BaseActivityClass) deleteErrorSubscriber.activity).tools;
                tools.stopLoading();
                Tools.log("error", "onError: " + deleteError.getMessage());
                return;
            default:
                // Delete success, also reached for any caseId above 7: the reply is parsed but its
                // status is not inspected, and the list is reloaded every time.
                ViewBankAccountActivity$4 deleteSubscriber = (ViewBankAccountActivity$4) this.target;
                String deleteResult = (String) this.argument;
                deleteSubscriber.getClass();
                try {
                    CommonResponse deleteResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(deleteResult), CommonResponse.class);
                    ((BaseActivityClass) deleteSubscriber.activity).tools.stopLoading();
                    // setRefreshing(true) shows the swipe spinner during the reload, because
                    // getMyNotes(true) skips the progress panel.
                    deleteSubscriber.activity.myNotesActivitySwipeNotes.setRefreshing(true);
                    deleteSubscriber.activity.getMyNotes(true);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
