/*
 * Shows the signed-in user's vehicles in a searchable list and lets the user add one by scanning a
 * QR code. A REST service built in onCreateView from stored preferences serves three requests: the
 * list, a QR check and a delete. Responses are observed on a background thread and handed to the
 * UI thread. The QR check handles its response inline. The list and delete responses go through
 * VehicleTask with a case number (0 list error, 3 list result, 4 delete result), which fills the
 * views and adapter fields this fragment exposes. The list is reloaded on every resume, on
 * pull-to-refresh and after a successful delete.
 */
package com.valrorio.vehicle;

import android.Manifest;
import android.app.Activity;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.spsEditText.QrCodeActivity;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MyVehicleFragment extends Fragment {
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.Re_MyVehicle)
    public RecyclerView Re_MyVehicle;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.nodata)
    public TextView Nodata;
    @BindView(R.id.fab_add_vehicle)
    public FloatingActionButton fab_add_vehicle;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Built once in onCreateView; every request method here uses it, so none of them may run
     * before the view has been created.
     */
    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Null until the first successful list result (VehicleTask case 3) creates it; both search
     * watchers skip filtering while it is null.
     */
    public VehicleAdapter vehicleAdapter;

    /**
     * Extra key that the scanner's result intent must carry; its string value becomes
     * generate_number.
     */
    public static String ResultQrCode = "ResultQrCode";
    public ActivityResultLauncher<Intent> waitResultFor;
    /**
     * Scanned code text, set by the activity-result callback just before CheckQRcode reads it.
     */
    public String generate_number = "";
    /**
     * Id returned by a successful QR check and forwarded to AddEditVehicleActivity under the
     * "qrcode_id" key.
     */
    public String qrcode_id = "";
    /**
     * Shared by the QR check and VehicleTask's delete branch; each overwrites it with its latest
     * parsed response.
     */
    public CommonResponse commonResponse = null;

    /**
     * Clearing the text fires the search watchers with an empty string, so the adapter's search is
     * re-run on empty input before the keyboard is hidden.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    public MyVehicleFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_vehicle, container, false);
        ButterKnife.bind(this, view);

        tools = new Tools(getActivity());
        Re_MyVehicle.setLayoutManager(new LinearLayoutManager(getActivity()));
        preferenceManager = new PreferenceManager(requireActivity());

        // Base URL, API key, user id and the value from Tools.getCurrentPassword (derived from
        // society id, user id and the stored mobile number) all come from PreferenceManager.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Re_MyVehicle.setLayoutManager(new LinearLayoutManager(getActivity()));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_by_vehicle_number"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon is shown before filtering, and the check below may hide it again
                // in the same callback.
                if (vehicleAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    vehicleAdapter.search(s, linLayNoData, Re_MyVehicle);
                }
                // count is the number of characters inserted by this edit. Deleting one character
                // from "AB" gives count 0 and hides the icon while "A" remains.
                if (count < 1) imgClose.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        fab_add_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera and both storage permissions are requested together, and the scanner is
                // launched only from onGranted; no denial callback is passed.
                String[] permission = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Permissions.check(getContext(), permission,
                        getString(R.string.camera_storege_per), null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getContext(), QrCodeActivity.class);
                                // waitResultFor is assigned further down in onCreateView, which
                                // returns before any click can reach this handler.
                                waitResultFor.launch(intent);
                            }
                        });
            }
        });

        // Registration runs during onCreateView, before the fragment is started, which
        // registerForActivityResult requires.
        waitResultFor = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // A cancelled scan or a result without data does nothing. An OK result with the
            // ResultQrCode extra starts the server check, and any other OK result shows the
            // scan-again toast.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                if (result.getData().hasExtra(ResultQrCode)) {
                    generate_number = result.getData().getStringExtra(ResultQrCode);
                    CheckQRcode();
                } else {
                    Tools.toast(getActivity(), "" +
                            preferenceManager.getJSONKeyStringObject("scan_again_with_valid_QR_code"), 1);
                }

            }
        });

        return view;
    }

    /**
     * Sends generate_number to the server. On success it opens AddEditVehicleActivity with the
     * returned qrcode_id; otherwise it toasts the server's message. Results arrive on a new
     * thread, so all UI work is posted to the activity's UI thread.
     */
    private void CheckQRcode() {
        call.checkQrCode("checkQrCode",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        generate_number,
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object response) {
                        // A response that arrives after the fragment is detached is ignored.
                        final FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            // The cast assumes the service emits the body as a String; a different
                            // type throws here, before the try block in run.
                            String res = (String) response;

                            @Override
                            public void run() {
                                try {
                                    // The response body is passed through GzipUtils.decrypt before
                                    // JSON parsing. Any parse or decrypt failure shows the
                                    // scan-again message.
                                    commonResponse = (CommonResponse) new Gson()
                                            .fromJson(GzipUtils.decrypt(res), CommonResponse.class);
                                    // Status is compared case-insensitively with
                                    // VariableBag.SUCCESS_CODE. A null status throws
                                    // NullPointerException and falls into the catch below.
                                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        qrcode_id = commonResponse.getQrcode_id();
                                        Intent intent = new Intent(activity, AddEditVehicleActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("qrcode_id", qrcode_id);
                                        intent.putExtras(bundle);
                                        activity.startActivity(intent);
                                    } else {
                                        Toast.makeText(activity, ""
                                                + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Tools.toast(activity, "" +
                                            preferenceManager.getJSONKeyStringObject("scan_again_with_valid_QR_code"), 1);
                                }

                            }
                        });
                    }
                });
    }


    /**
     * Runs on every resume, so returning from AddEditVehicleActivity after an add or edit fetches
     * the list again.
     */
    @Override
    public void onResume() {
        super.onResume();

        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // initCode's result handler (VehicleTask case 3) turns the spinner off, and on error
            // case 0 does.
            swipeRefreshLayout.setRefreshing(true);
            initCode();
        });

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_by_vehicle_number"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vehicleAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    vehicleAdapter.search(s, linLayNoData, Re_MyVehicle);

                }
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any scroll state change, including the start of a drag, hides the keyboard through
        // rel_root.
        Re_MyVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));

    }

    /**
     * Fetches the user's vehicle list. Results are posted to the UI thread as VehicleTask case 3
     * and errors as case 0, but only while isVisible() is true. Otherwise they are dropped, and
     * the loading view and refresh spinner keep their current state.
     */
    void initCode() {
        Tools.log("##", preferenceManager.getKeyValueString("userType"));

        call.getMyVehicleList("getMyVehicleList",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new VehicleTask(MyVehicleFragment.this, e, 0));
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new VehicleTask(MyVehicleFragment.this, (String) response, 3));
                        }
                    }
                });

    }

    /**
     * Holds the delete confirmation dialog that VehicleTask's DeleteData builds; it is replaced on
     * each delete request.
     */
    FincasysDialog fincasysDialog;

    /**
     * Called from the delete dialog's confirm button. It shows the loading overlay, which this
     * method's error path stops; on a response, VehicleTask's default branch stops it and reloads
     * the list after a successful status.
     */
    public void VehicleDelete(String vehivleid, String qrcodeId) {
        tools.showLoading();
        call.deleteVehicle("deleteVehicle",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        vehivleid, qrcodeId,
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> tools.stopLoading());
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        if (isVisible()) {
                            // classId 4 matches no explicit case, so VehicleTask's default branch
                            // handles this delete result.
                            requireActivity().runOnUiThread(new VehicleTask(MyVehicleFragment.this, (String) response, 4));
                        }
                    }
                });

    }


}
