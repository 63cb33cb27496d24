/*
 * Shows a form for creating a note or, when the launching intent carries any extras, editing an
 * existing one. onCreate binds the views, fills labels with localised strings from
 * PreferenceManager, builds the REST service and prefills fields from the intent. The save button
 * checks the title and then the description, and calls either editNote or addNote depending on
 * noteId. Both calls run on an IO thread and hand the encoded string reply to the main thread.
 * There it is decrypted and parsed as a CommonResponse, and the screen closes on status 200.
 */
package com.valrorio.mynote;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddNoteActivity extends AppCompatActivity
{
    @BindView(R.id.addNoteActivityEdtNoteTitle)
    public FincasysEditText addNoteActivityEdtNoteTitle;
    @BindView(R.id.addNoteActivityEdtNoteDescription)
    public FincasysEditText addNoteActivityEdtNoteDescription;
    @BindView(R.id.addNoteActivityBtnSaveNote)
    public FincasysButton addNoteActivityBtnSaveNote;
    @BindView(R.id.addNoteActivitySwitchShareWithAdmin)
    public SwitchMaterial addNoteActivitySwitchShareWithAdmin;
    @BindView(R.id.addNoteActivityLinLayShareWithAdmin)
    public LinearLayout addNoteActivityLinLayShareWithAdmin;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    public PreferenceManager preferenceManager;
    public RestCall call;
    public Tools tools;
    /**
     * Empty means a new note. In edit mode it is taken from the "noteId" extra, so it becomes null
     * when extras exist without that key; the save check tests hasExtra before touching it.
     */
    public String noteId = "";
    /**
     * Copied from the "isAdminAdded" extra, and false when that extra is absent.
     */
    public boolean isAdminAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        // setData and the save listener rely on these fields being non-null.
        ButterKnife.bind(this);
        // Created before setData and the title lookup, because both read localised strings from
        // it.
        preferenceManager = new PreferenceManager(AddNoteActivity.this);
        setSupportActionBar(toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws a NullPointerException here if the theme supplies no action bar, before any title
        // is set.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("create_note"));
        setData();
        // The service is built once per screen from the stored base URL, API key and user id, plus
        // a password that Tools derives from the society id, user id and stored mobile number.
        // editNote and addNote both reuse it.
        call = RestClient.createService(RestCall.class,preferenceManager.getBaseUrl(),preferenceManager.getApiKey(),preferenceManager.getRegisteredUserId(),Tools.getCurrentPassword(preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(AddNoteActivity.this);
        // The presence of any extras switches to edit mode: fields are prefilled, the bar title
        // changes, and the share switch takes the passed flag, which is false when missing.
        if (getIntent().getExtras() != null) {
            addNoteActivityEdtNoteTitle.setText(getIntent().getStringExtra("noteTitle"));
            addNoteActivityEdtNoteDescription.setText(getIntent().getStringExtra("noteDescription"));
            noteId = getIntent().getStringExtra("noteId");
            getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("edit_note"));
            addNoteActivitySwitchShareWithAdmin.setChecked(getIntent().getBooleanExtra("noteShareWithAdmin",false));
            isAdminAdded = getIntent().getBooleanExtra("isAdminAdded",false);
        }
        addNoteActivityBtnSaveNote.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The title is checked first, so with both fields blank only the title message
                // appears and the title gets focus. Whitespace-only input counts as blank.
                if (addNoteActivityEdtNoteTitle.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddNoteActivity.this,preferenceManager.getJSONKeyStringObject("please_add_title"), 1);
                    addNoteActivityEdtNoteTitle.requestFocus();
                } else if (addNoteActivityEdtNoteDescription.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddNoteActivity.this,preferenceManager.getJSONKeyStringObject("please_add_description"), 1);
                    addNoteActivityEdtNoteDescription.requestFocus();
                } else {
                    // Editing needs extras, a noteId key and a non-blank id, and hasExtra
                    // short-circuits before trim so a null id is never trimmed. Example: an id of
                    // "  " fails the length test and goes to addNote.
                    if (getIntent().getExtras() != null && getIntent().hasExtra("noteId") && noteId.trim().length() > 0) {
                        editNote();
                    } else {
                        addNote();
                    }
                }
            }
        });
    }
    private void editNote() {
        tools.showLoading();
        // Sends the trimmed texts and the share switch as "1" when checked or "0" otherwise, with
        // the stored society, user and language ids. The request runs on the IO scheduler and
        // results are observed on the main thread.
        call.editNote("editNote",noteId,preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),addNoteActivityEdtNoteTitle.getText().toString().trim(),addNoteActivityEdtNoteDescription.getText().toString().trim(),addNoteActivitySwitchShareWithAdmin.isChecked()?"1":"0",preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only hides the loader and prints the trace, so the form stays open with
                        // its input for another attempt.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onNext(Object o) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The reply must be a String that GzipUtils.decrypt turns into
                                    // CommonResponse JSON. A cast, decode or parse failure is
                                    // rethrown unchecked before stopLoading runs.
                                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt((String) o), CommonResponse.class);
                                    tools.stopLoading();
                                    // The status is compared as text ignoring case. On "200" the
                                    // screen closes and the server message is shown with toast
                                    // type 2; otherwise the message is shown with type 1 and the
                                    // form stays.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        AddNoteActivity.this.finish();
                                        Tools.toast(AddNoteActivity.this,response.getMessage(),2);
                                    } else {
                                        Tools.toast(AddNoteActivity.this,response.getMessage(),1);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                    }
                });
    }
    private void addNote() {
        tools.showLoading();
        // Takes the same parameters as editNote minus the note id, and its reply handling is
        // identical.
        call.addNote("addNote",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),addNoteActivityEdtNoteTitle.getText().toString().trim(),addNoteActivityEdtNoteDescription.getText().toString().trim(),addNoteActivitySwitchShareWithAdmin.isChecked()?"1":"0",preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onNext(Object o) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt((String) o), CommonResponse.class);
                                    tools.stopLoading();
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        AddNoteActivity.this.finish();
                                        Tools.toast(AddNoteActivity.this,response.getMessage(),2);
                                    } else {
                                        Tools.toast(AddNoteActivity.this,response.getMessage(),1);
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                    }
                });
    }
    /**
     * Replaces hints and labels with localised strings looked up by key, so it must run after
     * preferenceManager is assigned.
     */
    private void setData() {
        addNoteActivityEdtNoteTitle.setHint(preferenceManager.getJSONKeyStringObject("title_add_note"));
        addNoteActivityEdtNoteDescription.setHint(preferenceManager.getJSONKeyStringObject("description_add_note"));
        addNoteActivitySwitchShareWithAdmin.setText(preferenceManager.getJSONKeyStringObject("share_with_admin"));
        addNoteActivityBtnSaveNote.setText(preferenceManager.getJSONKeyStringObject("save_note"));
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(AddNoteActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
