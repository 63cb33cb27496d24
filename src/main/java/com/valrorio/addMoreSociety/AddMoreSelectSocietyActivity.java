/*
 * Lets the user search for a society within the country, state and city ids passed in the
 * launching Intent, either by typing or by voice, and then moves on to choosing a language for the
 * picked society. Typed text longer than two characters, or the first voice result, goes to
 * initCode, which posts a multipart "getSocietyNew" request on the IO scheduler and handles the
 * reply on the UI thread, filling the list through a new SocietyAdapter. Whenever the list is
 * reset or replaced, set() disables Continue and clears every row's clicked flag. Continue then
 * uses the shared fields societyId, sName and the three location ids to block an already stored
 * society or to start AddMoreLanguageChooseActivity.
 */
package com.valrorio.addMoreSociety;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.SocietyAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class AddMoreSelectSocietyActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * onActivityResult compares the request code against this value; results under any other code
     * are passed only to the superclass.
     */
    private static final int MY_DATA_CHECK_CODE = 121;
    @BindView(R.id.rel_data)
    public RelativeLayout rel_data;
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.selectSocietyActivityRecy_society_list)
    public RecyclerView selectSocietyActivityRecy_society_list;
    @BindView(R.id.selectSocietyActivityBtn_continue)
    public Button selectSocietyActivityBtn_continue;
    @BindView(R.id.selectSocietyActivitysv_society)
    public SearchView selectSocietyActivitysv_society;
    @BindView(R.id.selectSocietyActivityRel_nodata)
    public RelativeLayout selectSocietyActivityRel_nodata;
    @BindView(R.id.selectSocietyActivityTv_no_data)
    public TextView selectSocietyActivityTv_no_data;
    @BindView(R.id.tv_request_society)
    public TextView tv_request_society;
    public AddMorePreferenceManager preferenceManager;
    public PreferenceManager preferenceManagerOrig;
    public SocietyAdapter adepter;
    /**
     * Holds the current search results. set() walks this list, so it has to be assigned before
     * set() runs. onCreate assigns an empty list when the Intent has extras, and each successful
     * search replaces it.
     */
    public List<SocietyResponse.Society> societyResponce1;
    public String sName;
    /**
     * Continue uses this as the key for the stored LoginResponse lookup and forwards it as the
     * "societyId" extra.
     */
    public String societyId;
    /**
     * Neither flag is reassigned anywhere in this class; both are forwarded unchanged as extras by
     * Continue.
     */
    public boolean isFirebase = true;
    public boolean isSociety = true;
    /**
     * These "0" defaults are replaced from the extras when the Intent has any; Bundle.getString
     * yields null for a missing key. They are sent with every search and saved by Continue.
     */
    public String countryId = "0", stateId = "0", cityId = "0";
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * activity reaches the STARTED state.
     */
    public ActivityResultLauncher<Intent> waitResultForVoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_society);
        ButterKnife.bind(this);
        Tools.setSystemBarColor(this);
        preferenceManager = new AddMorePreferenceManager(this);
        preferenceManagerOrig = new PreferenceManager(this);
        tv_request_society.setVisibility(View.GONE);
        // Caps typed queries at 20 characters by filtering the SearchView's inner text field, not
        // the SearchView itself.
        TextView et=(TextView)selectSocietyActivitysv_society.findViewById(R.id.search_src_text);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        selectSocietyActivitysv_society.setOnQueryTextListener(this);
        Bundle bundle = getIntent().getExtras();
        // With extras present, the screen starts in its prompt state: the list, progress bar and
        // Continue are hidden, and the "search_society" message is shown.
        if (bundle != null) {
            countryId = bundle.getString("countryId");
            stateId = bundle.getString("stateId");
            cityId = bundle.getString("cityId");
            societyResponce1 = new ArrayList<>();
            selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
            selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
            selectSocietyActivityTv_no_data.setText(preferenceManagerOrig.getJSONKeyStringObject("search_society"));
            rel_data.setVisibility(View.VISIBLE);
            ps_bar.setVisibility(View.GONE);
            selectSocietyActivityBtn_continue.setVisibility(View.GONE);
        }

        setData();
        // The recognizer's reply arrives in onVoiceResult through this launcher, which
        // promptSpeechInput starts.
        waitResultForVoice = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onVoiceResult);

    }

    /** The speech recognizer's reply. */
    private void onVoiceResult(ActivityResult activityResult) {
                    // Only a RESULT_OK reply carrying data is used. The first recognition result
                    // goes straight to initCode, so voice searches skip the
                    // more-than-two-characters check that onQueryTextChange applies.
                    if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                        ArrayList<String> spokenText = activityResult.getData().getStringArrayListExtra(
                                RecognizerIntent.EXTRA_RESULTS);
                        initCode(spokenText != null ? spokenText.get(0) : null);
                    }
    }

    static void deliverVoiceResult(AddMoreSelectSocietyActivity activity, ActivityResult activityResult) {
        activity.onVoiceResult(activityResult);
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searching is driven
        // only by text changes.
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onQueryTextChange(String textSearch) {
        // Trimming happens before the length check. For example, " ab " becomes "ab" (length 2)
        // and resets the screen, while "abc" starts a request. Each change above two characters
        // sends a new request.
        textSearch = textSearch.trim();
        if (textSearch.length() > 2) {
            initCode(textSearch);
        } else {
            // A query that is too short clears the screen back to the prompt state, and set()
            // disables Continue.
            ps_bar.setVisibility(View.GONE);
            selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
            selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
            selectSocietyActivityTv_no_data.setText(preferenceManagerOrig.getJSONKeyStringObject("search_society"));
            set();
        }
        return false;
    }


    @SuppressLint("CheckResult")
    private void initCode(String textSearch) {
        // While a request is in flight, only the progress bar is visible; Continue stays hidden
        // until a reply arrives.
        ps_bar.setVisibility(View.VISIBLE);
        selectSocietyActivityRel_nodata.setVisibility(View.GONE);
        selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
        selectSocietyActivityBtn_continue.setVisibility(View.GONE);

        // Each form field is a separate multipart part: the action name, the three location ids,
        // the query, the stored language id and an empty edit id.
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        RequestBody executeObj = RequestBody.create("getSocietyNew", MediaType.get("multipart/form-data"));
        RequestBody countryIdObj = RequestBody.create(countryId, MediaType.get("multipart/form-data"));
        RequestBody stateIdObj = RequestBody.create(stateId, MediaType.get("multipart/form-data"));
        RequestBody cityIdObj = RequestBody.create(cityId, MediaType.get("multipart/form-data"));
        RequestBody textSearchObj = RequestBody.create(textSearch, MediaType.get("multipart/form-data"));
        RequestBody languageIdObj = RequestBody.create(preferenceManagerOrig.getLanguageId(), MediaType.get("multipart/form-data"));
        RequestBody editIdObj = RequestBody.create("", MediaType.get("multipart/form-data"));

        Observable<String> observableAppUpdate = restCall.getSocietyList(executeObj, countryIdObj, stateIdObj, cityIdObj, textSearchObj, languageIdObj,editIdObj).toObservable();
        // The call runs on the IO scheduler and its callbacks on a new thread, so both onError and
        // onNext switch to the UI thread before touching views.
        observableAppUpdate.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whatever its cause, shows the "no_internet_connection"
                        // message with the list hidden and Continue disabled.
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                            selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                            selectSocietyActivityTv_no_data.setText(preferenceManagerOrig.getJSONKeyStringObject("no_internet_connection"));
                            set();

                            tv_request_society.setVisibility(View.GONE);
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {
                            try {
                                // The reply is gzip+Base64, as the society search of the start reads it.
                                JSONObject jsonObject = new JSONObject(GzipUtils.decrypt(s));
                                ps_bar.setVisibility(View.GONE);
                                // The status field is compared case-insensitively against
                                // STATUS_OK. Any other status counts as no data.
                                String response = jsonObject.getString(VariableBag.STATUS);
                                if (response.equalsIgnoreCase(VariableBag.STATUS_OK)) {

                                    tv_request_society.setVisibility(View.GONE);
                                    selectSocietyActivityRecy_society_list.setVisibility(View.VISIBLE);
                                    Type type = new TypeToken<ArrayList<SocietyResponse.Society>>() {
                                    }.getType();
                                    // Gson parses the DATA field into a fresh list, and a new
                                    // adapter is built around it, so earlier results and their
                                    // clicked flags are dropped.
                                    societyResponce1 = new Gson().fromJson(jsonObject.getString(VariableBag.DATA), type);
                                    adepter = new SocietyAdapter(AddMoreSelectSocietyActivity.this, societyResponce1);
                                    // Picking a society keeps its id, address and key for the
                                    // add-more login, and enables Continue.
                                    adepter.setUpInterface(new DispatchingListener(new SocietyListRequest(AddMoreSelectSocietyActivity.this), 0));
                                    selectSocietyActivityRecy_society_list.setAdapter(adepter);
                                    set();

                                } else {
                                    set();
                                    selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                                    selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);

                                    selectSocietyActivityTv_no_data.setText(preferenceManagerOrig.getJSONKeyStringObject("no_data_available"));
                                    tv_request_society.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                // On a parse error, only the progress bar is hidden, so the list
                                // and the no-data views stay hidden as initCode left them. The
                                // toast shows the parser's message.
                                ps_bar.setVisibility(View.GONE);
                                Tools.toast(AddMoreSelectSocietyActivity.this, "Unable to fetch the data,\n" + e.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    /**
     * Resets the selection: Continue is disabled, gets the disabled background, and no society
     * stays marked as clicked.
     */
    private void set() {
        selectSocietyActivityBtn_continue.setEnabled(false);
        selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(AddMoreSelectSocietyActivity.this, R.drawable.btn_rounded_disable));
        for (SocietyResponse.Society society : societyResponce1) {
            society.setClicked(false);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setData() {
        // Appending to an empty StringBuilder just yields the looked-up text; a null lookup would
        // appear as the text "null".
        selectSocietyActivityBtn_continue.setText(new StringBuilder().append("").append(preferenceManagerOrig.getJSONKeyStringObject("Continue")).toString());
        selectSocietyActivityTv_no_data.setText(new StringBuilder().append("").append(preferenceManagerOrig.getJSONKeyStringObject("search_society")).toString());
        selectSocietyActivitysv_society.setQueryHint(new StringBuilder().append("").append(preferenceManagerOrig.getJSONKeyStringObject("search_society")).toString());
        selectSocietyActivityBtn_continue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Tools.hideSoftKeyboard(AddMoreSelectSocietyActivity.this, selectSocietyActivitysv_society);
                // A non-null LoginResponse stored under the picked societyId stops the flow with
                // the "this_building_is_already_added" dialog. A null result continues to the
                // language screen.
                LoginResponse loginResponse = preferenceManagerOrig.getObject(societyId, LoginResponse.class);
                if (preferenceManagerOrig.getObject(societyId, LoginResponse.class) != null) {
                    FincasysDialog dialog = new FincasysDialog(AddMoreSelectSocietyActivity.this, 0);
                    dialog.setContentText(preferenceManagerOrig.getJSONKeyStringObject("this_building_is_already_added"));
                    dialog.setConfirmText(preferenceManagerOrig.getJSONKeyStringObject("ok"));
                    // Not cancelable, so only the OK button closes the dialog.
                    dialog.setCancelable(false);
                    dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                        @Override
                        public void onClick(FincasysDialog fincasysDialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // The location ids are saved in the add-more preferences and also passed as
                    // extras, so the next screen gets them either way.
                    preferenceManager.setKeyValueString("stateId", stateId);
                    preferenceManager.setKeyValueString("cityId", cityId);
                    preferenceManager.setKeyValueString("countryId", countryId);
                    Intent intent = new Intent(AddMoreSelectSocietyActivity.this, AddMoreLanguageChooseActivity.class);
                    intent.putExtra("societyId", societyId);
                    intent.putExtra("countryId", countryId);
                    intent.putExtra("stateId", stateId);
                    intent.putExtra("cityId", cityId);
                    // sName is the picked society's name (DispatchingListener).
                    intent.putExtra("sName", sName);
                    intent.putExtra("isSociety", isSociety);
                    intent.putExtra("isFirebase", isFirebase);
                    // This activity is not finished, so Back returns to the search.
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * ButterKnife's generated binding calls this when the microphone view is tapped.
     */
    @OnClick(R.id.iv_mice)
    public void iv_mice() {
        promptSpeechInput();
    }

    private void promptSpeechInput() {
        // Asks for free-form speech in the device's default locale, with the app's prompt text.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        // Launching throws ActivityNotFoundException when no app handles speech recognition; the
        // user then gets an error toast instead.
        try {
            waitResultForVoice.launch(intent);
        } catch (ActivityNotFoundException a) {
            Tools.toast(AddMoreSelectSocietyActivity.this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == RESULT_OK && null != intent) {
                ArrayList<String> spokenText = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String s = spokenText != null ? spokenText.get(0) : null;
                String[] strarray = new String[0];
                if (s != null)
                    strarray = s.split(" ");
                // Joins the recognized words without spaces
                String recivedMon = "";
                for (String s1 : strarray)
                    recivedMon += s1;
                // For example, "Green Park" arrives here as "GreenPark". setQuery fires
                // onQueryTextChange, so the joined text still goes through the length check before
                // any search.
                selectSocietyActivitysv_society.setQuery(recivedMon, true);
            }
        }
    }

    /** The society-list request whose adapter callbacks DispatchingListener handles. */
    static class SocietyListRequest {
        /**
         * The activity given at construction; the field is final, so it is fixed for the object's
         * lifetime.
         */
        final AddMoreSelectSocietyActivity activity;

        SocietyListRequest(AddMoreSelectSocietyActivity activity) {
            this.activity = activity;
        }
    }
}
