/*
 * Shows lost-and-found entries from the server in a two-column grid, with a text search,
 * All/Lost/Found chips and pull-to-refresh. onViewCreated first shows any response saved in
 * preferences. onResume then builds the REST client and calls callNetwork, whose reply replaces
 * the grid, is saved for next time and fills data. The search and chip handlers work through
 * lostFoundAdapter and data. The adapter can come from the saved response or a reply, but data is
 * set only from a non-empty reply. The floating button opens AddLostAndFoundActivity, and other
 * classes can call callNetwork to reload the list.
 */
package com.valrorio.loastandfound;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.LostFoundAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.LostFoundResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the swipe layout's refresh listener in onCreateView, so a pull on the list
 * calls onRefresh.
 */
public class LostAndFoundFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.fragment_add_and_lost_rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.fragment_add_and_lost_rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.fragment_add_and_lost_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.fragment_add_and_lost_etSearch)
    public EditText etSearch;
    @BindView(R.id.fragment_add_and_lost_recy_list)
    public RecyclerView recy_list;
    @BindView(R.id.fragment_add_and_lost_no_data)
    public TextView fragment_add_and_lost_no_data;
    @BindView(R.id.fragment_add_and_lost_fab_add)
    public FloatingActionButton fab_add;
    @BindView(R.id.fragment_add_and_lost_imgClose)
    public ImageView imgClose;
    @BindView(R.id.fragment_add_and_lost_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.fragment_add_and_lost_relativeFoundLost)
    public LinearLayout relativeFoundLost;
    @BindView(R.id.fragment_add_and_lost_linearAll)
    public LinearLayout linearAll;
    @BindView(R.id.fragment_add_and_lost_linearLost)
    public LinearLayout linearLost;
    @BindView(R.id.fragment_add_and_lost_linearFound)
    public LinearLayout linearFound;
    @BindView(R.id.fragment_add_and_lost_relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.fragment_add_and_lost_imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.fragment_add_and_lost_swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.fragment_add_and_lost_tvAll)
    public TextView tvAll;
    @BindView(R.id.addlostandfound_tvLost)
    public TextView tvLost;
    @BindView(R.id.addlostandfound_tvFound)
    public TextView tvFound;
    /**
     * Created again on each onResume and used for the REST credentials, the localized labels and
     * the saved response.
     */
    PreferenceManager preferenceManager;
    LostFoundAdapter lostFoundAdapter;
    /**
     * The last non-empty list from the server: the full set that the search filters and the All
     * chip restores. It is never set from the saved response.
     */
    List<LostFoundResponse.Lostfound> data;
    /**
     * Built in onResume from the stored base URL, API key and user id, plus a password from
     * Tools.getCurrentPassword; callNetwork needs it to be set first.
     */
    private RestCall call;
    /**
     * True while the chip bar is hidden; imgFilter flips it on each tap.
     */
    private Boolean flag = true;

    @OnClick(R.id.fragment_add_and_lost_fab_add)
    public void add() {
        startActivity(new Intent(requireActivity(), AddLostAndFoundActivity.class));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lost_and_found, container, false);
        // Binds the @BindView fields to this view; every later handler reads them.
        ButterKnife.bind(this, view);
        swipe.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onRefresh() {

        // A pull resets the chips to All, because the reloaded list is shown unfiltered.
        linearAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner_fill));
        tvAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        linearLost.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvLost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
        linearFound.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvFound.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));

        // The spinner is stopped after a fixed 2500 ms, whatever state the request started below
        // is in by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                swipe.setRefreshing(false);
            }
        }, 2500);

        callNetwork();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Binds the fields again to requireView(), which needs the fragment's view to exist at
        // this point.
        ButterKnife.bind(this, requireView());
        preferenceManager = new PreferenceManager(requireActivity());
        // Each resume builds a new client from the current stored values, so it picks up changes
        // to the base URL or user made while the fragment was paused.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),  preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Two entries per row.
        recy_list.setLayoutManager(new GridLayoutManager(requireActivity(), 2));


        // The chip and empty-state labels are localized strings kept in preferences and looked up
        // by key.
        tvAll.setText(preferenceManager.getJSONKeyStringObject("all"));
        tvLost.setText(preferenceManager.getJSONKeyStringObject("lost_filter"));
        tvLost.setText(preferenceManager.getJSONKeyStringObject("lost_filter"));
        tvFound.setText(preferenceManager.getJSONKeyStringObject("found_filter"));
        fragment_add_and_lost_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        // Loads the empty-state icon whose address is stored in preferences.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        // Reloads on every resume, so coming back from AddLostAndFoundActivity asks the server for
        // the list again.
        callNetwork();
    }

    public void callNetwork() {
        // isVisible() is false until the fragment is added, shown and its view attached, so a call
        // made while hidden or detached sends no request.
        if (!isVisible()) {
            return;
        }
        // The request runs on the io scheduler and delivers its reply on the main thread. The body
        // arrives as one String, which onNext decodes and parses.
        call.getLostFoundList("getListNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public final void onCompleted() {

                    }

                    @Override
                    public final void onError(Throwable e) {
                        if (!isVisible()) {
                            return;
                        }
                        // The Runnable checks isVisible() again, because the fragment can leave
                        // the screen before the Runnable runs.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isVisible()) {
                                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                                    lin_ps_load.setVisibility(View.GONE);
                                    rel_nodata.setVisibility(View.VISIBLE);
                                    recy_list.setVisibility(View.GONE);
                                    relativeFoundLost.setVisibility(View.GONE);
                                    fragment_add_and_lost_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                }
                            }
                        });
                    }

                    @Override
                    public final void onNext(String s) {
                        if (!isVisible()) {
                            return;
                        }
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isVisible()) {
                                    return;
                                }

                                try {
                                    // The body goes through GzipUtils.decrypt before Gson parses
                                    // it, and any failure there lands in the catch below.
                                    LostFoundResponse resObj = new Gson().fromJson(GzipUtils.decrypt(s), LostFoundResponse.class);

                                    // The response is saved before the status check, so a non-200
                                    // or empty reply also replaces the saved one. onViewCreated
                                    // shows the saved list only when it is non-empty.
                                    preferenceManager.setObject("lostFoundResponse", resObj);

                                    // Success needs status "200", with case ignored, and at least
                                    // one entry. For example, status "200" with an empty list
                                    // takes the else branch and shows the no-data view.
                                    if (resObj.getStatus().equalsIgnoreCase("200") && resObj.getLostfound() != null && resObj.getLostfound().size() > 0) {
                                        relativeFoundLost.setVisibility(View.GONE);
                                        lin_ps_load.setVisibility(View.GONE);
                                        rel_nodata.setVisibility(View.GONE);
                                        recy_list.setVisibility(View.VISIBLE);
                                        relativeSearchCart.setVisibility(View.VISIBLE);
                                        imgFilter.setVisibility(View.VISIBLE);
                                        data = resObj.getLostfound();

                                        // Keeps the adapter already attached, from the saved
                                        // response or an earlier reply. A new one is built and
                                        // attached only when none exists.
                                        if (lostFoundAdapter != null) {
                                            lostFoundAdapter.upDateData(data);
                                        } else {
                                            lostFoundAdapter = new LostFoundAdapter(requireActivity(), data);
                                            recy_list.setAdapter(lostFoundAdapter);
                                        }
                                        // Clears any old query; an empty query matches every entry
                                        // in the search below.
                                        etSearch.setText("");
                                        imgClose.setVisibility(View.GONE);
                                    } else {
                                        // Dropping the adapter reference makes the next non-empty
                                        // reply build and attach a new adapter.
                                        lostFoundAdapter = null;
                                        lin_ps_load.setVisibility(View.GONE);
                                        rel_nodata.setVisibility(View.VISIBLE);
                                        recy_list.setVisibility(View.GONE);
                                        relativeSearchCart.setVisibility(View.GONE);
                                        relativeFoundLost.setVisibility(View.GONE);
                                        fragment_add_and_lost_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    }
                                } catch (Exception e) {
                                    // Any parse or status failure shows the no-data view.
                                    e.printStackTrace();
                                    lin_ps_load.setVisibility(View.GONE);
                                    rel_nodata.setVisibility(View.VISIBLE);
                                    recy_list.setVisibility(View.GONE);
                                    relativeFoundLost.setVisibility(View.GONE);
                                    fragment_add_and_lost_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                }

                            }
                        });
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Starts with the loader showing until the saved response or a reply replaces it.
        lin_ps_load.setVisibility(View.VISIBLE);
        rel_nodata.setVisibility(View.GONE);
        recy_list.setVisibility(View.GONE);

        // Show the cached list from the last response, if any
        try {
            // Reads the response that onNext saved. Any exception here is only logged, which
            // leaves the loader shown until callNetwork answers.
            LostFoundResponse resObj = preferenceManager.getObject("lostFoundResponse", LostFoundResponse.class);
            if (resObj != null && resObj.getLostfound() != null && resObj.getLostfound().size() > 0) {
                lin_ps_load.setVisibility(View.GONE);
                rel_nodata.setVisibility(View.GONE);
                recy_list.setVisibility(View.VISIBLE);
                relativeSearchCart.setVisibility(View.VISIBLE);
                imgFilter.setVisibility(View.VISIBLE);

                // The adapter is reused or created as in onNext, but data stays untouched, so the
                // search and the All chip have no list until a reply arrives.
                if (lostFoundAdapter != null) {
                    lostFoundAdapter.upDateData(resObj.getLostfound());
                } else {
                    lostFoundAdapter = new LostFoundAdapter(requireActivity(), resObj.getLostfound());
                    recy_list.setAdapter(lostFoundAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The hint comes from the app's string resources, not from the localized preference
        // strings.
        etSearch.setHint(getString(R.string.search));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // count is the number of characters just added; typing text resets the chips to "All"
                // because the search runs over the whole list.
                if (count > 0) {
                    linearLost.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
                    tvLost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
                    linearFound.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
                    tvFound.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
                    linearAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner_fill));
                    tvAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                }

                // Filtering needs both a fetched list and an adapter. With only the saved response
                // shown, data is still null and typing changes nothing but the chips.
                if (lostFoundAdapter != null && data != null) {
                    imgClose.setVisibility(View.VISIBLE);

                    // A fresh list on each keystroke, holding every entry of data that matches the
                    // whole current text.
                    ArrayList<LostFoundResponse.Lostfound> searchedItems = new ArrayList<>();
                    Boolean isThere = false;

                    for (LostFoundResponse.Lostfound item : data) {

                        // A case-insensitive substring match on title or type. For example, the
                        // query "WAL" matches the title "Wallet" because "wallet" contains "wal".
                        // An empty query matches every item.
                        if (item.getLostFoundTitle().toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                                item.getLostFoundType().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            searchedItems.add(item);
                            isThere = true;
                        }
                    }

                    // isThere becomes true on the first match. With no match the grid is hidden
                    // and the empty view shown, and the adapter keeps its last results.
                    if (isThere) {
                        recy_list.setVisibility(View.VISIBLE);
                        rel_nodata.setVisibility(View.GONE);
                        lostFoundAdapter.search(searchedItems);
                    } else {
                        recy_list.setVisibility(View.GONE);
                        rel_nodata.setVisibility(View.VISIBLE);
                    }
                }
                // A change that adds no characters, such as a deletion, hides the clear button.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

        });

        // Any change of scroll state, including the start of a drag, hides the soft keyboard.
        recy_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }

    @OnClick(R.id.fragment_add_and_lost_imgClose)
    public void imgClose() {
        // Clearing the text runs the TextWatcher, which shows every entry again when data is set.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_add_and_lost_imgFilter)
    public void imgFilter() {

        // Resets the chips to All on every tap, whether the bar opens or closes.
        linearLost.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvLost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
        linearFound.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvFound.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
        linearAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner_fill));
        tvAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        // When the bar is hidden, the tap shows it and restores the unfiltered data. Otherwise it
        // hides the bar without changing the grid.
        if (flag) {
            relativeFoundLost.setVisibility(View.VISIBLE);
            flag = false;

            if (lostFoundAdapter != null) {
                if (data != null && data.size() > 0) {
                    lostFoundAdapter.upDateData(data);
                }
            }

        } else {
            relativeFoundLost.setVisibility(View.GONE);
            flag = true;
        }
    }

    @OnClick(R.id.fragment_add_and_lost_linearAll)
    public void linearAll() {
        linearAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner_fill));
        tvAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        linearLost.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvLost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
        linearFound.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvFound.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));

        // Needs a fetched list. It clears the query and hides the clear button, then gives the
        // full data back to the adapter.
        if (lostFoundAdapter != null) {
            if (data != null && data.size() > 0) {
                etSearch.setText("");
                imgClose.setVisibility(View.GONE);
                lostFoundAdapter.upDateData(data);
            }
        }

    }

    @OnClick(R.id.fragment_add_and_lost_linearFound)
    public void linearFound() {
        linearFound.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner_fill));
        tvFound.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        linearLost.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvLost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
        linearAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));

        if (lostFoundAdapter != null) {
            etSearch.setText("");
            imgClose.setVisibility(View.GONE);
            // Filtering by type is left to the adapter's searchNew with the literal "Found". It
            // gets the empty view and the grid so it can switch between them. Only the adapter is
            // checked here, not data.
            lostFoundAdapter.searchNew("Found", rel_nodata, recy_list);
        }

    }

    @OnClick(R.id.fragment_add_and_lost_linearLost)
    public void linearLost() {
        linearLost.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner_fill));
        tvLost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        linearFound.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvFound.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));
        linearAll.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bordercorner));
        tvAll.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_60));

        if (lostFoundAdapter != null) {
            etSearch.setText("");
            imgClose.setVisibility(View.GONE);
            // Same as linearFound but with the literal "Lost".
            lostFoundAdapter.searchNew("Lost", rel_nodata, recy_list);

        }

    }
}
