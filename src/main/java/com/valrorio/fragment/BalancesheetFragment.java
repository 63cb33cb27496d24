/*
 * Shows the balance-sheet folders fetched from the server as a two-column grid, or a no-data panel
 * with the server's message. Each resume resets the screen to the loading panel and starts a
 * request. A swipe starts the same request but shows the refresh spinner instead. Both paths end
 * in one subscriber, which hides the loader and spinner and then shows the grid or the no-data
 * panel. Credentials and ids for the call are read from stored preferences.
 */
package com.valrorio.fragment;

import android.os.Bundle;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.adapter.BalancesheetAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.BalanceSheetGetResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BalancesheetFragment extends Fragment {
    @BindView(R.id.ListOfBill)
    public RecyclerView balanceSheetList;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;

    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    /**
     * Set in onCreateView so the no-data icon can load before any request, then replaced in
     * callNetWork so each request reads the current stored values.
     */
    PreferenceManager preferenceManager;
    /**
     * Replaced by a new instance on every successful response rather than updated in place.
     */
    BalancesheetAdapter balancesheetAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balancesheet, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // Loaded on each view creation, so the no-data panel already has its icon when a failure
        // shows it.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }


    /**
     * Runs the full reset every time the fragment returns to the foreground, so coming back from
     * another screen fetches the list again.
     */
    @Override
    public void onResume() {
        super.onResume();
        intCode();
    }

    /**
     * Puts the screen in its loading state, with only the loader panel visible, so an old list or
     * message stays hidden until the reply arrives.
     */
    private void intCode() {
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        balanceSheetList.setVisibility(View.GONE);
        callNetWork();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here because the swipe view is bound in onCreateView, which runs before this
        // method.
        swipe.setOnRefreshListener(this::refreshBalanceSheet);
    }

    /**
     * Unlike intCode, leaves the current list on screen while it reloads; one of the subscriber
     * callbacks turns the spinner off again.
     */
    void refreshBalanceSheet() {
        swipe.setRefreshing(true);
        callNetWork();
    }

    private void callNetWork() {
        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built per request from the base URL, API key and user id, plus a password
        // that Tools derives from the society id, user id and stored mobile number.
        RestCall apiService = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Requests the "balancesheet_pdf" action for the stored user type, user id, society id and
        // language id; the network work runs on the io scheduler.
        apiService.getBalanceCategory("balancesheet_pdf", preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(),preferenceManager.getLanguageId())
            .subscribeOn(Schedulers.io())
            // On the main thread, so a reply that comes before the screen is shown waits for it.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber() {
                @Override
                public void onCompleted() { }

                @Override
                public void onNext(Object responseBody) {
                    // The reply comes as an encoded String, which GzipUtils.decrypt turns into
                    // JSON before Gson parses it.
                    String jsonResponse = (String) responseBody;
                    // A reply that arrives while the fragment is not visible is dropped, so the
                    // loader stays shown until the next resume or refresh.
                    if (isVisible()) {
                        requireActivity().runOnUiThread(() -> {

                        // Hides every panel first, so the branch below starts from the same blank
                        // state whether the request came from intCode or from a swipe.
                        linLayNoData.setVisibility(View.GONE);
                        balanceSheetList.setVisibility(View.GONE);
                        swipe.setRefreshing(false);
                        lin_ps_load.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        BalanceSheetGetResponse response = gson.fromJson(GzipUtils.decrypt(jsonResponse), BalanceSheetGetResponse.class);

                        // Only status 200 counts as success; any other status shows the server's
                        // message in the no-data panel.
                        if (response.getStatus() == 200) {
                            balanceSheetList.setVisibility(View.VISIBLE);
                            balancesheetAdapter = new BalancesheetAdapter(getContext(), response.getFolderList());
                            // Two columns laid out vertically, with items of different heights
                            // packed into staggered rows.
                            StaggeredGridLayoutManager Manager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
                            balanceSheetList.setHasFixedSize(true);
                            balanceSheetList.setAdapter(balancesheetAdapter);
                            balanceSheetList.setLayoutManager(Manager);

                        } else {
                            linLayNoData.setVisibility(View.VISIBLE);
                            balanceSheetList.setVisibility(View.GONE);
                            tvNoData.setText(response.getMessage());
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    });
                    }

                }

                // Only errors that arrive while the fragment is visible are handled.
                @Override
                public void onError(Throwable e) {
                    // Errors stop the refresh spinner, hide the loader panel shown by intCode and
                    // show the no-data panel.
                    if (isVisible()) {
                        requireActivity().runOnUiThread(() -> {
                            e.printStackTrace();
                            Log.d("retrofitCall", "onError: " + e.getMessage());
                            swipe.setRefreshing(false);
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                        });
                    }
                }
            });


    }
}
