/*
 * Fills the all-vehicles tab by fetching the society's full vehicle list and passing it to the
 * screen through VehicleTask. Everything else comes from MyVehicleFragment; only initCode is
 * replaced. The request runs on an io thread, and its result is handed to the UI thread.
 */
package com.valrorio.vehicle;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The first tab of ViewVehicleFragment: every vehicle of the society, with the same rows, search
 * and actions as MyVehicleFragment; only the list it loads differs.
 */
public class AllVehicleFragment extends MyVehicleFragment {

    @Override
    void initCode() {
        // The request is built from the society, user and language ids saved in preferenceManager.
        call.getAllVehicleList("getVehicleList",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A result that comes after the fragment stops being visible is dropped,
                        // which also keeps requireActivity from being reached without an activity.
                        if (isVisible()) {
                            // Code 1 goes with an error, and code 2 with a response below.
                            requireActivity().runOnUiThread(new VehicleTask(AllVehicleFragment.this, e, 1));
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new VehicleTask(AllVehicleFragment.this, response, 2));
                        }
                    }
                });
    }
}
