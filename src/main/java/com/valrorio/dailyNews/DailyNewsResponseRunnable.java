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
 * Runnable dispatching on $r8$classId to the response and error handlers of the type list, the
 * document list and a document action.
 */
public final /* synthetic */ class DailyNewsResponseRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Subscriber f$0;
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ DailyNewsResponseRunnable(Subscriber subscriber, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 is a type response, 1 a type error, 2 a document response, 3 a document error, and any
        // other value an action response.
        switch (this.$r8$classId) {
            case 0:
                DailyNewsTypeFragment.TypeListSubscriber typeSubscriber = (DailyNewsTypeFragment.TypeListSubscriber) this.f$0;
                String typeJson = (String) this.f$1;
                // getClass is called only for its null check: a null subscriber throws here before
                // any view is touched.
                typeSubscriber.getClass();
                try {
                    DocumentTypeResponse typeResponse = new Gson().fromJson(GzipUtils.decrypt(typeJson), DocumentTypeResponse.class);
                    if (typeResponse.getStatus().equalsIgnoreCase("200")) {
                        typeSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                        typeSubscriber.this$0.linLayNoData.setVisibility(View.GONE);
                        typeSubscriber.this$0.recy_doc.setVisibility(View.VISIBLE);
                        typeSubscriber.this$0.relativeSearchCart.setVisibility(View.VISIBLE);
                        typeSubscriber.this$0.recy_doc.setHasFixedSize(true);
                        typeSubscriber.this$0.recy_doc.setLayoutManager(new GridLayoutManager(typeSubscriber.this$0.getActivity(), 2));
                        // Reuses the adapter across reloads, as in DailyNewsTypeFragment.initCode.
                        if (typeSubscriber.this$0.documentTypeAdapter != null) {
                            typeSubscriber.this$0.documentTypeAdapter.UpdateData(typeResponse);
                        } else {
                            typeSubscriber.this$0.documentTypeAdapter = new DocumentTypeAdapter(typeSubscriber.this$0.getActivity(), typeResponse, typeSubscriber.this$0.preferenceManager.getRegisteredUserId());
                            typeSubscriber.this$0.recy_doc.setAdapter(typeSubscriber.this$0.documentTypeAdapter);
                            typeSubscriber.this$0.documentTypeAdapter.setInterface(new DailyNewsTypeClickListener(typeSubscriber));
                        }
                        typeSubscriber.this$0.etSearch.setText("");
                        typeSubscriber.this$0.imgClose.setVisibility(View.GONE);
                        return;
                    }
                    typeSubscriber.this$0.tv_no_data.setText(typeSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                    typeSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                    typeSubscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
                    typeSubscriber.this$0.recy_doc.setVisibility(View.GONE);
                    typeSubscriber.this$0.relativeSearchCart.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                DailyNewsTypeFragment.TypeListSubscriber typeErrorSubscriber = (DailyNewsTypeFragment.TypeListSubscriber) this.f$0;
                Throwable typeError = (Throwable) this.f$1;
                typeErrorSubscriber.this$0.tv_no_data.setText(typeErrorSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                typeErrorSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                typeErrorSubscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
                typeErrorSubscriber.this$0.recy_doc.setVisibility(View.GONE);
                typeErrorSubscriber.this$0.relativeSearchCart.setVisibility(View.GONE);
                Tools.toast(typeErrorSubscriber.this$0.getActivity(), typeErrorSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("error", "onError: " + typeError);
                return;
            case 2:
                ViewDailyNewsActivity.DocumentListSubscriber docSubscriber = (ViewDailyNewsActivity.DocumentListSubscriber) this.f$0;
                String docJson = (String) this.f$1;
                docSubscriber.getClass();
                try {
                    DocumentResponse docResponse = new Gson().fromJson(GzipUtils.decrypt(docJson), DocumentResponse.class);
                    if (docResponse.getStatus().equalsIgnoreCase("200")) {
                        docSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                        docSubscriber.this$0.linLayNoData.setVisibility(View.GONE);
                        docSubscriber.this$0.recy_doc.setVisibility(View.VISIBLE);
                        docSubscriber.this$0.relativeSearchCart.setVisibility(View.VISIBLE);
                        docSubscriber.this$0.recy_doc.setHasFixedSize(true);
                        // The document list is a single column, unlike the two-column type grid.
                        docSubscriber.this$0.recy_doc.setLayoutManager(new LinearLayoutManager(docSubscriber.this$0));
                        if (docSubscriber.this$0.documentAdapter != null) {
                            docSubscriber.this$0.documentAdapter.UpdateData(docResponse);
                        } else {
                            docSubscriber.this$0.documentAdapter = new DocumentAdapter(docSubscriber.this$0, docResponse, docSubscriber.this$0.preferenceManager.getRegisteredUserId());
                            docSubscriber.this$0.recy_doc.setAdapter(docSubscriber.this$0.documentAdapter);
                            docSubscriber.this$0.documentAdapter.setInterface(new ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener(docSubscriber));
                        }
                        docSubscriber.this$0.etSearch.setText("");
                        docSubscriber.this$0.imgClose.setVisibility(View.GONE);
                        return;
                    }
                    docSubscriber.this$0.tv_no_data.setText(docSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                    docSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                    docSubscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
                    docSubscriber.this$0.recy_doc.setVisibility(View.GONE);
                    // Unlike the type case, the search bar stays visible on a non-200 document
                    // response.
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 3:
                ViewDailyNewsActivity.DocumentListSubscriber docErrorSubscriber = (ViewDailyNewsActivity.DocumentListSubscriber) this.f$0;
                Throwable docError = (Throwable) this.f$1;
                docErrorSubscriber.this$0.tv_no_data.setText(docErrorSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                docErrorSubscriber.this$0.lin_ps_load.setVisibility(View.GONE);
                docErrorSubscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
                docErrorSubscriber.this$0.recy_doc.setVisibility(View.GONE);
                Tools.toast(docErrorSubscriber.this$0, String.valueOf(docErrorSubscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection")), 1);
                Log.e("error", "onError: " + docError);
                return;
            default:
                ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener.DeleteSubscriber actionSubscriber = (ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener.DeleteSubscriber) this.f$0;
                String actionJson = (String) this.f$1;
                actionSubscriber.getClass();
                try {
                    CommonResponse actionResponse = new Gson().fromJson(GzipUtils.decrypt(actionJson), CommonResponse.class);
                    // On success the document list reloads; otherwise the server message is shown.
                    // The loader stops in both cases.
                    if (actionResponse.getStatus().equalsIgnoreCase("200")) {
                        actionSubscriber.this$2.this$1.this$0.tools.stopLoading();
                        actionSubscriber.this$2.this$1.this$0.initCode();
                        return;
                    } else {
                        actionSubscriber.this$2.this$1.this$0.tools.stopLoading();
                        Tools.toast(actionSubscriber.this$2.this$1.this$0, actionResponse.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }
}
