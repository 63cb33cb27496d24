/*
 * A Runnable that carries a subscriber in f$0 and a payload in f$1, and uses $r8$classId to pick
 * which response to apply. Case 2 decrypts and parses a document list, then either fills
 * ViewDdmDocumentActivity's list or shows its no-data panel. Case 3 reports a failure from the
 * Throwable in f$1. Any other id handles the reply to a delete request. Each case reaches the
 * activity through the subscriber's this$0 chain, so f$0 and f$1 must match the types that case
 * casts them to.
 */
package com.valrorio.ddm_menu;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import android.util.Log;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DDMDocumentResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

public final /* synthetic */ class DdmTypeFragment$3$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ DdmTypeFragment$3$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = serializable;
    }

    @Override
    public final void run() {
        // Ids 2 and 3 both expect a ViewDdmDocumentActivity$5. Only the default case expects a
        // ViewDdmDocumentActivity$5$1$1, which reaches the activity through this$2.this$1.this$0.
        switch (this.$r8$classId) {
            case 2: {
                ViewDdmDocumentActivity$5 documentSubscriber = (ViewDdmDocumentActivity$5) this.f$0;
                String responseString = (String) this.f$1;
                // getClass() throws NullPointerException at once when the subscriber is null,
                // before the try block and before any view is touched.
                documentSubscriber.getClass();
                try {
                    // Decrypts then parses. Errors, including a null status, show the no-data
                    // state.
                    DDMDocumentResponse mHomeMenuResponse = (DDMDocumentResponse) new Gson().fromJson(GzipUtils.decrypt(responseString), DDMDocumentResponse.class);
                    // The status is compared ignoring case, and "200" is the only success value.
                    // Any other status, for example "404", goes to the no-data branch.
                    if (mHomeMenuResponse.getStatus().equalsIgnoreCase("200")) {
                        documentSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                        documentSubscriber.this$0.linLayNoData.setVisibility(View.GONE);
                        documentSubscriber.this$0.recy_doc.setVisibility(View.VISIBLE);
                        documentSubscriber.this$0.relativeSearchCart.setVisibility(View.VISIBLE);
                        // The layout manager is replaced on every successful load, while the
                        // adapter below is built only once.
                        documentSubscriber.this$0.recy_doc.setHasFixedSize(true);
                        documentSubscriber.this$0.recy_doc.setLayoutManager(new LinearLayoutManager(documentSubscriber.this$0));

                        ViewDdmDocumentActivity activity = documentSubscriber.this$0;
                        DDMDocumentAdapter documentAdapter = activity.documentAdapter;
                        // The first success creates the adapter, attaches it and registers the
                        // ViewDdmDocumentActivity$5$1 callback. Later successes only hand the new
                        // response to UpdateData, so the callback is set once and kept.
                        if (documentAdapter != null) {
                            documentAdapter.UpdateData(mHomeMenuResponse);
                        } else {
                            activity.documentAdapter = new DDMDocumentAdapter(activity, mHomeMenuResponse, activity.preferenceManager.getRegisteredUserId());
                            ViewDdmDocumentActivity adapterActivity = documentSubscriber.this$0;
                            adapterActivity.recy_doc.setAdapter(adapterActivity.documentAdapter);

                            documentSubscriber.this$0.documentAdapter.setInterface(new ViewDdmDocumentActivity$5$1(documentSubscriber));
                        }
                        // Clearing the search box after a load drops any filter text typed against
                        // the earlier list, and the close icon is hidden to match.
                        documentSubscriber.this$0.etSearch.setText("");
                        documentSubscriber.this$0.imgClose.setVisibility(View.GONE);
                    } else {
                        ViewDdmDocumentActivity activity = documentSubscriber.this$0;
                        // The no-data message is read from the preference-stored strings under the
                        // key no_data.
                        activity.tv_no_data.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
                        documentSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                        documentSubscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
                        documentSubscriber.this$0.recy_doc.setVisibility(View.GONE);
                    }
                    return;
                } catch (Exception e) {
                    Log.e("error", "onNext: " + e.getMessage());
                    ViewDdmDocumentActivity activity = documentSubscriber.this$0;
                    activity.tv_no_data.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    activity.lin_ps_load.setVisibility(View.GONE);
                    activity.linLayNoData.setVisibility(View.VISIBLE);
                    activity.recy_doc.setVisibility(View.GONE);
                    return;
                }
            }
            case 3: {
                ViewDdmDocumentActivity$5 documentSubscriber = (ViewDdmDocumentActivity$5) this.f$0;
                ViewDdmDocumentActivity activity = documentSubscriber.this$0;
                // This case only sets the text and shows a toast. Unlike the parse-failure path,
                // it changes no view visibility.
                activity.tv_no_data.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
                Tools.toast(documentSubscriber.this$0, "" + documentSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                // f$1 is cast to Throwable here, so this id must be built with the error rather
                // than a response string.
                Log.e("error", "onError: " + ((Throwable) this.f$1).getMessage());
                return;
            }
            default: {
                ViewDdmDocumentActivity$5$1$1 deleteSubscriber = (ViewDdmDocumentActivity$5$1$1) this.f$0;
                String responseString = (String) this.f$1;
                deleteSubscriber.getClass();
                try {

                    // The delete reply is decrypted and parsed as a CommonResponse, which supplies
                    // a status and a message.
                    CommonResponse mHomeMenuResponse = new Gson().fromJson(GzipUtils.decrypt(responseString), CommonResponse.class);
                    if (mHomeMenuResponse.getStatus().equalsIgnoreCase("200")) {
                        // On success the loader is stopped first, and then the activity's initCode
                        // runs again.
                        deleteSubscriber.this$2.this$1.this$0.tools.stopLoading();
                        deleteSubscriber.this$2.this$1.this$0.initCode();
                    } else {
                        deleteSubscriber.this$2.this$1.this$0.tools.stopLoading();
                        // On any other status the server's message is shown as a long toast.
                        Tools.toast(deleteSubscriber.this$2.this$1.this$0, mHomeMenuResponse.getMessage(), Toast.LENGTH_LONG);
                    }
                    return;
                } catch (Exception e) {
                    // A decrypt or parse failure, or a null status, is rethrown wrapped in
                    // RuntimeException instead of being shown on screen.
                    throw new RuntimeException(e);
                }
            }
        }
    }

}
