/*
 * Shows the user's access cards in a searchable, pull-to-refresh list and opens a screen to add a
 * new card. onCreateView binds the views, builds the REST client from stored preferences and wires
 * the refresh and search listeners. onResume then calls GetAccessCardList, which hides the
 * content, shows a loader and requests the list. The reply arrives off the UI thread and posts
 * decoding, parsing and every view change to it, where a new AccessCardAdapter replaces the old
 * one or the no-data layout is shown. Search text is filtered through whichever adapter is
 * current, and that adapter stays null until the first successful load.
 */
package com.valrorio.accesscard;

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
public class MyCardFragment extends Fragment {
    @BindView(R.id.AccessCardActivitylin_root)
    public LinearLayout AccessCardActivitylin_root;
    @BindView(R.id.AccessCardActivitylinLayNoData)
    public LinearLayout AccessCardActivitylinLayNoData;
    // Null until the first successful load and replaced on every later one; the search watcher
    // skips filtering while it is null.
    public AccessCardAdapter accessCardAdapter;
    @BindView(R.id.AccessCardActivityetSearch)
    public EditText etSearch;
    public PreferenceManager preferenceManager;
    public RestCall restCall;
    @BindView(R.id.AccessCardActivitypullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.AccessCardActivityrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.AccessCardActivityrecyclerServiceProvider)
    public RecyclerView recyclerAccessCard;
    @BindView(R.id.AccessCardActivityivSearch)
    public ImageView ivSearch;
    @BindView(R.id.AccessCardActivityimgClose)
    public ImageView imgClose;
    @BindView(R.id.AccessCardActivitytvNodataAvailable)
    public TextView txtNodata;
    @BindView(R.id.lin_ps_load)
    public LinearLayout psBar;
    @BindView(R.id.AccessCardActivityimgIcon)
    public ImageView ImgNodata;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    // Dismissed in onDestroyView and onDetach when it is set and showing.
    public AddEditAccessCardDialogFragment addEditAccessCardDialogFragment;
    public Tools tools;
    private FincasysDialog fincasysDialog;

    // Resets the screen to a loading state and fetches the card list. It ends in one of three
    // states: the list with its search bar; the no-data layout (for a non-success status, an empty
    // list, a parse failure or a network error); or no change, if the fragment is not visible when
    // the reply arrives.
    public void GetAccessCardList() {
        this.AccessCardActivitylin_root.setVisibility(View.GONE);
        this.AccessCardActivitylinLayNoData.setVisibility(View.GONE);
        this.recyclerAccessCard.setVisibility(View.GONE);
        this.psBar.setVisibility(View.VISIBLE);
        // The request carries the society, user and unit IDs plus the stored user type, member
        // status and language. observeOn(Schedulers.io()) delivers the callbacks on a background
        // thread, which is why each one posts its view work with runOnUiThread.
        this.restCall.GetMyAccessCardList("GetMyAccessCardList", this.preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(),
                        this.preferenceManager.getUnitId(), this.preferenceManager.getKeyValueString(VariableBag.USER_TYPE), this.preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS),
                        this.preferenceManager.getLanguageId()).observeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).
                subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // If the fragment is no longer visible, nothing is posted, and the loader
                        // and refresh spinner are left as they were.
                        if (MyCardFragment.this.isVisible()) {
                            MyCardFragment.this.getActivity().runOnUiThread(new Runnable() {
                                // On failure the loader and refresh spinner are reset and the
                                // no-data layout is shown, as for an empty list.
                                @Override
                                public final void run() {
                                    MyCardFragment.this.pullToRefresh.setRefreshing(false);
                                    MyCardFragment.this.psBar.setVisibility(View.GONE);
                                    MyCardFragment.this.relativeSearchCart.setVisibility(View.GONE);
                                    MyCardFragment.this.recyclerAccessCard.setVisibility(View.GONE);
                                    MyCardFragment.this.AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                    MyCardFragment.this.AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public final void onNext(Object responseBody) {
                        // The subscriber is untyped, so the body arrives as Object and is cast to
                        // the String the decoder takes.
                        final String encryptedResponse = (String) responseBody;
                        if (MyCardFragment.this.isVisible()) {
                            MyCardFragment.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    try {
                                        // The response string is decoded by GzipUtils.decrypt
                                        // before parsing; a parse failure shows the no-data
                                        // layout.
                                        AccessCardResponse myAccessCardList = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), AccessCardResponse.class);
                                        MyCardFragment.this.pullToRefresh.setRefreshing(false);
                                        MyCardFragment.this.psBar.setVisibility(View.GONE);
                                        // Status is compared ignoring case. A success that carries
                                        // zero cards is handled the same as a failure and shows
                                        // the no-data layout.
                                        if (!myAccessCardList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) || myAccessCardList.getAccessCards().isEmpty()) {
                                            MyCardFragment.this.relativeSearchCart.setVisibility(View.GONE);
                                            MyCardFragment.this.recyclerAccessCard.setVisibility(View.GONE);
                                            MyCardFragment.this.AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                            MyCardFragment.this.AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                                            return;
                                        }
                                        // The root is made visible in both branches because
                                        // GetAccessCardList hid it at the start.
                                        MyCardFragment.this.relativeSearchCart.setVisibility(View.VISIBLE);
                                        MyCardFragment.this.AccessCardActivitylinLayNoData.setVisibility(View.GONE);
                                        MyCardFragment.this.recyclerAccessCard.setVisibility(View.VISIBLE);
                                        MyCardFragment.this.AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                        // A fresh adapter is built on each load, so a filter
                                        // applied to the previous adapter does not carry over and
                                        // the new list shows unfiltered.
                                        MyCardFragment.this.accessCardAdapter = new AccessCardAdapter(MyCardFragment.this.getContext(), myAccessCardList.getAccessCards());
                                        MyCardFragment.this.recyclerAccessCard.setAdapter(MyCardFragment.this.accessCardAdapter);
                                        // The anonymous ClickData passed here overrides nothing,
                                        // so the adapter receives a callback with no behaviour
                                        // added in this class.
                                        MyCardFragment.this.accessCardAdapter.SetUp(new AccessCardAdapter.ClickData() {
                                        });
                                    } catch (Exception e) {
                                        // A null status or null card list throws inside the try
                                        // and lands here too, giving the same no-data layout as an
                                        // empty list.
                                        MyCardFragment.this.pullToRefresh.setRefreshing(false);
                                        MyCardFragment.this.psBar.setVisibility(View.GONE);
                                        MyCardFragment.this.relativeSearchCart.setVisibility(View.GONE);
                                        MyCardFragment.this.recyclerAccessCard.setVisibility(View.GONE);
                                        MyCardFragment.this.AccessCardActivitylin_root.setVisibility(View.VISIBLE);
                                        MyCardFragment.this.AccessCardActivitylinLayNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    // Opens the add screen with is_edit set to false. No result is awaited; the list is reloaded
    // by onResume when the user comes back.
    @OnClick({R.id.fab_add})
    public void fab_add() {
        Intent intent = new Intent(getActivity(), AddEditAccessCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_edit", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override 

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binding must happen before any view field is used below, since until then every bound
        // field is null.
        View inflate = layoutInflater.inflate(R.layout.fragment_requested_access_card, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.tools = new Tools(getActivity());
        this.preferenceManager = new PreferenceManager(requireActivity());
        // The client is built once per created view from the stored base URL, API key and user ID,
        // plus a password that Tools.getCurrentPassword derives from the society ID, user ID and
        // stored mobile number. Every request in this class goes through it.
        this.restCall = (RestCall) RestClient.createService(RestCall.class, this.preferenceManager.getBaseUrl(), this.preferenceManager.getApiKey(), this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.displayImage(getContext(), this.ImgNodata, this.preferenceManager.getNoDataIcon());
        this.txtNodata.setText(this.preferenceManager.getJSONKeyStringObject("no_data"));
        this.recyclerAccessCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing the search first runs the watcher against the current adapter with empty text;
        // then the list is fetched again.
        this.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override 
            public final void onRefresh() {
                MyCardFragment.this.etSearch.setText("");
                MyCardFragment.this.GetAccessCardList();
            }
        });
        this.etSearch.setHint(this.preferenceManager.getJSONKeyStringObject("search"));
        this.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any text change with an adapter present shows the close icon and filters the
                // list, with the adapter also given the no-data layout and the recycler to toggle.
                if (MyCardFragment.this.accessCardAdapter != null) {
                    MyCardFragment.this.imgClose.setVisibility(View.VISIBLE);
                    MyCardFragment.this.accessCardAdapter.search(charSequence, MyCardFragment.this.AccessCardActivitylinLayNoData, MyCardFragment.this.recyclerAccessCard);
                }
                // i3 is the number of characters inserted. A change that inserts nothing hides the
                // icon again: deleting one character from "abc" gives i3 = 0, so the icon hides
                // even though "ab" remains.
                if (i3 < 1) {
                    MyCardFragment.this.imgClose.setVisibility(View.GONE);
                }
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Dismisses the add/edit dialog if one is held and showing, so it does not outlive this
        // view; onDetach repeats the same check when the fragment detaches.
        super.onDestroyView();
        AddEditAccessCardDialogFragment addEditAccessCardDialogFragment2 = this.addEditAccessCardDialogFragment;
        if (addEditAccessCardDialogFragment2 != null && addEditAccessCardDialogFragment2.isVisible()) {
            this.addEditAccessCardDialogFragment.dismiss();
        }
    }

    @Override 
    public void onDetach() {
        super.onDetach();
        AddEditAccessCardDialogFragment addEditAccessCardDialogFragment2 = this.addEditAccessCardDialogFragment;
        if (addEditAccessCardDialogFragment2 != null && addEditAccessCardDialogFragment2.isVisible()) {
            this.addEditAccessCardDialogFragment.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after a return from the add screen.
        // Clearing the text afterwards fires the watcher against the adapter from the previous
        // load, or does nothing on the first resume while the adapter is still null.
        GetAccessCardList();
        this.etSearch.setText("");
    }

    // Deletes one card by its access_card_id while the Tools loader is shown. On a success status
    // it toasts the server message and reloads the list; on any other status it only stops the
    // loader.
    private void CallDelete(final AccessCardResponse.AccessCard accessCard) {
        this.tools.showLoading();
        this.restCall.DeleteAccessCard("DeleteAccessCard", this.preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(),
                accessCard.getAccess_card_id(), this.preferenceManager.getLanguageId()).
                        subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).
                subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {

                    }

                    @Override
                    public final void onError(Throwable e) {
                        // A network error only stops the loader; no message is shown and the list
                        // is not reloaded.
                        MyCardFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                MyCardFragment.this.tools.stopLoading();
                            }
                        });
                    }

                    @Override
                    public final void onNext(Object responseBody) {
                        final String encryptedResponse = (String) responseBody;
                        MyCardFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), CommonResponse.class);
                                    MyCardFragment.this.tools.stopLoading();
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        Toast.makeText(MyCardFragment.this.getActivity(), commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        MyCardFragment.this.GetAccessCardList();
                                    }
                                } catch (Exception e) {
                                    // A decode or parse failure is rethrown as a RuntimeException
                                    // on the UI thread rather than shown as a screen state.
                                    // stopLoading sits after the parse, so it is not reached on
                                    // this path.
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                    }
                });
    }

    // Clearing the text fires the watcher, which runs the adapter search with empty text when an
    // adapter exists; the icon is then hidden explicitly and the keyboard closed.
    @OnClick({R.id.AccessCardActivityimgClose})
    public void imgClose() {
        this.etSearch.getText().clear();
        this.imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }
}
