/*
 * Shows the user's facility bookings as a list, first from a cached response and then from a fresh
 * server response. onViewCreated builds the REST service, sets up the list and the swipe gesture,
 * and shows the cached response if it holds any bookings. onResume and each swipe call initCode,
 * which fetches, decodes, caches and parses the response and passes it to initView. Failures show
 * the no-data panel instead. The call field is assigned in onViewCreated, which the fragment
 * lifecycle runs before onResume, so initCode always has a service to use.
 */
package com.valrorio.facility;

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
import android.widget.ProgressBar;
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
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MyFacilityResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("")
public class MyFacilityFragment extends Fragment {

    @BindView(R.id.recy_Myfacility_list)
    public RecyclerView recy_Myfacility_list;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.ps_barem)
    public ProgressBar ps_barem;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.TvNoFacilitiesAvailable)
    public TextView TvNoFacilitiesAvailable;

    /**
     * Kept across refreshes so initView can update the adapter already attached instead of
     * replacing it, which keeps the scroll position.
     */
    private MyFacilityAdapter myFacilityAdapter;
    /**
     * Assigned in onViewCreated; initCode dereferences it, so it must not run before the view
     * exists.
     */
    private RestCall call;
    PreferenceManager preferenceManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_facility, container, false);

        ButterKnife.bind(this, view);
        // Needs the host activity, so it is created here; onViewCreated and initCode both read
        // from it.
        preferenceManager = new PreferenceManager(requireActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initCode();
    }

    /**
     * Requests the facility list for the stored society, unit, user and language ids. Because of
     * observeOn(Schedulers.newThread()), the callbacks run on a background thread, so every view
     * change is posted through runOnUiThread.
     */
    private void initCode() {

        Tools.log("##",preferenceManager.getUnitId());
        Tools.log("##",preferenceManager.getRegisteredUserId());

        call.getMyFacility("getFacility", preferenceManager.getSocietyId(), preferenceManager.getUnitId()
                , preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // isVisible is false once the fragment is hidden or detached, so the result is
                // dropped rather than calling requireActivity, which throws when no activity is
                // attached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> retrofitCall(e));
                }
            }

            @Override
            public void onNext(Object o) {

                String response = (String) o;

                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {

                            // The service emits the raw body as a String, which is passed through
                            // GzipUtils.decrypt before Gson parses it.
                            MyFacilityResponse getAllFacilityResponse = new Gson().fromJson(GzipUtils.decrypt(response), MyFacilityResponse.class);
                            // Every parsed response is cached, including a non-200 one;
                            // onViewCreated reuses the cache only when it holds at least one
                            // booking.
                            preferenceManager.setObject("myFacilityResponse", getAllFacilityResponse);

                            // The status is text, so it is compared with "200" ignoring case; any
                            // other value, e.g. "400", shows the localized no_data message instead
                            // of the list.
                            if (getAllFacilityResponse.getStatus().equalsIgnoreCase("200")) {

                                initView(getAllFacilityResponse);

                            } else {
                                ps_barem.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                recy_Myfacility_list.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Any parse or decode failure shows the no-data state.
                            Log.e("initCode", "onNext: " + e);
                            ps_barem.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            recy_Myfacility_list.setVisibility(View.GONE);
                        }
                    });


                }

            }

        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rebuilt each time the view is created, from stored base URL, key and user id; the
        // password argument comes from Tools.getCurrentPassword given the society id, user id and
        // saved mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        recy_Myfacility_list.setHasFixedSize(true);
        recy_Myfacility_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A swipe reloads through the same path as onResume; the spinner is cleared after a fixed
        // 2500 ms whether or not the response has arrived by then.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(this::stopRefreshing, 2500);
        });

        // Starts in the loading state, with only the progress bar showing, until a cached or
        // fetched response replaces it.
        ps_barem.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_Myfacility_list.setVisibility(View.GONE);

        try {

            // Shows the last saved response at once so the screen has data while the request runs;
            // a cache with no bookings leaves the loading state in place.
            MyFacilityResponse preCall = preferenceManager.getObject("myFacilityResponse",
                    MyFacilityResponse.class);
            if (preCall != null) {
                if (preCall.getBooking() != null && preCall.getBooking().size() > 0) {

                    initView(preCall);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the list and hides the loader and no-data panel. If the adapter made earlier is still
     * attached, its data is swapped and the list scrolls back to the first visible row. Otherwise
     * a new adapter is set, as on the first load from cache or network.
     */
    void initView(MyFacilityResponse getAllFacilityResponse) {

        ps_barem.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        recy_Myfacility_list.setVisibility(View.VISIBLE);

        if (myFacilityAdapter != null && recy_Myfacility_list.getAdapter() == myFacilityAdapter) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recy_Myfacility_list
                    .getLayoutManager();
            myFacilityAdapter.Updatedata(getAllFacilityResponse);

            if (linearLayoutManager != null) {
                try {
                    recy_Myfacility_list.scrollToPosition(linearLayoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {

            myFacilityAdapter = new MyFacilityAdapter(getActivity(), getAllFacilityResponse);
            recy_Myfacility_list.setAdapter(myFacilityAdapter);
        }

        // Registered again on every call; tapping a booking opens its invoice URL in a dialog
        // tagged invoiceDialog under the child fragment manager.
        myFacilityAdapter.setUpInterFace(booking ->
                new InvoiceFragment(booking.getInvoiceUrl()).show(getChildFragmentManager(),"invoiceDialog"));
    }

    /**
     * Handles a failed request: toasts the localized no_internet_connection text and shows the
     * no-data panel in place of the list.
     */
    private void retrofitCall(Throwable e) {

        Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

        ps_barem.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        Log.e("retrofitCall", "onError: " + e);

        TvNoFacilitiesAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        recy_Myfacility_list.setVisibility(View.GONE);
    }

    /**
     * Run by the handler that the swipe listener posts with a 2500 ms delay.
     */
    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

}
