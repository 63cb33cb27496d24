/*
 * Shows a two-column grid of document types fetched from the server, along with a search box, a
 * no-data panel and an add button. initCode requests the list off the main thread. It then
 * switches to the UI thread to decode the response, switch between the loading, no-data, list and
 * search views, and either create the adapter or feed it new data. onResume, pull-to-refresh and
 * the result of the add screen all call initCode again, so the list reloads whenever the user
 * comes back. The views bound in onCreateView and the launcher registered in onViewCreated must
 * exist before any of these paths run.
 */
package com.valrorio.document;

import android.Manifest;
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
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.DocumentTypeResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class DocumentFragment extends Fragment {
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
    @BindView(R.id.fab_doc)
    public FloatingActionButton fab_doc;
    // Created on the first successful load and reused afterwards, so the click interface is
    // attached only once; it is null until then, and while null, typing in the search box does not
    // filter anything.
    DocumentTypeAdapter documentTypeAdapter;
    private RestCall call;
    PreferenceManager preferenceManager;
    // Assigned only in onViewCreated; fab_doc launches through it, so it must be registered before
    // the add button can be used.
    public ActivityResultLauncher<Intent> waitResult;
    private Tools tools;
    // Holds the latest parsed server response and is replaced on every decoded reply, even when
    // its status is not 200; openDoc reads it at click time.
    public DocumentTypeResponse documentResponse = null;

    // The add screen opens only after both storage permissions are granted; no denial handler is
    // passed here. When that screen returns, waitResult reloads the list.
    @OnClick(R.id.fab_doc)
    public void fab_doc() {
        Permissions.check(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                waitResult.launch(new Intent(getActivity(), AddDocumentActivity.class));
            }
        });
    }

    // Clearing the text fires onTextChanged with an empty string, so the adapter's filter is reset
    // as well.
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    // Fetches document types for the stored user, user type, society and language. Callbacks
    // arrive on a new background thread, so every view change is posted to the UI thread. If the
    // fragment is not visible when a callback arrives, the result is dropped and documentResponse
    // is left unchanged.
    public void initCode() {
        call.getDocType("getDocType", preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public void onCompleted() {
            }

            // Any failure, not only a lost connection, ends in the no-data panel plus the
            // connection toast.
            public void onError(Throwable e) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        public final void run() {
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            recy_doc.setVisibility(View.GONE);
                            relativeSearchCart.setVisibility(View.GONE);
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            Log.e("error", "onError: " + e.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onNext(Object responseBody) {
                // The body is expected to be an encoded string, which GzipUtils.decrypt turns into
                // the JSON that Gson parses below.
                String encryptedResponse = (String) responseBody;
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        public final void run() {
                            try {
                                documentResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedResponse), DocumentTypeResponse.class);
                                // Status is compared as text, so only "200" takes the list branch;
                                // any other value falls to the no-data branch.
                                if (documentResponse.getStatus().equalsIgnoreCase("200")) {
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);
                                    recy_doc.setVisibility(View.VISIBLE);
                                    relativeSearchCart.setVisibility(View.VISIBLE);
                                    recy_doc.setHasFixedSize(true);
                                    recy_doc.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                    // The server decides whether the add button appears; any value
                                    // other than "true", in any letter case, hides it.
                                    if (documentResponse.getIs_add_doc().equalsIgnoreCase("true")) {
                                        fab_doc.setVisibility(View.VISIBLE);
                                    } else {
                                        fab_doc.setVisibility(View.GONE);
                                    }
                                    // Later loads reuse the existing adapter, so the listener set
                                    // below stays attached and is not duplicated.
                                    if (documentTypeAdapter != null) {
                                        documentTypeAdapter.UpdateData(documentResponse);
                                    } else {
                                        documentTypeAdapter = new DocumentTypeAdapter(getActivity(), documentResponse, preferenceManager.getRegisteredUserId());
                                        recy_doc.setAdapter(documentTypeAdapter);
                                        documentTypeAdapter.setInterface(new DocumentTypeAdapter.DocInterface() {
                                            @Override
                                            public void openDoc(DocumentTypeResponse.DocumentType docTypeObj, View image) {
                                                Intent intent = new Intent(getActivity(), ViewDocumentsActivity.class);
                                                intent.putExtra("document_type_id", docTypeObj.getDocumentTypeId());
                                                intent.putExtra("document_type_name", docTypeObj.getDocumentTypeName());
                                                // Read from the field at click time, so it reflects
                                                // the most recent load rather than the one that
                                                // built the adapter.
                                                intent.putExtra("is_add_doc", documentResponse.getIs_add_doc());
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void remove(DocumentTypeResponse.DocumentType docTypeObj) {

                                            }
                                        });
                                    }
                                    // Resets the search after every successful load so the new
                                    // data is not shown through an old filter.
                                    etSearch.setText("");
                                    imgClose.setVisibility(View.GONE);
                                } else {
                                    // Unlike the success branch, a non-200 status always shows the
                                    // add button.
                                    fab_doc.setVisibility(View.VISIBLE);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    recy_doc.setVisibility(View.GONE);
                                    relativeSearchCart.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // A parse or decrypt failure shows the no-data view.
                                Log.e("error", "onNext: " + e.getMessage());
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                recy_doc.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must run before the listeners and callbacks that touch the bound fields.
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // The REST service is built once per view from the stored base URL, key and user id, plus
        // a value that Tools.getCurrentPassword derives from the society id, user id and mobile
        // number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display as well as on each return, so the initial load comes from here and
        // not from onViewCreated.
        initCode();
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in the loading state; initCode later replaces it with either the list or the
        // no-data panel.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
        // The spinner is turned off after a fixed 2500 ms whether or not the request has finished,
        // so it can disappear before the list updates.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            // Stop the refresh indicator after a fixed delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
            }

            // count is the number of characters just inserted. Typing "a" gives 1 and keeps the
            // close icon, while a backspace gives 0 and hides it even if text remains. Before the
            // first load the adapter is null, so typing neither filters nor shows the icon.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (documentTypeAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    documentTypeAdapter.search(s, linLayNoData, recy_doc);
                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }
        });
        // Any change of scroll state, including the start of a drag, hides the keyboard.
        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
        // Registered here, before the fragment starts, as the Activity Result API requires; the
        // list reloads on every result, whatever its result code.
        waitResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> initCode());
    }
}
