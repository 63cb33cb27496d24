/*
 * Shows, in a dialog, the floors and units of one block fetched from the server, and hands a
 * tapped unit back to the registration activity. onCreateView binds the views, creates the
 * preference manager and, after a system recreation, restores the request fields from the
 * arguments. onViewCreated then builds the REST client from baseUrl and apiKey, fills the legend
 * texts and starts the request, so it depends on onCreateView having run first. The JSON reply is
 * parsed on the UI thread into a FilterFoolUnitAdapter whose clicks go to FilterBlockClickHandler,
 * which reads isAddMoreUnit and preferenceManager from this fragment.
 */
package com.valrorio.registration;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.adapter.FilterFoolUnitAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.utils.PreferenceManager;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Dialog listing the floors and units of one block; fields set by the full constructor drive the
 * request. The full constructor keeps them in the arguments too, so a fragment the system
 * recreates through the no-argument constructor reads them back in onCreateView.
 */
public class RegistrationFilterFloorUnitFragment extends DialogFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView through
     * RegistrationFilterFloorUnitFragment_ViewBinding, which fails at once if any of these ids is
     * missing from the layout.
     */
    @BindView(R.id.filterFloorUnitFragRecyclerview_filterblock)
    public RecyclerView filterFloorUnitFragRecyclerview_filterblock;
    @BindView(R.id.FilterFloorUnitFragLin_root)
    public LinearLayout FilterFloorUnitFragLin_root;
    @BindView(R.id.filterFloorUnitFragPs_bar)
    public ProgressBar filterFloorUnitFragPs_bar;
    @BindView(R.id.filterFloorUnitFragTv_block_nameunit)
    public TextView filterFloorUnitFragTv_block_nameunit;
    @BindView(R.id.filterFloorUnitFragTv_available)
    public TextView filterFloorUnitFragTv_available;
    @BindView(R.id.filterFloorUnitFragTvNotAvailableTenant)
    public TextView filterFloorUnitFragTvNotAvailableTenant;
    /**
     * blockId and societyId go into the request, blockNam becomes the title text, and baseUrl with
     * apiKey configure the REST client; all are null after a recreation until onCreateView reloads
     * them.
     */
    private String blockId;
    private String societyId;
    private String blockNam;
    private String baseUrl,apiKey;
    public RestCall call;
    String type;
    public PreferenceManager preferenceManager;
    public boolean isSociety;
    /**
     * Passed to the adapter unchanged, like type.
     */
    public boolean isAddMore;

    /**
     * Passed to the adapter and also read by FilterBlockClickHandler, which ignores family taps
     * while it is true.
     */
    public boolean isAddMoreUnit;

    public RegistrationFilterFloorUnitFragment() {
    }

    /**
     * Each value is stored both in a field, for immediate use, and under a matching key in the
     * arguments bundle, for the recreation path in onCreateView, so the keys written here must
     * equal the keys read there.
     */
    public RegistrationFilterFloorUnitFragment(String blockId, String societyId, String blockNam, String baseUrl, String apiKey, boolean isSociety, boolean isAddMore, boolean isAddMoreUnit,String type) {
        this.blockId = blockId;
        this.societyId = societyId;
        this.blockNam = blockNam;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.isSociety = isSociety;
        this.isAddMore = isAddMore;
        this.isAddMoreUnit = isAddMoreUnit;
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putString("blockId", blockId);
        arguments.putString("societyId", societyId);
        arguments.putString("blockNam", blockNam);
        arguments.putString("baseUrl", baseUrl);
        arguments.putString("apiKey", apiKey);
        arguments.putBoolean("isSociety", isSociety);
        arguments.putBoolean("isAddMore", isAddMore);
        arguments.putBoolean("isAddMoreUnit", isAddMoreUnit);
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fliter_floor_unit, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        // blockId acts as the marker: it is null when the no-argument constructor was used, and
        // then every field is reloaded from the arguments; a boolean missing from the bundle reads
        // back as false.
        if (blockId == null && getArguments() != null) {
            blockId = getArguments().getString("blockId");
            societyId = getArguments().getString("societyId");
            blockNam = getArguments().getString("blockNam");
            baseUrl = getArguments().getString("baseUrl");
            apiKey = getArguments().getString("apiKey");
            isSociety = getArguments().getBoolean("isSociety");
            isAddMore = getArguments().getBoolean("isAddMore");
            isAddMoreUnit = getArguments().getBoolean("isAddMoreUnit");
            type = getArguments().getString("type");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here and not in the constructor because baseUrl and apiKey may only be known after
        // onCreateView has restored them.
        call= RestClient.createService(RestCall.class,baseUrl,apiKey);
        setData();
        initCode();
        filterFloorUnitFragTv_block_nameunit.setText(blockNam);
    }

    private void initCode() {
        filterFloorUnitFragPs_bar.setVisibility(View.VISIBLE);
        FilterFloorUnitFragLin_root.setVisibility(View.GONE);
        // The fixed action name, the society, the block and the language id make up the request;
        // the spinner stays visible and the list hidden until onNext or onError runs.
        Observable<String> observable=call.getFloorUnitList("getFloorandUnit",societyId,blockId,preferenceManager.getLanguageId()).toObservable().subscribeOn(Schedulers.io());
        // Results arrive on a new background thread, so each callback switches to the UI thread
        // before it touches any view.
        observable.observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // All view work is skipped once the dialog is no longer visible, so a late
                        // reply never touches a closed dialog.
                        if (isVisible()){
                            requireActivity().runOnUiThread(() -> {
                                filterFloorUnitFragPs_bar.setVisibility(View.GONE);
                                FilterFloorUnitFragLin_root.setVisibility(View.VISIBLE);
                                // The raw exception text is shown to the user and also logged.
                                Toast.makeText(getActivity(), "Error : "+e.toString(), Toast.LENGTH_SHORT).show();
                                Log.e("TAG", "onError: "+e);
                            });
                        }
                    }

                    @Override
                    public void onNext(String list) {
                        if (isVisible()){
                            requireActivity().runOnUiThread(() -> {
                                filterFloorUnitFragPs_bar.setVisibility(View.GONE);
                                FilterFloorUnitFragLin_root.setVisibility(View.VISIBLE);
                                // If success is anything other than "true", the spinner is still
                                // hidden but the list stays empty and no message is shown.
                                FloorUnitResponse floorUnitResponse = new Gson().fromJson(list, FloorUnitResponse.class);
                                if (floorUnitResponse.getSuccess().equals("true")){
                                    // An empty data list gives a "No Data" toast and no adapter,
                                    // which leaves the list blank.
                                    if (floorUnitResponse.getData().size()>0){
                                        // The handler receives this fragment so that its clicks
                                        // can reach the host activity, isAddMoreUnit and the
                                        // preference manager.
                                        FilterBlockClickHandler filterBlockClickHandler = new FilterBlockClickHandler(RegistrationFilterFloorUnitFragment.this);
                                        FilterFoolUnitAdapter filterFoolUnitAdapter = new FilterFoolUnitAdapter(getActivity(), floorUnitResponse, isAddMore, type, isAddMoreUnit);
                                        filterFoolUnitAdapter.setUpInterface(filterBlockClickHandler);
                                        filterFloorUnitFragRecyclerview_filterblock.setAdapter(filterFoolUnitAdapter);
                                        filterFloorUnitFragRecyclerview_filterblock.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    }else {
                                        Toast.makeText(getActivity(), "No Data", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });

    }

    /**
     * The legend labels are localized strings kept in the preference manager under "available" and
     * "occupied", and the occupied label is always made visible.
     */
    private void setData() {
        filterFloorUnitFragTv_available.setText(preferenceManager.getJSONKeyStringObject("available"));
        filterFloorUnitFragTvNotAvailableTenant.setText(preferenceManager.getJSONKeyStringObject("occupied"));
        filterFloorUnitFragTvNotAvailableTenant.setVisibility(View.VISIBLE);
    }
}
