/*
 * Lets the user pick an app language from a server list, then fetches and stores that language's
 * values before moving on. When the view is ready it reads society and location extras and
 * requests the languages for the country. It then preselects an entry and wires both the adapter's
 * tap callback and the continue button. Continue calls downloadLanguage, which saves the language
 * ID and the fetched values in two preference stores. From settings it restarts at the dashboard;
 * otherwise it forwards the extras to the property or login screen, with langId shared between the
 * list callback and the button.
 */
package com.valrorio.language;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.LanguageResponse;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class ChooseLanguageActivity extends BaseActivityClass {

    @BindView(R.id.recy_language)
    public RecyclerView recy_language;
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    @BindView(R.id.btn_continue)
    public FincasysButton btn_continue;
    @BindView(R.id.tv1)
    public TextView tv1;
    public String urlFile = "";
    // Holds the current selection; it stays null until an entry is selected, which only happens
    // after the list has loaded.
    public String langId;
    public String societyId;
    // These are only forwarded to the next screen on the first-run path, except countryId, which
    // also decides which languages and values are requested.
    public String countryId, stateId, cityId, sName;
    public boolean isSociety, isFirebase;
    public String societyAddress;
    public String SWebsite, SPhone, SEmail;
    // Decides both how an entry is preselected and where downloadLanguage goes afterwards; it
    // stays false when the extra is missing.
    public boolean isFromSetting = false;

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Publishes this instance through a static field so other screens can reach it.
        Delegate.chooseLanguageActivity = this;
        // The list stays hidden and the progress bar shown until the language request answers.
        recy_language.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);

        // Without extras every field stays null or false, so the request below is sent with a null
        // country ID.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            societyId = b.getString("societyId");
            sName = b.getString("sName");
            isSociety = b.getBoolean("isSociety");
            isFirebase = b.getBoolean("isFirebase");
            societyAddress = b.getString("societyAddress");
            SWebsite = b.getString("SWebsite");
            SEmail = b.getString("SEmail");
            SPhone = b.getString("SPhone");
            countryId = b.getString("countryId");
            stateId = b.getString("stateId");
            cityId = b.getString("cityId");
            isFromSetting = b.getBoolean("isFromSetting", false);
        }

        tv1.setText("Now you can use this app in multiple language");

        // Success means a status equal to SUCCESS_CODE ignoring case; any other status or an error
        // hides the progress bar and shows a message, the list staying hidden.
        callCommonUrl.getLanguage("getLanguageNew", countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LanguageResponse>() {
                    // Nothing happens on completion; all handling is in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On this path the continue button never gets a click listener, so back is
                        // the only way out.
                        ps_bar.setVisibility(View.GONE);
                        Tools.toast(ChooseLanguageActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                    }

                    @Override
                    public void onNext(LanguageResponse languageResponse) {
                        String response = new Gson().toJson(languageResponse);
                        if ((languageResponse.getStatus()).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            recy_language.setVisibility(View.VISIBLE);
                            ps_bar.setVisibility(View.GONE);

                            // Coming from settings, the current language is preselected; on first
                            // run the first entry, if any, is chosen instead.
                            if (isFromSetting) {
                                // Preselect the language that is currently in use
                                for (int i = 0; i < languageResponse.getLanguage().size(); i++) {
                                    // IDs are compared ignoring case and the loop does not stop at
                                    // a match, so if several entries share the stored ID each is
                                    // marked and the last one sets langId; with no match nothing
                                    // is selected and the button keeps its layout state.
                                    if (preferenceManager.getLanguageId().equalsIgnoreCase(languageResponse.getLanguage().get(i).getLanguageId())) {
                                        languageResponse.getLanguage().get(i).setClicked(true);
                                        urlFile = languageResponse.getLanguage().get(i).getLanguageFile();
                                        langId = languageResponse.getLanguage().get(i).getLanguageId();
                                        btn_continue.setEnabled(true);
                                        btn_continue.setBackground(ContextCompat.getDrawable(ChooseLanguageActivity.this, R.drawable.btn_rounded_color_primary));
                                    }
                                }
                            } else if (!languageResponse.getLanguage().isEmpty()) {
                                // For example, a list of three languages marks index 0 and enables
                                // continue, while an empty list leaves langId null and the button
                                // untouched.
                                languageResponse.getLanguage().get(0).setClicked(true);
                                urlFile = languageResponse.getLanguage().get(0).getLanguageFile();
                                langId = languageResponse.getLanguage().get(0).getLanguageId();
                                btn_continue.setEnabled(true);
                                btn_continue.setBackground(ContextCompat.getDrawable(ChooseLanguageActivity.this, R.drawable.btn_rounded_color_primary));
                            }

                            // A one-column grid shows the entries as a single vertical list.
                            recy_language.setLayoutManager(new GridLayoutManager(ChooseLanguageActivity.this, 1));
                            LanguageAdapter adapter = new LanguageAdapter(ChooseLanguageActivity.this, languageResponse.getLanguage());
                            recy_language.setAdapter(adapter);
                            // The adapter calls back with the tapped entry: a clicked entry
                            // becomes the selection, while an unclicked one disables continue but
                            // leaves langId as it was.
                            adapter.setUp(data -> {
                                if (data.isClicked()) {
                                    urlFile = data.getLanguageFile();
                                    langId = data.getLanguageId();
                                    btn_continue.setEnabled(true);
                                    btn_continue.setBackground(ContextCompat.getDrawable(ChooseLanguageActivity.this, R.drawable.btn_rounded_color_primary));
                                } else {
                                    btn_continue.setBackground(ContextCompat.getDrawable(ChooseLanguageActivity.this, R.drawable.btn_rounded_disable));
                                    btn_continue.setEnabled(false);
                                }
                                adapter.update();
                            });

                            // Registered only after a successful list response, so no download can
                            // start before the list exists.
                            btn_continue.setOnClickListener(view -> {
                                // downloadLanguage stops this loading indicator on both success
                                // and error.
                                tools.showLoading();
                                downloadLanguage(langId);
                            });
                        } else {
                            ps_bar.setVisibility(View.GONE);
                            Tools.toast(ChooseLanguageActivity.this, languageResponse.getMessage(), 1);
                        }
                    }
                });

        // Back only closes this screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_choose_language;
    }


    // The parameter is sent in the request but the stores are written from the field this.langId;
    // the click handler passes the field, so both hold the same value. If the request fails, only
    // the loading indicator is stopped and the ID saved at the start stays stored.
    final void downloadLanguage(String langId) {

        preferenceManager.setLanguageId(this.langId);
        languagePreferenceManager.setLanguageId(this.langId);
        // Values are requested for the society ID kept in preferences, the country from the extras
        // and the chosen language.
        callCommonUrl.getLanguageValues("getLanguageValues", preferenceManager.getSocietyId(), countryId, langId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object languageResponse) {

                        String response = new Gson().toJson(languageResponse);
                        tools.stopLoading();
                        // The raw response is stored as JSON under the LANGUAGE prefix plus the
                        // society ID, so each society keeps one value set and a new download
                        // replaces the previous one; both stores get the same key, value and ID.
                        preferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(languageResponse));
                        preferenceManager.setLanguageId(ChooseLanguageActivity.this.langId);

                        languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(languageResponse));
                        languagePreferenceManager.setLanguageId(ChooseLanguageActivity.this.langId);
                        // From settings, the task is cleared and the dashboard started fresh so no
                        // earlier screen remains, and the settings screen is closed if it was
                        // published through Delegate.
                        if (isFromSetting) {
                            Intent intent = new Intent(ChooseLanguageActivity.this, DashBoardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                            if (Delegate.settingsActivity != null)
                                Delegate.settingsActivity.finish();

                            finish();
                        } else {
                            Intent intent;

                            // Society contact details go into static fields for later screens
                            // before navigating.
                            VariableBag.SOCIETY_PHONE = SPhone;
                            VariableBag.SOCIETY_EMAIL = SEmail;
                            VariableBag.SOCIETY_WEBSITE = SWebsite;

                            // A stored home-property flag routes to the property screen; otherwise
                            // the login screen opens.
                            if (preferenceManager.getKeyValueBoolean(VariableBag.IS_HOME_PROPERTY)) {
                                intent = new Intent(ChooseLanguageActivity.this, PropertyMainActivity.class);
                            } else {
                                intent = new Intent(ChooseLanguageActivity.this, LoginActivity.class);
                            }

                            // Each extra received is passed on under the same key, except
                            // isFromSetting, which is false on this path anyway.
                            intent.putExtra("societyId", societyId);
                            intent.putExtra("countryId", countryId);
                            intent.putExtra("stateId", stateId);
                            intent.putExtra("cityId", cityId);
                            intent.putExtra("sName", sName);
                            intent.putExtra("SPhone", SPhone);
                            intent.putExtra("SEmail", SEmail);
                            intent.putExtra("SWebsite", SWebsite);
                            intent.putExtra("isSociety", isSociety);
                            intent.putExtra("isFirebase", isFirebase);
                            intent.putExtra("societyAddress", societyAddress);
                            startActivity(intent);
                            // Finishing here means back from the next screen does not return to
                            // the language picker.
                            finish();
                        }
                    }
                });
    }
}
