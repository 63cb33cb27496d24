/*
 * Shows a list of other users' buy-and-sell posts fetched from a server, with local text search, a
 * sort card and a category/distance filter dialog. onCreateView builds the REST service from
 * stored preferences. onViewCreated wires up the views and loads the categories, and onResume
 * loads the list. Every list request goes through fillClassifiedRecyclerview, which decodes the
 * response with GzipUtils.decrypt, parses it with Gson and applies it to the views on the UI
 * thread. The fields filterType, selectedCatID, selectedSubCatID, radiusPos, selectedDist and
 * isFilter hold the current sort and filter choices: the radio group, the filter dialog and
 * swipe-refresh write them, and onResume reads them again.
 */
package com.valrorio.buysell.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.buysell.activity.MyBuySellDetailsActivityActivity;
import com.valrorio.buysell.adapter.AllBuySellAdapter;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.classified.fragment.FilterClassifiedFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AllBuySellFragment extends Fragment {
    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;
    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_classified;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgMic)
    public ImageView imgMic;
    @BindView(R.id.cardFilter)
    public CardView cardFilter;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.rdgFilter)
    public RadioGroup rdgFilter;
    @BindView(R.id.rdbRecent)
    public RadioButton rdbRecent;
    @BindView(R.id.rdbLow)
    public RadioButton rdbLow;
    @BindView(R.id.rdbHigh)
    public RadioButton rdbHigh;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    /**
     * Created in onCreateView and used by both getCategory and fillClassifiedRecyclerview, so the
     * getCategory call in onViewCreated relies on onCreateView having run first.
     */
    private RestCall restCall;
    PreferenceManager preferenceManager;
    /**
     * Set only when the category response parses, and null until then; the filter button checks it
     * before it opens the dialog.
     */
    public ClassiFiedResponse classifiedCategory;
    /**
     * Replaced on every successful non-empty load and set to null on an empty one; the search
     * watcher does nothing while it is null or holds no original items.
     */
    AllBuySellAdapter allClassifiedItemAdapter;
    /**
     * Sort key sent to the server: "pricelow", "pricehigh", or empty for most recent.
     */
    private String filterType = "";
    /**
     * Category and subcategory chosen in the filter dialog; empty or "0" when none is chosen.
     */
    private String selectedCatID = "";
    private String selectedSubCatID = "";
    /**
     * Position of the chosen radius, passed back into the dialog so it reopens with the same
     * selection.
     */
    private int radiusPos = 0;
    private String selectedDist = "";
    /**
     * True while a price sort or a dialog filter is active; it picks the filter icon tint and the
     * request onResume sends, and fillClassifiedRecyclerview receives it as isFil.
     */
    public boolean isFilter = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_buy_sell, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built with the base URL, API key, user id and a value that
        // Tools.getCurrentPassword derives from the society id, the user id and the stored mobile
        // number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false before the view is attached or while the fragment is hidden, so the
        // list is requested only while it is showing.
        if (isVisible()) {
            if (isFilter) {
                imgFilter.setColorFilter(ContextCompat.getColor(requireContext(),
                        R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                // The distance chosen in the filter dialog is applied again on resume.
                fillClassifiedRecyclerview(filterType, selectedCatID, selectedSubCatID, selectedDist, true);
            } else {
                // Without a filter, the icon goes back to the default tint and the list is
                // requested with every parameter empty.
                imgFilter.setColorFilter(ContextCompat.getColor(requireContext(),
                        R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
                fillClassifiedRecyclerview("", "", "", "", false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This view shows an import/export icon, and tapping it runs imgMic(), which toggles the
        // sort card.
        imgMic.setImageResource(R.drawable.ic_import_export);
        imgFilter.setImageResource(R.drawable.ic_filter);
        recy_classified.setHasFixedSize(true);
        recy_classified.setLayoutManager(new LinearLayoutManager(getActivity()));
        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());
        // Until the first response arrives, only the loading indicator and the search bar are
        // shown.
        ps_classified.setVisibility(View.VISIBLE);
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        getCategory();
        // Pull to refresh clears the dialog's category, subcategory and distance and reloads
        // without a filter.
        Swipe.setOnRefreshListener(() -> {
            resetFilters();
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_item"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_item_found"));
        rdbLow.setText(preferenceManager.getJSONKeyStringObject("price_low_to_high"));
        rdbHigh.setText(preferenceManager.getJSONKeyStringObject("price_high_to_low"));
        rdbRecent.setText(preferenceManager.getJSONKeyStringObject("most_recent"));
        // The radio listener is registered further down, so checking most recent here sends no
        // request.
        rdbRecent.setChecked(true);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Any typing closes the sort card first.
                    if (cardFilter.getVisibility() == View.VISIBLE) {
                        view1.setVisibility(View.GONE);
                        cardFilter.setVisibility(View.GONE);
                    }
                    if (s.length() > 0) {
                        if (allClassifiedItemAdapter != null && allClassifiedItemAdapter.getOriCount() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                            allClassifiedItemAdapter.search(s, linLayNoData, recy_classified);
                        }
                    } else {
                        imgClose.setVisibility(View.GONE);
                        if (allClassifiedItemAdapter != null && allClassifiedItemAdapter.getOriCount() > 0) {
                            allClassifiedItemAdapter.resetData();
                            linLayNoData.setVisibility(View.GONE);
                            recy_classified.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });

        // A sort choice sets filterType and isFilter, closes the card, starts the refresh spinner
        // and reloads with category and subcategory "0" and no distance; for example, price high
        // to low sends "pricehigh" with isFilter true, and most recent sends an empty sort with
        // isFilter false.
        rdgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdbLow) {
                isFilter = true;
                filterType = "pricelow";
            } else if (checkedId == R.id.rdbHigh) {
                isFilter = true;
                filterType = "pricehigh";
            } else if (checkedId == R.id.rdbRecent) {
                isFilter = false;
                filterType = "";
            }
            view1.setVisibility(View.GONE);
            cardFilter.setVisibility(View.GONE);
            Swipe.setRefreshing(true);
            fillClassifiedRecyclerview(filterType, "0", "0", "", isFilter);
        });
        // Any scroll state change hides the soft keyboard.
        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
        imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Clearing the text fires the watcher's empty branch, which restores the full
                // list.
                etSearch.getText().clear();
                imgClose.setVisibility(View.GONE);
            }
        });
        imgFilter.setOnClickListener(view12 -> {
            if (cardFilter.getVisibility() == View.VISIBLE) {
                view1.setVisibility(View.GONE);
                cardFilter.setVisibility(View.GONE);
            }
            // The dialog opens only when categories loaded with status "200" and a non-empty list;
            // otherwise a toast appears and the categories are requested again, so a later tap can
            // open it.
            if (classifiedCategory != null && classifiedCategory.getStatus().equalsIgnoreCase("200") && classifiedCategory.getClassifiedCategory().size() > 0) {
                openFilter(classifiedCategory);
            } else {
                Tools.toast(getActivity(), "Something went wrong", 0);
                getCategory();
            }

        });

    }

    /**
     * Clears the search, which the watcher turns into a full-list reset, hides the keyboard, and
     * toggles the sort card together with view1.
     */
    @OnClick(R.id.imgMic)
    public void imgMic() {
        etSearch.setText("");
        Tools.hideSoftKeyboard(requireActivity());
        if (cardFilter.getVisibility() == View.VISIBLE) {
            view1.setVisibility(View.GONE);
            cardFilter.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            cardFilter.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches categories on an io thread, delivers them on a new thread and parses them on the UI
     * thread; after an error or a parse failure classifiedCategory keeps its previous value.
     */
    private void getCategory() {
        Subscriber<String> mSubscription = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // The isVisible check comes first because requireActivity throws once the fragment
                // is no longer attached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                    });
                }
            }

            @Override
            public void onNext(String response) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            classifiedCategory = new Gson().fromJson(GzipUtils.decrypt(response), ClassiFiedResponse.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        };
        restCall.getClassifiedCategory("getClassifiedCategories", preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(mSubscription);
    }

    /**
     * Requests the list with the given sort, category, subcategory and distance, then updates the
     * views from the response. isFil is not sent to the server; it only decides how the views are
     * reset.
     */
    private void fillClassifiedRecyclerview(String filterType, String catId, String subCatId, String Dist, boolean isFil) {
        Subscriber<String> mSubscription = new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // After a network error all loading stops and the no-data view shows; the previous
                // adapter stays attached but hidden.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        Swipe.setRefreshing(false);
                        ps_classified.setVisibility(View.GONE);
                        recy_classified.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    });
                }

            }

            @Override
            public void onNext(String response) {
                if (isVisible()) {
                    Activity activity = requireActivity();
                    activity.runOnUiThread(() -> {
                        try {
                            BuySellListResponse classifiedResponse = new Gson().fromJson(GzipUtils.decrypt(response), BuySellListResponse.class);
                            Swipe.setRefreshing(false);
                            imgFilter.setVisibility(View.VISIBLE);
                            imgMic.setVisibility(View.VISIBLE);
                            // Success needs a non-null response, a non-null item list and a status
                            // equal to VariableBag.SUCCESS_CODE; a null status throws and ends in
                            // the catch below.
                            if (classifiedResponse != null && classifiedResponse.getListedItems() != null && classifiedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Setting empty text runs the watcher, which also hides the clear
                                // icon.
                                etSearch.setText("");
                                recy_classified.setVisibility(View.VISIBLE);
                                relativeSearchCart.setVisibility(View.VISIBLE);
                                ps_classified.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                // For an unfiltered request the radio group returns to most
                                // recent; if another button was checked, this fires the sort
                                // listener, which sends one more request with an empty sort.
                                if (!isFil) {
                                    rdbRecent.setChecked(true);
                                }
                                if (cardFilter.getVisibility() == View.VISIBLE) {
                                    view1.setVisibility(View.GONE);
                                    cardFilter.setVisibility(View.GONE);
                                }
                                // For an empty but successful list the previous adapter is
                                // removed and the no-data view is shown.
                                if (classifiedResponse.getListedItems() != null && classifiedResponse.getListedItems().size() > 0) {
                                    try {
                                        allClassifiedItemAdapter = new AllBuySellAdapter(getActivity(), classifiedResponse.getListedItems());
                                        recy_classified.setAdapter(allClassifiedItemAdapter);
                                        // The listener carries the tapped item, serialized into a
                                        // Bundle under "listedItem", into the details activity.
                                        allClassifiedItemAdapter.setOnItemClickListener((listedItem, position) -> {
                                            // While the filter card is open, a tap only closes it.
                                            if (cardFilter.getVisibility() == View.VISIBLE) {
                                                view1.setVisibility(View.GONE);
                                                cardFilter.setVisibility(View.GONE);
                                                return;
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("listedItem", listedItem);
                                            Intent intent = new Intent(getActivity(), MyBuySellDetailsActivityActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    allClassifiedItemAdapter = null;
                                    recy_classified.setAdapter(null);
                                    recy_classified.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On failure the no-data text switches to the "no_data" key, and
                                // the search bar stays visible only when isFil is true.
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                linLayNoData.setVisibility(View.VISIBLE);
                                if (isFil) {
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                } else {
                                    relativeSearchCart.setVisibility(View.GONE);
                                }
                                ps_classified.setVisibility(View.GONE);
                                recy_classified.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Parse or UI errors are logged and the loading indicators stop.
                            e.printStackTrace();
                            Swipe.setRefreshing(false);
                            ps_classified.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        // The first argument names the server action; the sort and distance are sent as given, and
        // ids are sent as strings.
        restCall.getOtherUserBuySellPost("getOtherUserBuySellPost", preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), filterType, Dist, catId, subCatId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(mSubscription);
    }

    /**
     * Shows the dialog preset with the current category, subcategory and radius position, then
     * registers the callbacks; each callback stores the choice, reloads and dismisses the dialog.
     */
    public void openFilter(ClassiFiedResponse classiFiedResponse) {
        FilterClassifiedFragment filterClassifiedFragment = new FilterClassifiedFragment(classiFiedResponse, selectedCatID, selectedSubCatID, radiusPos);
        filterClassifiedFragment.show(getChildFragmentManager(), "dialogFilter");
        filterClassifiedFragment.setup(new FilterClassifiedFragment.FilterInterface() {
            @Override
            public void filter(String catId, String subCatId, String orderBy, String Dist, int pos) {
                selectedCatID = catId;
                selectedSubCatID = subCatId;
                radiusPos = pos;
                selectedDist = Dist;

                imgFilter.setColorFilter(ContextCompat.getColor(requireActivity(),
                        R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);

                ps_classified.setVisibility(View.VISIBLE);
                recy_classified.setVisibility(View.GONE);
                linLayNoData.setVisibility(View.GONE);
                isFilter = true;
                fillClassifiedRecyclerview(filterType, selectedCatID, selectedSubCatID, Dist, isFilter);
                filterClassifiedFragment.dismiss();
            }

            @Override
            public void removeFilter() {
                selectedCatID = "0";
                selectedSubCatID = "0";
                radiusPos = 0;
                selectedDist = "";
                isFilter = false;
                imgFilter.setColorFilter(ContextCompat.getColor(requireContext(),
                        R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);

                fillClassifiedRecyclerview(filterType, "0", "", "", isFilter);
                filterClassifiedFragment.dismiss();
            }
        });

    }

    /**
     * Clears the dialog's category, subcategory and distance and requests with "0" ids, an empty
     * sort and isFil false. filterType, radiusPos and isFilter keep their values, so a later
     * onResume still follows isFilter.
     */
    private void resetFilters() {
        Swipe.setRefreshing(true);
        selectedCatID = "";
        selectedSubCatID = "";
        selectedDist = "";
        fillClassifiedRecyclerview("", "0", "0", "", false);
        imgFilter.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
    }
}
