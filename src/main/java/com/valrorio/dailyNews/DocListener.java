/*
 * Handles the two row actions of the daily news document list: opening a document and deleting
 * one. openDoc picks a viewer from the document type and the file URL: an image dialog, the
 * activity's web view screen, or an outside app through a view intent. It then asks the activity
 * to record the view on the server. remove asks for confirmation, then sends a delete request and
 * hands its result back to the UI thread. All UI work, the REST client, the tools and the
 * preferences are reached through the activity given to the constructor.
 */
package com.valrorio.dailyNews;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.valrorio.document.DocumentAdapter;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;

import rx.Subscriber;
import rx.schedulers.Schedulers;

class DocListener implements DocumentAdapter.DocInterface {
    /**
     * Holds no state of its own. It reads the activity's package-private call, tools and
     * preferenceManager fields, which are assigned in the activity's onCreate, so every action
     * here relies on onCreate having run.
     */
    private final ViewDailyNewsActivity activity;
    DocListener(ViewDailyNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openDoc(DocumentResponse.List2 list, View v) {

        // The tapped view is disabled to stop repeat taps while a viewer launches. Whichever
        // branch runs, it is re-enabled 1.5 seconds later by the handler at the end of the method.
        v.setEnabled(false);
        activity.tools.showLoading();
        // Types "0" and "2" are routed by the file URL. Any other type skips those checks and
        // opens the URL directly in the web view screen as a website.
        if (list.getType().equalsIgnoreCase("0") || list.getType().equalsIgnoreCase("2")) {
            // Matching is a substring test on the lowercased URL, so "photo.JPG" matches, and so
            // does any URL containing "png" anywhere. The checks run in order, so the image test
            // wins over the office and text tests.
            if (list.getDocumentFile().toLowerCase().contains("jpg") || list.getDocumentFile().toLowerCase().contains("jpeg") || list.getDocumentFile().toLowerCase().contains("png")) {
                new ImageViewFragment(list.getDocumentFile(), false,true).show(activity.getSupportFragmentManager(), "dialogPop");
            } else if (list.getDocumentFile().toLowerCase().contains(".doc") || list.getDocumentFile().toLowerCase().contains(".docx") || list.getDocumentFile().toLowerCase().contains(".ppt") || list.getDocumentFile().toLowerCase().contains(".pptx") || list.getDocumentFile().toLowerCase().contains(".xls") || list.getDocumentFile().toLowerCase().contains(".xlsx") || list.getDocumentFile().toLowerCase().contains(".xlsx") || list.getDocumentFile().toLowerCase().contains(".xlsx")) {
                // Office files are wrapped in an iframe that points at an online viewer, with the
                // file URL appended as is. This HTML goes to the web view screen as webUrl with
                // isWebsite false.
                String WEBURL = "<iframe " +
                        "src='https://view.officeapps.live.com/op/embed.aspx?src=" +
                         list.getDocumentFile() +
                        "' width='100%' height='100%' frameborder='0'></iframe>";
                activity.openFile(list.getDocumentFile(), list.getDucumentName(), WEBURL, false);

            } else if (list.getDocumentFile().toLowerCase().contains(".txt")) {
                // Text files reuse the web view screen, loading the file URL itself as a website.
                activity.openFile(list.getDocumentFile(), list.getDucumentName(), list.getDocumentFile(), true);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(list.getDocumentFile());
                    // Only PDFs get an explicit MIME type. For other files the system must resolve
                    // a handler from the URI alone.
                    if (list.getDocumentFile().toLowerCase().contains(".pdf")) {
                        intent.setDataAndType(uri, "application/pdf");
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    // If the first intent throws, for example because no app handles it, a plainer
                    // ACTION_VIEW without a type or NEW_TASK is tried. If that also throws, a
                    // localized "app not installed" toast is shown.
                    try {
                        Uri uri = Uri.parse(list.getDocumentFile());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
                    }

                }
            }
        } else {
            activity.openFile(list.getDocumentFile(), list.getDucumentName(), list.getDocumentFile(), true);

        }
        // Each branch only launches a screen or a dialog, so loading stops right away. The view is
        // recorded on the server even when launching failed.
        activity.tools.stopLoading();
        activity.callDocViewApi(list);
        new Handler().postDelayed(() -> v.setEnabled(true), 1500);

    }

    @Override
    public void remove(DocumentResponse.List2 list) {
        FincasysDialog dialog = new FincasysDialog(activity, 4);
        dialog.setTitleText(activity.preferenceManager.getJSONKeyStringObject("delete_document"));
        dialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(activity.preferenceManager.getJSONKeyStringObject("delete"));
        // Not cancelable, so the user must press one of the two buttons. Cancel only dismisses the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
            @Override
            public void onClick(FincasysDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                activity.tools.showLoading();
                // Delete errors stop loading and show a message. A successful response is passed
                // to the UI thread.
                activity.call.deletDoc("deleteDoc", activity.preferenceManager.getSocietyId(), activity.preferenceManager.getRegisteredUserId(), list.getDocumentId(), activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new ViewDailyNewsActivity.DocumentListSubscriber.DocumentRowListener.DeleteSubscriber(DocListener.this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.runOnUiThread(() -> {
                            activity.tools.stopLoading();
                            // The error's localized message is shown as is. The list is left
                            // unchanged.
                            Tools.toast(activity, e.getLocalizedMessage(), 1);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        // Passes the raw response with id 4, the delete case of the shared
                        // runnable, which works on the UI thread.
                        activity.runOnUiThread(new DailyNewsResponseRunnable(this, s, 4));

                    }
                });
            }
        });
        dialog.show();

    }
}
