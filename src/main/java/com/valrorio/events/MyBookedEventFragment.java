/*
 * Loads the registered user's booked events from the server, decodes each reply with GzipUtils and
 * Gson, and shows the events either in a list or in an empty-state panel. initCode does the fetch
 * and runs on view creation, on every resume and on swipe-to-refresh, so the first display sends
 * two requests. A confirmed cancel dialog sends a cancel request for one booking and, on success,
 * runs initCode again to refresh the list. onCreateView must run before the other methods because
 * it creates the preference manager and the Tools object they rely on.
 */
package com.valrorio.events;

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

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class MyBookedEventFragment extends Fragment {
    /**
     * Created in onCreateView; supplies the server address, the credentials and the society, user,
     * unit and language ids sent with every request.
     */
    PreferenceManager preferenceManager;

    @BindView(R.id.MyBookedEventFragment_Swipe)
    public SwipeRefreshLayout Swipe;

    @BindView(R.id.MyBookedEventFragment_Re_Event)
    public RecyclerView recy_up_event;

    @BindView(R.id.MyBookedEventFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MyBookedEventFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.MyBookedEventFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.MyBookedEventFragment_tv_no_Event)
    public TextView MyBookedEventFragment_tv_no_Event;



    /**
     * Created in onCreateView; shows and hides the loading indicator around the cancel request.
     */
    public Tools tools;
    public MyBookedEventFragment() {
        // Required empty public constructor
    }


    /**
     * Builds a fresh service on each call, so credentials changed in preferences apply to the next
     * fetch.
     */
    private void initCode() {
        RestCall restCall = null;
        try {
            restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply arrives as a String that is decrypted before parsing, and the cast in onNext
        // depends on that.
        Observable<?> observable = restCall.MyEvent("getMyBooking", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(), preferenceManager.getKeyValueString("userType"),
                preferenceManager.getLanguageId()).toObservable();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and only while the fragment is visible; the
                        // views stay as they were.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                Log.e("retrofitCall", e.toString());
                            });
                        }
                    }
                    @Override
                    public void onNext(Object response) {
                        String data = (String) response;
                        // If the fragment is not visible at that moment, the reply is dropped and
                        // no view changes.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                String decryptedString = null;
                                try {
                                    decryptedString = GzipUtils.decrypt(data);
                                    MyEventResponse myEventResponse = new Gson().fromJson(decryptedString, MyEventResponse.class);
                                    // Here the status must match SUCCESS_CODE exactly, whereas the
                                    // cancel reply is compared ignoring case.
                                    if (myEventResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                        lin_ps_load.setVisibility(View.GONE);
                                        List<MyEventResponse.MyEvent> myEventArrayList = myEventResponse.getEvent();
                                        // A null or empty list counts as no bookings and shows the
                                        // empty-state panel.
                                        if (myEventArrayList != null && !myEventArrayList.isEmpty()) {
                                            recy_up_event.setVisibility(View.VISIBLE);
                                            linLayNoData.setVisibility(View.GONE);
                                            // A new adapter replaces the old one on every
                                            // successful fetch instead of updating it.
                                            MyEventAdapter upcomingEventAdapter = new MyEventAdapter(requireActivity(), myEventArrayList, MyBookedEventFragment.this);
                                            recy_up_event.setAdapter(upcomingEventAdapter);
                                        } else {
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            recy_up_event.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // A non-success status hides the loader and the list,
                                        // shows the empty panel and shows the server's message as
                                        // an error toast.
                                        lin_ps_load.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        recy_up_event.setVisibility(View.GONE);
                                        Tools.toast(requireActivity(), myEventResponse.getMessage(), VariableBag.ERROR);
                                    }
                                } catch (Exception e) {
                                    // Decrypt or parse failures are only logged, which leaves the
                                    // loader visible if this was the first fetch.
                                    Log.e("retrofitCall", e.toString());
                                }

                            });
                        }
                    }
                });
    }

    /**
     * Asks the user to confirm before cancelling the given booking, with the title and button
     * labels taken from preference-held strings; setCancelable(false) stops back presses and
     * outside taps from closing the dialog.
     */
    final void CancelPassesCall(MyEventResponse.MyEvent myEvent) {
        FincasysDialog fincasysDialog1 = new FincasysDialog(requireContext(), 4);
        fincasysDialog1.setTitleText(preferenceManager.getJSONKeyStringObject("cancel_passes"));
        fincasysDialog1.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog1.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog1.setCancelable(false);
        fincasysDialog1.setCancelClickListener(sweetAlertDialog1 -> { });
        // Confirming hands the booking to cancelPassesConfirmed; the No button's listener does
        // nothing here.
        fincasysDialog1.setConfirmClickListener(sweetAlertDialog -> cancelPassesConfirmed(fincasysDialog1, myEvent, sweetAlertDialog));
        fincasysDialog1.show();
    }

    /**
     * Dismisses the confirm dialog, shows the loading indicator, and sends cancelAttend with both
     * the event id and the booking's attend id.
     */
    private void cancelPassesConfirmed(FincasysDialog fincasysDialog1, MyEventResponse.MyEvent myEvent, FincasysDialog fincasysDialog) {
       fincasysDialog1.dismiss();
        tools.showLoading();
        RestCall restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Observable<?> observable = restCall.CancelPasses("cancelAttend", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(), myEvent.getEventId(), myEvent.getEvent_attend_id(), preferenceManager.getLanguageId()).toObservable();
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is stopped on error, on a parsed reply, and on a
                        // parse failure.
                        tools.stopLoading();
                        Log.e("retrofitCall", "onError: " + e.getLocalizedMessage());
                    }
                    @Override
                    public void onNext(Object response) {
                        String data = (String) response;
                        if (isVisible()) {
                                String decryptedString;
                                try {
                                    decryptedString = GzipUtils.decrypt(data);
                                    CommonResponse subsResponses = new Gson().fromJson(decryptedString, CommonResponse.class);
                                    tools.stopLoading();
                                    if (subsResponses.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        Tools.toast(getActivity(), subsResponses.getMessage(), VariableBag.SUCCESS);
                                        // On success the list is fetched again so it reflects the
                                        // server's state after the cancel; initCode's own
                                        // visibility check applies to that reply.
                                        initCode();
                                    } else {
                                        Tools.toast(getActivity(), subsResponses.getMessage(), VariableBag.ERROR);
                                    }
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Log.e("retrofitCall", e.toString());
                                }

                        }
                    }
                });
    }

  @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_booked_event, container, false);
        ButterKnife.bind(this, view);
        // Both objects must exist before onViewCreated and onResume, which read preferences
        // straight away.
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        MyBookedEventFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_booking_available"));
        // The empty-state text and icon also come from preferences.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, right after onViewCreated has already
        // started a fetch.
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before any adapter from initCode arrives.
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));
        Swipe.setOnRefreshListener(this::reloadEvents);
        // Starting state: the loader is shown, and the list and empty panel stay hidden until the
        // first reply decides which one to show.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        // Clears the flag that EventsFragment.onResume uses to jump to this page.
        if (preferenceManager.getKeyValueBoolean("isEventPayment"))
            preferenceManager.setKeyValueBoolean("isEventPayment", false);
        initCode();
    }
    private void stopRefreshing() {
        Swipe.setRefreshing(false);
    }

    /**
     * The swipe-to-refresh handler starts a fetch and turns the indicator off 2500 ms later
     * regardless of how long the reply takes, so a slower reply still updates the list after the
     * spinner is gone.
     */
    private void reloadEvents(){
        Swipe.setRefreshing(true);
        initCode();
        // Hide the refresh indicator after a fixed delay
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
    }

}
