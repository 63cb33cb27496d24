/*
 * Shows the society's facilities in a two-column grid, with a spinner and an empty-state panel as
 * alternatives. When its view is created it shows the last response cached in preferences under
 * "facilityResponce" if that has facilities, then always fetches a fresh list with the
 * "getFacility" call. The network callbacks post back to the UI thread and act only while the
 * fragment is visible: a failure string shows a toast or the empty state, a parsed response is
 * cached and then either finishes the activity, switches the base URL and shows a message, fills
 * the grid or shows the empty state. Pull-to-refresh repeats the fetch, and tapping a tile opens
 * FacilityDetails.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.FacilityResponse;
import com.valrorio.utils.GetJson;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.PublicMethods;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AllFacilityFragment extends Fragment {
    // The view fields are set by ButterKnife.bind in onCreateView and are null before that.
    @BindView(R.id.recy_facility_list)
    public RecyclerView recy_facility_list;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.TvAll_no_facilities_avaliable)
    public TextView TvAll_no_facilities_avaliable;
    // Created in onCreateView, so onViewCreated and initCode depend on that having run first.
    PreferenceManager preferenceManager;
    // Kept between refreshes so initView can push new data into the attached adapter instead of
    // replacing it.
    private FacilityAdapter myFacilityAdapter;

    private void initCode() {
        // The service is rebuilt on every call from the stored base URL, key, user id and derived
        // password, so a base URL saved by an earlier response is used by the next fetch.
        RestCall service = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Work runs on the io scheduler and results arrive on a new thread, so each callback below
        // posts its UI work with runOnUiThread.
        service.getFacilityList("getFacility", preferenceManager.getSocietyId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the fragment is not visible the error is dropped without logging or
                        // any UI change.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                e.printStackTrace();
                                PublicMethods.showErrorResponse("getFacility",e);
                            });
                        }
                    }

                    @Override
                    public void onNext(String response) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // Stops the refresh animation as soon as any response arrives,
                                    // before the 2500 ms timer set in onRefresh.
                                    if (swipe!=null&&swipe.isRefreshing()){
                                        swipe.setRefreshing(false);
                                    }
                                    // A non-null result marks an error response: text starting
                                    // with "404" is treated as an empty list, any other text is
                                    // shown in a toast.
                                    String API_FAILURE = PublicMethods.handleException(response);
                                    if (API_FAILURE != null) {
                                        if (API_FAILURE.startsWith("404")) {
                                            // The cache is overwritten with an empty response, so
                                            // the next onViewCreated finds no facilities and does
                                            // not restore the old list.
                                            preferenceManager.putObject("facilityResponce", new FacilityResponse());
                                            if (recy_facility_list != null) {
                                                recy_facility_list.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.VISIBLE);
                                                ps_bare.setVisibility(View.GONE);
                                                PublicMethods.showErrorImage(linLayNoData, preferenceManager.getNoDataIcon());
                                                TvAll_no_facilities_avaliable.setText("No_Data_Found");
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), API_FAILURE, Toast.LENGTH_LONG).show();
                                        }
                                        // Returning here keeps a failure response from being
                                        // parsed as a FacilityResponse.
                                        return;
                                    }

                                    FacilityResponse home_data = GetJson.getJsonAdapter().fromJson(response, FacilityResponse.class);
                                    if (home_data != null) {
                                        // The response is cached before any branch is chosen, so
                                        // deleted-account and base-URL responses are stored too.
                                        preferenceManager.putObject("facilityResponce", home_data);
                                        // An isDeleted value equal to ACTIVE_9, ignoring case,
                                        // closes the host activity.
                                        if (home_data.getIsDeleted() != null && home_data.getIsDeleted().equalsIgnoreCase(VariableBag.ACTIVE_9)) {
                                            requireActivity().finish();
                                        } else if (home_data.getBaseurl() != null && !home_data.getBaseurl().equalsIgnoreCase("")) {
                                            preferenceManager.putBaseURL(home_data.getBaseurl());
                                            home_data.setMessage(PublicMethods.localeValues.getString(home_data.getMessage()));
                                            PublicMethods.showMessage(requireActivity(), home_data.getMessage());
                                        } else {
                                            // getFacility() is assumed non-null here; a null list
                                            // throws and is reported by the catch below, which
                                            // also hides the spinner.
                                            if (home_data.getFacility().size() > 0) {
                                                preferenceManager.putObject("facilityResponce", home_data);
                                                initView(home_data);
                                            } else {
                                                // An empty facility list is handled like the 404
                                                // case: cache cleared and the empty-state panel
                                                // shown.
                                                preferenceManager.putObject("facilityResponce", new FacilityResponse());
                                                if (recy_facility_list != null) {
                                                    recy_facility_list.setVisibility(View.GONE);
                                                    linLayNoData.setVisibility(View.VISIBLE);
                                                    ps_bare.setVisibility(View.GONE);
                                                    PublicMethods.showErrorImage(linLayNoData, preferenceManager.getNoDataIcon());
                                                    TvAll_no_facilities_avaliable.setText("No_Data_Found");
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Parse errors and null fields end here; only the spinner is
                                    // hidden, the grid and empty state keep their current
                                    // visibility.
                                    e.printStackTrace();
                                    if (ps_bare != null) {
                                        ps_bare.setVisibility(View.GONE);
                                    }
                                    PublicMethods.showErrorResponse("getFacility", e);
                                }
                            });
                        }
                    }
                });
    }

    // Switches to the grid state and shows the response. If the adapter held in myFacilityAdapter
    // is the one attached, it gets the new data through updataData and the grid is scrolled back
    // to the item that was first visible; otherwise a new adapter is created and attached. The
    // click listener is set again on every call.
    final void initView(FacilityResponse response) {
        ps_bare.setVisibility(View.GONE);
        recy_facility_list.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        if (myFacilityAdapter != null && recy_facility_list.getAdapter() == myFacilityAdapter) {
            // The cast relies on the GridLayoutManager set in onViewCreated; a failing scroll is
            // only logged.
            GridLayoutManager layout = (GridLayoutManager) recy_facility_list.getLayoutManager();
            myFacilityAdapter.updataData(response);
            if (layout != null) {
                try {
                    recy_facility_list.scrollToPosition(layout.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            myFacilityAdapter = new FacilityAdapter(getActivity(), response);
            recy_facility_list.setAdapter(myFacilityAdapter);
        }
        myFacilityAdapter.setUpInterFace(new FacilityAdapter.FacilityInterFace() {
            @Override
            public void click(String id, String name, String description) {
                // FacilityDetails receives the tapped facility through the extras "facility_id",
                // "facility_name" and "facility_description".
                Intent intent = new Intent(getActivity(), FacilityDetails.class);
                Bundle bundle = new Bundle();
                bundle.putString("facility_id", id);
                bundle.putString("facility_name", name);
                bundle.putString("facility_description", description);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    // Run 2500 ms after each pull-to-refresh, so the indicator stops even when no response arrives
    // or the fragment is not visible to handle it.
    private void hideRefreshIndicator() {
        swipe.setRefreshing(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before binding because the no-data icon shown below is read from it.
        preferenceManager =new PreferenceManager(requireActivity());
        View view = inflater.inflate(R.layout.fragment_all_facility, container, false);
        ButterKnife.bind(this, view);
        Tools.displayImage(getContext(),imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until the cache or the network decides, only the spinner is visible.
        recy_facility_list.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bare.setVisibility(View.VISIBLE);
        // Two columns, vertical; initView casts the layout manager back to GridLayoutManager.
        recy_facility_list.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        recy_facility_list.setHasFixedSize(true);

        try {
            // A cached response with at least one facility is shown at once; a missing, empty or
            // unreadable cache leaves the spinner visible, and read errors are only logged.
            FacilityResponse home_data = (FacilityResponse) preferenceManager.getObject("facilityResponce", FacilityResponse.class);
            if (home_data != null) {
                if (home_data.getFacility() != null && home_data.getFacility().size() > 0) {
                    initView(home_data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                initCode();
                // Fallback that stops the refresh indicator after 2500 ms whatever the fetch does.
                new Handler(Looper.getMainLooper()).postDelayed(AllFacilityFragment.this::hideRefreshIndicator, 2500);
            }
        });
        // The fetch always runs on view creation, even when cached data is already shown.
        initCode();
    }
}
