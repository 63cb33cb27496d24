/*
 * Opens or deletes a document row for the adapter, acting as its click callback interface. openDoc
 * picks a viewer by testing the lowercased file path. Images go to an image dialog fragment,
 * office and text files go to the activity's web view screen, and anything else goes to an
 * external ACTION_VIEW intent; the view is then reported to the server. remove asks for
 * confirmation, sends the delete request, and on status "200" reloads the list through the
 * activity's initCode. Every view, helper and API client used here is reached through the
 * subscriber's activity reference.
 */
package com.valrorio.document;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

class DocumentOpener implements DocumentAdapter.DocInterface {
    /**
     * Held only for its activity field; nothing else on the subscriber is used.
     */
    private final DocumentSubscriber subscriber;

    DocumentOpener(DocumentSubscriber subscriber) {
        this.subscriber=subscriber;
    }

    @Override
    public void openDoc(DocumentResponse.List2 data, View view) {
        // The row view is disabled so repeated taps cannot open the document twice, and it is
        // re-enabled 1500 ms after dispatch whichever branch ran.
        view.setEnabled(false);
        subscriber.activity.tools.showLoading();
        // The branches test contains() on the lowercased path, in order, so the first group that
        // matches wins. The image tokens have no leading dot, so "jpg" anywhere in the URL selects
        // this branch.
        if (data.getDocumentFile().toLowerCase().contains("jpg") || data.getDocumentFile().toLowerCase().contains("jpeg") || data.getDocumentFile().toLowerCase().contains("png")) {

            // The loader started above is stopped as soon as show() returns, not when the image
            // finishes loading.
            ImageViewFragment fragment = new ImageViewFragment(data.getDocumentFile(), false, true);
            fragment.show(subscriber.activity.getSupportFragmentManager(), "dialogPop");


        } else if (data.getDocumentFile().toLowerCase().contains(".doc") || data.getDocumentFile().toLowerCase().contains(".docx") || data.getDocumentFile().toLowerCase().contains(".ppt") || data.getDocumentFile().toLowerCase().contains(".pptx") || data.getDocumentFile().toLowerCase().contains(".xls") || data.getDocumentFile().toLowerCase().contains(".xlsx") || data.getDocumentFile().toLowerCase().contains(".xlsx") || data.getDocumentFile().toLowerCase().contains(".xlsx")) {
            // Office files are rendered through the online Office viewer
            String url = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + data.getDocumentFile() + "' width='100%' height='100%' frameborder='0'></iframe>";

            // The iframe markup goes as the url with isWebsite false, while the raw path goes as
            // the download link; openFile puts each into its own extra.
            subscriber.activity.openFile(data.getDocumentFile(), data.getDucumentName(), url, false);
        } else if (data.getDocumentFile().toLowerCase().contains(".txt")) {


            // Text files pass the raw path as both the url and the download link, with isWebsite
            // true.
            subscriber.activity.openFile(data.getDocumentFile(), data.getDucumentName(), data.getDocumentFile(), true);
        } else {
            // Fallback: a PDF gets an explicit "application/pdf" type so a PDF-capable app is
            // matched, and any other file gets only the URI.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);

                Uri uri = Uri.parse(data.getDocumentFile());

                if (data.getDocumentFile().toLowerCase().contains(".pdf")) {
                    i.setDataAndType(uri, "application/pdf");
                }

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // If no installed app accepts the intent, startActivity throws and control moves
                // to the second attempt below.
                subscriber.activity.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                // The second attempt drops both the MIME type and the new-task flag, so any
                // handler of the bare URI may take it. If that also fails, the localized
                // "app_not_installed" text is shown.
                try {
                    Uri uri = Uri.parse(data.getDocumentFile());
                    Intent objIntent = new Intent(Intent.ACTION_VIEW);
                    objIntent.setData(uri);
                    subscriber.activity.startActivity(objIntent);

                } catch (Exception ex) {
                    ex.printStackTrace();

                    Tools.toast(subscriber.activity, subscriber.activity.preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_LONG);

                }
            }
        }


        // Reached after every branch, including the failure toast, so callDocViewApi reports the
        // document as viewed even when no viewer opened.
        subscriber.activity.tools.stopLoading();
        subscriber.activity.callDocViewApi(data);
        new Handler().postDelayed(() ->
                view.setEnabled(true), 1500);

    }


    @Override
    public void remove(DocumentResponse.List2 data) {

        // Because setCancelable(false) is set, back presses don't close the dialog, and the user
        // must pick cancel or delete.
        FincasysDialog sweetAlertDialog = new FincasysDialog(subscriber.activity, 4);
        sweetAlertDialog.setTitleText(subscriber.activity.preferenceManager.getJSONKeyStringObject("delete_document"));
        sweetAlertDialog.setCancelText(subscriber.activity.preferenceManager.getJSONKeyStringObject("cancel"));
        sweetAlertDialog.setConfirmText(subscriber.activity.preferenceManager.getJSONKeyStringObject("delete"));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCancelClickListener(FincasysDialog::dismiss);
        sweetAlertDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismiss();

            subscriber.activity.tools.showLoading();


            // The request runs on the io scheduler and its results arrive on a fresh thread, so
            // each callback that touches views first hops to the UI thread.
            subscriber.activity.call.deletDoc("deleteDoc", subscriber.activity.preferenceManager.getSocietyId(), subscriber.activity.preferenceManager.getRegisteredUserId(), data.getDocumentId(), subscriber.activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                // On network error the loader is stopped on the UI thread.
                @Override
                public void onError(Throwable throwable) {
                    subscriber.activity.runOnUiThread(() -> subscriber.activity.tools.stopLoading());
                }

                @Override
                public void onNext(String response) {
                    subscriber.activity.runOnUiThread(() -> {
                        try {

                            CommonResponse delete = new Gson().fromJson(response, CommonResponse.class);
                            if (delete != null) {
                                // Only status "200" refreshes the screen: the list is shown and
                                // initCode refetches, which builds a new adapter. Any other
                                // status, or a parse exception, just stops the loader without a
                                // message.
                                if (delete.getStatus().equals("200")) {
                                    subscriber.activity.lin_ps_load.setVisibility(View.GONE);
                                    subscriber.activity.linLayNoData.setVisibility(View.GONE);
                                    subscriber.activity.recy_doc.setVisibility(View.VISIBLE);
                                    subscriber.activity.tools.stopLoading();
                                    subscriber.activity.initCode();

                                } else {
                                    subscriber.activity.tools.stopLoading();
                                }
                            }
                        } catch (Exception ignored) {
                            subscriber.activity.tools.stopLoading();
                        }

                    });
                }
            });

        });
        sweetAlertDialog.show();


    }

}
