/*
 * Shows the list returned by getReferList in a searchable, pull-to-refresh list and lets the user
 * add, edit or delete entries. onCreateView binds the views, builds the RestCall client from
 * stored preferences and wires the add button, the refresh gesture and the search box. CallAPI
 * fetches the list, decodes it with GzipUtils and Gson, and installs a new ReferVendorAdapter. The
 * adapter's delete callback opens a confirm dialog that leads to CallDelete, which calls CallAPI
 * again once a reply decodes; edit and add both open AddReferVendorActivity. Network callbacks
 * arrive off the main thread, so each one posts its view changes through runOnUiThread, and these
 * paths share the fields referListResponce and referVendorAdapter.
 */
package com.valrorio.referVendor;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ReferListResponce;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReferVendorFragment extends Fragment {
    /**
     * Holds the most recently decoded reply from either getReferList or deleteReferance, so
     * CallDelete overwrites it just before CallAPI replaces it again.
     */
    public ReferListResponce referListResponce =null;
    public PreferenceManager preferenceManager;
    /**
     * Assigned in onCreateView, so CallAPI and CallDelete must not run before the view has been
     * created.
     */
    public RestCall restCall;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    @BindView(R.id.ServiceProviderDetailActivityivSearch)
    public ImageView ivSearch;
    @BindView(R.id.ServiceProviderDetailActivityetSearch)
    public EditText etSearch;
    @BindView(R.id.ServiceProviderDetailActivityimgClose)
    public ImageView imgClose;
    @BindView(R.id.ServiceProviderDetailActivityrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.ServiceProviderDetailActivityrecyclerServiceProvider)
    public RecyclerView recyclerServiceProvider;
    @BindView(R.id.ServiceProviderDetailActivitypullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.lin_ps_load)
    public LinearLayout psBar;
    @BindView(R.id.ServiceProviderDetailActivitytvNodataAvailable)
    public TextView txtNodata;
    @BindView(R.id.ServiceProviderDetailActivityimgIcon)
    public ImageView ImgNodata;
    @BindView(R.id.ServiceProviderDetailActivitylin_root)
    public LinearLayout ServiceProviderDetailActivitylin_root;
    @BindView(R.id.ServiceProviderDetailActivitylinLayNoData)
    public LinearLayout ServiceProviderDetailActivitylinLayNoData;
    public Tools tools;
    FincasysDialog fincasysDialog;
    /**
     * Stays null until a successful, non-empty list arrives, and each later load replaces it; the
     * search watcher reads this field on every keystroke, so it always filters the newest adapter.
     */
    public ReferVendorAdapter referVendorAdapter;

    public ReferVendorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_refer_vendor, container, false);
        // Fills every @BindView field through ReferVendorFragment_ViewBinding and wires the close
        // icon's click, so all later view access depends on this running first.
        ButterKnife.bind(this, rootView);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(getActivity());
        // Each request carries the base URL, API key, user ID and a value from
        // Tools.getCurrentPassword, which is built from the society ID, the user ID and the stored
        // mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.displayImage(getContext(), ImgNodata, preferenceManager.getNoDataIcon());
        txtNodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // get a layout manager
        recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(getActivity()));
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Adding uses the same activity as editing, but without the isEdit extra or a
                // refer entry.
                startActivity(new Intent(getActivity(), AddReferVendorActivity.class));
            }
        });
        CallAPI();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the text first fires onTextChanged with an empty query, so the current
                // adapter gets an empty search before the list is hidden and reloaded.
                etSearch.setText("");
                recyclerServiceProvider.setVisibility(View.GONE);
                CallAPI();
            }
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Before any list has loaded there is no adapter, so typing filters nothing and
                // this branch does not show the close icon.
                if(referVendorAdapter!=null) {
                    imgClose.setVisibility(View.VISIBLE);
                    referVendorAdapter.search(s, ServiceProviderDetailActivitylinLayNoData, recyclerServiceProvider);

                }
                // arg3 is the number of characters just inserted, so deleting or clearing gives 0
                // and hides the icon. Typing "a" gives 1 and leaves it shown, while backspacing
                // "ab" to "a" gives 0 and hides it even though text remains.
                if (arg3 < 1) {
                    imgClose.setVisibility(View.GONE);

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return rootView;
    }


@Override
public void onResume() {
        super.onResume();
        // Runs after onCreateView on first display and again whenever the fragment returns, for
        // example after AddReferVendorActivity closes, so the list reloads after an add or edit.
        // All content is hidden and the loader shown until CallAPI answers.
        ServiceProviderDetailActivitylin_root.setVisibility(View.GONE);
        ServiceProviderDetailActivitylinLayNoData.setVisibility(View.GONE);
        recyclerServiceProvider.setVisibility(View.GONE);
        psBar.setVisibility(View.VISIBLE);
        CallAPI();
    // Clearing the search after starting the load passes an empty query to the current adapter
    // through onTextChanged.
    etSearch.setText("");
}

    /**
     * Requests the list for the stored society, user and language, passing "0" as given. The reply
     * is a String that GzipUtils.decrypt turns into JSON for Gson.
     */
    final void CallAPI() {
        restCall.getReferList("getReferList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Results that arrive while the fragment is not visible are dropped. On a
                        // failure the loader and refresh spinner stop and the no-data state shows.
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pullToRefresh.setRefreshing(false);
                                    psBar.setVisibility(View.GONE);
                                    recyclerServiceProvider.setVisibility(View.GONE);
                                    ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                    ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(final Object response) {
                        final String s = (String) response;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Gson gson = new Gson();
                                        referListResponce = gson.fromJson(GzipUtils.decrypt(s), ReferListResponce.class);
                                        pullToRefresh.setRefreshing(false);
                                        psBar.setVisibility(View.GONE);
                                        // A success status with an empty list falls to the else
                                        // branch and shows the no-data state, just as a failure
                                        // status does. A null status or a null list throws here
                                        // and lands in the catch.
                                        if (referListResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && referListResponce.getReferList().size() > 0) {
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                            ServiceProviderDetailActivitylinLayNoData.setVisibility(View.GONE);
                                            recyclerServiceProvider.setVisibility(View.VISIBLE);
                                            ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                            // A new adapter is built on every successful load, and
                                            // the click callbacks below are registered on it each
                                            // time.
                                            referVendorAdapter = new ReferVendorAdapter(getContext(), referListResponce.getReferList());
                                            recyclerServiceProvider.setAdapter(referVendorAdapter);
                                            referVendorAdapter.SetUp(new ReferVendorAdapter.ClickData() {
                                                @Override
                                                public void ClickDelete(final ReferListResponce.Refer refer) {

                                                    // requireContext throws if the fragment has detached
                                                    // by the time the delete icon is tapped.
                                                    fincasysDialog = new FincasysDialog(requireContext(), 4);
                                                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                                                    fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                    fincasysDialog.setCancelable(false);
                                                    fincasysDialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
                                                    // Only the confirm button leads to CallDelete; the
                                                    // cancel button just dismisses the dialog.
                                                    fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                        CallDelete(refer);
                                                    });
                                                    fincasysDialog.show();

                                                }

                                                @Override
                                                public void ClickEdit(ReferListResponce.Refer refer) {
                                                    Intent intent = new Intent(requireActivity(), AddReferVendorActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    // putSerializable requires Refer to be Serializable.
                                                    // The entry is stored under "refer", and isEdit is
                                                    // set to true in the same Intent.
                                                    bundle.putSerializable("refer", refer);
                                                    intent.putExtra("isEdit", true);
                                                    intent.putExtras(bundle);
                                                    getActivity().startActivity(intent);
                                                }

                                            });
                                        } else {
                                            recyclerServiceProvider.setVisibility(View.GONE);
                                            ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                            ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {

                                        // Any parse or UI failure shows the no-data state.
                                        pullToRefresh.setRefreshing(false);
                                        psBar.setVisibility(View.GONE);
                                        recyclerServiceProvider.setVisibility(View.GONE);
                                        ServiceProviderDetailActivitylin_root.setVisibility(View.VISIBLE);
                                        ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }

                });

    }
    /**
     * Deletes one entry by its refer ID and shows the Tools loader until a reply or an error
     * arrives. Any reply that decodes triggers a full reload through CallAPI, while a decode
     * failure or a network error only stops the loader and leaves the list as it was.
     */
    final void CallDelete(ReferListResponce.Refer refer) {
        tools.showLoading();
        restCall.deleteReferance("deleteReferance", preferenceManager.getSocietyId(), refer.getReferId() , preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // onCompleted checks isVisible, so getActivity() is not used after the
                        // fragment has detached.
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.stopLoading();
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(final Object response) {
                        final String s = (String) response;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Gson gson = new Gson();
                                        referListResponce = gson.fromJson(GzipUtils.decrypt(s), ReferListResponce.class);
                                        tools.stopLoading();
                                        // The list is swapped back to the loader here because
                                        // CallAPI hides the loader and shows the new content when
                                        // it answers.
                                        recyclerServiceProvider.setVisibility(View.GONE);
                                        psBar.setVisibility(View.VISIBLE);
                                        CallAPI();
                                    } catch (Exception e) {
                                        // Stopping the loader here keeps it from staying on screen
                                        // when the reply cannot be decoded.
                                        tools.stopLoading();
                                    }
                                }
                            });
                        }
                    }

                });

    }

    /**
     * Bound by ReferVendorFragment_ViewBinding to the close icon's click, not through a listener
     * set in this class.
     */
    @OnClick(R.id.ServiceProviderDetailActivityimgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with count 0, which passes an empty query to any
        // adapter; the keyboard is then hidden.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }
}
