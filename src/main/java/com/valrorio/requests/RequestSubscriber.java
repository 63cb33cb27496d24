/*
 * Takes the raw getRequest reply, decrypts it with GzipUtils, parses it with Gson into a
 * RequestResponse, and switches the fragment between its list and no-data views on the UI thread.
 * A 200 reply with items creates or refreshes the fragment's RequestAdapter and attaches row
 * handlers: a row click opens RequestDetailsActivity, and a delete asks for confirmation, calls
 * deleteRequest with the kept RestCall and, on status 200, reloads the list through initCode. A
 * network error, a parse exception or a non-200 status on the list call each end in the no-data
 * view. Replies that arrive while the fragment is not visible are dropped.
 */
package com.valrorio.requests;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.GeneralResponse;
import com.valrorio.networkResponce.RequestResponse;
import com.valrorio.utils.FancyToast;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

// Handles the getRequest response and binds the request list of the fragment
@SuppressLint("SetTextI18n")
class RequestSubscriber extends Subscriber {
    /**
     * Its views, preferences, adapter, isNewIntent and audioDuration are read and written directly
     * as package-visible fields.
     */
    private final RequestFragment fragment;
    /**
     * Kept so that a delete reuses the service that fetched the list.
     */
    private final RestCall call;

    RequestSubscriber(RequestFragment fragment, RestCall call) {
        this.fragment = fragment;
        this.call = call;
    }


    /**
     * Nothing happens on completion; all the work is done in onNext and onError.
     */
    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public final void onCompleted() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onError(Throwable e) {
        // isVisible is false once the fragment is hidden or detached, which also keeps
        // requireActivity from throwing on a detached fragment.
        if (fragment.isVisible()) {
            // Replies arrive on a newThread scheduler, so views are changed only inside
            // runOnUiThread.
            fragment.requireActivity().runOnUiThread(() -> {
                fragment.ReComplains.setVisibility(View.GONE);
                fragment.relativeSearchCart.setVisibility(View.GONE);
                fragment.lin_ps_load.setVisibility(View.GONE);
                fragment.linLayNoData.setVisibility(View.VISIBLE);
                fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            });
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onNext(Object response) {
        // The service returns the body as a String, so this cast holds for this observable.
        String body = (String) response;
        if (fragment.isVisible()) {
            Activity activity = fragment.requireActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Gson gson = new Gson();
                        // The body is decrypted before parsing; a failure here or in any later
                        // step is caught below and shows the no-data view.
                        RequestResponse requestResponse = gson.fromJson(GzipUtils.decrypt(body), RequestResponse.class);

                        // The audio duration and the add button are set before the status check,
                        // so they take effect even for a non-200 reply.
                        fragment.audioDuration = requestResponse.getAudioDuration();
                        fragment.fabAdd.show();

                        // The status is compared as text, ignoring case.
                        if (requestResponse.getStatus().equalsIgnoreCase("200")) {
                            // An empty list goes to the no-data branch; a null list throws and
                            // reaches the same view through the catch.
                            if (requestResponse.getRequest().size() > 0) {
                                fragment.ReComplains.setVisibility(View.VISIBLE);
                                fragment.relativeSearchCart.setVisibility(View.VISIBLE);
                                fragment.lin_ps_load.setVisibility(View.GONE);
                                fragment.linLayNoData.setVisibility(View.GONE);
                                // A new layout manager is set on every successful load.
                                fragment.ReComplains.setHasFixedSize(true);
                                fragment.ReComplains.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));

                                // The first load creates the adapter and attaches it; later loads,
                                // such as after onResume or a delete, only pass it the new
                                // response.
                                if (fragment.requestAdapter != null) {
                                    fragment.requestAdapter.upDateData(requestResponse);
                                } else {
                                    fragment.requestAdapter = new RequestAdapter(fragment.requireActivity(), requestResponse);
                                    fragment.ReComplains.setAdapter(fragment.requestAdapter);
                                }

                                // The row listener is set again on every load with the same
                                // handlers.
                                fragment.requestAdapter.setOnClickListener(new RequestAdapter.SetOnClickListener() {
                                    @Override
                                    public final void onRateClick(int position, RequestResponse.Request obj) {
                                    }

                                    @Override
                                    public final void onClick(int position, RequestResponse.Request obj) {
                                        // Uses the fragment's isNewIntent flag, so one tap opens
                                        // one details screen until onResume resets the flag.
                                        if (fragment.isNewIntent) {
                                            fragment.isNewIntent = false;
                                            Intent intent = new Intent(fragment.getContext(), RequestDetailsActivity.class);
                                            intent.putExtra("requestId", obj.getRequestId());
                                            intent.putExtra("requestTitle", obj.getRequestTitle());
                                            intent.putExtra("requestNo", obj.getRequestNo());
                                            intent.putExtra("requestDesc", obj.getRequestDescription());
                                            fragment.startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public final void onDelete(int position, RequestResponse.Request req) {
                                        fragment.fincasysDialog = new FincasysDialog(fragment.requireContext(), 4);
                                        fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("delete"));
                                        fragment.fincasysDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
                                        fragment.fincasysDialog.setCancelable(false);
                                        // Cancel only closes the dialog and nothing is deleted.
                                        fragment.fincasysDialog.setCancelClickListener(sDialog -> sDialog.dismiss());
                                        fragment.fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                            @Override
                                            public final void onClick(FincasysDialog fincasysDialog) {
                                                // The dialog closes and a loading indicator shows
                                                // before the call, and every outcome below dismisses
                                                // that indicator.
                                                fincasysDialog.dismiss();
                                                fragment.tools.showLoading();
                                                // The argument order differs from getRequest: here
                                                // the user id comes before the society id.
                                                Observable<String> ob = call.deleteRequest("deleteRequest", fragment.preferenceManager.getUnitId(), fragment.preferenceManager.getRegisteredUserId(), fragment.preferenceManager.getSocietyId(), req.getRequestId(), fragment.preferenceManager.getLanguageId()).toObservable();
                                                ob.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                                                    @Override
                                                    public final void onCompleted() {

                                                    }

                                                    @Override
                                                    public final void onError(Throwable e) {
                                                        // A failed delete only removes the loading
                                                        // indicator, and the list stays as it was.
                                                        fragment.requireActivity().runOnUiThread(() -> fragment.tools.dismissLoading());
                                                    }

                                                    @Override
                                                    public final void onNext(Object obj) {
                                                        String bodyObj = (String) obj;
                                                        fragment.requireActivity().runOnUiThread(() -> {
                                                            try {
                                                                // dismissLoading runs first so that the indicator
                                                                // goes away even if parsing then fails.
                                                                fragment.tools.dismissLoading();
                                                                Gson gson = new Gson();
                                                                GeneralResponse deleteRequest = gson.fromJson(GzipUtils.decrypt(bodyObj), GeneralResponse.class);
                                                                if (deleteRequest.getStatus().equalsIgnoreCase("200")) {
                                                                    new FancyToast(fragment.requireActivity(), fragment.requireActivity(), FancyToast.SUCCESS, deleteRequest.getMessage(), FancyToast.LENGTH_SHORT, false).show();
                                                                    // A successful delete fetches the whole list again,
                                                                    // and that reply goes through a new
                                                                    // RequestSubscriber.
                                                                    fragment.initCode();
                                                                } else {
                                                                    new FancyToast(fragment.requireActivity(), fragment.requireActivity(), FancyToast.ERROR, deleteRequest.getMessage(), FancyToast.LENGTH_SHORT, false).show();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                        fragment.fincasysDialog.show();
                                    }
                                });

                            } else {
                                fragment.ReComplains.setVisibility(View.GONE);
                                fragment.relativeSearchCart.setVisibility(View.GONE);
                                fragment.lin_ps_load.setVisibility(View.GONE);
                                fragment.linLayNoData.setVisibility(View.VISIBLE);
                                fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                            // Any 200 reply clears the search box and hides its close icon, so the
                            // refreshed list is shown without a filter.
                            fragment.etSearch.getText().clear();
                            fragment.imgClose.setVisibility(View.GONE);
                        } else {
                            // A non-200 status shows the no-data view and leaves the search text
                            // as it is.
                            fragment.ReComplains.setVisibility(View.GONE);
                            fragment.relativeSearchCart.setVisibility(View.GONE);
                            fragment.lin_ps_load.setVisibility(View.GONE);
                            fragment.linLayNoData.setVisibility(View.VISIBLE);
                            fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    } catch (Exception e) {
                        // Parse or binding failures show the no-data state.
                        e.printStackTrace();
                        fragment.ReComplains.setVisibility(View.GONE);
                        fragment.relativeSearchCart.setVisibility(View.GONE);
                        fragment.lin_ps_load.setVisibility(View.GONE);
                        fragment.linLayNoData.setVisibility(View.VISIBLE);
                        fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    }
                }
            });
        }
    }
}
