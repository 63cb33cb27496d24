/*
 * Shows the signed-in user's list of association referrals, with search, pull-to-refresh, add,
 * edit and delete. onCreateView binds the views, builds the RestCall service from stored
 * preferences and wires the listeners, and onResume starts each load through getVendorDataData.
 * Each response is decoded and parsed, then turned into a fresh ReferAssociationAdapter whose
 * delete and edit callbacks lead to CallDelete or to AddReferAssociationActivity. A successful
 * delete reloads the list. Network callbacks arrive off the main thread, so every view change is
 * posted through runOnUiThread, and only while the fragment is visible.
 */
package com.valrorio.referAssociation;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AssociationReferListResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.todkars.shimmer.ShimmerRecyclerView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewRefeAssociationFragment extends Fragment {
    @BindView(R.id.ServiceProviderDetailActivityivSearch)
    public ImageView ivSearch;

    @BindView(R.id.ServiceProviderDetailActivityetSearch)
    public EditText etSearch;

    @BindView(R.id.ServiceProviderDetailActivityimgClose)
    public ImageView imgClose;

    @BindView(R.id.refreshlayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.list_association)
    public ShimmerRecyclerView list_association;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.nodata)
    public TextView nodata;

    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;

    /**
     * Stays null until a load returns a non-empty list, and is replaced on every such load, so the
     * search box filters only the most recent list.
     */
    public ReferAssociationAdapter referAssociationAdapter;

    public Tools tools;
    public PreferenceManager preferenceManager;
    /**
     * Built in onCreateView, so getVendorDataData and CallDelete can run only after the view has
     * been created.
     */
    public RestCall call;
    FincasysDialog fincasysDialog;

    public ViewRefeAssociationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_refe_association, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        tools = new Tools(getActivity());

        // The service carries the base URL, API key, user id and a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number;
        // every request in this class goes through it.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Fills the empty-state layout with the icon and localized text held in preferences,
        // before any load can reveal it.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        list_association.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull reloads without the shimmer, because the swipe spinner already shows progress;
        // the spinner is turned off again in each response path of getVendorDataData.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getVendorDataData(false);
                refreshLayout.setRefreshing(true);
            }
        });

        // Opens the add screen with no extras; ClickEdit opens the same activity with "isEdit" and
        // the record.
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), AddReferAssociationActivity.class);
                startActivity(intent);
            }
        });


        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Search is skipped until an adapter exists; the adapter itself toggles
                // linLayNoData and the list for the filtered result.
                if (referAssociationAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    referAssociationAdapter.search(charSequence, linLayNoData, list_association);
                }
                // count is the number of characters this change inserted, so the close icon stays
                // visible only while typing adds text.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }

    /**
     * Clearing the text fires onTextChanged with an empty sequence, which resets the adapter's
     * filter before the keyboard is hidden.
     */
    @OnClick(R.id.ServiceProviderDetailActivityimgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    /**
     * isShowShimmer is true for the onResume load and false for the pull-to-refresh and
     * post-delete reloads. The request is subscribed on the io scheduler and observed on a new
     * thread, so results are posted to the UI thread. If the fragment is not visible when a result
     * arrives, it is dropped and the shimmer and spinner are left as they were.
     */
    void getVendorDataData(boolean isShowShimmer) {
        if (isShowShimmer) {
            list_association.showShimmer();
        }
        call.getReferListAssociation("getReferList", preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the list is hidden and the empty state shown, the
                        // same as for a failed parse.
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    list_association.hideShimmer();
                                    refreshLayout.setRefreshing(false);
                                    list_association.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                    }

                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to String before it is decoded; a value of
                        // another type would throw here, outside the try block.
                        String s = (String) o;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The payload must be decoded by GzipUtils before Gson
                                        // parses it; a decode or parse failure shows the empty
                                        // state.
                                        AssociationReferListResponse response = new Gson().fromJson(GzipUtils.decrypt(s), AssociationReferListResponse.class);
                                        list_association.hideShimmer();
                                        refreshLayout.setRefreshing(false);
                                        // Status is compared without regard to case against
                                        // VariableBag.SUCCESS_CODE; any other status hides the
                                        // list and shows the empty state.
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            // Both a null list and an empty list take the
                                            // empty-state branch.
                                            if (response.getReferList() != null && response.getReferList().size() > 0) {
                                                list_association.setVisibility(View.VISIBLE);

                                                // A new adapter is created on each load rather than
                                                // updating the old one, and its callbacks are
                                                // re-registered through SetUp right after.
                                                referAssociationAdapter = new ReferAssociationAdapter(response.getReferList(), getContext());
                                                list_association.setAdapter(referAssociationAdapter);
                                                referAssociationAdapter.SetUp(new ReferAssociationAdapter.ClickData() {
                                                    @Override
                                                    public void ClickDelete(AssociationReferListResponse.Refer refer) {
                                                        // The dialog cannot be dismissed by back or outside
                                                        // touch, so the user must choose cancel or delete.
                                                        fincasysDialog = new FincasysDialog(requireContext(), 4);
                                                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                                                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                        fincasysDialog.setCancelable(false);
                                                        fincasysDialog.setCancelClickListener(sweetAlertDialog -> {
                                                            fincasysDialog.dismissWithAnimation();
                                                        });
                                                        // The dialog is closed before the request starts, so
                                                        // the loading indicator from CallDelete is not shown
                                                        // beneath it.
                                                        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                            fincasysDialog.dismissWithAnimation();
                                                            CallDelete(refer);
                                                        });
                                                        fincasysDialog.show();
                                                    }

                                                    @Override
                                                    public void ClickEdit(AssociationReferListResponse.Refer refer) {
                                                        Intent intent = new Intent(requireActivity(), AddReferAssociationActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        // The record travels as a Serializable under
                                                        // "refer", together with the boolean "isEdit" set to
                                                        // true.
                                                        bundle.putSerializable("refer", refer);
                                                        intent.putExtra("isEdit", true);
                                                        intent.putExtras(bundle);
                                                        getActivity().startActivity(intent);

                                                    }
                                                });
                                                linLayNoData.setVisibility(View.GONE);
                                            } else {
                                                linLayNoData.setVisibility(View.VISIBLE);
                                            }

                                        } else {
                                            list_association.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        list_association.hideShimmer();
                                        refreshLayout.setRefreshing(false);
                                        list_association.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list goes to shimmer and the empty state is hidden before the load, so an earlier
        // empty result is not shown while a new one is pending.
        list_association.showShimmer();
        linLayNoData.setVisibility(View.GONE);
        // Clearing the search runs onTextChanged, and with an adapter from an earlier load this
        // resets its filter before the list is replaced.
        etSearch.setText("");
        // Runs on every resume, including a return from the add or edit screen, so changes made
        // there appear without a manual refresh.
        getVendorDataData(true);

    }

    /**
     * Shows a loading overlay, sends a delete for the record's association refer id, and on any
     * parsed response stops the overlay and reloads the list. If parsing fails or the request
     * errors, the overlay is stopped and the list is left as it was.
     */
    final void CallDelete(AssociationReferListResponse.Refer refer) {
        tools.showLoading();
        call.deleteReferAssociation("deleteReferance", refer.getAssociationReferId(), preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), "0", preferenceManager.getLanguageId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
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
                    public void onNext(Object o) {
                        String s = (String) o;
                        if (isVisible()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                        tools.stopLoading();
                                        // The list is hidden until the reload below makes it
                                        // visible again or shows the empty state.
                                        list_association.setVisibility(View.GONE);
                                        list_association.hideShimmer();
                                        // Reloads without the shimmer; the list is refetched from
                                        // the server rather than removing the row locally.
                                        getVendorDataData(false);
                                    } catch (Exception e) {
                                        tools.stopLoading();
                                    }
                                }
                            });
                        }
                    }
                });
    }
}
