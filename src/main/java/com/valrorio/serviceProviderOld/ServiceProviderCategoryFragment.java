/*
 * Shows a two-column grid of one service provider's sub-providers in a bottom sheet dialog, with a
 * search box that filters the grid and a map button. The list, name and id come in through the
 * constructor or, after the system recreates the fragment, from the arguments read in onCreate.
 * onViewCreated binds the views with ButterKnife, builds the adapter and wires the search and back
 * actions. onStart stretches the sheet to full height and sets its behavior once the view is laid
 * out. Tapping a grid item closes the sheet and opens the detail screen, while the map button asks
 * for location permission, checks location settings and then opens the nearby-provider screen.
 */
package com.valrorio.serviceProviderOld;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.serviceProvider.NearByServiceProviderActivity;
import com.valrorio.serviceProviderOld.adapter.ServiceSubAdapter;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

@SuppressLint({})
public class ServiceProviderCategoryFragment extends BottomSheetDialogFragment {

    @BindView(R.id.ServiceProviderCategoryFragmentrecyclerServiceProviderCategory)
    public RecyclerView recyclerServiceProviderCategory;
    @BindView(R.id.ServiceProviderFragment_ps_bar)
    public LinearLayout ServiceProviderFragment_ps_bar;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.ServiceProviderCategoryFragmentimgBack)
    public ImageView imgBack;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.ServiceProviderCategoryFragmenttvCat)
    public TextView tvCat;
    @BindView(R.id.ServiceProviderCategoryFragmenttvNoDataAvailable)
    public TextView ServiceProviderCategoryFragmenttvNoDataAvailable;
    @BindView(R.id.img_no_data_found)
    public ImageView img_no_data_found;
    @BindView(R.id.ServiceProviderCategoryFragmentlinLayNoData)
    public LinearLayout linLayNoData;

    // Created in onCreateView so it exists before onViewCreated, which reads the localized
    // category and no-data texts and the no-data icon from it.
    public PreferenceManager preferenceManager;
    // Stays null when the list is null or empty, and the search watcher checks for that before
    // filtering.
    private ServiceSubAdapter serviceSubAdapter;
    private String name;
    private ArrayList<ServiceProviderResponse.LocalServiceSubProvider> serviceSubProviders;
    // Sent to the detail screen as "catId" and to the nearby screen as "id".
    private String serviceProviderId;

    public ServiceProviderCategoryFragment() {
    }

    // The list, name and id go into the arguments too, so a fragment recreated by the system
    // through the empty constructor reads them back in onCreate and shows its grid.
    public ServiceProviderCategoryFragment(String serviceProviderId, String name, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> sSub) {
        this.serviceSubProviders = sSub;
        this.serviceProviderId = serviceProviderId;
        this.name = name;
        Bundle args = new Bundle();
        args.putString("serviceProviderId", serviceProviderId);
        args.putString("name", name);
        args.putSerializable("serviceSubProviders", sSub);
        setArguments(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields set by the constructor take precedence, and the arguments are read only while the
        // list is still null, as it is for an instance built through the empty constructor.
        if (serviceSubProviders == null && getArguments() != null) {
            serviceProviderId = getArguments().getString("serviceProviderId");
            name = getArguments().getString("name");
            serviceSubProviders = (ArrayList<ServiceProviderResponse.LocalServiceSubProvider>) getArguments().getSerializable("serviceSubProviders");
        }
        // setStyle has to run here, before the dialog is created, or the custom bottom sheet theme
        // would not apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_provider_category, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        return view;
    }

    @Override
    @SuppressLint({})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every @BindView field used below stays null until this
        // call fills it from the inflated view.
        ButterKnife.bind(this, view);
        // The title is the provider name, a space, then the localized word for category, so the
        // name "Cleaning" gives "Cleaning " followed by that text.
        tvCat.setText(name + " " + preferenceManager.getJSONKeyStringObject("category"));
        Tools.displayImage(getActivity(), img_no_data_found, preferenceManager.getNoDataIcon());
        ServiceProviderCategoryFragmenttvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recyclerServiceProviderCategory.setHasFixedSize(true);
        recyclerServiceProviderCategory.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));

        // When the list is null or empty, no adapter is set and the progress layout is not hidden
        // here, and typing in the search field then only hides the close icon.
        if (serviceSubProviders != null && serviceSubProviders.size() > 0) {
            try {
                serviceSubAdapter = new ServiceSubAdapter(getContext(), serviceSubProviders);
                recyclerServiceProviderCategory.setAdapter(serviceSubAdapter);
                recyclerServiceProviderCategory.setVisibility(View.VISIBLE);
                ServiceProviderFragment_ps_bar.setVisibility(View.GONE);
                // The adapter reports the tapped item's sub-provider id, its category name and its
                // position.
                serviceSubAdapter.setUpListner((serProvSubId, catName, position) -> {
                    openServiceProviderDetail(serProvSubId, catName, position);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        etSearch.setHint(getString(R.string.search));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon appears only while an adapter exists, and search receives the
                // typed text together with the no-data layout and the grid.
                if (serviceSubAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceSubAdapter.search(s, linLayNoData, recyclerServiceProviderCategory);
                } else {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet;
        // The sheet is found by the Material library's design_bottom_sheet id and set to full
        // height before layout, so the height measured later is the full one.
        if (dialog != null) {
            bottomSheet = dialog.findViewById(com.valrorio.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            bottomSheet = null;
        }
        View view = getView();
        if (view != null) {
            // Posting delays the setup until after layout, so getMeasuredHeight is no longer zero
            // when it is used as the peek height.
            view.post(() -> {
                setupBottomSheet(view, bottomSheet);
            });
        }
    }

    // Called with the fragment's view first: its parent, the dialog's sheet, holds the
    // BottomSheetBehavior in its CoordinatorLayout params; the sheet's own parent turns clear.
    static void setupBottomSheet(View bottomSheet, View view) {
        // get the bottom sheet behavior
        ViewGroup.LayoutParams params = ((View) bottomSheet.getParent()).getLayoutParams();
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        BottomSheetBehavior mBehavior = (BottomSheetBehavior) coordinatorParams.getBehavior();
        // Because the sheet is not hideable, dragging down cannot hide it, and peeking at the
        // view's full measured height shows the whole content at once.
        mBehavior.setHideable(false);
        mBehavior.setPeekHeight(bottomSheet.getMeasuredHeight());

        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }


    private void openServiceProviderDetail(String serProSubId, String catName, int position) {
        // The sheet is dismissed before the detail screen starts, with catId carrying this
        // fragment's provider id and serProSubID carrying the tapped sub-provider's id.
        dismiss();
        Intent i = new Intent(getActivity(), ServiceProviderDetailActivity.class);
        i.putExtra("catName", catName);
        i.putExtra("catId", serviceProviderId);
        i.putExtra("serProSubID", serProSubId);
        startActivity(i);
    }

    //----fab map
    @OnClick(R.id.ServiceProviderCategoryFragmentfabMap)
    public void fabMap() {
        // Only onGranted is overridden, so the settings check and the map screen follow only when
        // both location permissions are granted.
        Permissions.check(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                EnableGPSAutoManually();
            }
        });
    }

    private void EnableGPSAutoManually() {
        // High accuracy with 5-second intervals is the profile the settings check tests the device
        // against, and no location updates are requested here.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5 * 1000); //Updates location every 5 seconds
        locationRequest.setFastestInterval(5 * 1000); //Fastest rate in which the application will receive location updates.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);
        LocationSettingsRequest.Builder builder1 = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder1.setNeedBle(true);
        SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());
        // The check runs on builder1, which also asks for Bluetooth LE, and its result arrives
        // asynchronously in onLocationSettingsChecked.
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder1.build());
        task.addOnCompleteListener(completedTask -> onLocationSettingsChecked(completedTask));
    }

    private void onLocationSettingsChecked(Task<LocationSettingsResponse> task) {
        try {
            // getResult throws ApiException when the device settings don't meet the request, so
            // reaching the next line means the settings passed.
            LocationSettingsResponse response = task.getResult(ApiException.class);

            Intent i = new Intent(getContext(), NearByServiceProviderActivity.class);
            // The nearby screen opens on page 1 for this provider, with the sub id fixed to "0".
            i.putExtra("page", 1);
            i.putExtra("id", serviceProviderId);
            i.putExtra("subId", "0");
            startActivity(i);
        } catch (ApiException exception) {
            // Only RESOLUTION_REQUIRED leads further, showing the system dialog for changing
            // location settings on the activity, while other status codes pass with no action.
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    resolvable.startResolutionForResult(getActivity(), 356);
                } catch (IntentSender.SendIntentException | ClassCastException e) {

                }
            }
        }
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with empty text, which runs the adapter's search
        // and shows the icon again, so hiding it has to come after the clear.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);

    }


}
