/*
 * Shows the signed-in user's own classified listings in a swipe-refreshable list with local
 * search, per-row edit, open and delete actions, and an add button. onViewCreated builds the REST
 * client and wires the listeners. onResume and each pull-to-refresh call
 * fillClassifiedRecyclerview, which fetches the encrypted list, decrypts and parses it, and
 * switches between the list and the empty-state panel on the UI thread. deleteClassifiedItem
 * confirms, calls the delete endpoint and reloads on success. add_buy_sell and error_message are
 * set from the list response and decide what the add button does.
 */
package com.valrorio.classified.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.classified.activity.AddMyClassifiedActivity;
import com.valrorio.classified.activity.MyClassifiedDetailsActivity;
import com.valrorio.classified.adapter.MyClassFiedAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MyClassifiedItemsResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class MyClassifiedFragment extends Fragment {

    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;
    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    // Bound to lin_ps_load; this class only ever hides it, once a list response or error has been
    // handled.
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_classified;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    // Created in onViewCreated; fillClassifiedRecyclerview and deleteClassifiedItem dereference
    // it, so neither may run before the view has been created.
    private RestCall restCall;
    private Tools tools;
    PreferenceManager preferenceManager;
    MyClassFiedAdapter myClassFiedAdapter;
    // Starts true, so the add button opens the add screen until a list response carrying an error
    // message supplies a different value.
    public boolean add_buy_sell = true;
    // Shown as a long toast when the add button is pressed while add_buy_sell is false.
    public String error_message = "";
    public FloatingActionButton fab_add_classified;
    // No-argument constructor for the framework when it re-creates the fragment;
    // fab_add_classified stays null on that path, so its uses are skipped.
    public MyClassifiedFragment(){

    }

    // Keeps the host's add button so this fragment can set its click action and make it visible
    // after each load.
    public MyClassifiedFragment(FloatingActionButton fab_add_classified) {
        this.fab_add_classified = fab_add_classified;
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Setting empty text fires onTextChanged with count 0; when the adapter has rows, this
        // passes an empty query to its search before the icon is hidden.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_my_classified, container, false);
        // ButterKnife fills every @BindView field from this inflated view; those fields are null
        // until this call has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden or its view is not attached, so a hidden
        // tab does not fetch on resume.
        if (isVisible()) {
            fillClassifiedRecyclerview();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        // Every request in this class goes through this client. It carries the base URL, API key
        // and user id, plus a password derived from the society id, user id and stored mobile
        // number.
        restCall = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The list, search bar and empty panel start hidden, and the first response decides which
        // one to show.
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            // The clear icon is hidden because a successful reload also empties the search box.
            imgClose.setVisibility(View.GONE);
            fillClassifiedRecyclerview();
            // fillClassifiedRecyclerview never touches the spinner, so it is cleared on a fixed
            // 2500 ms timer regardless of when the reply arrives.
            new Handler(Looper.getMainLooper()).postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_classified_found"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Search runs only once a list has loaded with at least one row. The adapter
                    // receives the empty panel and the list so it can update them for the filtered
                    // result.
                    if (myClassFiedAdapter != null){
                        if (myClassFiedAdapter.getItemCount()>0){
                            imgClose.setVisibility(View.VISIBLE);
                            myClassFiedAdapter.search(s, linLayNoData, recy_classified);
                        }
                        // count is the length of newly inserted text, not of the whole field. For
                        // example, typing a then b gives count 1 each time and keeps the icon.
                        // Backspacing the b gives count 0 and hides it, even though a remains.
                        if (count < 1) {
                            imgClose.setVisibility(View.GONE);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
            if (fab_add_classified != null) fab_add_classified.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // add_buy_sell is read at click time, so it reflects the most recent list
                    // response rather than the state when the listener was set.
                    if (add_buy_sell) {
                        Intent intent = new Intent(getContext(), AddMyClassifiedActivity.class);
                        intent.putExtra("isEdit", false);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), error_message, Toast.LENGTH_LONG).show();
                    }
                }
            });

        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the settle after a fling, hides the soft
                // keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }

    // Requests the user's items for the current society and language on an IO thread. Callbacks
    // arrive on a fresh background thread, so both onError and onNext hop to the UI thread with
    // runOnUiThread before touching any view.
    private void fillClassifiedRecyclerview() {
        restCall.getMyclassifiedItems("getUserClassifiedItems",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The isVisible check guards requireActivity, which throws when the
                        // fragment is no longer attached to an activity.
                        if (isVisible()){
                        requireActivity().runOnUiThread(() -> {
                            Tools.toast(getActivity(),
                                    preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                    VariableBag.ERROR);
                            Log.e("@@@", "onError: " + e.getMessage());
                            linLayNoData.setVisibility(View.VISIBLE);
                            ps_classified.setVisibility(View.GONE);
                            recy_classified.setVisibility(View.GONE);
                            relativeSearchCart.setVisibility(View.GONE);
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        });
                    }}

                    @Override
                    public void onNext(String response) {
                        if (isVisible()){
                        requireActivity().runOnUiThread(() -> {
                            try {
                                MyClassifiedItemsResponse myClassifiedItemsResponse = new Gson()
                                        .fromJson(GzipUtils.decrypt(response), MyClassifiedItemsResponse.class);
                                // A non-null error message records both the add permission and the
                                // message to show. The add button becomes visible whether or not
                                // an error message is present.
                                if (myClassifiedItemsResponse.getError_message() != null) {
                                    add_buy_sell = myClassifiedItemsResponse.isAdd_buy_sell();
                                    error_message = myClassifiedItemsResponse.getError_message();
                                    if (fab_add_classified != null) fab_add_classified.setVisibility(View.VISIBLE);
                                }
                                else if (fab_add_classified != null) fab_add_classified.setVisibility(View.VISIBLE);
                                // A missing list or a non-success status shows the no_data empty
                                // state. A null status with a present list throws here and reaches
                                // the outer catch, which shows the same state.
                                if (myClassifiedItemsResponse.getListedItems() == null || !myClassifiedItemsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    ps_classified.setVisibility(View.GONE);
                                    recy_classified.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                } else {
                                    // A reload resets any active search. This fires the watcher
                                    // while the previous adapter is still attached.
                                    etSearch.setText("");
                                    recy_classified.setVisibility(View.VISIBLE);
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                    ps_classified.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);
                                    // A successful response with an empty list shows the list
                                    // area and detaches any previous adapter.
                                    if (myClassifiedItemsResponse.getListedItems() != null && myClassifiedItemsResponse.getListedItems().size() > 0) {
                                        if (recy_classified != null) {
                                            try {
                                                // A new layout manager and adapter are built on
                                                // every successful non-empty load, so search always
                                                // starts from the full fresh list.
                                                recy_classified.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                myClassFiedAdapter = new MyClassFiedAdapter(getActivity(), myClassifiedItemsResponse.getListedItems());
                                                recy_classified.setAdapter(myClassFiedAdapter);
                                                // These row actions match MyClassifiedFragment$4$1:
                                                // edit opens the add screen in edit mode, a tap
                                                // opens the details screen, and delete goes through
                                                // the confirmation dialog.
                                                myClassFiedAdapter.setOnItemClickListener(new MyClassFiedAdapter.ClickListener() {
                                                    @Override
                                                    public void onEdit(MyClassifiedItemsResponse.ListedItem listedItem, int i) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("listedItem", listedItem);
                                                        Intent intent = new Intent(getActivity(), AddMyClassifiedActivity.class);
                                                        intent.putExtra("isEdit", true);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void OnCLickListener(MyClassifiedItemsResponse.ListedItem listedItem, int i) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("listedItem", listedItem);
                                                        Intent intent = new Intent(getActivity(), MyClassifiedDetailsActivity.class);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onDelete(MyClassifiedItemsResponse.ListedItem listedItem, int i) {
                                                        deleteClassifiedItem(listedItem);
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        myClassFiedAdapter = null;
                                        recy_classified.setAdapter(null);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or decrypt failures show the empty state instead of
                                // the list.
                                e.printStackTrace();
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                linLayNoData.setVisibility(View.VISIBLE);
                                ps_classified.setVisibility(View.GONE);
                                recy_classified.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                            }
                        });
                    }}
                });
    }

    // Shows a confirmation dialog that back-press cannot dismiss, so only Cancel or Delete closes
    // it. On Delete, it shows the loader and calls the delete endpoint with the item's classified
    // master id. Replies are observed on the main thread, so these callbacks update views directly
    // without runOnUiThread.
    final void deleteClassifiedItem(MyClassifiedItemsResponse.ListedItem listedItem) {
        FincasysDialog sweetAlertDialog = new FincasysDialog(requireActivity(), 4);
        sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCancelClickListener(sweetAlertDialog1 -> sweetAlertDialog1.dismiss()).setConfirmClickListener(sDialog -> {
            tools.showLoading();
            // The dialog is dismissed as soon as the request starts; from then on, the shared
            // loader is the only progress feedback.
            sDialog.dismiss();
            restCall.deleteUserClassifiedItem("deleteUserClassifiedItem",
                            preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            listedItem.getClassifiedMasterId(),
                            preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isVisible()){
                                // On a request failure only the loader is stopped. The list is
                                // left unchanged and no message is shown.
                                tools.stopLoading();}

                        }

                        @Override
                        public void onNext(String response) {
                            if (isVisible()){
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                tools.stopLoading();
                                // On success the whole list is fetched again instead of removing
                                // the row locally, so the screen shows the server's current state.
                                // Any other status toasts the server's message.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))
                                    fillClassifiedRecyclerview();
                                else Tools.toast(getContext(), commonResponse.getMessage(), 3);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }}
                    });
        }).show();
    }
}
