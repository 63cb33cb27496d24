/*
 * Shows a screen for choosing a language while adding a society, then downloads that language's
 * values and opens the login screen. onCreate reads the country, state, city, country code and
 * name from the intent and requests the language list for the country. When the request succeeds,
 * the list is shown with its first entry preselected, row clicks update the urlFile and langId
 * fields, and Continue calls downloadLanguage. downloadLanguage sends the society id, country and
 * language, stores the language id and the JSON response, and starts AddMoreLoginActivity with the
 * location extras and that JSON.
 */
package com.valrorio.addMoreSociety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.baseclass.NormalBaseActivityClass;
import com.valrorio.language.LanguageAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.LanguageResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddMoreLanguageChooseActivity extends NormalBaseActivityClass {
    /**
     * The view fields are public so the generated binding class can assign and clear them.
     */
    @BindView(R.id.recy_language)
    public RecyclerView recy_language;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.btn_continue)
    public FincasysButton btn_continue;
    public AddMorePreferenceManager preferenceManager;
    public PreferenceManager preferenceManagerOrginal;
    public Tools tools;
    public String urlFile = "";
    /**
     * langId stays null until the list loads with at least one entry or the user selects a row;
     * the location fields stay null if the intent has no extras.
     */
    public String langId, cityId, stateId, countryId, countryCode, sName;
    public RestCall callCommonUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);

        // This must follow setContentView, because the binding searches the window's decor view
        // for the views.
        ButterKnife.bind(this);

        preferenceManager = new AddMorePreferenceManager(this);
        preferenceManagerOrginal = new PreferenceManager(this);
        tools = new Tools(this);

        // The list stays hidden behind the progress bar until a success response arrives; on error
        // or a non-success status the bar goes and a message shows.
        recy_language.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);

        // A single service instance is kept so the list request and downloadLanguage share it.
        callCommonUrl = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);

        // Without extras every location field stays null, and a null countryId is then sent with
        // the language request.
        if (getIntent().getExtras() != null) {
            countryId = getIntent().getExtras().getString("countryId");
            stateId = getIntent().getExtras().getString("stateId");
            cityId = getIntent().getExtras().getString("cityId");
            countryCode = getIntent().getExtras().getString("countryCode");
            sName = getIntent().getExtras().getString("sName");
        }

        // get language
        callCommonUrl.getLanguage("getLanguageNew", countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the list stays hidden and Continue keeps whatever
                        // state the layout gave it.
                        ps_bar.setVisibility(View.GONE);
                        Tools.toast(AddMoreLanguageChooseActivity.this, preferenceManagerOrginal.getJSONKeyStringObject("something_went_wrong"), 1);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers an Object, which is cast here on the
                        // assumption that the call yields a LanguageResponse.
                        final LanguageResponse response = (LanguageResponse) o;

                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            recy_language.setVisibility(View.VISIBLE);
                            ps_bar.setVisibility(View.GONE);

                            // The first language, if any, is preselected and Continue enabled.
                            if (!response.getLanguage().isEmpty()) {
                                // The flag is set before the adapter is built, so the first row is
                                // drawn as selected from the start.
                                response.getLanguage().get(0).setClicked(true);
                                urlFile = response.getLanguage().get(0).getLanguageFile();
                                langId = response.getLanguage().get(0).getLanguageId();
                                btn_continue.setEnabled(true);
                                btn_continue.setBackground(ContextCompat.getDrawable(AddMoreLanguageChooseActivity.this, R.drawable.btn_rounded_green));
                            }


                            // A grid with a span count of 1 lays the entries out as a single
                            // column.
                            recy_language.setLayoutManager(new GridLayoutManager(AddMoreLanguageChooseActivity.this, 1));
                            final LanguageAdapter adapter = new LanguageAdapter(AddMoreLanguageChooseActivity.this, response.getLanguage());
                            recy_language.setAdapter(adapter);
                            // Same selection logic as the click method in the synthetic lambda
                            // class: a deselected item disables Continue without clearing langId.
                            adapter.setUp(new LanguageAdapter.LanguageInterface() {
                                @Override
                                public void click(LanguageResponse.Language item) {
                                    if (item.isClicked()) {
                                        urlFile = item.getLanguageFile();
                                        langId = item.getLanguageId();
                                        btn_continue.setEnabled(true);
                                        btn_continue.setBackground(ContextCompat.getDrawable(AddMoreLanguageChooseActivity.this, R.drawable.btn_rounded_green));
                                    } else {
                                        btn_continue.setBackground(ContextCompat.getDrawable(AddMoreLanguageChooseActivity.this, R.drawable.btn_rounded_disable));
                                        btn_continue.setEnabled(false);
                                    }
                                    // Runs after every click so the adapter redraws the selection
                                    // change.
                                    adapter.update();
                                }
                            });
                            // Continue gets its listener only on this success path, and it reads
                            // langId at click time, so it downloads whichever language was
                            // selected last.
                            btn_continue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downloadLanguage(langId);
                                }
                            });
                        } else {
                            ps_bar.setVisibility(View.GONE);
                            Tools.toast(AddMoreLanguageChooseActivity.this, response.getMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Uses countryId from the intent and the society id from AddMorePreferenceManager, together
     * with the given language id.
     */
    final void downloadLanguage(final String languageId) {
        callCommonUrl.getLanguageValues("getLanguageValues", preferenceManager.getSocietyId(), countryId, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loader is stopped and nothing else happens: no message is
                        // shown and the screen stays open.
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        tools.stopLoading();
                        // The stored id is read from the langId field, not from the languageId
                        // parameter; the two match when the call comes from Continue.
                        preferenceManager.setLanguageId(langId);
                        preferenceManager.setJSONPref(VariableBag.LANGUAGE_ADD_MORE, new Gson().toJson(o));

                        // This activity is not finished, so going back returns to the language
                        // list; the response is serialized once more for the extra.
                        startActivity(new Intent(AddMoreLanguageChooseActivity.this, AddMoreLoginActivity.class)
                                .putExtra("countryId", countryId)
                                .putExtra("stateId", stateId)
                                .putExtra("cityId", cityId)
                                .putExtra("countryCode", countryCode)
                                .putExtra("languageId", languageId)
                                .putExtra("sName", sName)
                                .putExtra("langResponse", new Gson().toJson(o))
                        );
                    }
                });
    }

    /** The language-list request whose retry DispatchingClickListener handles. */
    static class LanguageListRequest {
        final AddMoreLanguageChooseActivity activity;

        LanguageListRequest(AddMoreLanguageChooseActivity activity) {
            this.activity = activity;
        }
    }
}
