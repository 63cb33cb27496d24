/*
 * Shows the daily news types as a two-column grid with search and pull-to-refresh. onCreateView
 * binds the views and builds the REST service from stored preferences. onViewCreated sets the
 * loading state, wires the listeners and calls initCode, which requests the types and then, on the
 * main thread, switches between the list and the no-data panel. The adapter is kept in a field, so
 * later loads from a refresh or an activity result replace its data instead of building a new one.
 * Tapping a type opens ViewDailyNewsActivity with that type's id and name.
 */
package com.valrorio.dailyNews;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.document.DocumentTypeAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.DocumentTypeResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DailyNewsTypeFragment extends Fragment {

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recy_doc)
    public RecyclerView recy_doc;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    /**
     * Created in onCreateView; request parameters, label texts and REST service settings are all
     * read from it, so it must exist before initCode runs.
     */
    PreferenceManager preferenceManager;

    /**
     * Null until the first successful response; onNext and the search watcher both check it, so
     * typing before the first load filters nothing.
     */
    DocumentTypeAdapter documentTypeAdapter;

    /**
     * Built in onCreateView; each initCode call starts a new request on it.
     */
    private RestCall call;

    /**
     * Registered in onViewCreated; any result that comes back, whatever its code, reloads the
     * list.
     */
    public ActivityResultLauncher<Intent> waitResult;

    /**
     * Requests the type list for the stored user, user type, society and language. The work runs
     * on an io thread and results arrive on a new thread, so every view change is posted with
     * runOnUiThread. Both handlers skip the update when the fragment isn't visible, which also
     * keeps requireActivity from being reached after the fragment has gone.
     */
    public void initCode() {
        call.getDailyNewsType("getDailyNewsType", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new TypeListSubscriber(this) {
                    // Nothing is done on completion, because each view state is already set in
                    // onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                Log.e("error", "onError: " + e);
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                recy_doc.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);

                            });
                        }
                    }

                    @Override
                    public void onNext(String string) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The body is passed through GzipUtils.decrypt before Gson
                                    // parsing, and any failure is shown as the no-data state.
                                    DocumentTypeResponse callback = new Gson().fromJson(GzipUtils.decrypt(string), DocumentTypeResponse.class);
                                    // Only a status equal to "200", in any letter case, counts as
                                    // success; any other status shows the no-data panel.
                                    if (callback.getStatus().equalsIgnoreCase("200")) {
                                        lin_ps_load.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.GONE);
                                        recy_doc.setVisibility(View.VISIBLE);
                                        relativeSearchCart.setVisibility(View.VISIBLE);
                                        recy_doc.setHasFixedSize(true);
                                        // A fresh two-column grid layout manager replaces the old
                                        // one on every successful load.
                                        recy_doc.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                        // Reusing the adapter keeps the click interface set below;
                                        // only the first load creates the adapter and attaches it.
                                        if (documentTypeAdapter != null) {
                                            documentTypeAdapter.UpdateData(callback);
                                        } else {
                                            documentTypeAdapter = new DocumentTypeAdapter(getActivity(), callback,preferenceManager.getRegisteredUserId());
                                            recy_doc.setAdapter(documentTypeAdapter);
                                            documentTypeAdapter.setInterface(new DocumentTypeAdapter.DocInterface() {
                                                @Override
                                                public void remove(DocumentTypeResponse.DocumentType document) {

                                                }

                                                @Override
                                                public void openDoc(DocumentTypeResponse.DocumentType document, View v) {
                                                    // The type's id and name go under the keys
                                                    // document_type_id and document_type_name for the
                                                    // opened activity.
                                                    Intent intent = new Intent(getActivity(), ViewDailyNewsActivity.class);
                                                    intent.putExtra("document_type_id", document.getDocumentTypeId());
                                                    intent.putExtra("document_type_name", document.getDocumentTypeName());
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                        // Setting empty text fires the TextWatcher, which passes
                                        // the empty query to the adapter's search and hides
                                        // imgClose because count is 0; the explicit GONE keeps it
                                        // hidden in any case.
                                        etSearch.setText("");
                                        imgClose.setVisibility(View.GONE);
                                    } else {
                                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        lin_ps_load.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        recy_doc.setVisibility(View.GONE);
                                        relativeSearchCart.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    // Also reached when getStatus returns null or a view call
                                    // inside the success branch throws.
                                    Log.e("error", "onNext: " + e);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    recy_doc.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { // Inflate the layout for this fragment
        // ButterKnife.bind fills the @BindView fields and the imgClose click handler, so no view
        // field may be touched before this call.
        View view = inflater.inflate(R.layout.fragment_daily_news_type, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // The service is set up with the stored base URL, API key and user ID, plus a password
        // that Tools.getCurrentPassword derives from the society ID, user ID and stored mobile
        // number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Starts in the loading state: only the progress layout shows until initCode's handlers
        // choose between the list and the no-data panel.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        // The error paths later overwrite this label with the "no_data" text.
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            // The spinner is turned off after a fixed 2500 ms whether or not the request has
            // returned, since neither response handler touches swipe.
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When an adapter exists, any change shows imgClose and filters through search,
                // which is also given linLayNoData and recy_doc so it can switch between them.
                if (documentTypeAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    documentTypeAdapter.search(s, linLayNoData, recy_doc);
                }
                // count is the number of characters just inserted, so any deletion hides imgClose:
                // backspacing "ab" to "a" gives count 0 and hides it even though text remains.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, hides the soft keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });

        initCode();
        // Registering here still happens before the fragment starts, which
        // registerForActivityResult requires.
        waitResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    initCode();
                });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires the TextWatcher with count 0, so the adapter's search runs on an
        // empty query.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    /** Named base of the type-list subscriber, so the runnable and DailyNewsTypeClickListener can name it. */
    abstract static class TypeListSubscriber extends Subscriber<String> {
        final DailyNewsTypeFragment fragment;

        TypeListSubscriber(DailyNewsTypeFragment fragment) {
            this.fragment = fragment;
        }
    }
}
