/*
 * Shows a two-column grid of predefined SOS events and lets the user raise one of them, or a
 * free-text "other" SOS, to chosen recipients. The grid is drawn from a cached event list when one
 * exists, then refreshed from the server, and each refresh that returns events is written back to
 * the cache. Tapping a grid item or the other tile builds a bottom sheet in openDialog. There the
 * user picks at most one scope row (family, floor, block or society) in flag, toggles committee
 * and members independently, and may narrow members to a block and floor, attach one photo and
 * dictate a message. The send button passes that shared state, stored profile values and the
 * current location to callSendSOS as one multipart request. onViewCreated must run first, since it
 * creates tools, preferenceManager, call and both result launchers that the sheet and requests
 * use.
 */
package com.valrorio.sos;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.adapter.SosAdapter;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.networkResponce.Sos_Event_Response;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.spsEditText.SpsEditText;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.location.SimpleLocation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment holding the SOS grid, the sheet state and a privacy switch whose change is confirmed by
 * the server before it is stored locally.
 */
public class SOSSelectFragment extends Fragment {


    /**
     * Holds at most one path, the photo returned by ClickImageActivity; it is cleared when a sheet
     * opens, and callSendSOS uploads element 0 when the list is not empty.
     */
    final List<String> filePathstemp = new ArrayList<>();

    @BindView(R.id.sosFragmentRecyclerSos)
    public RecyclerView sosFragmentRecyclerSos;
    @BindView(R.id.sosFragmentPs_sos)
    public ProgressBar sosFragmentPsSos;
    /**
     * Null until setQuickSOS first builds the grid; the sheet's dismiss listener checks it before
     * clearing the selection.
     */
    public SosAdapter sosAdapter;
    /**
     * The sheet currently shown. Each openDialog call replaces it, and the other-SOS send path
     * sets it to null so the success handler does not dismiss it a second time.
     */
    public BottomSheetDialog mBottomSheetDialog;
    /**
     * This field and the two after it point into the latest sheet and are reassigned on every
     * openDialog call; the photo and speech result handlers write into them.
     */
    public FincasysEditText sosFragmentEt_gaurd_msg;
    public Button sosFragmentBtn_send_gaurd_new;
    public ImageView sosFragmentIvSOSImage;
    /**
     * Both launchers are registered in onViewCreated, so the photo and speech buttons only work on
     * sheets opened after that method has run.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForAudio;
    public PreferenceManager preferenceManager;
    /**
     * The event list behind the grid. Grid taps and sheet dismissal change the selected mark on
     * its items, and callNetwork replaces it after saving a fresh list to the cache.
     */
    public Sos_Event_Response sosEventResponse;
    /**
     * Scope chosen in the sheet: -1 none, 1 family, 2 floor, 3 block, 4 society; callSendSOS
     * receives it as text, so a floor choice is sent as "2".
     */
    int flag = -1;
    /**
     * 1 while the other tile is unselected and 2 while it is highlighted; sheet dismissal always
     * sets it back to 1.
     */
    int flagOther = 1;
    @BindView(R.id.lin_bg)
    public LinearLayout lin_bg;
    /**
     * -1 while the members toggle is off and 2 while it is on; for_member mirrors it as "0" or
     * "1".
     */
    int flagGatekeeperSelected = -1;
    /**
     * -1 while the committee toggle is off and 2 while it is on; for_admin mirrors it as "0" or
     * "1".
     */
    int flagAdminSelected = -1;
    @BindView(R.id.img_Sos)
    public CircleImageView img_Sos;
    @BindView(R.id.txt_sosName)
    public FincasysTextView txt_sosName;

    @BindView(R.id.settingActivitySwitchSOS)
    public LabeledSwitch settingActivitySwitchSOS;

    @BindView(R.id.settingActivityTvSosAlert)
    public TextView settingActivityTvSosAlert;

    @BindView(R.id.tv_sos_msg)
    public FincasysTextView tv_sos_msg;

    @BindView(R.id.linalert)
    public LinearLayout linalert;

    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    /**
     * Send time in the pattern dd-MM-yyyy HH:mm, sent as the stime part.
     */
    private String oTime;

    /**
     * Time of day only, in the pattern HH:mm:ss, sent as the ctime part.
     */
    private String currentDateandTime;

    /**
     * Filled from location just before each send, or empty strings when location was never
     * created.
     */
    private String latitude, longitude;
    /**
     * Block and floor ids start as "0". The Temp values hold what was tapped in a picker and only
     * move into blockId and floorId when Done is pressed; the request sends those.
     */
    public String blockId = "0", floorId = "0", unitId = "0",TempBlockId = "0",TempBlockName = "",TempfloorId = "0",TempfloorName="";
    /**
     * Sent as the forallFloor and forallBlock form parts respectively; the committee and members
     * toggles set them, and sheet dismissal resets both to "0".
     */
    public String for_admin = "0", for_member = "0";
    /**
     * Retrofit-style service built once in onViewCreated with the base URL and credentials held in
     * preferences.
     */
    public RestCall call;
    /**
     * Block list from the last successful getBlockData response; null until then.
     */
    List<BlockResponse.Block> blocks;
    /**
     * Floors of the block being loaded. It stays null until getFloorUnitData answers and becomes
     * an empty list when that request fails or reports no success.
     */
    List<FloorUnitResponse.Floor> floors;
    /**
     * Views of the latest sheet. blockData and floorUnitData attach click listeners to these, so
     * they must be looked up before getBlockData starts.
     */
    public LinearLayout lytSelectBlockFloor, registrationActivityLin_block, registrationActivityLin_floor;
    public FincasysTextView tv_block_value, tv_floor_value;
    /**
     * Created only after location permission is granted; it stays null otherwise, which is why
     * onPause, onResume and callSendSOS all check it.
     */
    private SimpleLocation location;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_s_o_s_select, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stops location updates while the fragment is paused; they restart in onResume.
     */
    @Override
    public void onPause() {
        if (location != null)
            location.endUpdates();
        super.onPause();
    }

    /**
     * Resumes updates stopped in onPause. Before the permission callback runs, location is null
     * and nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (location != null)
            location.beginUpdates();
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Asks for camera and storage permissions and, once they are granted, opens ClickImageActivity
     * to take one picture; the path comes back through waitResultForPhoto.
     */
    private void sosFragmentIvSOSImage() {
        // A policy built from an empty builder has no checks enabled, so setting it turns off any
        // VM-wide StrictMode checks that were active before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Permissions.check(requireContext(), new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, getString(R.string.camera_storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {

                // Clearing here means that if the capture is cancelled, the list stays empty and
                // no photo is sent.
                filePathstemp.clear();

                Intent addNewIntent = new Intent(requireContext(), ClickImageActivity.class);
                // Asks for a single picture, matching the one-element list the result handler
                // keeps.
                addNewIntent.putExtra("picCount", 1);
                addNewIntent.putExtra("isGallery", false);
                waitResultForPhoto.launch(addNewIntent);

            }
        });

    }

    /**
     * Sets up in order: helpers and the REST service, the location request, the cached and then
     * network event list, the two result launchers, localized labels, the privacy switch and the
     * other-SOS tile.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tools drives the loading indicator used by every request below, so it must exist before
        // initCode and the sheet's requests run.
        tools = new Tools(requireActivity());
        preferenceManager = new PreferenceManager(requireContext());
        // Starts in the loading state: only the progress bar shows until setQuickSOS or the
        // no-data branch of callNetwork changes it.
        sosFragmentRecyclerSos.setVisibility(View.GONE);
        lin_bg.setVisibility(View.GONE);
        sosFragmentPsSos.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);

        // The password argument is derived by Tools.getCurrentPassword from the society id, user
        // id and stored mobile number, so it follows whichever account is stored in preferences.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );
        // Labels come from a JSON string table in preferences, looked up by key.
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // When permission is granted, location is created and, if device location is turned off,
        // the system settings screen opens. Without permission, location stays null and SOS
        // requests carry empty coordinates.
        Permissions.check(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, null, new PermissionHandler() {
            @Override
            public void onGranted() {

                location = new SimpleLocation(requireActivity());
                // if we can't access the location yet
                if (!location.hasLocationEnabled()) {
                    SimpleLocation.openSettings(requireActivity());
                }
            }
        });
        // Shows cached events at once and starts the refresh; nothing here depends on the
        // launchers registered below.
        initCode();
        // Handles the photo result: the path in the onPhotoTaken extra becomes the only entry of
        // filePathstemp and is previewed in the current sheet's image.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent localIntent;
            if (result.getResultCode() == Activity.RESULT_OK) {
                localIntent = result.getData();
                if (localIntent != null) {
                    String strPath = localIntent.getStringExtra("onPhotoTaken");
                    // Clearing before adding keeps exactly one entry, so element 0 read by
                    // callSendSOS is always the newest photo.
                    filePathstemp.clear();
                    filePathstemp.add(strPath);

                    // Null if the result arrives before any sheet was built.
                    if (sosFragmentIvSOSImage != null) {
                        Tools.displayImageBanner(requireContext(), sosFragmentIvSOSImage,
                                filePathstemp.get(0));
                    }
                }
            }
        });
        // Handles the speech result by joining every candidate transcription, each followed by a
        // space, so ["help me", "help"] becomes "help me help ".
        waitResultForAudio = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent localIntent;
            if (result.getResultCode() == Activity.RESULT_OK) {
                localIntent = result.getData();
                if (localIntent != null) {
                    ArrayList<String> thingsYouSaid = localIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (thingsYouSaid != null && !thingsYouSaid.isEmpty()) {
                        StringBuilder res = new StringBuilder();
                        for (String data : thingsYouSaid) {
                            res.append(data).append(" ");
                        }
                        // Replaces whatever text was already in the message box instead of
                        // appending to it.
                        sosFragmentEt_gaurd_msg.setText(res + "");
                    }
                }
            }
        });

        settingActivityTvSosAlert.setText(preferenceManager.getJSONKeyStringObject("sos_alert"));
        // Tile caption is the "other" and "sos" strings joined by a space.
        StringBuilder Sos = new StringBuilder("");
        Sos.append(preferenceManager.getJSONKeyStringObject("other")).append(" ").append(preferenceManager.getJSONKeyStringObject("sos"));
        txt_sosName.setText(Sos);
        settingActivitySwitchSOS.setLabelOff(preferenceManager.getJSONKeyStringObject("off"));
        settingActivitySwitchSOS.setLabelOn(preferenceManager.getJSONKeyStringObject("on_setting"));
        tv_sos_msg.setText(preferenceManager.getJSONKeyStringObject("sos_off_warning"));

        // The stored changePrivacySos value decides the alert box: true hides it, false shows it
        // with a live switch; only in the second case does toggling the switch reach the server.
        if (preferenceManager.getKeyValueBoolean("changePrivacySos")) {
            linalert.setVisibility(View.GONE);
        } else {
            linalert.setVisibility(View.VISIBLE);
            // Switch on sends status "0" and switch off sends "1"; updateSosAlert reverts the
            // switch if the request fails.
            settingActivitySwitchSOS.setOnToggledListener((toggleableView, isOn) -> {
                if (isOn) {
                    updateSosAlert("0");
                } else {
                    updateSosAlert("1");
                }
            });
        }

        // Each tap flips flagOther. Going from 1 to 2 highlights the tile and opens a sheet with
        // empty name, message, icon and image, position 0 and isOtherSOS true. Going back to 1
        // only restores the tile's look.
        lin_bg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (flagOther == 1) {
                    flagOther = 2;
                    lin_bg.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.square_coner_select_sos));
                    txt_sosName.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_500));
                    // Empty icon and image values are sent as they are; the other-SOS path instead
                    // requires a typed message in the send handler.
                    openDialog("", "", "", "", 0, true);
                } else {
                    flagOther = 1;
                    lin_bg.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.square_coner_unselect_sos));
                    txt_sosName.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
            }
        });

    }

    /**
     * Shows any cached event list at once and then refreshes from the network. isCache=true tells
     * callNetwork to keep the cached grid when the server returns an empty list. A non-empty
     * server list is always saved and shown.
     */
    private void initCode() {
        // The cache key is the response class name, the same key callNetwork saves under.
        sosEventResponse = preferenceManager.getObject(Sos_Event_Response.class.getName(),
                Sos_Event_Response.class);
        // A non-empty cached list is shown at once and the refresh runs with isCache true, so an
        // empty server reply keeps it on screen.
        if (sosEventResponse != null && sosEventResponse.getSosEvent() != null &&
                sosEventResponse.getSosEvent().size() > 0) {
            setQuickSOS(sosEventResponse);
            callNetwork(true);
        } else {
            // With nothing cached, the progress bar stays until the network answers, and a failure
            // shows the no-data layout.
            callNetwork(false);
        }
    }

    /**
     * Assigned in onViewCreated and used by every request's loading indicator.
     */
    Tools tools;

    /**
     * Builds and shows a new sheet. msg, icon and image go to callSendSOS, pos is handed back to
     * the adapter on dismissal, and isOtherSOS decides whether a typed message is required and how
     * the message part is built.
     */
    @SuppressLint("SetTextI18n")
    private void openDialog(String name, String msg, String icon, String image, int pos, boolean isOtherSOS) {
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_sos_option, null);
        mBottomSheetDialog.setContentView(sheetView);
        LinearLayout sosFragmentLinFamily = mBottomSheetDialog.findViewById(R.id.sosFragmentLinFamily);
        LinearLayout sosFragmentLinSociety = mBottomSheetDialog.findViewById(R.id.sosFragmentLinSociety);
        LinearLayout sosFragmentLinAllFloor = mBottomSheetDialog.findViewById(R.id.sosFragmentLinAllFloor);
        LinearLayout sosFragmentLinAllBlock = mBottomSheetDialog.findViewById(R.id.sosFragmentLinAllBlock);
        LinearLayout sosFragmentLinMembers = mBottomSheetDialog.findViewById(R.id.sosFragmentLinMembers);
        LinearLayout sosFragmentLinCommittee = mBottomSheetDialog.findViewById(R.id.sosFragmentLinCommittee);
        // Kept in fields because blockData, floorUnitData and the picker dialogs reach these views
        // outside this method.
        lytSelectBlockFloor = mBottomSheetDialog.findViewById(R.id.lytSelectBlockFloor);
        registrationActivityLin_block = mBottomSheetDialog.findViewById(R.id.registrationActivityLin_block);
        registrationActivityLin_floor = mBottomSheetDialog.findViewById(R.id.registrationActivityLin_floor);


        LinearLayout lin_family = mBottomSheetDialog.findViewById(R.id.lin_family);
        LinearLayout lin_floor = mBottomSheetDialog.findViewById(R.id.lin_floor);
        LinearLayout lin_block = mBottomSheetDialog.findViewById(R.id.lin_block);
        LinearLayout lin_society = mBottomSheetDialog.findViewById(R.id.lin_society);
        LinearLayout lin_admin = mBottomSheetDialog.findViewById(R.id.lin_admin);
        LinearLayout lin_members = mBottomSheetDialog.findViewById(R.id.lin_members);

        TextView sosFragmentTvRequestForHelp = (TextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvRequestForHelp);
        FincasysTextView sosFragmentTvFamily = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvFamily);
        sosFragmentEt_gaurd_msg = (FincasysEditText) mBottomSheetDialog.findViewById(R.id.sosFragmentEt_gaurd_msg);
        FincasysTextView sosFragmentTvResident = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvResident);
        FincasysTextView sosFragmentTvAllBlock = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvAllBlock);
        FincasysTextView sosFragmentTvAllFloor = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvAllFloor);
        FincasysTextView sosFragmentTvMembers = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvMembers);
        FincasysTextView sosFragmentTvComittee = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.sosFragmentTvComittee);

        TextView txt_select_block_titile = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.txt_select_block_titile);
        TextView txt_select_floor_title = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.txt_select_floor_title);
        tv_block_value = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.tv_block_value);
        tv_floor_value = (FincasysTextView) mBottomSheetDialog.findViewById(R.id.tv_floor_value);

        sosFragmentBtn_send_gaurd_new = (Button) mBottomSheetDialog.findViewById(R.id.sosFragmentBtn_send_gaurd_new);

        sosFragmentIvSOSImage = (ImageView) mBottomSheetDialog.findViewById(R.id.sosFragmentIvSOSImage);

        // Assigned to a View so only the click listener is set on it.
        final View tvAudio = (ImageView) mBottomSheetDialog.findViewById(R.id.iv_audio);

        txt_select_block_titile.setText(preferenceManager.getJSONKeyStringObject("select_block"));
        txt_select_floor_title.setText(preferenceManager.getJSONKeyStringObject("select_floor"));
        // The picker shows "All" while the ids, and its pending choices, stay "0" until a block or floor is confirmed.
        tv_block_value.setText("All");
        tv_floor_value.setText("All");
        // The chained assignment gives all four ids the same "0" literal, clearing the previous
        // sheet's block and floor choice.
        blockId = floorId = TempBlockId = TempfloorId = "0";
        // Drops any photo taken for an earlier sheet so it is not uploaded with this one.
        filePathstemp.clear();
        TempBlockName = TempfloorName = "All";
        // Runs after the block and floor rows are looked up, because its callbacks attach
        // listeners to them and toggle their enabled state.
        getBlockData();
        sosFragmentTvRequestForHelp.setText(preferenceManager.getJSONKeyStringObject("select_sos_to"));
        StringBuilder FamilyTitle = new StringBuilder("");
        FamilyTitle.append(preferenceManager.getJSONKeyStringObject("my")).append(" ").append(preferenceManager.getJSONKeyStringObject("family"));
        sosFragmentTvFamily.setText(FamilyTitle);
        sosFragmentTvMembers.setText(preferenceManager.getJSONKeyStringObject("members"));
        sosFragmentTvResident.setText(preferenceManager.getJSONKeyStringObject("society"));
        sosFragmentTvComittee.setText(preferenceManager.getJSONKeyStringObject("committee"));
        // Floor and block captions read "my floor" and "my block" from the string table.
        sosFragmentTvAllFloor.setText(preferenceManager.getJSONKeyStringObject("my") + " " + preferenceManager.getJSONKeyStringObject("floor"));
        sosFragmentTvAllBlock.setText(preferenceManager.getJSONKeyStringObject("my") + " " + preferenceManager.getJSONKeyStringObject("block"));
        sosFragmentEt_gaurd_msg.setHint(preferenceManager.getJSONKeyStringObject("add_message"));
        // Starts free-form speech recognition in the device locale. If no activity handles the
        // intent, launch throws ActivityNotFoundException and a toast is shown instead.
        tvAudio.setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
            try {
                waitResultForAudio.launch(intent);
            } catch (ActivityNotFoundException a) {
                Tools.toast(requireActivity(), getString(R.string.speech_not_supported), VariableBag.ERROR);
            }
        });

        // Delegates to the permission-checked camera flow of the same name.
        sosFragmentIvSOSImage.setOnClickListener(view -> {
            sosFragmentIvSOSImage();
        });

        // The four scope rows act as one radio group with deselection: tapping an unselected row
        // sets flag to its code, tapping the selected row sets flag back to -1, and every other
        // row's tile turns grey either way.
        lin_family.setOnClickListener(v -> {
            if (flag != 1) {
                flag = 1;
                // changeColor takes the tapped row's layout and text first, then the other three
                // texts and layouts; false means selected, which also enables the send button.
                changeColor(sosFragmentLinFamily, sosFragmentTvFamily, sosFragmentTvAllFloor,
                        sosFragmentTvAllBlock, sosFragmentTvResident, sosFragmentLinAllBlock,
                        sosFragmentLinSociety, sosFragmentLinAllFloor, false,
                        sosFragmentBtn_send_gaurd_new);
                lin_family.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
            } else {
                flag = -1;
                // Every deselect call passes the family row first with true, which resets all four
                // rows to unselected colours and disables send unless committee or members is on.
                changeColor(sosFragmentLinFamily, sosFragmentTvFamily, sosFragmentTvAllFloor,
                        sosFragmentTvAllBlock, sosFragmentTvResident, sosFragmentLinAllBlock,
                        sosFragmentLinSociety, sosFragmentLinAllFloor, true, sosFragmentBtn_send_gaurd_new);
                lin_family.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            }
            // The other three tiles turn grey whether this tap selected or cleared family.
            lin_block.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_society.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_floor.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
        });


        // Block row, scope code 3; same select and deselect pattern as family.
        lin_block.setOnClickListener(v -> {
            if (flag != 3) {
                flag = 3;
                changeColor(sosFragmentLinAllBlock, sosFragmentTvAllBlock, sosFragmentTvFamily,
                        sosFragmentTvAllFloor, sosFragmentTvResident,
                        sosFragmentLinFamily, sosFragmentLinSociety, sosFragmentLinAllFloor,
                        false, sosFragmentBtn_send_gaurd_new);
                lin_block.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
            } else {
                flag = -1;
                changeColor(sosFragmentLinFamily, sosFragmentTvFamily, sosFragmentTvAllFloor,
                        sosFragmentTvAllBlock, sosFragmentTvResident, sosFragmentLinAllBlock,
                        sosFragmentLinSociety, sosFragmentLinAllFloor, true, sosFragmentBtn_send_gaurd_new);
                lin_block.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            }
            lin_family.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_society.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_floor.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));

        });


        // Society row, scope code 4; same pattern.
        lin_society.setOnClickListener(v -> {
            if (flag != 4) {
                flag = 4;
                changeColor(sosFragmentLinSociety, sosFragmentTvResident, sosFragmentTvAllBlock,
                        sosFragmentTvFamily, sosFragmentTvAllFloor, sosFragmentLinAllBlock,
                        sosFragmentLinFamily, sosFragmentLinAllFloor, false, sosFragmentBtn_send_gaurd_new);
                lin_society.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
            } else {
                flag = -1;
                changeColor(sosFragmentLinFamily, sosFragmentTvFamily, sosFragmentTvAllFloor,
                        sosFragmentTvAllBlock, sosFragmentTvResident, sosFragmentLinAllBlock,
                        sosFragmentLinSociety, sosFragmentLinAllFloor, true, sosFragmentBtn_send_gaurd_new);
                lin_society.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            }
            lin_family.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_block.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_floor.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));

        });

        // Floor row, scope code 2; same pattern.
        lin_floor.setOnClickListener(v -> {
            if (flag != 2) {
                flag = 2;
                changeColor(sosFragmentLinAllFloor, sosFragmentTvAllFloor, sosFragmentTvAllBlock,
                        sosFragmentTvFamily, sosFragmentTvResident, sosFragmentLinSociety,
                        sosFragmentLinAllBlock, sosFragmentLinFamily, false, sosFragmentBtn_send_gaurd_new);
                lin_floor.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
            } else {
                flag = -1;
                changeColor(sosFragmentLinFamily, sosFragmentTvFamily, sosFragmentTvAllFloor,
                        sosFragmentTvAllBlock, sosFragmentTvResident, sosFragmentLinAllBlock,
                        sosFragmentLinSociety, sosFragmentLinAllFloor, true, sosFragmentBtn_send_gaurd_new);
                lin_floor.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            }
            lin_family.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_block.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
            lin_society.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));

        });

        // Members toggle, independent of flag. Turning it on sets for_member to "1" and shows the
        // block and floor picker; turning it off hides the picker and disables send only when no
        // scope row and no committee remain selected.
        lin_members.setOnClickListener(v -> {

            if (flagGatekeeperSelected != -1) {
                flagGatekeeperSelected = -1;
                for_member = "0";
                // Hiding the picker does not reset blockId or floorId; whatever was confirmed
                // there is still sent.
                lytSelectBlockFloor.setVisibility(View.GONE);
                sosFragmentLinMembers.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_round_border_primary));
                sosFragmentTvMembers.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.grey_60));

                lin_members.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
                if (flag == -1 && flagAdminSelected == -1) {
                    sosFragmentBtn_send_gaurd_new.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
                    sosFragmentBtn_send_gaurd_new.setEnabled(false);
                    sosFragmentBtn_send_gaurd_new.setClickable(false);
                    sosFragmentBtn_send_gaurd_new.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.colorPrimary));
                }
            } else {
                flagGatekeeperSelected = 2;
                for_member = "1";
                lytSelectBlockFloor.setVisibility(View.VISIBLE);
                sosFragmentLinMembers.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_border_red));
                sosFragmentTvMembers.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.colorPrimary));
                lin_members.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));

                // When a scope row is already chosen, send is already enabled, so only the flag ==
                // -1 case has to enable it.
                if (flag == -1) {
                    sosFragmentBtn_send_gaurd_new.setEnabled(true);
                    sosFragmentBtn_send_gaurd_new
                            .setBackground(ContextCompat.getDrawable(requireContext(),
                                    R.drawable.square_coner_primary));
                    sosFragmentBtn_send_gaurd_new.setClickable(true);
                    sosFragmentBtn_send_gaurd_new.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.white));
                }
            }
        });


        // Committee toggle, same on and off rules as members but without the block and floor
        // picker.
        lin_admin.setOnClickListener(v -> {

            if (flagAdminSelected != -1) {
                for_admin = "0";
                sosFragmentLinCommittee.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_round_border_primary));
                flagAdminSelected = -1;
                sosFragmentTvComittee.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.grey_60));
                lin_admin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_grey));
                if (flag == -1 && flagGatekeeperSelected == -1) {
                    sosFragmentBtn_send_gaurd_new.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
                    sosFragmentBtn_send_gaurd_new.setEnabled(false);
                    sosFragmentBtn_send_gaurd_new.setClickable(false);
                    sosFragmentBtn_send_gaurd_new.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.colorPrimary));
                }
            } else {
                for_admin = "1";
                sosFragmentLinCommittee.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_border_red));
                flagAdminSelected = 2;
                sosFragmentTvComittee.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.colorPrimary));
                lin_admin.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
                if (flag == -1) {
                    sosFragmentBtn_send_gaurd_new.setEnabled(true);
                    sosFragmentBtn_send_gaurd_new
                            .setBackground(ContextCompat.getDrawable(requireContext(),
                                    R.drawable.square_coner_primary));
                    sosFragmentBtn_send_gaurd_new.setClickable(true);
                    sosFragmentBtn_send_gaurd_new.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.white));
                }
            }
        });

        // Example: committee and members both on gives send_to "3" whatever flag holds; only flag
        // -1 together with "-1" stops the send with a prompt.
        sosFragmentBtn_send_gaurd_new.setOnClickListener(v -> {
            // "1" committee, "2" members, "3" both, "-1" none selected
            String sendSOstTo = "-1";
            if (flagAdminSelected == 2 && flagGatekeeperSelected == 2) {
                sendSOstTo = "3";
            } else if (flagAdminSelected == 2) {
                sendSOstTo = "1";
            } else if (flagGatekeeperSelected == 2) {
                sendSOstTo = "2";
            }
            if (flag == -1 && sendSOstTo.equalsIgnoreCase("-1")) {
                Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("select_sos_to"), Toast.LENGTH_LONG);
            } else {
                if (isOtherSOS) {
                    // The other SOS needs a typed message. Once it has one, the button is disabled
                    // and the sheet cancelled before sending, so a second tap cannot send twice.
                    if (sosFragmentEt_gaurd_msg.getText().length() > 0) {
                        sosFragmentBtn_send_gaurd_new.setEnabled(false);
                        // Dialog delivers the dismiss callback through a posted message, so its
                        // resets of flag, for_admin and for_member run after this handler has read
                        // them.
                        mBottomSheetDialog.cancel();
                        // Null here makes the success handler in callSendSOS skip dismissing.
                        mBottomSheetDialog = null;
                        callSendSOS(sosFragmentEt_gaurd_msg.getText().toString(),
                                msg, icon, image,
                                (flag + ""), sendSOstTo, isOtherSOS);
                    } else {
                        sosFragmentEt_gaurd_msg.setError(preferenceManager.getJSONKeyStringObject("please") + " " + preferenceManager.getJSONKeyStringObject("add_message"));
                        sosFragmentEt_gaurd_msg.requestFocus();
                    }
                } else {
                    // A grid SOS may be sent with an empty message; the sheet stays open until a
                    // success reply dismisses it.
                    callSendSOS(sosFragmentEt_gaurd_msg.getText().toString(),
                            msg, icon, image,
                            (flag + ""), sendSOstTo, isOtherSOS);
                }
            }
        });

        // Expanded before showing so the whole option list is visible without dragging.
        mBottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetDialog.show();
        // On any dismissal the grid selection is cleared and every choice made in the sheet is
        // reset, so the next sheet starts with no scope, no committee, no members and the other
        // tile unselected.
        mBottomSheetDialog.setOnDismissListener(dialogInterface -> {
            if (sosEventResponse != null && sosAdapter != null) {
                for (int i = 0; i < sosEventResponse.getSosEvent().size(); i++) {
                    sosEventResponse.getSosEvent().get(i).setSelected(false);
                }
                // pos is the tapped grid index, or 0 when the other tile opened the sheet.
                sosAdapter.UpdateData(sosEventResponse.getSosEvent(), pos);
            }
            flag = -1;
            flagAdminSelected = -1;
            flagGatekeeperSelected = -1;
            for_admin = for_member = "0";
            flagOther = 1;
            lin_bg.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.square_coner_unselect_sos));
            txt_sosName.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        });
    }

    /**
     * Colours one scope row. When b is false, lay1 and tv1 get the selected style and btn is
     * enabled. When b is true, lay1 and tv1 get the unselected style and btn is disabled only
     * while both toggles are off. The other three texts and layouts always get the unselected
     * style.
     */
    private void changeColor(LinearLayout lay1, TextView tv1, TextView tv2, TextView tv3,
                             TextView tv4, LinearLayout lay2, LinearLayout lay3,
                             LinearLayout lay4, boolean b, Button btn) {
        if (b) {
            lay1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_border_primary));
            tv1.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.grey_60));
            // btn is checked for null because the button comes from findViewById on the sheet.
            if (btn != null) {
                if (flagGatekeeperSelected == -1 && flagAdminSelected == -1) {
                    btn.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.square_coner_red));
                    btn.setEnabled(false);
                    btn.setClickable(false);
                    btn.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.colorPrimary));
                }
            }
        } else {
            lay1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_round_border_red));
            tv1.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.colorPrimary));
            if (btn != null) {
                btn.setEnabled(true);
                btn.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.square_coner_primary));
                btn.setClickable(true);
                btn.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.white));
            }

        }
        tv2.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.grey_60));
        tv3.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.grey_60));
        tv4.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.grey_60));
        lay2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));
        lay3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));
        lay4.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_round_border_primary));

    }

    /**
     * Sends the new alert setting ("0" for on, "1" for off) and, on a success status, stores it in
     * changePrivacySos and hides the alert box.
     */
    private void updateSosAlert(String status) {
        tools.showLoading();
        // The request carries society, user, unit, country code, mobile and language from
        // preferences along with the status.
        call.updateSOSAlerts("changePrivacySos", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile")
                        , status, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Puts the switch back: status "0" came from turning it on, so
                        // setOn(false), and status "1" gives setOn(true).
                        settingActivitySwitchSOS.setOn(!status.equalsIgnoreCase("0"));
                        tools.stopLoading();

                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            // Responses are passed through GzipUtils.decrypt before Gson parses
                            // them; every handler in this fragment does the same.
                            CommonResponse Cob = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                            tools.stopLoading();
                            // A non-success status leaves the switch where the user put it and the
                            // preference unchanged.
                            if (Cob.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                if (status.equalsIgnoreCase("1")) {
                                    settingActivitySwitchSOS.setOn(false);
                                    preferenceManager.setKeyValueBoolean("changePrivacySos", false);
                                } else {
                                    settingActivitySwitchSOS.setOn(true);
                                    preferenceManager.setKeyValueBoolean("changePrivacySos", true);
                                }
                                // Hidden in the current view only; on the next onViewCreated the
                                // stored value decides again, so after turning alerts off the box
                                // shows once more.
                                linalert.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                });
    }

    /**
     * Builds every form part as text/plain, adds the photo part when there is one, and posts
     * addGlobleSOS. isAll carries flag as text and sendSOstTo the committee and members code.
     */
    private void callSendSOS(String text, String msg, String icon, String image, String isAll, String sendSOstTo, boolean isOtherSOS) {
        // Both times come from the same clock reading pattern with the default locale, so ctime
        // and stime describe the same moment.
        currentDateandTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        oTime = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date());
        // getLatitude and getLongitude give the latest position SimpleLocation has seen.
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        } else {
            latitude = "";
            longitude = "";
        }

        tools.showLoading();
        RequestBody mode = RequestBody.create("addGlobleSOS", MediaType.get("text/plain"));
        RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));

        // Message rule: an other SOS sends only the typed text; a grid SOS with msg "Fire" and
        // text "Gate 2" sends "Fire : Gate 2"; with blank text it sends "Fire".
        RequestBody message = null;
        if (isOtherSOS) {
            message = RequestBody.create(text, MediaType.get("text/plain"));
        } else if (text != null && text.trim().length() > 0) {
            message = RequestBody.create(msg + " : " + text, MediaType.parse("text/plain"));
        } else {
            message = RequestBody.create(msg, MediaType.get("text/plain"));
        }
        RequestBody forallFloor = RequestBody.create(for_admin, MediaType.get("text/plain"));
        RequestBody forallBlock = RequestBody.create(for_member, MediaType.get("text/plain"));
        // Family and society parts are always sent as "1"; the chosen scope travels in sos_for
        // instead.
        RequestBody forfamily = RequestBody.create("1", MediaType.get("text/plain"));
        RequestBody forsociety = RequestBody.create("1", MediaType.get("text/plain"));
        RequestBody to_user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
        RequestBody to_unit_id = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
        // Target block and floor confirmed in the picker, or "0" when none was confirmed.
        RequestBody to_block_id = RequestBody.create(blockId, MediaType.get("text/plain"));
        RequestBody to_floor_id = RequestBody.create(floorId, MediaType.get("text/plain"));
        // Sender's own block, floor and unit name come from preferences, not from the picker.
        RequestBody from_block_id = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
        RequestBody from_floor_id = RequestBody.create(preferenceManager.getFloorId(), MediaType.get("text/plain"));
        RequestBody blockName = RequestBody.create(preferenceManager.getBlockUnitName(), MediaType.get("text/plain"));
        // Sent as the user name and company name joined by a hyphen.
        RequestBody userName = RequestBody.create(preferenceManager.getUserName() + "-" + preferenceManager.getCompanyName(), MediaType.get("text/plain"));
        RequestBody ctime = RequestBody.create(currentDateandTime, MediaType.get("text/plain"));
        RequestBody stime = RequestBody.create(oTime, MediaType.get("text/plain"));
        RequestBody lat = RequestBody.create(latitude, MediaType.get("text/plain"));
        RequestBody longi = RequestBody.create(longitude, MediaType.get("text/plain"));
        RequestBody sociName = RequestBody.create(preferenceManager.getSocietyName(), MediaType.get("text/plain"));
        RequestBody ins_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
        // For example "2" when the floor row was chosen, or "-1" when only committee or members
        // was picked.
        RequestBody sos_for = RequestBody.create(isAll, MediaType.get("text/plain"));
        RequestBody send_to = RequestBody.create(sendSOstTo, MediaType.get("text/plain"));
        // Icon and image come from the tapped grid item and are empty for an other SOS.
        RequestBody icon_type = RequestBody.create(icon, MediaType.get("text/plain"));
        RequestBody sos_image = RequestBody.create(image, MediaType.get("text/plain"));
        RequestBody devicemodel = RequestBody.create(Build.MODEL, MediaType.get("text/plain"));
        RequestBody devicebrand = RequestBody.create(Build.BRAND, MediaType.get("text/plain"));
        RequestBody deviceOS = RequestBody.create("android", MediaType.get("text/plain"));
        RequestBody device_id = RequestBody.create("3", MediaType.get("text/plain"));

        // Stays null when there is no photo or compression fails, and the request is then sent
        // without an image part.
        MultipartBody.Part image_logo = null;

        if (filePathstemp.size() > 0) {
            try {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // The compressed copy of the path is what gets uploaded, under the form field
                // sos_image_upload.
                final File mFileTemp = new File(Tools.compressImage(requireActivity(), filePathstemp.get(0)));
                final RequestBody surveyBody = RequestBody.create(mFileTemp, MediaType.get("multipart/form-data"));
                image_logo = MultipartBody.Part.createFormData("sos_image_upload", mFileTemp.getName(), surveyBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Arguments are positional and must keep this order to match the service method's
        // parameters.
        call.addSosCustomView(mode, society_id, message, forallFloor, forallBlock, forfamily, forsociety,
                        sos_for, send_to, userName, icon_type, ctime, blockName, stime, sos_image,
                        sociName, lat, longi, to_unit_id, to_block_id, to_floor_id,
                        from_block_id, from_floor_id, to_user_id, image_logo,
                        devicemodel, devicebrand, deviceOS, device_id, ins_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // Every transport failure shows the no-internet message, whatever the
                        // cause.
                        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                        Log.e("retrofitCall", "onError: " + e.getMessage());

                    }

                    @Override
                    public void onNext(String response) {

                        requireActivity().runOnUiThread(() -> {
                            try {
                                CommonResponse Cob = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                                tools.stopLoading();
                                // The server's message is shown either way, styled as success or
                                // error from the status.
                                Tools.toast(requireActivity(), Cob.getMessage(), Cob.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? VariableBag.SUCCESS : VariableBag.ERROR);
                                if (Cob.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // On success the sheet is closed and the fragment is left
                                    // through the activity's back handling.
                                    if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
                                    // Leaves this screen through the activity's back handling
                                    // after a successful send.
                                    requireActivity().onBackPressed();
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });


                    }

                });
    }

    /**
     * Builds the two-column grid from the given list and wires item taps to open a non-other sheet
     * for that item.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setQuickSOS(Sos_Event_Response sosEventResponse) {
        sosFragmentRecyclerSos.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        // Stored in the field so the tap listener and the sheet's dismiss listener work on the
        // list now on screen.
        this.sosEventResponse = sosEventResponse;
        sosAdapter = new SosAdapter(requireActivity(), sosEventResponse.getSosEvent());
        sosFragmentRecyclerSos.setAdapter(sosAdapter);
        sosAdapter.setUpListner((name, msg, icon, image, pos) -> {
            for (int i = 0; i < this.sosEventResponse.getSosEvent().size(); i++) {
                // Exactly one item, the tapped one, is marked selected before the sheet opens;
                // dismissal clears the mark again.
                this.sosEventResponse.getSosEvent().get(i).setSelected(i == pos);
            }
            sosAdapter.UpdateData(this.sosEventResponse.getSosEvent(), pos);
            openDialog(name, msg, icon, image, pos, false);
        });
        // Switches from loading or no-data to the grid and the other-SOS tile.
        sosFragmentRecyclerSos.setVisibility(View.VISIBLE);

        lin_bg.setVisibility(View.VISIBLE);
        sosFragmentPsSos.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
    }

    /**
     * Fetches the predefined events. Results are observed on a new thread, so each UI change is
     * posted to the UI thread and skipped when the fragment is not visible.
     */
    private void callNetwork(boolean isCache) {
        Tools.log("##", preferenceManager.getSocietyId());
        call.getSosEventsList("getPreDefineSOSList",
                        preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                // With a cached grid on screen a failure changes nothing;
                                // otherwise the no-data layout replaces the spinner.
                                if (!isCache) {
                                    sosFragmentRecyclerSos.setVisibility(View.GONE);
                                    lin_bg.setVisibility(View.GONE);
                                    sosFragmentPsSos.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                    }

                    @Override
                    public void onNext(String response) {
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    Sos_Event_Response albumHistory = new Gson().fromJson(GzipUtils.decrypt(response), Sos_Event_Response.class);
                                    // A fresh load, or any non-empty list, writes the cache and
                                    // rebuilds the grid. An empty list shows "no data" only when
                                    // the cache is empty too.
                                    if (!isCache || albumHistory.getSosEvent().size() > 0) {
                                        // Reading back from the cache after saving keeps
                                        // sosEventResponse equal to what is stored.
                                        preferenceManager.saveObject(Sos_Event_Response.class.getName(), albumHistory);
                                        sosEventResponse = preferenceManager.getObject(Sos_Event_Response.class.getName(),
                                                Sos_Event_Response.class);
                                    }

                                    // Traces: fresh load with an empty reply saves it, reads back
                                    // empty and shows no data; cached load with an empty reply
                                    // skips saving, finds the cache non-empty, and neither branch
                                    // runs, so the cached grid stays.
                                    if (albumHistory.getSosEvent().size() == 0 && (sosEventResponse == null || sosEventResponse.getSosEvent() == null ||
                                            sosEventResponse.getSosEvent().size() == 0)) {
                                        sosFragmentRecyclerSos.setVisibility(View.GONE);
                                        lin_bg.setVisibility(View.GONE);
                                        sosFragmentPsSos.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    } else if (!isCache || albumHistory.getSosEvent().size() > 0) {
                                        // The grid is rebuilt from the parsed reply, not from the
                                        // copy read back.
                                        setQuickSOS(albumHistory);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                    }
                });
    }

    /**
     * Loads blocks for the picker. On success it wires the pickers and loads floors for the first
     * block in the list; any exception while parsing or wiring is ignored, which includes an empty
     * block list at get(0).
     */
    private void getBlockData() {
        tools.showLoading();
        call.getBlockList(
                        "getBlocks",
                        "android",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the floor row is disabled and floorUnitData gets the current
                        // floors, which is null on a first load, so tapping the floor row does
                        // nothing.
                        getActivity().runOnUiThread(() -> {
                            tools.stopLoading();
                            registrationActivityLin_floor.setEnabled(false);
                            floorUnitData(floors);
                        });
                    }

                    @Override
                    public void onNext(String response) {
                        getActivity().runOnUiThread(() -> {
                            try {
                                BlockResponse blockAddResponse = new Gson()
                                        .fromJson(GzipUtils.decrypt(response), BlockResponse.class);
                                tools.stopLoading();
                                if (blockAddResponse.getStatus()
                                        .equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    blocks = blockAddResponse.getBlock();
                                    blockData(blocks);
                                    // The first block's floors fill the floor picker at first,
                                    // while blockId is still "0".
                                    getFloorUnitData(blocks.get(0).getBlockId());
                                }

                            } catch (Exception ignored) {
                            }
                        });
                    }
                });
    }

    /**
     * Loads floors and units for a block and rebinds the floor row to the result; a failure or
     * non-success status leaves an empty list and disables the row.
     */
    final void getFloorUnitData(String id) {
        if (id != "0") {
            tools.showLoading();
            call.getFloorUnitList(
                            "getFloorandUnit",
                            preferenceManager.getSocietyId(),
                            id,
                            preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The field is replaced before the UI hop so the floor listener in
                            // blockData also sees the empty list.
                            floors = new ArrayList<FloorUnitResponse.Floor>();
                            getActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                registrationActivityLin_floor.setEnabled(false);
                                floorUnitData(floors);
                            });
                        }

                        @Override
                        public void onNext(String response) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    FloorUnitResponse floorAddResponse = new Gson()
                                            .fromJson(GzipUtils.decrypt(response),
                                                    FloorUnitResponse.class);
                                    tools.stopLoading();
                                    if (floorAddResponse.getStatus()
                                            .equalsIgnoreCase(
                                                    VariableBag.SUCCESS_CODE)) {
                                        floors = floorAddResponse.getFloor();
                                        // Re-enabled here, since a failed earlier load may have
                                        // disabled it.
                                        registrationActivityLin_floor.setEnabled(true);
                                        floorUnitData(floors);

                                    } else {
                                        registrationActivityLin_floor.setEnabled(false);
                                        floors = new ArrayList<FloorUnitResponse.Floor>();
                                        floorUnitData(floors);
                                    }
                                } catch (Exception e) {
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Wires both picker rows. Each tap builds an "All" entry followed by one entry per item and
     * opens the matching picker; this floor listener reads the floors field at tap time until
     * floorUnitData replaces it.
     */
    private void blockData(List<BlockResponse.Block> blocks) {

        registrationActivityLin_block.setOnClickListener(v -> {
            if (blocks != null) {
                List<LocationHelper> items = new ArrayList<>();
                // The leading "All" entry lets the user go back to no block filter after picking
                // one.
                items.add(new LocationHelper(0, "All", "All"));
                for (int i = 0; i < blocks.size(); i++) {
                    String block_id = blocks.get(i).getBlockId();
                    String block_name = blocks.get(i).getBlockName();
                    items.add(new LocationHelper(0, block_id, block_name));
                }
                showDialogBlock(items);
            }
        });

        registrationActivityLin_floor.setOnClickListener(v -> {
            if (floors != null) {
                List<LocationHelper> items = new ArrayList<>();
                items.add(new LocationHelper(0, "All", "All"));
                for (int i = 0; i < floors.size(); i++) {
                    String floor_name = floors.get(i).getFloorName();
                    String floor_id = floors.get(i).getFloorId();
                    items.add(new LocationHelper(0, floor_id, floor_name));
                }
                showDialogArea(items);
            }
        });
    }

    /**
     * Replaces the floor row's listener with one that uses this list; a null list makes taps do
     * nothing.
     */
    private void floorUnitData(List<FloorUnitResponse.Floor> floors) {

        registrationActivityLin_floor.setOnClickListener(v -> {
            if (floors != null) {
                List<LocationHelper> items = new ArrayList<>();
                items.add(new LocationHelper(0, "All", "All"));
                for (int i = 0; i < floors.size(); i++) {
                    String floor_name = floors.get(i).getFloorName();
                    String floor_id = floors.get(i).getFloorId();
                    items.add(new LocationHelper(0, floor_id, floor_name));
                }
                showDialogArea(items);
            }
        });
    }

    /**
     * Floor picker. Taps only stage TempfloorId and TempfloorName; Done commits them to floorId
     * and the label, Cancel restores them from the confirmed values. The dialog cannot be
     * cancelled by tapping outside, so one of the two buttons always closes it.
     */
    @SuppressLint("SetTextI18n")
    final void showDialogArea(List<LocationHelper> districtHelperlist) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_area_dialog);

        RecyclerView area_list_rv = (RecyclerView) dialog.findViewById(R.id.area_list_rv);
        LinearLayout noDataLayout = (LinearLayout) dialog.findViewById(R.id.linNodataFound);
        TextView tvNoDataTitle = (TextView) dialog.findViewById(R.id.tv_title_no_data);
        ImageView tv_message = (ImageView) dialog.findViewById(R.id.no_area_found_tv);
        tvNoDataTitle.setText(preferenceManager.getJSONKeyStringObject("no_area_found"));
        tv_message.setImageResource(R.drawable.ic_no_country_found_icon);

        Button done_btn = (Button) dialog.findViewById(R.id.done_btn);
        Button cancel_bt = (Button) dialog.findViewById(R.id.cancel_bt);

        area_list_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        dialog.setCancelable(false);

        SpsEditText spEditText = dialog.findViewById(R.id.spEditText);
        spEditText.SetUses(false, true);
        spEditText.SetHint(preferenceManager.getJSONKeyStringObject("search"));

        done_btn.setOnClickListener(v -> {
            // Only Done changes floorId, which is what callSendSOS sends.
            floorId = TempfloorId;
            dialog.dismiss();
            tv_floor_value.setText(TempfloorName+ "");
        });

        // Cancel drops the row tapped: the pending choice is the confirmed floor again.
        cancel_bt.setOnClickListener(v -> {
            // The label still shows the confirmed name, so it is read back as the pending name.
            TempfloorId = floorId;
            TempfloorName = tv_floor_value.getText() + "";
            dialog.dismiss();
        });

        dialog.show();

        SpinAdapter adapter = new SpinAdapter(getActivity(), districtHelperlist, -1,floorId);
        // A tap stages the choice and hides the keyboard; nothing is committed until Done.
        adapter.setOnItemClickListener((name, id, position) -> {
            adapter.selectedItem();
            TempfloorId          = id;
            TempfloorName = name;
            Tools.hideSoftKeyboard(getActivity());
        });
        area_list_rv.setAdapter(adapter);

        // Case-insensitive search on nameSearch or name: query "a" keeps "All" and any name
        // containing "a" or "A". No match shows the no-data layout, and an empty query restores
        // the full list.
        spEditText.setOnChangeTextListener(() ->
        {
            String txtsearch = spEditText.GetText();
            List<LocationHelper> filterData = new ArrayList<>();

            if (txtsearch.length() > 0) {
                for (int i = 0; i < districtHelperlist.size(); i++) {
                    if (
                            districtHelperlist.get(i).nameSearch.toLowerCase().contains(txtsearch.toLowerCase())
                                    || districtHelperlist.get(i).name.toLowerCase().contains(txtsearch.toLowerCase())) {
                        filterData.add(districtHelperlist.get(i));
                    }
                }
                if (filterData.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                noDataLayout.setVisibility(View.GONE);
                // An empty query hands the original list back to the adapter, so every entry shows
                // again.
                filterData = districtHelperlist;
            }
            adapter.updateSearch(filterData);
        });
    }

    /**
     * Block picker, built like the floor picker; in addition, Done clears the floor choice and
     * reloads floors for the committed block.
     */
    @SuppressLint("SetTextI18n")
    final void showDialogBlock(List<LocationHelper> districtHelperlist) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_area_dialog);

        RecyclerView area_list_rv = (RecyclerView) dialog.findViewById(R.id.area_list_rv);
        LinearLayout noDataLayout = (LinearLayout) dialog.findViewById(R.id.linNodataFound);
        TextView tvNoDataTitle = (TextView) dialog.findViewById(R.id.tv_title_no_data);
        ImageView tv_message = (ImageView) dialog.findViewById(R.id.no_area_found_tv);
        tvNoDataTitle.setText(preferenceManager.getJSONKeyStringObject("no_area_found"));
        tv_message.setImageResource(R.drawable.ic_no_country_found_icon);

        Button done_btn = (Button) dialog.findViewById(R.id.done_btn);
        Button cancel_bt = (Button) dialog.findViewById(R.id.cancel_bt);

        area_list_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        dialog.setCancelable(false);

        SpsEditText spEditText = dialog.findViewById(R.id.spEditText);
        spEditText.SetUses(false, true);
        spEditText.SetHint(preferenceManager.getJSONKeyStringObject("search"));

        done_btn.setOnClickListener(v -> {
            // A floor picked before belongs to the block before: the floor, and the floor picker's
            // pending choice, are "All" again.
            blockId = TempBlockId;
            floorId = TempfloorId = "0";
            TempfloorName = "All";
            dialog.dismiss();
            tv_block_value.setText(TempBlockName + "");
            tv_floor_value.setText("All");
            // The floor picker is refilled for the committed block.
            getFloorUnitData(blockId);
        });

        // Cancel restores the pending block from the confirmed id and the label text.
        cancel_bt.setOnClickListener(v -> {
            TempBlockId = blockId;
            TempBlockName = tv_block_value.getText() + "";
            dialog.dismiss();
        });

        dialog.show();

        SpinAdapter adapter = new SpinAdapter(getActivity(), districtHelperlist, -1,blockId);
        // A tap stages the block without touching blockId or the floor choice.
        adapter.setOnItemClickListener((name, id, position) -> {
            adapter.selectedItem();
            TempBlockId          = id;
            TempBlockName = name;
            Tools.hideSoftKeyboard(getActivity());
        });
        area_list_rv.setAdapter(adapter);

        // Same case-insensitive filter as the floor picker, run on each text change.
        spEditText.setOnChangeTextListener(() ->
        {
            String txtsearch = spEditText.GetText();
            List<LocationHelper> filterData = new ArrayList<>();

            if (txtsearch.length() > 0) {
                for (int i = 0; i < districtHelperlist.size(); i++) {
                    if (
                            districtHelperlist.get(i).nameSearch.toLowerCase().contains(txtsearch.toLowerCase())
                                    || districtHelperlist.get(i).name.toLowerCase().contains(txtsearch.toLowerCase())) {
                        filterData.add(districtHelperlist.get(i));
                    }
                }
                if (filterData.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                noDataLayout.setVisibility(View.GONE);
                filterData = districtHelperlist;
            }
            adapter.updateSearch(filterData);
        });
    }
}
