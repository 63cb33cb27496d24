/*
 * Loads a list of access cards from the server and shows it in a searchable, pull-to-refresh list,
 * falling back to a no-data layout. onCreateView binds the layout, builds the REST client from
 * stored preference values and connects the search box to the adapter's filter. Each resume or
 * pull-to-refresh calls GetAccessCardList, which hides the content, shows the progress bar, and on
 * the UI thread decodes the string reply and picks between the list and the no-data layout.
 * CallApprove sends a status change for one card and reloads the list when the server reports
 * success.
 */
package com.valrorio.accesscard;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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
import com.valrorio.networkResponce.AccessCardResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class RequestedCardFragment extends Fragment {

    @BindView(R.id.AccessCardActivityivSearch)
    public ImageView ivSearch;
    @BindView(R.id.AccessCardActivityetSearch)
    public EditText etSearch;
    @BindView(R.id.AccessCardActivityimgClose)
    public ImageView imgClose;
    @BindView(R.id.AccessCardActivityrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.AccessCardActivityrecyclerServiceProvider)
    public RecyclerView recyclerAccessCard;
    @BindView(R.id.AccessCardActivitypullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.lin_ps_load)
    public LinearLayout psBar;
    @BindView(R.id.AccessCardActivitytvNodataAvailable)
    public TextView txtNodata;
    @BindView(R.id.AccessCardActivityimgIcon)
    public ImageView ImgNodata;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    @BindView(R.id.AccessCardActivitylin_root)
    public LinearLayout AccessCardActivitylin_root;
    @BindView(R.id.AccessCardActivitylinLayNoData)
    public LinearLayout AccessCardActivitylinLayNoData;
    public PreferenceManager preferenceManager;
    // Built in onCreateView, which runs before onResume, so GetAccessCardList and CallApprove can
    // rely on it being set.
    public RestCall restCall;
    public Tools tools;
    // Null until the first successful non-empty load; a new instance replaces it on each such
    // load, so an earlier filter does not carry over.
    public RequestAccessCardAdapter accessCardAdapter;
    // Only read here: it is checked for null and visibility and dismissed when the view is
    // destroyed or the fragment detaches.
    public AddEditAccessCardDialogFragment addEditAccessCardDialogFragment;
    private FincasysDialog fincasysDialog;

    public RequestedCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        View view = inflater.inflate(R.layout.fragment_requested_access_card,
                container, false);
        // Must run before any @BindView field is used; every view access below depends on it.
        ButterKnife.bind(this, view);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        // Besides base URL, API key and user id, the client gets a value that
        // Tools.getCurrentPassword derives from the society id, the user id and the stored mobile
        // number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.displayImage(getContext(), ImgNodata, preferenceManager.getNoDataIcon());
        txtNodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recyclerAccessCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing the search first means the new list is not shown through a stale filter.
        pullToRefresh.setOnRefreshListener(this::clearSearchAndReload);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filtering needs an adapter, so before the first successful non-empty load typing
                // only affects the close icon.
                if (accessCardAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    accessCardAdapter.search(s, AccessCardActivitylinLayNoData, recyclerAccessCard);
                }
                // count is the number of characters inserted by this change, not the text length,
                // so any deletion hides the close icon even if text remains: going from "ab" to
                // "a" gives count 0 and hides it, while typing "c" gives count 1 and shows it.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Hidden on every view creation; nothing in this class shows it again.
        fab_add.hide();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog if it is still showing so it does not remain after its host view is
        // gone; onDetach repeats the same check.
        if (addEditAccessCardDialogFragment != null && addEditAccessCardDialogFragment.isVisible()) {
            addEditAccessCardDialogFragment.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (addEditAccessCardDialogFragment != null && addEditAccessCardDialogFragment.isVisible()) {
            addEditAccessCardDialogFragment.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is sent first; clearing the text then runs the watcher against whatever
        // adapter is still held, so the search box starts empty on each resume.
        GetAccessCardList();
        etSearch.setText("");
    }

    // Pull-to-refresh handler: clears the search box and then reloads.
    private void clearSearchAndReload() {
        etSearch.setText("");
        GetAccessCardList();
    }

    // All content containers are hidden first so only the progress bar shows while waiting; each
    // outcome below hides the progress bar again and shows either the list or the no-data layout.
    public void GetAccessCardList() {
        AccessCardActivitylin_root.setVisibility(View.GONE);
        AccessCardActivitylinLayNoData.setVisibility(View.GONE);
        recyclerAccessCard.setVisibility(View.GONE);
        psBar.setVisibility(View.VISIBLE);
        // The first argument names the server action; the rest identify the user, unit, user type,
        // member status and language from preferences.
        restCall.ViewPendingAccessCardList("ViewPendingAccessCardList", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS),
                preferenceManager.getLanguageId())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable arg0) {
                        // If the fragment is no longer visible the error is dropped; on the
                        // visible path the progress bar and refresh spinner are stopped and the
                        // no-data layout is shown.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                pullToRefresh.setRefreshing(false);
                                psBar.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                                recyclerAccessCard.setVisibility(View.GONE);
                                AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                            });
                        }
                    }

                    @Override
                    public final void onNext(Object responseBody) {
                        String encryptedData = (String) responseBody;
                        // If the fragment is no longer visible, the reply is dropped and no view
                        // is touched.
                        if (isVisible()) {
                            // The subscriber runs on a background scheduler, so views are only
                            // changed inside runOnUiThread.
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The payload is a string that is decrypted before being
                                    // parsed as JSON; a parse or decrypt failure shows the
                                    // no-data layout.
                                    AccessCardResponse accessCardResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedData), AccessCardResponse.class);


                                    pullToRefresh.setRefreshing(false);
                                    psBar.setVisibility(View.GONE);
                                    // The status is compared case-insensitively to
                                    // VariableBag.SUCCESS_CODE; any other status shows the same
                                    // no-data layout as an empty list.
                                    if (accessCardResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        // For example, three cards show the search bar and the
                                        // list, while zero cards take the else branch and show the
                                        // no-data layout.
                                        if (accessCardResponse.getAccessCards().size() > 0) {
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                            AccessCardActivitylinLayNoData.setVisibility(View.GONE);
                                            recyclerAccessCard.setVisibility(View.VISIBLE);
                                            AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                            // A fresh adapter is bound on every non-empty load,
                                            // which also arms the search watcher.
                                            accessCardAdapter = new RequestAccessCardAdapter(getContext(), accessCardResponse.getAccessCards());
                                            recyclerAccessCard.setAdapter(accessCardAdapter);
                                            // Registers a ClickData with no overridden methods, so
                                            // no item callbacks reach this fragment.
                                            accessCardAdapter.SetUp(new RequestAccessCardAdapter.ClickData() {

                                            });
                                        } else {
                                            relativeSearchCart.setVisibility(View.GONE);
                                            recyclerAccessCard.setVisibility(View.GONE);
                                            AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                            AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        relativeSearchCart.setVisibility(View.GONE);
                                        recyclerAccessCard.setVisibility(View.GONE);
                                        AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                        AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    // A malformed response shows the no-data view.
                                    pullToRefresh.setRefreshing(false);
                                    psBar.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                    recyclerAccessCard.setVisibility(View.GONE);
                                    AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                    AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }

    // Click handler attached by the generated binding.
    @OnClick(R.id.AccessCardActivityimgClose)
    public void imgClose() {

        // Clearing the text fires the watcher with an empty query, so the adapter is filtered with
        // nothing typed.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        // Closing the search also hides the soft keyboard.
        Tools.hideSoftKeyboard(requireActivity());

    }

    // Sends a status change for one card using its access card id and approval id, with the user
    // name and language from preferences.
    private void CallApprove(AccessCardResponse.AccessCard accessCard) {
        // The loading indicator opened here is stopped in onError and after parsing in onNext.
        tools.showLoading();
        restCall.ChangeAccessCardStatus("ChangeAccessCardStatus", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUserName(),
                accessCard.getAccess_card_id(), accessCard.getAccessCardApprovalId(), "1", "", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable arg0)
                    {
                        // On failure only the loading indicator is stopped; no message is shown.
                        requireActivity().runOnUiThread(() -> {
                            tools.stopLoading();
                        });

                    }

                    @Override
                    public final void onNext(Object responseBody) {
                        String encryptedData = (String) responseBody;

                        requireActivity().runOnUiThread(() -> {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedData), CommonResponse.class);

                                tools.stopLoading();
                                // Only a success status shows the server's message and reloads the
                                // list; any other status just ends the loading.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    Toast.makeText(getActivity(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();

                                    GetAccessCardList();
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });
    }

}
