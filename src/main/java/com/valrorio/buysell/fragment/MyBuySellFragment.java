/*
 * Loads the posts that the getMyBuySellPost call returns for the registered user id and society
 * id, and shows them in a list with a text filter, swipe-to-refresh, and open, edit and delete
 * actions. onCreateView binds the views, and onViewCreated builds preferenceManager, the RestCall
 * client and the listeners. Only after that can fillClassifiedRecyclerview run, whether from
 * onResume, a swipe or a successful delete. Each load decodes the reply with GzipUtils, then
 * either installs a fresh MyBuySellAdapter or shows the no-data panel. Deletion goes through a
 * confirmation dialog in deleteClassifiedItem and reloads the list on success.
 */
package com.valrorio.buysell.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.valrorio.buysell.activity.AddBuySellPostActivity;
import com.valrorio.buysell.activity.MyBuySellDetailsActivityActivity;
import com.valrorio.buysell.adapter.MyBuySellAdapter;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This lint check is silenced because the ButterKnife annotations below take R.id values, which it
 * reports when ids are not compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class MyBuySellFragment extends Fragment {

    /**
     * Created in onViewCreated. It supplies the base URL, API key and the user, society and
     * language ids for requests, plus every on-screen string looked up by key through
     * getJSONKeyStringObject.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.imgClose) public ImageView imgClose;
    @BindView(R.id.tv_no_data) public TextView tv_no_data;
    @BindView(R.id.imgIcon) public ImageView imgIcon;
    @BindView(R.id.etSearch) public EditText etSearch;
    @BindView(R.id.recy_classified) public RecyclerView recy_classified;
    @BindView(R.id.Swipe) public SwipeRefreshLayout Swipe;
    @BindView(R.id.linLayNoData) public LinearLayout linLayNoData;
    @BindView(R.id.relativeSearchCart) public RelativeLayout relativeSearchCart;
    @BindView(R.id.rel_root) public RelativeLayout rel_root;
    @BindView(R.id.lin_ps_load) public LinearLayout ps_classified;
    /**
     * Null until a load returns at least one item, and replaced on every such load. The search
     * watcher skips filtering while it is null.
     */
    MyBuySellAdapter myBuySellAdapter;
    /**
     * Built once in onViewCreated; fillClassifiedRecyclerview and deleteClassifiedItem both use
     * it, so neither may run before that.
     */
    private RestCall restCall;
    private Tools tools;
    private FloatingActionButton fab_add_classified;


    /**
     * The button is only set through this constructor; the no-argument one leaves it null, and the
     * scroll listener then skips it.
     */
    public MyBuySellFragment(FloatingActionButton fab_add_classified) {
        this.fab_add_classified = fab_add_classified;
    }

    /**
     * The system uses this public no-argument constructor when it recreates the fragment.
     */
    public MyBuySellFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_buy_sell, container, false);
        // Fills the @BindView fields and hooks the imgClose click through
        // MyBuySellFragment_ViewBinding. The fields stay null until this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden or detached skips the request; a later resume, swipe or delete
        // loads it.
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
        // The client gets the base URL, the API key, the user id, and a value that
        // Tools.getCurrentPassword derives from the society id, the user id and the stored
        // USER_Mobile value.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The list, search bar and no-data panel start hidden. The loader ps_classified stays as
        // the layout sets it until a response arrives.
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        // A swipe hides the clear button and reloads. A fixed 2500 ms timer switches the spinner
        // off, not the response, so a slower reply lands after the spinner has stopped.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            imgClose.setVisibility(View.GONE);
            fillClassifiedRecyclerview();
            new Handler(Looper.getMainLooper()).postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_classified_found"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (myBuySellAdapter != null) {
                        if (myBuySellAdapter.getItemCount() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                            myBuySellAdapter.search(s, linLayNoData, recy_classified);
                        }
                        if (s.length() < 1) {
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

        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fab_add_classified == null) {
                            return;
                        }
                        // A positive dy (content moving toward later items) hides the add button,
                        // and a negative dy shows it again. A dy of 0 leaves it as it is.
                        if (dy > 0) {

                            fab_add_classified.setVisibility(View.GONE);
                        }
                        else if (dy < 0) {
                            fab_add_classified.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

    }

    /**
     * Clearing the text fires the TextWatcher with an empty query, which runs the adapter's search
     * when an adapter with items exists.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }
    /**
     * The request runs on an io scheduler and the results arrive on a new thread, so each callback
     * moves its view work onto the UI thread with runOnUiThread. It is called from onResume, the
     * swipe listener and a successful delete.
     */
    private void fillClassifiedRecyclerview() {

            restCall.getMyBuySellItems("getMyBuySellPost", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new rx.Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            // Errors that arrive after the fragment is hidden or detached are
                            // dropped. The check also keeps requireActivity from throwing once the
                            // fragment is detached.
                            if (isVisible()) {
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any failure, not only a network one, shows the
                                        // no-connection toast and the no-data panel.
                                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", VariableBag.ERROR);
                                        Log.e("@@@", "onError: " + e.getMessage());
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        ps_classified.setVisibility(View.GONE);
                                        recy_classified.setVisibility(View.GONE);
                                        relativeSearchCart.setVisibility(View.GONE);
                                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNext(Object response) {
                            // onNext expects the body as a String; any other type makes this cast
                            // throw before the isVisible check.
                            final String result = (String) response;
                            if (isVisible()) {
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The body is a compressed or encoded string that must
                                            // be decoded before Gson parsing; any parse error
                                            // shows the no-data panel.
                                            BuySellListResponse buySellListResponse = new Gson().fromJson(GzipUtils.decrypt(result), BuySellListResponse.class);
                                            // Success needs a non-null response, a non-null item
                                            // list and a status equal to SUCCESS_CODE, ignoring
                                            // case. A null status throws here and lands in the
                                            // catch below.
                                            if (buySellListResponse != null && buySellListResponse.getListedItems() != null && buySellListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                // Resets any earlier query. When an adapter already
                                                // exists, this fires the watcher against the old
                                                // list, which hides imgClose.
                                                etSearch.setText("");
                                                recy_classified.setVisibility(View.VISIBLE);
                                                relativeSearchCart.setVisibility(View.VISIBLE);
                                                ps_classified.setVisibility(View.GONE);
                                                linLayNoData.setVisibility(View.GONE);

                                                // A success with an empty list shows the no-data
                                                // panel.
                                                if (buySellListResponse.getListedItems() != null && buySellListResponse.getListedItems().size() > 0) {
                                                    if (recy_classified != null) {
                                                        try {
                                                            // A new layout manager and adapter are set on every
                                                            // load, so search always filters the latest list.
                                                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                                            recy_classified.setLayoutManager(layoutManager);
                                                            myBuySellAdapter = new MyBuySellAdapter(getActivity(), buySellListResponse.getListedItems());
                                                            recy_classified.setAdapter(myBuySellAdapter);
                                                            myBuySellAdapter.setOnItemClickListener(new MyBuySellAdapter.ClickListener() {
                                                                @Override
                                                                public void OnCLickListener(BuySellListResponse.ListedItem listedItem, int pos) {
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putSerializable("listedItem", listedItem);
                                                                    Intent intent = new Intent(getActivity(), MyBuySellDetailsActivityActivity.class);
                                                                    intent.putExtras(bundle);
                                                                    startActivity(intent);
                                                                }

                                                                @Override
                                                                public void onDelete(BuySellListResponse.ListedItem listedItem, int pos) {
                                                                    // Deletion waits for confirmation in
                                                                    // deleteClassifiedItem.
                                                                    deleteClassifiedItem(listedItem);
                                                                }

                                                                @Override
                                                                public void onEdit(BuySellListResponse.ListedItem listedItem, int pos) {
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putSerializable("listedItem", listedItem);
                                                                    Intent intent = new Intent(getActivity(), AddBuySellPostActivity.class);
                                                                    // Reuses the add-post screen with isEdit set to true
                                                                    // and the item under "listedItem".
                                                                    intent.putExtra("isEdit", true);
                                                                    intent.putExtras(bundle);
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    // ps_classified was already hidden above, so only
                                                    // the list and search bar need hiding here.
                                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                                    linLayNoData.setVisibility(View.VISIBLE);
                                                    recy_classified.setVisibility(View.GONE);
                                                    relativeSearchCart.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // A failed status or a missing list gives the same
                                                // no-data screen as the empty-list case.
                                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                                linLayNoData.setVisibility(View.VISIBLE);
                                                ps_classified.setVisibility(View.GONE);
                                                recy_classified.setVisibility(View.GONE);
                                                relativeSearchCart.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            ps_classified.setVisibility(View.GONE);
                                            recy_classified.setVisibility(View.GONE);
                                            relativeSearchCart.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }
                    });

    }

    /**
     * Shows a confirmation dialog with localized title and buttons. On confirm it shows the
     * loading indicator, dismisses the dialog and sends DeleteMyBuySellPost with the post's id. On
     * a success status the whole list is fetched again instead of the row being removed locally;
     * otherwise the server's message is shown.
     */
    final void deleteClassifiedItem(final BuySellListResponse.ListedItem listedItem){
        FincasysDialog fincasysDialog = new FincasysDialog(requireActivity(), 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        // Back presses and outside taps cannot close it, so only the cancel or delete button ends
        // it.
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(Dialog::dismiss);
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            tools.showLoading();
            // The dialog closes before the request returns, so the loading indicator is the only
            // feedback meanwhile.
            sweetAlertDialog.dismiss();
            restCall.DeleteMyBuySellPost("DeleteMyBuySellPost", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), listedItem.getBuySellPostId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loading indicator is stopped only while the fragment is visible,
                            // and no message is shown for the error.
                            if (isVisible()) {
                                tools.stopLoading();
                            }
                        }

                        @Override
                        public void onNext(Object response) {
                            String result = (String) response;
                            if (isVisible()) {
                                try {
                                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(result), CommonResponse.class);
                                    // Stopped before the status check, so both the success and the
                                    // failure path clear the indicator.
                                    tools.stopLoading();
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        fillClassifiedRecyclerview();
                                    } else {
                                        Tools.toast(getContext(), commonResponse.getMessage(), 3);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }

                        }
                    });
        });
        fincasysDialog.show();
    }

}
