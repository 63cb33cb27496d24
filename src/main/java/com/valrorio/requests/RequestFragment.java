/*
 * Shows the user's list of requests and lets them search, refresh, add and open requests. The
 * views are bound when the view is created, and each resume runs initCode, whose reply a
 * RequestSubscriber applies to the views. A pull-to-refresh clears the search and fetches again,
 * typing in the search box filters the adapter, and the add button opens AddRequest. The
 * isNewIntent flag is shared with RequestSubscriber so that only one screen opens per resume, and
 * onResume sets it back to true.
 */
package com.valrorio.requests;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.schedulers.Schedulers;

@SuppressLint({"FragmentLiveDataObserve", "UseCompatLoadingForDrawables"})
public class RequestFragment extends Fragment {

    @BindView(R.id.RequestFragment_Re_Complains)
    public RecyclerView ReComplains;
    @BindView(R.id.RequestFragment_FabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.RequestFragment_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.RequestFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.RequestFragment_tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.RequestFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.RequestFragment_relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.RequestFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.RequestFragment_rel_root)
    public RelativeLayout rel_root;


    // Created by RequestSubscriber on the first non-empty reply and reused after that; it stays
    // null until then, which the search watcher checks.
    RequestAdapter requestAdapter;
    PreferenceManager preferenceManager;
    // Stops quick repeated taps from opening two activities: the add button and a list row both
    // clear it before startActivity, and onResume sets it again when the user returns.
    boolean isNewIntent = true;
    // Set by RequestSubscriber each time a delete confirmation is shown.
    FincasysDialog fincasysDialog;
    Tools tools;
    // Copied from the last parsed list reply and passed to AddRequest; it stays 0 until a reply
    // arrives.
    int audioDuration = 0;

    @OnClick(R.id.RequestFragment_FabAdd)
    public void fab_add_chat() {
        if (isNewIntent) {
            isNewIntent = false;
            Intent intent = new Intent(requireActivity(), AddRequest.class);
            intent.putExtra("Ctag", "0");
            intent.putExtra("isEdit", false);
            intent.putExtra("audioDuration", audioDuration);
            startActivity(intent);

        }
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged, which searches with empty text; the icon is
        // hidden here too because the watcher does nothing while no adapter exists.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }


    public void initCode() {
        // The service is built again on every call from stored settings: base URL, API key, user
        // id, and a password value that Tools derives from society id, user id and stored mobile.
        RestCall apiService = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Observable<String> ob = apiService.getRequest("getRequest", preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).toObservable();
        // The call runs on an io thread and its reply arrives on a new thread, so
        // RequestSubscriber must switch to the UI thread before it touches views; apiService is
        // handed over so deletes reuse it.
        ob.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new RequestSubscriber(this, apiService));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_request, container, false);
        // Binds the annotated fields and click methods; the view fields are null until this runs.
        ButterKnife.bind(this, rootView);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        // Stays hidden until a reply has been parsed, when RequestSubscriber shows it.
        fabAdd.hide();
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // Allows screens to open again after returning from AddRequest or RequestDetailsActivity,
        // and reloads so that changes made there appear.
        isNewIntent = true;
        initCode();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pullToRefresh.setOnRefreshListener(this::reloadRequests);
        // Starts in the loading state: only the progress layout shows until a reply chooses either
        // the list or the no-data view.
        ReComplains.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_request"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (requestAdapter != null) {
                        // No search runs while the adapter shows no items, and the close icon only
                        // appears when it does.
                        if (requestAdapter.getItemCount() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                            requestAdapter.search(s, linLayNoData, ReComplains);
                        }
                        // count is how many characters this edit inserted, not the text length;
                        // erasing one letter of "abc" leaves "ab" with count 0, which hides the
                        // icon.
                        if (count < 1) {
                            imgClose.setVisibility(View.GONE);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });


        ReComplains.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the soft keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });

    }


    private void reloadRequests() {
        pullToRefresh.setRefreshing(true);
        // Clearing the search first means the reloaded list is not filtered by old text.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        initCode();
        // Hide the refresh spinner after a fixed delay, independent of the request result
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefresh, 2500);
    }

    private void stopRefresh() {
        pullToRefresh.setRefreshing(false);
    }


}
