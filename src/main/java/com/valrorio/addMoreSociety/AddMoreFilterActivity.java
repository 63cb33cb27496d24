/*
 * Screen where the user picks a country, then a state, then a city, then moves on to society
 * selection with the three ids. initCode fetches countries and runs from stateChanged whenever the
 * connectivity listener reports a connection; confirming a country fetches its states and
 * confirming a state fetches its cities. Each picker dialog writes the tapped row into the Temp
 * fields, and Done copies them into the committed ids and names, where "-1" means nothing chosen.
 * Each response string goes through GzipUtils.decrypt, then Gson into LocationResponse, with
 * status "200" read as success.
 */
package com.valrorio.addMoreSociety;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.LocationResponse;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.spsEditText.SpsEditText;
import com.valrorio.utils.ConnectivityListner;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.InternetConnection;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the selection state for all three levels in fields shared by the picker dialogs, their
 * network callbacks and the Next button, and listens for connectivity so it can show an offline
 * sheet or reload countries.
 */
@SuppressLint({})
public class AddMoreFilterActivity extends AppCompatActivity implements ConnectivityListner.OnCustomStateListener {

    // Registered in onStart and unregistered in onStop, so it receives connectivity broadcasts
    // only while the screen is started.
    public final BroadcastReceiver mybroadcast = new InternetConnection();
    public Typeface custom_font = null;
    // The three lists are replaced with new ArrayList objects when their fetch succeeds and
    // emptied in place by ClearCity and ClearState; each row is a LocationHelper of display name,
    // search name and id.
    public List<LocationHelper> city = new ArrayList<>();
    public List<LocationHelper> country = new ArrayList<>();
    public List<LocationHelper> states = new ArrayList<>();
    // Committed ids use "-1" for no selection; the pickers pass them through Integer.parseInt, so
    // each id must be a decimal integer string or opening a picker throws NumberFormatException.
    public String countryId = "-1";
    // Points at the search field of the most recently opened picker dialog, since each dialog
    // reassigns it.
    public SpsEditText spsEditText;
    private SpinAdapter adaptercity;
    private SpinAdapter adapterstate;
    private SpinAdapter adaptercountry;
    @BindView(R.id.filterActivityBtnNext)
    public Button filterActivityBtnNext;
    public AddMorePreferenceManager preferenceManager;
    public String stateId = "-1";
    public String cityId = "-1";
    // Pending selection inside an open picker: set when a row is tapped and copied to the
    // committed field only on Done; Cancel leaves it as it was.
    public String TempcountryId = "-1";
    public String TempstateId = "-1";
    public String TempcityId = "-1";
    public String countryName = "";
    public String stateName = "";
    public String cityName = "";
    public String TempcountryName = "";
    public String TempstateName = "";
    public String TempcityName = "";
    public Tools tools;
    // Holds the last country response whose status was "200".
    public LocationResponse locationRespo;
    // Service used for the state and city requests; created in onCreate, while initCode builds its
    // own instance for countries.
    public RestCall call;
    public PreferenceManager preferenceManagerOrginal;
    @BindView(R.id.filterActivityIvBack)
    public ImageView filterActivityIvBack;
    @BindView(R.id.filterActivityTvCountry)
    public TextView filterActivityTvCountry;
    @BindView(R.id.filterActivityTvState)
    public TextView filterActivityTvState;
    @BindView(R.id.filterActivityTvCity)
    public TextView filterActivityTvCity;
    @BindView(R.id.filterActivityCardLocation)
    public LinearLayout filterActivityCardLocation;
    @BindView(R.id.filterActivityLinCountry)
    public LinearLayout filterActivityLinCountry;
    @BindView(R.id.filterActivityLinState)
    public LinearLayout filterActivityLinState;
    @BindView(R.id.filterActivityLinCity)
    public LinearLayout filterActivityLinCity;
    @BindView(R.id.filterActivityCirImageLogo)
    public CircleImageView filterActivityCirImageLogo;
    @BindView(R.id.filterActivityPsBar)
    public ProgressBar filterActivityPsBar;
    // Bottom sheet shown while the connectivity listener reports no connection and cancelled when
    // it returns.
    public BottomSheetDialog dialog;

    // Loads countries in the user's language: shows the progress bar in place of the location card
    // and logo, requests on the io scheduler and handles the result on the main thread. An error
    // or any parsed response restores the card and logo, but only a "200" status rebuilds the
    // country list; any other status toasts the server message. As it runs on every reconnect, the
    // country list can be refreshed while the committed countryId stays.
    private void initCode() {
        filterActivityPsBar.setVisibility(View.VISIBLE);
        filterActivityCardLocation.setVisibility(View.GONE);
        filterActivityCirImageLogo.setVisibility(View.GONE);
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        restCall.getCountry("getCountries", preferenceManagerOrginal.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public final void onCompleted() {

            }

            @Override
            public final void onError(Throwable e) {
                // The response can arrive after the activity is gone, so views are touched only
                // while it is not destroyed.
                if (!isDestroyed()) {
                    tools.stopLoading();
                    filterActivityPsBar.setVisibility(View.GONE);
                    filterActivityCardLocation.setVisibility(View.VISIBLE);
                    filterActivityCirImageLogo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onNext(Object o) {
                if (!isDestroyed()) {
                    try {
                        // The emission is a string that must be decrypted to JSON before Gson can
                        // map it; a failure in either step skips the view restore below.
                        LocationResponse locationRespo = new Gson().fromJson(GzipUtils.decrypt((String) o), LocationResponse.class);
                        tools.stopLoading();
                        if (locationRespo.getStatus().equalsIgnoreCase("200")) {
                            AddMoreFilterActivity.this.locationRespo = locationRespo;
                            filterActivityPsBar.setVisibility(View.GONE);
                            filterActivityCardLocation.setVisibility(View.VISIBLE);
                            filterActivityCirImageLogo.setVisibility(View.VISIBLE);
                            // A fresh list is built each time, so a repeated fetch after
                            // reconnecting does not duplicate rows.
                            country = new ArrayList<>();
                            country.clear();
                            // A missing countries array leaves the list empty instead of failing.
                            if (locationRespo.getCountries() != null) {
                                for (int i = 0; i < locationRespo.getCountries().size(); i++) {
                                    country.add(new LocationHelper(locationRespo.getCountries().get(i).getName(), locationRespo.getCountries().get(i).getNameSearch(), locationRespo.getCountries().get(i).getCountryId()));
                                }
                            }
                        } else {
                            filterActivityPsBar.setVisibility(View.GONE);
                            filterActivityCardLocation.setVisibility(View.VISIBLE);
                            filterActivityCirImageLogo.setVisibility(View.VISIBLE);
                            Tools.toast(AddMoreFilterActivity.this, locationRespo.getMessage(), 1);
                        }
                    } catch (Exception ez) {
                        throw new RuntimeException(ez);
                    }
                }
            }
        });
    }

    // Sets the three prompts and the Next label from localized strings looked up by key in the
    // original PreferenceManager; ClearState and ClearCity reuse the same keys to restore prompts.
    @SuppressLint({})
    private void setData() {
        filterActivityTvCountry.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_country"));
        filterActivityTvState.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"));
        filterActivityTvCity.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"));
        filterActivityBtnNext.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("next"));

    }

    // Drops the city level: committed and pending ids go back to "-1", the name is blanked, the
    // list is emptied in place and the label shows the prompt again. Called when a new country or
    // state is confirmed, so a city from the old parent cannot be submitted.
    @SuppressLint({})
    public void ClearCity() {
        if (city != null) {
            cityId = "-1";
            TempcityId = cityId;
            cityName = "";
            city.clear();
            filterActivityTvCity.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"));
        }
    }

    // Same reset for the state level, run when a new country is confirmed; lin_country calls
    // ClearCity right after, since cities depend on the state.
    @SuppressLint({})
    public void ClearState() {
        if (states != null) {
            stateId = "-1";
            TempstateId = stateId;
            stateName = "";
            states.clear();
            filterActivityTvState.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"));
        }
    }

    // Next checks the committed ids in country, state, city order and toasts the prompt for the
    // first one still "-1"; for example countryId "5" with stateId "-1" shows the select-state
    // text. With all three set it opens AddMoreSelectSocietyActivity, passing them as the
    // countryId, stateId and cityId extras.
    @OnClick(R.id.filterActivityBtnNext)
    public void click() {
        if (countryId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_country"), 1);
        } else if (stateId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"), 1);
        } else if (cityId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"), 1);
        } else {
            Intent intent = new Intent(AddMoreFilterActivity.this, AddMoreSelectSocietyActivity.class);
            intent.putExtra("countryId", countryId);
            intent.putExtra("stateId", stateId);
            intent.putExtra("cityId", cityId);
            startActivity(intent);
        }
    }

    // Opens the city picker over the current city list, which is empty until a state has been
    // confirmed and its cities arrive. Tapping a row only sets the pending TempcityId; Done
    // commits it, and Cancel closes without committing. Two search fields, the plain EditText and
    // the SpsEditText, both filter the same adapter.
    @SuppressLint({})
    @OnClick(R.id.filterActivityLinCity)
    public void lin_city() {
        Dialog builder = new Dialog(this);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull makes a missing window fail here with NullPointerException rather than on
        // setBackgroundDrawable.
        Window window = Objects.requireNonNull(builder.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setContentView(R.layout.select_area_dialog);

        RecyclerView recyclerView = builder.findViewById(R.id.area_list_rv);
        EditText ed_search = builder.findViewById(R.id.etSearch);

        TextView tvTitleNoData = builder.findViewById(R.id.tv_title_no_data);
        tvTitleNoData.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("no_city_found"));
        Button done_btn = builder.findViewById(R.id.done_btn);
        Button cancel_bt = builder.findViewById(R.id.cancel_bt);
        done_btn.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("done"));
        cancel_bt.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("cancel"));

        recyclerView.setLayoutManager(new LinearLayoutManager(AddMoreFilterActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ed_search.setHint("" + preferenceManagerOrginal.getJSONKeyStringObject("search_city"));
        // Not cancelable, so back presses and outside taps do not close it; only Done or Cancel
        // do.
        builder.setCancelable(false);
        spsEditText = builder.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManagerOrginal.getJSONKeyStringObject("search_city"));
        spsEditText.SetUses(false, true);

        done_btn.setOnClickListener(v -> {
            // Done commits only when a pending city exists; TempcityId survives Cancel and earlier
            // dialogs, so a previous tap can be committed without tapping again.
            if (!Objects.equals(TempcityId, "-1")) {
                builder.dismiss();
                cityId = TempcityId;
                cityName = TempcityName;
                filterActivityTvCity.setText("" + cityName);
            } else {
                Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("please_select_city"), 1);
            }
        });
        cancel_bt.setOnClickListener(v -> builder.dismiss());
        builder.show();

        if (city != null) {
            // The adapter receives the committed cityId both parsed as int and as text; with
            // nothing committed that is -1 and "-1".
            adaptercity = new SpinAdapter(AddMoreFilterActivity.this, city, Integer.parseInt(cityId), cityId);
            // Row taps update only the pending id and name and hide the keyboard; nothing is
            // committed here.
            adaptercity.setOnItemClickListener((temp_title, id, position) -> {
                adaptercity.selectedItem();
                TempcityId = id;
                TempcityName = temp_title;
                Tools.hideSoftKeyboard(AddMoreFilterActivity.this);
            });
            recyclerView.setAdapter(adaptercity);
        }

        // SpsEditText filter: reads the current text untrimmed, keeps rows whose search name or
        // display name contains it ignoring case, and restores the full list when the text is
        // empty. For example "del" keeps a row named "New Delhi".
        spsEditText.setOnChangeTextListener(() -> {
            String query = spsEditText.GetText();
            if (city != null) {
                List<LocationHelper> temp = new ArrayList<>();
                if (query.length() > 0) {
                    for (int i = 0; i < city.size(); i++) {
                        if (city.get(i).nameSearch.toLowerCase().contains(query.toLowerCase()) || city.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                            temp.add(city.get(i));
                        }
                    }
                } else {
                    // An empty query hands the adapter the field list itself rather than a copy.
                    temp = city;
                }
                adaptercity.updateSearch(temp);
            }
        });

        ed_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the SpsEditText filter this trims the text first, so a query of only
                // spaces shows the whole list.
                String query = s.toString().trim();
                if (city != null) {
                    List<LocationHelper> temp = new ArrayList<>();
                    if (query.length() > 0) {
                        for (int i = 0; i < city.size(); i++) {

                            if (city.get(i).name.toLowerCase().contains(query.toLowerCase()) || city.get(i).nameSearch.toLowerCase().contains(query.toLowerCase())) {
                                temp.add(city.get(i));
                            }
                        }
                    } else {
                        temp = city;
                    }
                    adaptercity.updateSearch(temp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    // Opens the country picker over the list loaded by initCode. Done commits the pending country,
    // resets state and city, then fetches the states of the new country unless Tools.vpn reports a
    // VPN, in which case an alert offers a retry that restarts the screen. Until that fetch
    // succeeds the state picker shows an empty list.
    @SuppressLint({})
    @OnClick(R.id.filterActivityLinCountry)
    public void lin_country() {
        Dialog builder = new Dialog(this);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = Objects.requireNonNull(builder.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setContentView(R.layout.select_area_dialog);
        EditText ed_search = builder.findViewById(R.id.etSearch);
        RecyclerView recyclerView = builder.findViewById(R.id.area_list_rv);
        Button done_btn = builder.findViewById(R.id.done_btn);
        Button cancel_bt = builder.findViewById(R.id.cancel_bt);

        TextView tvTitleNoData = builder.findViewById(R.id.tv_title_no_data);
        tvTitleNoData.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("no_country_found"));
        done_btn.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("done"));
        cancel_bt.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("cancel"));

        recyclerView.setLayoutManager(new LinearLayoutManager(AddMoreFilterActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ed_search.setHint("" + preferenceManagerOrginal.getJSONKeyStringObject("search_country"));
        builder.setCancelable(false);
        spsEditText = builder.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManagerOrginal.getJSONKeyStringObject("search_country"));
        spsEditText.SetUses(false, true);

        // Done with no pending country only toasts and leaves the dialog open.
        done_btn.setOnClickListener(v -> {
            if (TempcountryId.equalsIgnoreCase("-1")) {
                Tools.toast(this, preferenceManagerOrginal.getJSONKeyStringObject("select_country"), 1);
            } else {
                builder.dismiss();

                countryId = TempcountryId;
                countryName = TempcountryName;
                Tools.hideSoftKeyboard(this);
                filterActivityTvCountry.setText("" + countryName);
                // Reset before the request so the state and city lists are empty while the new
                // states load, and an earlier state or city cannot reach Next.
                ClearState();
                ClearCity();
                // The state request is skipped entirely while a VPN is detected; the committed
                // country stays set but no states are loaded.
                if (Tools.vpn(this)) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setMessage("" + preferenceManagerOrginal.getJSONKeyStringObject("vpn_connection"));
                    // Retry calls reload, which restarts this activity with its own intent, so
                    // every selection, including the country just chosen, starts over.
                    builder1.setPositiveButton("" + preferenceManagerOrginal.getJSONKeyStringObject("retry"), (dialog, id) -> reload());
                    builder1.setIcon(0);
                    builder1.show();
                } else {
                    tools.showLoading();
                    // Uses the countryId committed just above and the same language id as the
                    // country request; errors only stop the loading indicator.
                    call.getState("getState", countryId, preferenceManagerOrginal.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                        @Override
                        public final void onCompleted() {

                        }

                        @Override
                        public final void onError(Throwable e) {
                            tools.stopLoading();
                        }

                        @Override
                        public final void onNext(Object o) {
                            try {
                                LocationResponse locationRespo = new Gson().fromJson(GzipUtils.decrypt((String) o), LocationResponse.class);
                                tools.stopLoading();
                                if (locationRespo.getStatus().equalsIgnoreCase("200")) {
                                    // Status "200" replaces the state list with a new one built
                                    // from getStates(); other statuses toast the server message
                                    // and keep the emptied list.
                                    states = new ArrayList<>();
                                    states.clear();
                                    for (int i = 0; i < locationRespo.getStates().size(); i++) {
                                        states.add(new LocationHelper(locationRespo.getStates().get(i).getName(), locationRespo.getStates().get(i).getNameSearch(), locationRespo.getStates().get(i).getStateId()));
                                    }
                                } else {
                                    Tools.toast(AddMoreFilterActivity.this, locationRespo.getMessage(), 1);
                                }
                            } catch (Exception ez) {
                                throw new RuntimeException(ez);
                            }
                        }
                    });
                }


            }
        });
        cancel_bt.setOnClickListener(v -> builder.dismiss());
        builder.show();

        if (country != null) {
            adaptercountry = new SpinAdapter(AddMoreFilterActivity.this, country, Integer.parseInt(countryId), countryId);
            adaptercountry.setOnItemClickListener((temp_title, id, position) -> {
                adaptercountry.selectedItem();
                TempcountryId = id;
                TempcountryName = temp_title;
                Tools.hideSoftKeyboard(this);
            });
            recyclerView.setAdapter(adaptercountry);
        }

        // Same filter as the city picker, applied to countries: case-insensitive substring match
        // on search name or display name, full list when empty.
        spsEditText.setOnChangeTextListener(() -> {
            String query = spsEditText.GetText();
            if (country != null) {
                List<LocationHelper> temp = new ArrayList<>();
                if (query.length() > 0) {
                    for (int i = 0; i < country.size(); i++) {
                        if (country.get(i).nameSearch.toLowerCase().contains(query.toLowerCase()) || country.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                            temp.add(country.get(i));
                        }
                    }
                } else {
                    temp = country;
                }
                adaptercountry.updateSearch(temp);
            }
        });

        ed_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString().trim();
                if (country != null) {
                    List<LocationHelper> temp = new ArrayList<>();
                    if (query.length() > 0) {
                        for (int i = 0; i < country.size(); i++) {
                            if (country.get(i).name.toLowerCase().contains(query.toLowerCase()) || country.get(i).nameSearch.toLowerCase().contains(query.toLowerCase())) {
                                temp.add(country.get(i));
                            }
                        }
                    } else {
                        temp = country;
                    }
                    adaptercountry.updateSearch(temp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Opens the state picker over the states fetched for the committed country. Done commits the
    // pending state, clears the city level and, unless a VPN is detected, requests the cities of
    // that state; without a confirmed country the list is empty and Done keeps toasting, since
    // TempstateId stays "-1".
    @SuppressLint({})
    @OnClick(R.id.filterActivityLinState)
    public void lin_state() {
        Dialog builder = new Dialog(this);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = Objects.requireNonNull(builder.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setContentView(R.layout.select_area_dialog);

        EditText ed_search = builder.findViewById(R.id.etSearch);
        RecyclerView recyclerView = builder.findViewById(R.id.area_list_rv);

        TextView tvTitleNoData = builder.findViewById(R.id.tv_title_no_data);
        tvTitleNoData.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("no_state_found"));
        Button done_btn = builder.findViewById(R.id.done_btn);
        Button cancel_bt = builder.findViewById(R.id.cancel_bt);
        done_btn.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("done"));
        cancel_bt.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("cancel"));

        recyclerView.setLayoutManager(new LinearLayoutManager(AddMoreFilterActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ed_search.setHint("" + preferenceManagerOrginal.getJSONKeyStringObject("search_state"));
        spsEditText = builder.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManagerOrginal.getJSONKeyStringObject("search_state"));
        spsEditText.SetUses(false, true);
        builder.setCancelable(false);
        done_btn.setOnClickListener(v -> {
            if (TempstateId.equals("-1")) {
                Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("please_select_state"), 1);
            } else {
                builder.dismiss();
                stateId = TempstateId;
                stateName = TempstateName;
                filterActivityTvState.setText("" + stateName);

                // Only the city level depends on a state, so the state list and country stay as
                // they are.
                ClearCity();
                Tools.hideSoftKeyboard(this);
                if (Tools.vpn(this)) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setMessage("" + preferenceManagerOrginal.getJSONKeyStringObject("vpn_connection"));
                    builder1.setPositiveButton("" + preferenceManagerOrginal.getJSONKeyStringObject("retry"), (dialog, id) -> reload());
                    builder1.setIcon(0);
                    builder1.show();
                } else {
                    tools.showLoading();
                    // Cities are requested by the stateId committed just above; on failure only
                    // the loading indicator is stopped and the city list stays empty.
                    call.getCity("getCity", stateId, preferenceManagerOrginal.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                        @Override
                        public final void onCompleted() {
                        }

                        @Override
                        public final void onError(Throwable e) {
                            tools.stopLoading();
                        }

                        @Override
                        public final void onNext(Object o) {
                            try {
                                LocationResponse locationRespo = new Gson().fromJson(GzipUtils.decrypt((String) o), LocationResponse.class);
                                tools.stopLoading();
                                if (locationRespo.getStatus().equalsIgnoreCase("200")) {
                                    // A new list from getCities(), with getCity_id() as each row's
                                    // id, replaces the city list on status "200".
                                    city = new ArrayList<>();
                                    city.clear();
                                    for (int i = 0; i < locationRespo.getCities().size(); i++) {
                                        city.add(new LocationHelper(locationRespo.getCities().get(i).getName(), locationRespo.getCities().get(i).getNameSearch(), locationRespo.getCities().get(i).getCity_id()));
                                    }
                                } else {
                                    Tools.toast(AddMoreFilterActivity.this, locationRespo.getMessage(), 1);
                                }
                            } catch (Exception ez) {
                                throw new RuntimeException(ez);
                            }
                        }
                    });
                }

            }
        });
        cancel_bt.setOnClickListener(v -> builder.dismiss());
        builder.show();

        if (states != null) {
            // The adapter is created on each opening with the current states list, so states
            // fetched after a previous opening appear.
            adapterstate = new SpinAdapter(AddMoreFilterActivity.this, states, Integer.parseInt(stateId), stateId);
            adapterstate.setOnItemClickListener((temp_title, id, position) -> {
                adapterstate.selectedItem();
                TempstateId = id;
                TempstateName = temp_title;
                Tools.hideSoftKeyboard(AddMoreFilterActivity.this);
            });
            recyclerView.setAdapter(adapterstate);
        }

        spsEditText.setOnChangeTextListener(() -> {
            String query = spsEditText.GetText();
            if (states != null) {
                List<LocationHelper> temp = new ArrayList<>();
                if (query.length() > 0) {
                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).nameSearch.toLowerCase().contains(query.toLowerCase()) || states.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                            temp.add(states.get(i));
                        }
                    }
                } else {
                    temp = states;
                }
                adapterstate.updateSearch(temp);
            }
        });

        // Trimmed-text filter for the plain search field, matching display name first, then search
        // name.
        ed_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString().trim();
                if (states != null) {
                    List<LocationHelper> temp = new ArrayList<>();
                    if (query.length() > 0) {
                        for (int i = 0; i < states.size(); i++) {
                            if (states.get(i).name.toLowerCase().contains(query.toLowerCase()) || states.get(i).nameSearch.toLowerCase().contains(query.toLowerCase())) {
                                temp.add(states.get(i));
                            }
                        }
                    } else {
                        temp = states;
                    }
                    adapterstate.updateSearch(temp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Back goes through this method, which just finishes the screen without other cleanup.
    public void onBackPress() {
        finish();
    }

    // Binds views with ButterKnife before anything touches them, then creates the helpers that
    // later callbacks share: tools for loading and toasts, the RestCall for states and cities, and
    // both preference managers. The offline sheet is built before registering with
    // ConnectivityListner so stateChanged can show or cancel it, and setData needs
    // preferenceManagerOrginal, so it runs after that is created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        tools = new Tools(AddMoreFilterActivity.this);
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        preferenceManager = new AddMorePreferenceManager(AddMoreFilterActivity.this);
        preferenceManagerOrginal = new PreferenceManager(this);
        // Back banner image is loaded from the URL saved in AddMorePreferenceManager.
        Tools.displayImageViewURL(this, filterActivityIvBack, preferenceManager.getBackBanner());
        Tools.log("@@", "onCreate: " + preferenceManager.getBackBanner());

        // On a new instance dialog is always null here, so the sheet is built each time onCreate
        // runs.
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.my_customdialog_internet);
            dialog.setCancelable(false);
        }
        // Registering makes this activity receive stateChanged calls, which drive both the offline
        // sheet and the country fetch; onDestroy removes it.
        ConnectivityListner.getInstance().setListener(this);
        setData();
        // Back presses are routed to onBackPress through the dispatcher with an enabled callback.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    // Registers the connectivity receiver each time the screen starts; on API 26 and up the
    // overload taking flags is used with RECEIVER_EXPORTED, and older versions use the
    // two-argument form.
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mybroadcast, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mybroadcast, filter);
        }
    }

    // Unregistering is wrapped because unregisterReceiver throws IllegalArgumentException for a
    // receiver that is not registered; the error is only printed.
    @Override
    public void onStop() {
        super.onStop();
        try {
            unregisterReceiver(mybroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The listener is removed before super.onDestroy so the shared ConnectivityListner instance no
    // longer calls back into this activity once it is destroyed.
    @Override
    protected void onDestroy() {
        ConnectivityListner.getInstance().removeListener(this);
        super.onDestroy();
    }

    // Restarts the screen in place with the same intent and no transitions:
    // overridePendingTransition(0, 0) is called around finish and FLAG_ACTIVITY_NO_ANIMATION is
    // added, so both the closing and the new start skip animation. All selections live in fields,
    // so they reset with the new instance.
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    // Called by ConnectivityListner on a connectivity change. When connected it cancels the
    // offline sheet and runs initCode, so each reconnect reloads the countries; when disconnected
    // it shows the sheet. Nothing happens once the activity is finishing or destroyed, and any
    // exception is printed instead of propagated.
    @Override
    public void stateChanged() {

        try {
            if (!isDestroyed() && !isFinishing()) {
                if (ConnectivityListner.getInstance().getState()) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    initCode();
                } else {
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
