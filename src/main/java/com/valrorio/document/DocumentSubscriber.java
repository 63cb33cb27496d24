/*
 * Receives the getDocNew response and rebuilds the activity's document list from it. Each response
 * is decoded with GzipUtils.decrypt and parsed into a DocumentResponse. On status "200" with a
 * non-empty list, a new DocumentAdapter is wired to a new DocumentOpener and attached to the
 * RecyclerView; otherwise the no-data panel is shown. All view work goes through runOnUiThread
 * because initCode observes the stream on a background thread, and initCode creates a fresh
 * subscriber for each fetch.
 */
package com.valrorio.document;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import rx.Subscriber;

class DocumentSubscriber extends Subscriber {
    /**
     * Package-visible so DocumentOpener can reach the activity's views, API client and preferences
     * through this subscriber.
     */
    final ViewDocumentsActivity activity;


    DocumentSubscriber(ViewDocumentsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Network errors are handed to Tools.ApiError along with the loader, list, search bar and
        // no-data views.
        activity.runOnUiThread(() -> Tools.ApiError(activity.lin_ps_load,throwable, activity.recy_doc,activity.relativeSearchCart, (AppCompatActivity) activity,activity.linLayNoData,activity.preferenceManager));

    }

    @Override
    public void onNext(Object response) {
        activity.runOnUiThread(() -> {
            try {

                // The body arrives as an encoded string and must be decoded before Gson can parse
                // it.
                String scheduleTemplate = GzipUtils.decrypt(response.toString());

                DocumentResponse getDocumentResponse = new Gson().fromJson(scheduleTemplate, DocumentResponse.class);
                // In every outcome the loader is hidden. The list and search bar are shown only
                // when the status is "200" and at least one document came back.
                if (getDocumentResponse.getStatus().equals("200")) {
                    if (getDocumentResponse.getList().size() > 0) {
                        activity.lin_ps_load.setVisibility(View.GONE);
                        activity.linLayNoData.setVisibility(View.GONE);
                        activity.recy_doc.setVisibility(View.VISIBLE);
                        activity.relativeSearchCart.setVisibility(View.VISIBLE);
                        DocumentOpener documentOpener = new DocumentOpener(this);
                        // The adapter is replaced on each successful fetch rather than updated,
                        // while the text in the search box is left as it was.
                        activity.documentAdapter = new DocumentAdapter(activity, getDocumentResponse, activity.preferenceManager.getRegisteredUserId());
                        activity.documentAdapter.setInterface(documentOpener);
                        activity.recy_doc.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                        activity.recy_doc.setAdapter(activity.documentAdapter);
                        activity.recy_doc.setNestedScrollingEnabled(true);
                        activity.documentAdapter.notifyDataSetChanged();
                    } else {
                        activity.lin_ps_load.setVisibility(View.GONE);
                        activity.linLayNoData.setVisibility(View.VISIBLE);
                        activity.recy_doc.setVisibility(View.GONE);
                        activity.relativeSearchCart.setVisibility(View.GONE);


                    }
                } else {
                    activity.lin_ps_load.setVisibility(View.GONE);
                    activity.linLayNoData.setVisibility(View.VISIBLE);
                    activity.recy_doc.setVisibility(View.GONE);
                    activity.relativeSearchCart.setVisibility(View.GONE);


                }
            } catch (Exception e) {
                // Decode and parse failures, including a null status or list, are reported through
                // the same path as network errors.
                Tools.ApiError(activity.lin_ps_load,new Throwable(e.getMessage()), activity.recy_doc,
                        activity.relativeSearchCart, (AppCompatActivity) activity,activity.linLayNoData,activity.preferenceManager);
            }

        });
    }
}
