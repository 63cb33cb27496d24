/*
 * Runs on the UI thread to apply a network callback to a vehicle fragment; the integer passed in
 * picks the fragment type and whether value is an error or a response body. Error cases log the
 * error, toast a no-connection message and stop the loading views. List-result cases decrypt and
 * parse a VehicleResponse. They then either show the no-data layout or build a fresh
 * VehicleAdapter whose delete, edit and view callbacks call back into the fragment. The
 * delete-result branch stops the loading overlay and reloads the list when the status is a
 * success.
 */
package com.valrorio.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.VehicleResponse;
import com.valrorio.reminder.DismissDialogListener;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * UI-thread handler for vehicle list callbacks. classId selects the action:
 * 0 = my-vehicle list error, 1 = all-vehicle list error, 2 = all-vehicle list result,
 * 3 = my-vehicle list result, any other = delete result.
 */
public final class VehicleTask implements Runnable {
    /**
     * Fixed at construction; run casts target and value according to it, so a mismatched
     * combination throws ClassCastException.
     */
    public final int classId;
    /**
     * Must be a MyVehicleFragment for cases 0, 3 and the default branch, and an AllVehicleFragment
     * for cases 1 and 2.
     */
    public final Object target;
    /**
     * Holds a Throwable for cases 0 and 1 and the raw response String otherwise; both types are
     * Serializable, so one field can carry either.
     */
    public final Serializable value;

    public VehicleTask(Object target, Serializable value, int classId) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Every branch ends in return, so no case falls through into the next.
        switch (this.classId) {
            case 0:
                MyVehicleFragment myVehicleFragment = (MyVehicleFragment) this.target;
                Throwable myListError = (Throwable) this.value;
                // An error without a message is logged as "null", so the toast below still
                // shows for such errors.
                Tools.log("##", String.valueOf(myListError.getMessage()));
                Tools.toast(myVehicleFragment.getActivity(), "" + myVehicleFragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("error", "onError: ".concat(myListError.toString()));
                // The list is left untouched on error, so the previous list stays on screen,
                // while the loading view and refresh indicator are stopped.
                myVehicleFragment.lin_ps_load.setVisibility(View.GONE);
                myVehicleFragment.swipeRefreshLayout.setRefreshing(false);
                myVehicleFragment.Nodata.setText(myVehicleFragment.preferenceManager.getJSONKeyStringObject("no_data"));
                return;
            // Same steps as case 0, applied to AllVehicleFragment's fields.
            case 1:
                AllVehicleFragment allVehicleFragment1 = (AllVehicleFragment) this.target;
                Throwable allListError = (Throwable) this.value;
                Tools.log("##", String.valueOf(allListError.getMessage()));
                Tools.toast(allVehicleFragment1.getActivity(), "" + allVehicleFragment1.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                Log.e("error", "onError: ".concat(allListError.toString()));
                allVehicleFragment1.lin_ps_load.setVisibility(View.GONE);
                allVehicleFragment1.swipeRefreshLayout.setRefreshing(false);
                allVehicleFragment1.Nodata.setText(allVehicleFragment1.preferenceManager.getJSONKeyStringObject("no_data"));
                return;
            case 2:
                AllVehicleFragment allVehicleFragment2 = (AllVehicleFragment) this.target;
                String allListJson = (String) this.value;
                try {
                    // The response is passed through GzipUtils.decrypt before JSON parsing. A
                    // failure in either step shows the no-data view.
                    VehicleResponse vehicleResponse = new Gson().fromJson(GzipUtils.decrypt(allListJson), VehicleResponse.class);
                    // View.GONE hides the initial loading view whatever the outcome.
                    allVehicleFragment2.lin_ps_load.setVisibility(View.GONE);
                    allVehicleFragment2.swipeRefreshLayout.setRefreshing(false);
                    // Any of three conditions gives the no-data layout: no parse result, a
                    // non-success status, or an empty list. For example, a success status with
                    // zero vehicles hides the list and the search bar. A null status or list
                    // throws and reaches the catch, which shows the same layout.
                    if (vehicleResponse == null || !vehicleResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) || vehicleResponse.getList().size() <= 0) {
                        allVehicleFragment2.linLayNoData.setVisibility(View.VISIBLE);
                        allVehicleFragment2.Re_MyVehicle.setVisibility(View.GONE);
                        allVehicleFragment2.relativeSearchCart.setVisibility(View.GONE);
                        allVehicleFragment2.Nodata.setText(allVehicleFragment2.preferenceManager.getJSONKeyStringObject("no_data"));
                    } else {
                        // A new adapter is built on every successful load and replaces the one
                        // that the fragment's search watchers filter.
                        allVehicleFragment2.Re_MyVehicle.setLayoutManager(new LinearLayoutManager(allVehicleFragment2.getActivity()));
                        allVehicleFragment2.vehicleAdapter = new VehicleAdapter(allVehicleFragment2.getActivity(), vehicleResponse.getList());
                        allVehicleFragment2.Re_MyVehicle.setAdapter(allVehicleFragment2.vehicleAdapter);
                        allVehicleFragment2.linLayNoData.setVisibility(View.GONE);
                        allVehicleFragment2.Re_MyVehicle.setVisibility(View.VISIBLE);
                        allVehicleFragment2.relativeSearchCart.setVisibility(View.VISIBLE);
                        // The search text is emptied and the close icon hidden, so the new list
                        // starts without a leftover query.
                        allVehicleFragment2.etSearch.getText().clear();
                        allVehicleFragment2.imgClose.setVisibility(View.GONE);
                        Tools.hideSoftKeyboard(allVehicleFragment2.requireActivity());
                        // Row callbacks are attached after setAdapter and capture the fragment, so
                        // each row action calls back into it.
                        allVehicleFragment2.vehicleAdapter.SetUpInterface(new VehicleAdapter.VehicleClick() {
                            @Override
                            public final void DeleteData(final VehicleResponse.VehicleList vehicleList) {
                                // Each delete tap builds a new confirmation dialog and stores it
                                // on the fragment, with localized title, cancel and confirm
                                // labels.
                                allVehicleFragment2.fincasysDialog = new FincasysDialog(allVehicleFragment2.requireContext(), 4);
                                allVehicleFragment2.fincasysDialog.setTitleText(allVehicleFragment2.preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                                allVehicleFragment2.fincasysDialog.setCancelText(allVehicleFragment2.preferenceManager.getJSONKeyStringObject("cancel"));
                                allVehicleFragment2.fincasysDialog.setConfirmText(allVehicleFragment2.preferenceManager.getJSONKeyStringObject("delete"));
                                allVehicleFragment2.fincasysDialog.setCancelable(false);
                                allVehicleFragment2.fincasysDialog.setCancelClickListener(new DismissDialogListener(19));
                                allVehicleFragment2.fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                    @Override
                                    public final void onClick(FincasysDialog dialog) {
                                        dialog.dismiss();
                                        // Vehicle id and QR code id of the tapped row go to the
                                        // fragment's VehicleDelete.
                                        allVehicleFragment2.VehicleDelete(vehicleList.getVehicleId(), vehicleList.getQrcode_id());
                                    }
                                });
                                allVehicleFragment2.fincasysDialog.show();
                            }

                            @Override
                            public final void EditData(VehicleResponse.VehicleList vehicleList) {
                                Intent intent = new Intent(allVehicleFragment2.getActivity(), AddEditVehicleActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("vehicleList", vehicleList);
                                bundle.putString("qrcode_id", "");
                                intent.putExtras(bundle);
                                allVehicleFragment2.getActivity().startActivity(intent);
                            }

                            @Override
                            public final void ViewQRCode(VehicleResponse.VehicleList vehicleList) {
                                // The QR image and the vehicle photo both open in
                                // ImageViewFragment through the child fragment manager under the
                                // same "dialogPop" tag.
                                new ImageViewFragment(vehicleList.getVehicle_qr_code(), false).show(allVehicleFragment2.getChildFragmentManager(), "dialogPop");
                            }

                            @Override
                            public final void ViewVehiclePhoto(VehicleResponse.VehicleList vehicleList) {
                                new ImageViewFragment(vehicleList.getVehiclePhoto(), false).show(allVehicleFragment2.getChildFragmentManager(), "dialogPop");
                            }
                        });
                    }
                    return;
                } catch (Exception e) {
                    // Decrypt, parse, null-field or adapter failures all land here; the spinners
                    // stop and the no-data layout is shown.
                    Log.e("error", "onResponse: ".concat(e.toString()));
                    allVehicleFragment2.lin_ps_load.setVisibility(View.GONE);
                    allVehicleFragment2.swipeRefreshLayout.setRefreshing(false);
                    allVehicleFragment2.linLayNoData.setVisibility(View.VISIBLE);
                    allVehicleFragment2.Re_MyVehicle.setVisibility(View.GONE);
                    allVehicleFragment2.relativeSearchCart.setVisibility(View.GONE);
                    allVehicleFragment2.Nodata.setText(allVehicleFragment2.preferenceManager.getJSONKeyStringObject("no_data"));
                    return;
                }
            // Same steps as case 2, applied to MyVehicleFragment's fields.
            case 3:
                MyVehicleFragment myVehicleFragment2 = (MyVehicleFragment) this.target;
                String myListJson = (String) this.value;
                try {
                    VehicleResponse vehicleResponse2 = new Gson().fromJson(GzipUtils.decrypt(myListJson), VehicleResponse.class);
                    myVehicleFragment2.lin_ps_load.setVisibility(View.GONE);
                    myVehicleFragment2.swipeRefreshLayout.setRefreshing(false);
                    if (vehicleResponse2 == null || !vehicleResponse2.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) || vehicleResponse2.getList().size() <= 0) {
                        myVehicleFragment2.linLayNoData.setVisibility(View.VISIBLE);
                        myVehicleFragment2.Re_MyVehicle.setVisibility(View.GONE);
                        myVehicleFragment2.relativeSearchCart.setVisibility(View.GONE);
                        myVehicleFragment2.Nodata.setText(myVehicleFragment2.preferenceManager.getJSONKeyStringObject("no_data"));
                    } else {
                        myVehicleFragment2.Re_MyVehicle.setLayoutManager(new LinearLayoutManager(myVehicleFragment2.getActivity()));
                        myVehicleFragment2.vehicleAdapter = new VehicleAdapter(myVehicleFragment2.getActivity(), vehicleResponse2.getList());
                        myVehicleFragment2.Re_MyVehicle.setAdapter(myVehicleFragment2.vehicleAdapter);
                        myVehicleFragment2.linLayNoData.setVisibility(View.GONE);
                        myVehicleFragment2.Re_MyVehicle.setVisibility(View.VISIBLE);
                        myVehicleFragment2.relativeSearchCart.setVisibility(View.VISIBLE);
                        myVehicleFragment2.etSearch.getText().clear();
                        myVehicleFragment2.imgClose.setVisibility(View.GONE);
                        Tools.hideSoftKeyboard(myVehicleFragment2.requireActivity());
                        myVehicleFragment2.vehicleAdapter.SetUpInterface(new VehicleAdapter.VehicleClick() {
                            @Override
                            public final void DeleteData(final VehicleResponse.VehicleList vehicleList) {
                                myVehicleFragment2.fincasysDialog = new FincasysDialog(myVehicleFragment2.requireContext(), 4);
                                myVehicleFragment2.fincasysDialog.setTitleText(myVehicleFragment2.preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                                myVehicleFragment2.fincasysDialog.setCancelText(myVehicleFragment2.preferenceManager.getJSONKeyStringObject("cancel"));
                                myVehicleFragment2.fincasysDialog.setConfirmText(myVehicleFragment2.preferenceManager.getJSONKeyStringObject("delete"));
                                myVehicleFragment2.fincasysDialog.setCancelable(false);
                                myVehicleFragment2.fincasysDialog.setCancelClickListener(new DismissDialogListener(19));
                                myVehicleFragment2.fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                    @Override
                                    public final void onClick(FincasysDialog dialog) {
                                        // The dialog is dismissed first; VehicleDelete then shows
                                        // its own loading overlay while the request runs.
                                        dialog.dismiss();
                                        myVehicleFragment2.VehicleDelete(vehicleList.getVehicleId(), vehicleList.getQrcode_id());
                                    }
                                });
                                myVehicleFragment2.fincasysDialog.show();
                            }

                            @Override
                            public final void EditData(VehicleResponse.VehicleList vehicleList) {
                                Intent intent = new Intent(myVehicleFragment2.getActivity(), AddEditVehicleActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("vehicleList", vehicleList);
                                bundle.putString("qrcode_id", "");
                                intent.putExtras(bundle);
                                myVehicleFragment2.getActivity().startActivity(intent);
                            }

                            @Override
                            public final void ViewQRCode(VehicleResponse.VehicleList vehicleList) {
                                new ImageViewFragment(vehicleList.getVehicle_qr_code(), false).show(myVehicleFragment2.getChildFragmentManager(), "dialogPop");
                            }

                            @Override
                            public final void ViewVehiclePhoto(VehicleResponse.VehicleList vehicleList) {
                                new ImageViewFragment(vehicleList.getVehiclePhoto(), false).show(myVehicleFragment2.getChildFragmentManager(), "dialogPop");
                            }
                        });
                    }
                    return;
                } catch (Exception e) {
                    Log.e("error", "onResponse: ".concat(e.toString()));
                    myVehicleFragment2.lin_ps_load.setVisibility(View.GONE);
                    myVehicleFragment2.swipeRefreshLayout.setRefreshing(false);
                    myVehicleFragment2.linLayNoData.setVisibility(View.VISIBLE);
                    myVehicleFragment2.Re_MyVehicle.setVisibility(View.GONE);
                    myVehicleFragment2.relativeSearchCart.setVisibility(View.GONE);
                    myVehicleFragment2.Nodata.setText(myVehicleFragment2.preferenceManager.getJSONKeyStringObject("no_data"));
                    return;
                }
            // Delete result, reached with classId 4 from VehicleDelete. The fragment's
            // commonResponse is overwritten, and the overlay started by VehicleDelete is stopped
            // on every path, including a parse failure.
            default:
                MyVehicleFragment myVehicleFragment3 = (MyVehicleFragment) this.target;
                String deleteJson = (String) this.value;
                try {
                    myVehicleFragment3.commonResponse = new Gson().fromJson(GzipUtils.decrypt(deleteJson), CommonResponse.class);
                    myVehicleFragment3.tools.stopLoading();
                    // Only a success status triggers initCode to refresh the list; any other
                    // status returns without a message.
                    if ((myVehicleFragment3.commonResponse.getStatus()).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        myVehicleFragment3.initCode();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Log.e("error", "onResponse: ".concat(e.toString()));
                    myVehicleFragment3.tools.stopLoading();
                    return;
                }
        }
    }
}
