/*
 * Shows service-provider categories in a two-column grid with an optional image slider above it,
 * using a cached response first and then fresh data from the network. onViewCreated reads the last
 * saved ServiceProviderResponse from preferences and renders it through initView. It then calls
 * initCode, which fetches the list off the main thread, decodes it with GzipUtils and Gson, saves
 * it back to the cache and renders it on the UI thread. initView creates the ServiceAdapter once
 * and later only updates it, and routes category taps to a bottom sheet or the detail screen.
 * onCreateView must run first, because it binds the views and creates the preferenceManager that
 * every later step reads.
 */
package com.valrorio.serviceProviderOld;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.util.Log;
import com.valrorio.R;
import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.serviceProviderOld.adapter.ServiceAdapter;
import com.valrorio.spsEditText.SpsEditText;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ServiceProviderFragment extends Fragment {

    /**
     * Created in onCreateView. It supplies localized strings, the cached response, the request
     * credentials and the base URL.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.ServiceProviderFragment_recyclerServiceProvider)
    public RecyclerView recyclerServiceProvider;

    /**
     * Null until the first initView. After that it is reused, so later loads update the grid in
     * place. The search listeners skip filtering while it is null.
     */
    private ServiceAdapter serviceAdapter;
    /**
     * Set only from a network reply with status "200" and a non-empty provider list. A cached
     * response shown by onViewCreated does not set it.
     */
    public ServiceProviderResponse providerResponse;
    /**
     * Kept so that tapping the slider while this dialog is visible does not open a second one.
     */
    public AdvertismentDialogFragment advertismentDialogFragment;
    @BindView(R.id.ServiceProviderFragment_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.relLayViewpagerToolbar)
    public RelativeLayout relLayViewpagerToolbar;
    @BindView(R.id.ServiceProviderFragment_tvno_Data_availabe)
    public TextView ServiceProviderFragment_tvno_Data_availabe;

    @BindView(R.id.ServiceProviderFragment_ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.ServiceProviderFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.spEditText)
    public SpsEditText spsEditText;
    @BindView(R.id.ServiceProviderFragment_rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.ServiceProviderFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.ServiceProviderFragment_relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;

    public Dialog dialogBuilder;

    public ServiceProviderFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_service, container, false);
        // Fills every @BindView field, so it has to come before any view is touched here or in
        // onViewCreated.
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(requireActivity());

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        ServiceProviderFragment_tvno_Data_availabe.setText(preferenceManager.getJSONKeyStringObject("no_service_provider_available"));

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));

        // The plain etSearch row is the visible search field. spsEditText is hidden but still gets
        // a hint and a text listener.
        llSearch.setVisibility(View.VISIBLE);
        spsEditText.setVisibility(View.GONE);
        spsEditText.SetHint(preferenceManager.getJSONKeyStringObject("search_category"));
        spsEditText.SetUses(false, true);
        return rootView;
    }

    @Override
    public void onPause() {

        // The search field can gain focus when the screen opens, so the keyboard is hidden on both
        // pause and resume.
        Tools.hideSoftKeyboard(requireActivity(), etSearch);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        Tools.hideSoftKeyboard(requireActivity(), etSearch);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogBuilder = new Dialog(requireContext());
        // Two columns, scrolling vertically, not reversed.
        recyclerServiceProvider.setLayoutManager(new GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false));
        // Starting state: only the progress bar shows until the cache or the network fills the
        // grid.
        ps_bar.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.GONE);
        recyclerServiceProvider.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        try {
            // The cache is used only if it is non-null, has a status equal to
            // VariableBag.SUCCESS_CODE ignoring case, and has at least one provider. Any exception
            // while reading it is printed and ignored, so the network load below still runs.
            ServiceProviderResponse cachedResponse = preferenceManager.getObject("serviceProviderResponse", ServiceProviderResponse.class);
            if (cachedResponse != null && cachedResponse.getStatus() != null && cachedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                    && cachedResponse.getLocalServiceProvider() != null && cachedResponse.getLocalServiceProvider().size() > 0) {
                ps_bar.setVisibility(View.GONE);
                relativeSearchCart.setVisibility(View.VISIBLE);
                recyclerServiceProvider.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
                initView(cachedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when cached data was shown, so the grid is refreshed with current data.
        initCode();

        // disable keyboard and open search screen on click
        etSearch.setInputType(InputType.TYPE_NULL);
        // Clicks and focus both open the search screen. The first tap on an unfocused EditText
        // usually only gives it focus and does not fire onClick, so the focus handler covers that
        // tap.
        etSearch.setOnClickListener(v -> startActivity(new Intent(getContext(), ServiceProviderSearchActivity.class)));

        // if edit text has focus then open search screen
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                startActivity(new Intent(getContext(), ServiceProviderSearchActivity.class));
            }
        });

        spsEditText.setOnChangeTextListener(new SpsEditText.OnChangeTextListener() {
            @Override
            public void onEvent() {
                // Filters the same way as the etSearch watcher. The close icon is shown first and
                // hidden again when the text is blank. For example, "  " is still passed to
                // search, but the icon ends up hidden.
                String text = spsEditText.GetText();
                if (serviceAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceAdapter.search(text, linLayNoData, recyclerServiceProvider);
                }
                if (text.trim().isEmpty()) {
                    imgClose.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter filters the grid and toggles linLayNoData against the recycler. A
                // blank query such as "" still reaches search, and then the close icon is hidden.
                if (serviceAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceAdapter.search(s, linLayNoData, recyclerServiceProvider);
                }
                if (s.toString().trim().isEmpty()) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pullToRefresh.setOnRefreshListener(() -> {
            // Clearing the text fires the TextWatcher, which reruns the adapter search with ""
            // before the reload starts. The spinner is stopped after a fixed 2500 ms whether or
            // not the request has finished.
            pullToRefresh.setRefreshing(true);
            etSearch.setText("");
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullToRefresh.setRefreshing(false);
                }
            }, 2500);
        });

        recyclerServiceProvider.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state, including the start of a drag, hides the keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });

    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text triggers onTextChanged with an empty value, so the grid filter is
        // reset as well.
        imgClose.setVisibility(View.GONE);
        etSearch.getText().clear();
    }


    private void initCode() {

        // The client gets the base URL, API key, user id and a password from
        // Tools.getCurrentPassword, built from the society id, user id and stored mobile number.
        // The action name is sent with the society and language ids. Results are observed on a new
        // background thread, so each callback posts its view work through runOnUiThread.
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getLocalServiceProviders("getLocalServiceProviders"
                        , preferenceManager.getSocietyId()
                        , preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public final void onCompleted() {

                    }

                    @Override
                    public final void onError(@NonNull Throwable e) {
                        // Results are dropped once the fragment is detached, so requireActivity
                        // cannot throw; not on isVisible(), as the fragment manager keeps a newly
                        // added view invisible until it has entered, and a reply may come then.
                        if (isAdded()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed request hides the grid even when cached data was on
                                    // screen, and shows the no-data view with the "no_data" text
                                    // plus an error toast.
                                    ps_bar.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    ServiceProviderFragment_tvno_Data_availabe.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    recyclerServiceProvider.setVisibility(View.GONE);
                                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                    Log.e("error", "onError: " + e.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public final void onNext(@NonNull Object o) {
                        // The reply body is an encoded string; GzipUtils.decrypt turns it into the
                        // JSON that Gson parses.
                        String data = (String) o;
                        if (isAdded()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ServiceProviderResponse localServiceProviderResponse = new Gson().fromJson(GzipUtils.decrypt(data), ServiceProviderResponse.class);
                                        // Saved before the status check, so a non-200 reply also
                                        // overwrites the cache. The next onViewCreated then
                                        // rejects it and shows only the progress bar until the
                                        // network answers.
                                        preferenceManager.setObject("serviceProviderResponse", localServiceProviderResponse);
                                        // Success needs status "200", compared ignoring case, and
                                        // a non-null, non-empty provider list. Anything else shows
                                        // the no-data view.
                                        if (localServiceProviderResponse.getStatus().equalsIgnoreCase("200")
                                                && localServiceProviderResponse.getLocalServiceProvider() != null
                                                && !localServiceProviderResponse.getLocalServiceProvider().isEmpty()) {
                                            providerResponse = localServiceProviderResponse;
                                            ps_bar.setVisibility(View.GONE);
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                            recyclerServiceProvider.setVisibility(View.VISIBLE);
                                            linLayNoData.setVisibility(View.GONE);
                                            initView(localServiceProviderResponse);
                                            if (localServiceProviderResponse.getSlider() != null && !localServiceProviderResponse.getSlider().isEmpty()) {
                                                relLayViewpagerToolbar.setVisibility(View.VISIBLE);
                                                setSlider(localServiceProviderResponse);
                                            } else {
                                                relLayViewpagerToolbar.setVisibility(View.GONE);
                                            }
                                        } else {
                                            ps_bar.setVisibility(View.GONE);
                                            recyclerServiceProvider.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            ServiceProviderFragment_tvno_Data_availabe.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        }
                                    } catch (Exception e) {
                                        // A parse or decode failure shows the no-data view.
                                        e.printStackTrace();
                                        ps_bar.setVisibility(View.GONE);
                                        recyclerServiceProvider.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        ServiceProviderFragment_tvno_Data_availabe.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    }
                                }
                            });
                        }
                    }
                });

    }

    void initView(ServiceProviderResponse localServiceProviderResponse) {

        // The slider row is shown only when the response has at least one slider item.
        if (localServiceProviderResponse.getSlider() != null && localServiceProviderResponse.getSlider().size() > 0) {
            relLayViewpagerToolbar.setVisibility(View.VISIBLE);
            setSlider(localServiceProviderResponse);
        } else {
            relLayViewpagerToolbar.setVisibility(View.GONE);
        }

        if (serviceAdapter != null) {
            // The first visible position is read after UpdateData and scrolled back to, to keep
            // the user's place. Any exception from that scroll is printed and ignored.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerServiceProvider.getLayoutManager();
            serviceAdapter.UpdateData(localServiceProviderResponse);
            if (gridLayoutManager != null) {
                try {
                    recyclerServiceProvider.scrollToPosition(gridLayoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // First render: the adapter is built from this response's provider list and attached
            // to the recycler.
            serviceAdapter = new ServiceAdapter(requireActivity(), localServiceProviderResponse.getLocalServiceProvider());
            recyclerServiceProvider.setAdapter(serviceAdapter);
        }

        // The listener is set again on every render. A category with at least one staff entry
        // opens ServiceProviderCategoryFragment as a bottom sheet. Otherwise the detail activity
        // opens with the category name and id, and serProSubID set to "0".
        serviceAdapter.setUpListner((catId, catName, serSubid, staff) -> {
            if (staff.size() > 0) {
                ServiceProviderCategoryFragment bottomsheet = new ServiceProviderCategoryFragment(catId, catName, staff);
                bottomsheet.show(getChildFragmentManager(), "Service Provider Category");
            } else {
                Intent intent = new Intent(requireActivity(), ServiceProviderDetailActivity.class);
                intent.putExtra("catName", catName);
                intent.putExtra("catId", catId);
                intent.putExtra("serProSubID", "0");
                startActivity(intent);
            }
        });
    }


    public void setSlider(ServiceProviderResponse value) {
        // Does nothing when there are no slider items, leaving any earlier adapter on the pager.
        if (value.getSlider() != null && value.getSlider().size() > 0) {
            ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(getActivity(), value.getSlider(), true);
            viewPager.setAdapter(adapter);

            /*
             * highlighter is the view that highlights the selected item
             * */
            indicator.setHighlighterViewDelegate((parent) -> {
                @SuppressLint("UseCompatLoadingForDrawables") View v = new View(getActivity());
                // Indicator dots are 15 by 15 raw pixels, not dp. The highlighter uses FrameLayout
                // params, while the unselected dots use LinearLayout params.
                v.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
                v.setBackgroundResource(R.drawable.circle_selected);

                return v;
            });

            /*
             * unselectedView is the view that will be displayed if the item is not the selected one
             * */
            indicator.setUnselectedViewDelegate((parent) -> {
                @SuppressLint("UseCompatLoadingForDrawables") View v = new View(getActivity());
                v.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
                v.setBackgroundResource(R.drawable.circle_unselected);

                return v;
            });

            // Forwards each scroll step of the pager to the indicator so the highlight moves with
            // the swipe. The null return is the result the pager's callback requires.
            viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
                indicator.onPageScrolled(selectingPosition, progress);
                return null;
            });

            // Must follow setAdapter, since the pager reports its indicator count from the adapter
            // just set.
            indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
            viewPager.resumeAutoScroll();
            // A tap on a non-null slider item opens the advertisement dialog, unless the one
            // stored in advertismentDialogFragment is currently visible.
            adapter.setUpInterface((position, sliderItem) -> {
                if (sliderItem != null) {
                    if (advertismentDialogFragment == null || !advertismentDialogFragment.isVisible()) {
                        advertismentDialogFragment = new AdvertismentDialogFragment(sliderItem);
                        advertismentDialogFragment.show(getChildFragmentManager(), "");
                    }
                }
            });
        }
    }
}
