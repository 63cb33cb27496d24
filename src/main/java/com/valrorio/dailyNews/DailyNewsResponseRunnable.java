/*
 * Takes the outcome of a network call and updates the screen that asked for it, picking a branch
 * by classId. Success branches parse the result with Gson after passing it through
 * GzipUtils.decrypt. A type response fills a two-column grid in DailyNewsTypeFragment, and a
 * document response fills a single-column list in ViewDailyNewsActivity. An action response stops
 * that activity's loader and then either reloads or toasts the server message. Error branches show
 * the no-data panel and a no-internet toast. The stored subscriber and result are cast per branch,
 * so classId, the subscriber's class and the result's type must agree, or run throws
 * ClassCastException.
 */
package com.valrorio.dailyNews;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.document.DocumentAdapter;
import com.valrorio.document.DocumentTypeAdapter;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.networkResponce.DocumentTypeResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

/**
 * Runnable dispatching on classId to the response and error handlers of the type list, the
 * document list and a document action.
 */
public final class DailyNewsResponseRunnable implements Runnable {
    /**
     * Any value besides 0 to 3, say 7, reaches the default branch and is treated as an action
     * response.
     */
    public final int classId;
    /**
     * Raw Subscriber whose fragment or activity reference is the only route to the views being
     * updated; each branch casts it to the class it expects.
     */
    public final Subscriber subscriber;
    /**
     * A String payload for the success branches and a Throwable for cases 1 and 3.
     */
    public final Serializable result;

    public DailyNewsResponseRunnable(Subscriber subscriber, Serializable result, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 is a type response, 1 a type error, 2 a document response, 3 a document error, and any
        // other value an action response.
        switch (this.classId) {
            case 0:
                DailyNewsTypeFragment.TypeListSubscriber typeSubscriber = (DailyNewsTypeFragment.TypeListSubscriber) this.subscriber;
                String typeJson = (String) this.result;
                try {
                    // Gson throws on malformed text and the catch below wraps it; a response whose
                    // status is null fails at equalsIgnoreCase and is wrapped the same way.
                    DocumentTypeResponse typeResponse = new Gson().fromJson(GzipUtils.decrypt(typeJson), DocumentTypeResponse.class);
                    // The status is compared as text without regard to case, so only "200" counts;
                    // any other value, for example "404", falls through to the no-data layout
                    // below.
                    if (typeResponse.getStatus().equalsIgnoreCase("200")) {
                        typeSubscriber.fragment.lin_ps_load.setVisibility(View.GONE);
                        typeSubscriber.fragment.linLayNoData.setVisibility(View.GONE);
                        typeSubscriber.fragment.recy_doc.setVisibility(View.VISIBLE);
                        typeSubscriber.fragment.relativeSearchCart.setVisibility(View.VISIBLE);
                        typeSubscriber.fragment.recy_doc.setHasFixedSize(true);
                        // A new GridLayoutManager with a span count of 2 is installed on every
                        // successful load, replacing whatever manager the list had before.
                        typeSubscriber.fragment.recy_doc.setLayoutManager(new GridLayoutManager(typeSubscriber.fragment.getActivity(), 2));
                        // Reuses the adapter across reloads, as in DailyNewsTypeFragment.initCode.
                        if (typeSubscriber.fragment.documentTypeAdapter != null) {
                            typeSubscriber.fragment.documentTypeAdapter.UpdateData(typeResponse);
                        } else {
                            typeSubscriber.fragment.documentTypeAdapter = new DocumentTypeAdapter(typeSubscriber.fragment.getActivity(), typeResponse, typeSubscriber.fragment.preferenceManager.getRegisteredUserId());
                            typeSubscriber.fragment.recy_doc.setAdapter(typeSubscriber.fragment.documentTypeAdapter);
                            // The listener is attached only when the adapter is first created, so
                            // later reloads keep the listener given here.
                            typeSubscriber.fragment.documentTypeAdapter.setInterface(new DailyNewsTypeClickListener(typeSubscriber));
                        }
                        // After new data arrives the search field is emptied and its clear icon
                        // hidden, so the list and the search box agree that no filter is active.
                        typeSubscriber.fragment.etSearch.setText("");
                        typeSubscriber.fragment.imgClose.setVisibility(View.GONE);
                        return;
                    }
                    // The message comes from the preference manager's "no_data" key, the same key
                    // used by the error branch.
                    typeSubscriber.fragment.tv_no_data.setText(typeSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    typeSubscriber.fragment.lin_ps_load.setVisibility(View.GONE);
                    typeSubscriber.fragment.linLayNoData.setVisibility(View.VISIBLE);
                    typeSubscriber.fragment.recy_doc.setVisibility(View.GONE);
                    typeSubscriber.fragment.relativeSearchCart.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    // Checked exceptions from decoding or parsing leave run as an unchecked
                    // RuntimeException and are not caught anywhere in this class.
                    throw new RuntimeException(e);
                }
            case 1:
                DailyNewsTypeFragment.TypeListSubscriber typeErrorSubscriber = (DailyNewsTypeFragment.TypeListSubscriber) this.subscriber;
                // The error is only logged; the user sees the same no-internet toast for every
                // cause.
                Throwable typeError = (Throwable) this.result;
                typeErrorSubscriber.fragment.tv_no_data.setText(typeErrorSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                typeErrorSubscriber.fragment.lin_ps_load.setVisibility(View.GONE);
                typeErrorSubscriber.fragment.linLayNoData.setVisibility(View.VISIBLE);
                typeErrorSubscriber.fragment.recy_doc.setVisibility(View.GONE);
                typeErrorSubscriber.fragment.relativeSearchCart.setVisibility(View.GONE);
                Tools.toast(typeErrorSubscriber.fragment.getActivity(), typeErrorSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("error", "onError: " + typeError);
                return;
            case 2:
                ViewDailyNewsActivity.DocumentListSubscriber docSubscriber = (ViewDailyNewsActivity.DocumentListSubscriber) this.subscriber;
                String docJson = (String) this.result;
                try {
                    DocumentResponse docResponse = new Gson().fromJson(GzipUtils.decrypt(docJson), DocumentResponse.class);
                    if (docResponse.getStatus().equalsIgnoreCase("200")) {
                        docSubscriber.activity.lin_ps_load.setVisibility(View.GONE);
                        docSubscriber.activity.linLayNoData.setVisibility(View.GONE);
                        docSubscriber.activity.recy_doc.setVisibility(View.VISIBLE);
                        docSubscriber.activity.relativeSearchCart.setVisibility(View.VISIBLE);
                        docSubscriber.activity.recy_doc.setHasFixedSize(true);
                        // The document list is a single column, unlike the two-column type grid.
                        docSubscriber.activity.recy_doc.setLayoutManager(new LinearLayoutManager(docSubscriber.activity));
                        if (docSubscriber.activity.documentAdapter != null) {
                            docSubscriber.activity.documentAdapter.UpdateData(docResponse);
                        } else {
                            docSubscriber.activity.documentAdapter = new DocumentAdapter(docSubscriber.activity, docResponse, docSubscriber.activity.preferenceManager.getRegisteredUserId());
                            docSubscriber.activity.recy_doc.setAdapter(docSubscriber.activity.documentAdapter);
                            // The row listener keeps docSubscriber, and the default branch reaches
                            // the activity through it as
                            // actionSubscriber.listener.subscriber.activity.
                            docSubscriber.activity.documentAdapter.setInterface(new ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener(docSubscriber));
                        }
                        docSubscriber.activity.etSearch.setText("");
                        docSubscriber.activity.imgClose.setVisibility(View.GONE);
                        return;
                    }
                    docSubscriber.activity.tv_no_data.setText(docSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    docSubscriber.activity.lin_ps_load.setVisibility(View.GONE);
                    docSubscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                    docSubscriber.activity.recy_doc.setVisibility(View.GONE);
                    // Unlike the type case, the search bar stays visible on a non-200 document
                    // response.
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 3:
                ViewDailyNewsActivity.DocumentListSubscriber docErrorSubscriber = (ViewDailyNewsActivity.DocumentListSubscriber) this.subscriber;
                Throwable docError = (Throwable) this.result;
                docErrorSubscriber.activity.tv_no_data.setText(docErrorSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                docErrorSubscriber.activity.lin_ps_load.setVisibility(View.GONE);
                docErrorSubscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
                docErrorSubscriber.activity.recy_doc.setVisibility(View.GONE);
                Tools.toast(docErrorSubscriber.activity, String.valueOf(docErrorSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection")), 1);
                Log.e("error", "onError: " + docError);
                return;
            default:
                // The cast requires that action calls post this runnable with a DeleteSubscriber,
                // whose listener chain leads back to ViewDailyNewsActivity.
                ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener.DeleteSubscriber actionSubscriber = (ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener.DeleteSubscriber) this.subscriber;
                String actionJson = (String) this.result;
                try {
                    CommonResponse actionResponse = new Gson().fromJson(GzipUtils.decrypt(actionJson), CommonResponse.class);
                    // On success the document list reloads; otherwise the server message is shown.
                    // The loader stops in both cases.
                    if (actionResponse.getStatus().equalsIgnoreCase("200")) {
                        // The loader is stopped before initCode runs, so it is no longer shown
                        // while the list is fetched again.
                        actionSubscriber.listener.subscriber.activity.tools.stopLoading();
                        actionSubscriber.listener.subscriber.activity.initCode();
                        return;
                    } else {
                        actionSubscriber.listener.subscriber.activity.tools.stopLoading();
                        // The server's own message is shown as it arrives, without the
                        // preference-key lookup the other branches use.
                        Tools.toast(actionSubscriber.listener.subscriber.activity, actionResponse.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
