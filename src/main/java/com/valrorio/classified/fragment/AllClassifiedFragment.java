/*
 * Shows the classified listings returned by the getOtherUserClassifiedItemsNew request, with a
 * text search, a sort card of three radio buttons, a category, subcategory and radius filter
 * dialog, and pull-to-refresh. Every reload goes through fillClassifiedRecyclerview. It calls the
 * REST service, passes the returned string through GzipUtils.decrypt, parses it with Gson and
 * rebuilds the adapter on the UI thread. The sort type, the chosen category, subcategory and
 * radius, and isFilter are fields shared by the radio listener, the filter dialog callbacks, the
 * refresh listener and onResume, so each path reloads with what the others last stored. restCall
 * is built in onCreateView, which must run before onViewCreated and onResume can issue requests.
 */
package com.valrorio.classified.fragment;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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

import com.valrorio.activity.DashBoardActivity;
import com.valrorio.R;
import com.valrorio.classified.activity.AddMyClassifiedActivity;
import com.valrorio.classified.activity.AllClassifiedItemDetailsActivity;
import com.valrorio.classified.adapter.AllClassifiedItemAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AllClassifiedResponse;
import com.valrorio.networkResponce.ClassiFiedResponse;
import com.valrorio.networkResponce.OtherClassifiedItemsResponse;
import com.valrorio.networkResponce.OtherClassifiedItemsResponse.ListedItem;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;

@SuppressLint("NonConstantResourceId")
public class AllClassifiedFragment extends Fragment {

    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;

    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    /**
     * Container of the loading indicator, shown from onViewCreated until a response or error
     * arrives and again while a dialog filter loads.
     */
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_classified;

    /**
     * Holds the search box and its icons; it is hidden when an unfiltered load returns no usable
     * data.
     */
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

    /**
     * cardFilter and view1 form the sort card and are always shown and hidden together.
     */
    @BindView(R.id.cardFilter)
    public CardView cardFilter;

    @BindView(R.id.view1)
    public View view1;

    /**
     * The checked button picks the sort type sent to the server; see the listener set in
     * onViewCreated.
     */
    @BindView(R.id.rdgFilter)
    public RadioGroup rdgFilter;

    @BindView(R.id.rdbRecent)
    public RadioButton rdbRecent;

    @BindView(R.id.rdbLow)
    public RadioButton rdbLow;

    @BindView(R.id.rdbHigh)
    public RadioButton rdbHigh;

    /**
     * Replaced on each successful non-empty load and set to null on an empty one, so the search
     * watcher checks it for null before use.
     */
    AllClassifiedItemAdapter allClassifiedItemAdapter;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    /**
     * Created in onCreateView; supplies the base URL, API key, user, society and language ids, and
     * the translated labels.
     */
    PreferenceManager preferenceManager;
    /**
     * Service proxy through which every request in this fragment is made.
     */
    private RestCall restCall;

    /**
     * Sort type: "" for most recent, "pricelow" or "pricehigh". The radio listener sets it, and
     * the filter dialog callbacks reuse it.
     */
    private String filterType = "";
    /**
     * Category and subcategory from the filter dialog: "" at start and after pull-to-refresh, "0"
     * after the filter is removed.
     */
    private String selectedCatID = "", selectedSubCatID = "";
    /**
     * Position of the radius choice; it is only handed back to the filter dialog when the dialog
     * is reopened.
     */
    private int radiusPos = 0;
    /**
     * Radius value last returned by the filter dialog; onResume sends it again.
     */
    private String selectedRadius = "";
    /**
     * True while a price sort or a dialog filter is active. It sets the filter icon tint on resume
     * and decides whether the search bar stays visible on an empty result.
     */
    public boolean isFilter = false;


    /**
     * Bound by the ViewBinding's click listener. It clears the search, hides the keyboard and then
     * toggles the sort card; the button's icon is set to ic_import_export in onViewCreated.
     */
    @OnClick(R.id.imgMic)
    public void imgMic() {
        // Clearing the text fires the search watcher, which restores the adapter's full list
        // before the card opens.
        etSearch.setText("");
        Tools.hideSoftKeyboard(requireActivity());
        if (cardFilter.getVisibility() == View.VISIBLE) {
            view1.setVisibility(View.GONE);
            cardFilter.setVisibility(View.GONE);
        }
        else {
            view1.setVisibility(View.VISIBLE);
            cardFilter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_all_classified, viewGroup, false);
        // Fills every bound field and wires the imgMic click; all later view access depends on
        // this call.
        ButterKnife.bind(this, v);

        preferenceManager = new PreferenceManager(requireActivity());
        // Service credentials are the base URL, the API key, the user id, and a value from
        // Tools.getCurrentPassword built from the society id, the user id and the stored mobile
        // number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // isVisible() is false when the fragment is hidden or its view is not attached, so no load
        // is started in that state.
        if (isVisible()) {
            if (isFilter) {
                imgFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                // Reuses the stored category, subcategory and radius chosen in the filter dialog.
                fillClassifiedRecyclerview(filterType, selectedCatID, selectedSubCatID, selectedRadius, true);
            }
            else {
                imgFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
                // An unfiltered load sends "" for every parameter, while the refresh and radio
                // paths send "0" for category and subcategory.
                fillClassifiedRecyclerview("", "", "", "", false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgMic.setImageResource(R.drawable.ic_import_export);
        imgFilter.setImageResource(R.drawable.ic_filter);

        // Item changes never change the list's own size, so RecyclerView can skip relayout of
        // itself.
        recy_classified.setHasFixedSize(true);
        recy_classified.setLayoutManager(new LinearLayoutManager(getActivity()));
        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());

        // Starting state: the loader is shown, and the list and empty view stay hidden until the
        // first response.
        ps_classified.setVisibility(View.VISIBLE);
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);

        // Categories are requested once here and cached in classifiedCategory for the filter
        // button.
        getCategory();

        // Pull-to-refresh clears the dialog selections, reloads with no sort and no radius, and
        // resets the filter icon tint.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            selectedCatID = "";
            selectedSubCatID = "";
            selectedRadius = "";

            fillClassifiedRecyclerview("", "0", "0", "", false);
            imgFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
        });


        // Labels are read by key from the translated strings stored in preferences.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_item"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_item_found"));
        rdbLow.setText(preferenceManager.getJSONKeyStringObject("price_low_to_high"));
        rdbHigh.setText(preferenceManager.getJSONKeyStringObject("price_high_to_low"));
        rdbRecent.setText(preferenceManager.getJSONKeyStringObject("most_recent"));

        // The button is checked before the group listener is attached below, so this does not
        // start a load.
        rdbRecent.setChecked(true);

        etSearch.addTextChangedListener(new TextWatcher() {
            // Any typing hides the sort card. Text filters the adapter in place only when the
            // adapter was built with at least one item (getOriCount() > 0); otherwise the text is
            // ignored. Empty text hides the clear icon and restores the full list.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (cardFilter.getVisibility() == View.VISIBLE) {
                        view1.setVisibility(View.GONE);
                        cardFilter.setVisibility(View.GONE);
                    }

                    if (s.toString().length() > 0) {
                        if (allClassifiedItemAdapter != null && allClassifiedItemAdapter.getOriCount() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                            allClassifiedItemAdapter.search(s, linLayNoData, recy_classified);
                        }
                    }
                    else {
                        imgClose.setVisibility(View.GONE);
                        if (allClassifiedItemAdapter != null && allClassifiedItemAdapter.getOriCount() > 0) {
                            allClassifiedItemAdapter.resetData();
                            linLayNoData.setVisibility(View.GONE);
                            recy_classified.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Low and high set isFilter and the sort type; recent clears both. The card is then hidden
        // and the list reloads with category "0" and no radius, using the refresh spinner as the
        // loading indicator.
        rdgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdbLow) {
                isFilter = true;
                filterType = "pricelow";
            }
            else if (checkedId == R.id.rdbHigh) {
                isFilter = true;
                filterType = "pricehigh";
            }
            else if (checkedId == R.id.rdbRecent){
                isFilter = false;
                filterType = "";
            }

            view1.setVisibility(View.GONE);
            cardFilter.setVisibility(View.GONE);
            Swipe.setRefreshing(true);

            fillClassifiedRecyclerview(filterType, "0", "0", "", isFilter);
        });

        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the keyboard, so dragging the list dismisses
                // it.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });

        imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing the text also fires the search watcher, which resets the list.
                etSearch.getText().clear();
                imgClose.setVisibility(View.GONE);
            }
        });

        imgFilter.setOnClickListener(v -> {
            if (cardFilter.getVisibility() == View.VISIBLE) {
                view1.setVisibility(View.GONE);
                cardFilter.setVisibility(View.GONE);
            }
            // The dialog opens only when the cached categories have status "200" and at least one
            // category; otherwise a toast shows and the categories are requested again so a later
            // tap can succeed.
            if (classifiedCategory != null && classifiedCategory.getStatus().equalsIgnoreCase("200") && classifiedCategory.getClassifiedCategory().size() > 0) {
                openFilter(classifiedCategory);
            }
            else {
                Tools.toast(getActivity(), "Something went wrong", Toast.LENGTH_SHORT);
                getCategory();
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, so the callbacks below use the values
     * passed in, not later field changes. Results are observed on a new background thread, so
     * every view change is posted with runOnUiThread. Responses that arrive while the fragment is
     * not visible are dropped.
     */
    private void fillClassifiedRecyclerview(String filterType, String catId, String subCatId, String radius, boolean isFilter) {
        // The first argument is the server action name; the rest are user, society, sort, radius,
        // category, subcategory and language, in that order.
        restCall.getOtherUserClassifiedItemsNew("getOtherUserClassifiedItemsNew", preferenceManager.getRegisteredUserId(),
                        preferenceManager.getSocietyId(), filterType, radius, catId, subCatId, preferenceManager.getLanguageId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loader and refresh spinner are reset and the empty state is shown.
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
                    public void onNext(Object response) {
                        // The service emits the raw response body as a String.
                        String json = (String) response;
                        // requireActivity throws when the fragment is detached, and the visibility
                        // check keeps it from being reached in that state.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    OtherClassifiedItemsResponse classifiedResp = new Gson().
                                            fromJson(GzipUtils.decrypt(json), OtherClassifiedItemsResponse.class);

                                    // For any parsed response the refresh spinner stops and the
                                    // filter and sort icons are shown.
                                    Swipe.setRefreshing(false);
                                    imgFilter.setVisibility(View.VISIBLE);
                                    imgMic.setVisibility(View.VISIBLE);

                                    // A null status throws here and lands in the outer catch,
                                    // which shows the empty state.
                                    if (classifiedResp == null ||
                                            classifiedResp.getListedItems() == null ||
                                            !classifiedResp.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        // With a filter active the search bar stays, so the user
                                        // can change or remove the filter; without one it is
                                        // hidden.
                                        if (isFilter)
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                        else
                                            relativeSearchCart.setVisibility(View.GONE);

                                        ps_classified.setVisibility(View.GONE);
                                        recy_classified.setVisibility(View.GONE);
                                        return;
                                    }

                                    // Clearing the search fires the watcher, which still acts on
                                    // the previous adapter before the new one replaces it.
                                    etSearch.setText("");
                                    recy_classified.setVisibility(View.VISIBLE);
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                    ps_classified.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);

                                    // If a price button was checked, checking "most recent" fires
                                    // the group listener, which starts one more load with an empty
                                    // sort type.
                                    if (!isFilter) {
                                        rdbRecent.setChecked(true);
                                    }

                                    if (cardFilter.getVisibility() == View.VISIBLE) {
                                        view1.setVisibility(View.GONE);
                                        cardFilter.setVisibility(View.GONE);
                                    }

                                    // A successful but empty list clears the old adapter and
                                    // shows the empty state.
                                    if (classifiedResp.getListedItems() != null && classifiedResp.getListedItems().size() > 0) {
                                        try {
                                            // A new adapter is built for every response, built
                                            // from the full list.
                                            allClassifiedItemAdapter = new AllClassifiedItemAdapter(getActivity(), classifiedResp.getListedItems());
                                            recy_classified.setAdapter(allClassifiedItemAdapter);

                                            // The adapter reports the item, its position and a
                                            // from tag, and the tag picks the action.
                                            allClassifiedItemAdapter.setOnItemClickListener((view, obj, position, from) -> {
                                                if (from.equalsIgnoreCase(VariableBag.FROM_VIEW_ALL_CLASSIFIED_POST)) {
                                                    // A post tag acts only at position 0. It opens
                                                    // AddMyClassifiedActivity with the item as the
                                                    // serializable "CATEGORY_DATA" extra.
                                                    if (position == 0) {
                                                        Intent intent = new Intent(requireActivity(), AddMyClassifiedActivity.class);
                                                        intent.putExtra("CATEGORY_DATA", (java.io.Serializable) obj);
                                                        startActivity(intent);
                                                    }
                                                }
                                                else if (from.equalsIgnoreCase(VariableBag.FROM_VIEW_ALL_CLASSIFIED_HEADER)) {
                                                    // A header tap passes the ListedItem under
                                                    // "listedItem" to the details activity.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("listedItem", (ListedItem) obj);
                                                    Intent intent = new Intent(requireActivity(), AllClassifiedItemDetailsActivity.class);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }
                                                else {
                                                    // Any other tag is parsed below as a view id. A
                                                    // non-numeric tag throws NumberFormatException, and
                                                    // this catch swallows it.
                                                    try {
                                                        if (from.equalsIgnoreCase(VariableBag.FROM_VIEW_ALL_CLASSIFIED_ADVERTISEMENT)) {
                                                            // For a banner, type "1" opens its description
                                                            // in-app through the dashboard, and type "2" opens
                                                            // its link. Any other type, or a failure, is
                                                            // ignored.
                                                            AllClassifiedResponse.Banners popupDetails = (AllClassifiedResponse.Banners) obj;
                                                            try {
                                                                if (popupDetails.getType().equalsIgnoreCase("1")) {
                                                                    // The description is shown only when the host is
                                                                    // DashBoardActivity; in any other host the tap does
                                                                    // nothing.
                                                                    if (requireActivity() instanceof DashBoardActivity) {
                                                                        ((DashBoardActivity) requireActivity()).commonFragment(popupDetails.getDescription(), popupDetails.getTitle());
                                                                    }
                                                                }
                                                                else if (popupDetails.getType().equalsIgnoreCase("2")) {
                                                                    String link = popupDetails.getLink();
                                                                    Tools.openUrl(requireActivity(), link);
                                                                }
                                                            }
                                                            catch (Exception ignored) {
                                                            }
                                                        }
                                                        else if (Integer.parseInt(from) == R.id.imgMain && obj instanceof ListedItem) {
                                                            // A tap on the main image opens KenBurnsFragment as
                                                            // a child dialog tagged "buyItem".
                                                            KenBurnsFragment kenBurnsFragment = new KenBurnsFragment((ListedItem) obj);
                                                            kenBurnsFragment.show(getChildFragmentManager(), "buyItem");
                                                        }
                                                    }
                                                    catch (Exception ignored) {
                                                    }
                                                }
                                            });
                                        }
                                        catch (Exception e) {
                                            // A failure in the adapter or listener setup is only
                                            // logged; the views keep the success visibility set
                                            // above.
                                            e.printStackTrace();
                                        }
                                    }
                                    else {
                                        allClassifiedItemAdapter = null;
                                        recy_classified.setAdapter(null);
                                        recy_classified.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                                catch (Exception e) {
                                    // Parse or decryption failures show the empty state.
                                    e.printStackTrace();
                                    Swipe.setRefreshing(false);
                                    ps_classified.setVisibility(View.GONE);
                                    recy_classified.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * The last non-null category response; it stays null until the first success and is read by
     * the filter button.
     */
    public ClassiFiedResponse classifiedCategory;
    /**
     * Fetches the categories for the filter dialog, using the same threading and visibility rules
     * as the list load.
     */
    private void getCategory() {
        restCall.getClassifiedCategory("getClassifiedCategories", preferenceManager.getLanguageId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The posted runnable is empty, so a failure leaves any cached categories
                        // unchanged; the filter button requests them again on its next tap.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {

                            });
                    }

                    @Override
                    public void onNext(Object response) {
                        String json = (String) response;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    ClassiFiedResponse classifiedResp = new Gson().fromJson(GzipUtils.decrypt(json), ClassiFiedResponse.class);
                                    // Only a non-null parse replaces the cache; its status is
                                    // checked when the filter button is tapped.
                                    if (classifiedResp != null) {
                                        classifiedCategory = classifiedResp;
                                    }
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * The dialog gets the categories and the current selections, so it opens with the last choice.
     */
    public void openFilter(ClassiFiedResponse response) {
        FilterClassifiedFragment classifiedfilter = new FilterClassifiedFragment(response,
                selectedCatID, selectedSubCatID, radiusPos);
        classifiedfilter.show(getChildFragmentManager(), "dialogFilter");
        // The callbacks are registered after show; show only commits a transaction, so they are in
        // place before the dialog view can be used.
        classifiedfilter.setup(new FilterClassifiedFragment.FilterInterface() {
            @Override
            public void filter(String catid, String subcatId, String keywordis, String radius, int pos) {

                selectedCatID = catid;
                selectedSubCatID = subcatId;
                radiusPos = pos;
                selectedRadius = radius;

                imgFilter.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);

                // The loader replaces the list while this filtered request runs, since the refresh
                // spinner is not started here.
                ps_classified.setVisibility(View.VISIBLE);
                recy_classified.setVisibility(View.GONE);
                linLayNoData.setVisibility(View.GONE);
                isFilter=true;
                fillClassifiedRecyclerview(filterType, selectedCatID, selectedSubCatID, radius, isFilter);
                classifiedfilter.dismiss();
            }
            @Override
            public void removeFilter() {
                // Resets the dialog choices to no category and radius position 0, then reloads
                // keeping the current sort type.
                selectedCatID = "0";
                selectedSubCatID = "0";
                radiusPos = 0;
                selectedRadius = "";
                isFilter = false;
                imgFilter.setColorFilter(ContextCompat.getColor(requireContext(), R.color.defultIconTintColor), android.graphics.PorterDuff.Mode.SRC_IN);
                fillClassifiedRecyclerview(filterType, "0", "", "", false);
                classifiedfilter.dismiss();
            }
        });
    }
}
