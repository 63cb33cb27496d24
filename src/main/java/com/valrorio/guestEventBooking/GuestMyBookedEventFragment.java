/*
 * Shows the signed-in guest's booked events in a list with pull-to-refresh, and lets the guest
 * cancel passes for a booking. onCreateView inflates and binds the views, then onViewCreated sets
 * up the list and the loading state and fetches bookings through initCode. initCode also runs on
 * each resume, on each swipe and after a successful cancellation. Loaded bookings go into an
 * adapter whose cancel callback leads to CancelPassesCall, which asks for confirmation and then
 * sends the cancel request. Both requests build their REST service from values held by the shared
 * preference manager, and each response is decrypted before Gson parses it.
 */
package com.valrorio.guestEventBooking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MyEventResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId,RestrictedApi")
public class GuestMyBookedEventFragment extends Fragment {
    @BindView(R.id.MyBookedEventFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.MyBookedEventFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MyBookedEventFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.MyBookedEventFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.MyBookedEventFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.MyBookedEventFragment_tv_no_Event)
    public TextView MyBookedEventFragment_tv_no_Event;
    /**
     * Set in onCreateView, which runs before onViewCreated, so it is ready for every later
     * callback and request.
     */
    PreferenceManager preferenceManager;
    public Tools tools;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_booked_event, container, false);
        // Binding fills the @BindView fields, and every view access below and in later callbacks
        // depends on it.
        ButterKnife.bind(this, view);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        // The empty-state message and icon come from values stored in preferences rather than
        // fixed resources.
        MyBookedEventFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_booking_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment returns to the foreground, and on first display
        // this runs as well as the call in onViewCreated.
        initCode();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            initCode();
            // The spinner is cleared after a fixed 2500 ms, whether or not the request has
            // finished.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        // Only the loading view starts out visible; onNext hides it once a response parses, and on
        // error it stays shown.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        // Resets the isEventPayment flag, so it reads false once this screen has opened.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")) {
            preferenceManager.setKeyValueBoolean("isEventPayment", false);
        }
        initCode();

    }


    /**
     * Fetches the user's bookings with the "getMyBooking" action, sending society, user, unit,
     * user type and language from preferences. Callbacks run off the main thread, so each UI
     * change is posted with runOnUiThread, and responses are dropped while the fragment is not
     * visible.
     */
    void initCode() {
        // The service is built on each call from the base URL, API key, user id and a password
        // derived from society id, user id and the stored mobile number.
        RestCall retrofitCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        retrofitCall.GuestMyEvent("getMyBooking", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and only while visible; the loading view is left
                        // as it was.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                Log.e("retrofitCall", "onError: " + e);

                            });
                        }

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object response) {
                        String jsonStr = (String) response;
                        // Because of this check, requireActivity is called only while the fragment
                        // is visible.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    Log.e("TAG", "onNext: " + jsonStr);
                                    Gson gson = new Gson();
                                    // The response string is decrypted before Gson parses it. A
                                    // parse or decrypt failure is logged by the catch below.
                                    MyEventResponse myEventResponse = gson.fromJson(GzipUtils.decrypt(jsonStr), MyEventResponse.class);
                                    // The loader hides once parsing succeeds, but if the parsed
                                    // response is null, neither the list nor the empty view is
                                    // shown.
                                    lin_ps_load.setVisibility(View.GONE);
                                    if (myEventResponse != null) {
                                        // If getEvent() returns null, this throws, and the
                                        // catch below logs the error.
                                        if (myEventResponse.getEvent().isEmpty()) {
                                            recy_up_event.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            (new Handler(Looper.myLooper())).postDelayed(() -> {
                                                try {
                                                    recy_up_event.setVisibility(View.VISIBLE);
                                                    // Each load makes a new adapter that replaces the
                                                    // old one, and its cancel callback passes the tapped
                                                    // booking to CancelPassesCall.
                                                    GuestMyEventAdapter myUpcomingEventAdaptor = new GuestMyEventAdapter(getActivity(), myEventResponse.getEvent());
                                                    myUpcomingEventAdaptor.SetUpInterface(GuestMyBookedEventFragment.this::CancelPassesCall);
                                                    recy_up_event.setAdapter(myUpcomingEventAdaptor);
                                                } catch (Exception adapterException) {
                                                    Log.e("TAG", "onResponse: Exc" + adapterException);
                                                }

                                            }, 500L);
                                        }
                                    }

                                } catch (Exception e) {
                                    Log.e("TAG", "onNext: Exc" + e);
                                }


                            });
                        }
                    }
                });

    }

    /**
     * Asks for confirmation before cancelling passes for one booking. The dialog cannot be
     * dismissed without a choice, and on yes it sends "cancelAttend" with the booking's event id
     * and attend id.
     */
    final void CancelPassesCall(MyEventResponse.MyEvent Bean) {
        FincasysDialog fincasysDialog = new FincasysDialog(requireContext(), 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("cancel_passes"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            // The dialog closes before the request starts, and the loading indicator covers the
            // wait.
            fincasysDialog.dismiss();
            tools.showLoading();
            RestCall retrofitCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                    Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

            (retrofitCall.GuestCancelPasses("cancelAttend", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                    Bean.getEventId(), Bean.getEvent_attend_id(), preferenceManager.getLanguageId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is stopped on failure too, so the indicator does not stay up
                            // after an error.
                            tools.stopLoading();
                            Log.e("retrofitCall", "onError: " + e);
                        }

                        @Override
                        public void onNext(String response) {
                            if (isVisible()) {
                                try {
                                    Gson gson = new Gson();
                                    CommonResponse commonResponse = gson.fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                    tools.stopLoading();
                                    // The status is compared with the success code ignoring case.
                                    // On success the server message shows as a success toast and
                                    // the list reloads through initCode, and any other status
                                    // shows the message as an error toast.
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        Tools.toast(getActivity(), commonResponse.getMessage(), VariableBag.SUCCESS);
                                        initCode();
                                    } else {
                                        Tools.toast(getActivity(), commonResponse.getMessage(), VariableBag.ERROR);

                                    }
                                } catch (Exception e) {
                                    // Decrypt, parse or null-field failures are rethrown unchecked
                                    // from onNext.
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                    });
        });
        fincasysDialog.show();
    }


}
