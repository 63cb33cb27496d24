/*
 * A fragment that lists DDM types for one app menu in a two-column grid, filtered by a search box
 * and refreshed by swipe. The app menu id travels in the arguments bundle so it survives
 * recreation. onCreateView builds the preference store and REST service that initCode needs, and
 * onViewCreated sets the loading state, wires the listeners and starts the first request. initCode
 * sends getDDMType on an IO thread, and its subscriber posts each result back to the UI thread,
 * where a decrypted status "200" fills the grid and anything else shows the no-data panel. The
 * adapter's openDoc callback opens ViewDdmDocumentActivity, and a swipe or a result delivered to
 * waitResult runs initCode again.
 */
package com.valrorio.ddm_menu;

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
import android.widget.Toast;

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

import android.util.Log;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.DDMTypeResponse;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DdmTypeFragment extends Fragment {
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
     * The REST service used by initCode. It is built in onCreateView, so initCode must not run
     * before the view exists.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    private Tools tools;
    /**
     * Set by either constructor or, after recreation, restored from the arguments in onCreate. It
     * is passed to getDDMType with every request.
     */
    public String appmenuId;
    public HomeMenuResponse.Appmenu appmenu;
    /**
     * Reads the id from appmenu right away, so a null appmenu throws NullPointerException here.
     * The id is also copied into the arguments bundle.
     */
    public DdmTypeFragment(HomeMenuResponse.Appmenu appmenu)
    {
        this.appmenu=appmenu;
        this.appmenuId=appmenu.getAppMenuId();
        Bundle args = new Bundle();
        args.putString("appmenuId", appmenuId);
        setArguments(args);
    }

    /**
     * Builds the same arguments bundle as the other constructor but leaves appmenu null.
     */
    public DdmTypeFragment(String s, String appmenuId) {
        this.appmenuId=appmenuId;
        Bundle args = new Bundle();
        args.putString("appmenuId", appmenuId);
        setArguments(args);
    }

    @OnClick(R.id.imgClose)
    public void imgClose()
    {
        // Clearing the text fires the TextWatcher from onViewCreated with count 0. That re-runs
        // the adapter search on the empty text and hides the close icon.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation through the no-argument constructor, appmenuId is null, so it is
        // refilled from the saved arguments. An id already set by a constructor is kept.
        if (appmenuId == null && getArguments() != null) {
            appmenuId = getArguments().getString("appmenuId");
        }
    }

    /**
     * Created by the first successful load and reused afterwards. The search box filters nothing
     * until it exists.
     */
    DDMTypeAdapter documentTypeAdapter;
    public void initCode()
    {

       // Sends the society id, user id, appmenuId and language id with the getDDMType action name.
       Observable<String> observable =  call.getDDMType("getDDMType",preferenceManager.getSocietyId(),
               preferenceManager.getRegisteredUserId(),appmenuId,
               preferenceManager.getLanguageId()).toObservable();
       // The request runs on an IO thread and the callbacks arrive on a new background thread, so
       // every view change below is posted with runOnUiThread.
       observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // If the fragment is not visible when the callback arrives, nothing is
                            // done, and the screen keeps whatever state it had, such as the
                            // loading layout.
                            if (isVisible()) {
                                requireActivity().runOnUiThread(() -> {
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    // The toast always uses the no_internet_connection text,
                                    // whatever kind of error e is.
                                    Tools.toast(getActivity(),
                                            "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                            Toast.LENGTH_LONG);
                                    Log.e("error", "onError: " + e.getMessage());

                                });
                            }
                        }

                        @Override
                        public void onNext(final String uploadServiceResponse) {
                            // Same guard as onError. isVisible is false when the fragment is
                            // detached, so requireActivity is not reached in that case.
                            if (isVisible()) {
                                requireActivity().runOnUiThread(() -> {


                                    try {

                                        // The body is decrypted with GzipUtils before parsing. A
                                        // parse failure or a null status shows the no-data panel.
                                        DDMTypeResponse mHomeMenuResponse = new Gson().fromJson(GzipUtils.decrypt(uploadServiceResponse), DDMTypeResponse.class);

                                        if (mHomeMenuResponse.getStatus().equalsIgnoreCase("200")) {
                                            lin_ps_load.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.GONE);
                                            recy_doc.setVisibility(View.VISIBLE);
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                            recy_doc.setHasFixedSize(true);
                                            // A new two-column GridLayoutManager is set on every
                                            // successful load, while the adapter below is created
                                            // only on the first.
                                            recy_doc.setLayoutManager(new GridLayoutManager(getActivity(), 2));

                                            // Later loads pass the new response to UpdateData, so
                                            // the DocInterface callback is registered only once.
                                            if (documentTypeAdapter != null) {
                                                documentTypeAdapter.UpdateData(mHomeMenuResponse);
                                            } else {
                                                documentTypeAdapter = new DDMTypeAdapter(getActivity(), mHomeMenuResponse, preferenceManager.getRegisteredUserId());
                                                recy_doc.setAdapter(documentTypeAdapter);
                                                documentTypeAdapter.setInterface(new DDMTypeAdapter.DocInterface() {
                                                    @Override
                                                    public void openDoc(DDMTypeResponse.DdmType documentType, View view) {
                                                        Intent intent = new Intent(getActivity(), ViewDdmDocumentActivity.class);
                                                        intent.putExtra("ddm_id", documentType.getDdmId());
                                                        intent.putExtra("document_type_name", documentType.getDdmName());
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void remove(DDMTypeResponse.DdmType documentType) {

                                                    }
                                                });
                                            }
                                            // Resetting the search fires the TextWatcher, which
                                            // now finds the adapter and runs search on the empty
                                            // text. It then hides the close icon because count is
                                            // 0, and the next line hides it again.
                                            etSearch.setText("");
                                            imgClose.setVisibility(View.GONE);
                                        } else {
                                            // Any status other than "200", compared ignoring case,
                                            // shows the no_data text, replacing the
                                            // no_documents_found text set in onViewCreated.
                                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                            lin_ps_load.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            recy_doc.setVisibility(View.GONE);
                                            relativeSearchCart.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        // Reached on a decrypt or parse failure or a null status,
                                        // and shows the same no-data panel as a non-200 status.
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

    /**
     * Registered in onViewCreated, before the fragment is started, as the Activity Result API
     * requires. Any result delivered to it reloads the list.
     */
    public ActivityResultLauncher<Intent> waitResult;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ddm_type, container, false);
        ButterKnife.bind(this, view);
        // The preference store is created first because the REST client, the Tools helper and the
        // no-data icon all read from it.
        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built from the stored base URL, API key and user id, plus a value that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools=new Tools(getActivity());
        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in the loading state: only the progress layout shows until the first response
        // decides between the grid and the no-data panel.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));

        swipe.setOnRefreshListener(() -> {
            // The spinner is turned off after a fixed 2500 ms, not when the request ends. A reply
            // that takes 4 s therefore arrives about 1.5 s after the spinner has gone.
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                swipe.setRefreshing(false);
            }, 2500);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (documentTypeAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    // Before the first successful load the adapter is null, so typed text neither
                    // filters anything nor shows the close icon.
                    documentTypeAdapter.search(s, linLayNoData, recy_doc);
                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change, including the start of a drag, hides the soft keyboard
                // through rel_root.
                Tools.hideSoftKeyboard(requireActivity(),rel_root);
            }
        });
        // First load. It must come after onCreateView, which built call and preferenceManager.
        initCode();

        waitResult=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Reloads whatever the result code or data, so an activity that returns
                    // cancelled also triggers a new request.
                    initCode();
                });

    }

    /**
     * No-argument constructor for the system to recreate the fragment; onCreate then takes
     * appmenuId back from the arguments that the other constructors set.
     */
    public DdmTypeFragment() {

    }
}
