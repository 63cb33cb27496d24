/*
 * Shows the registered user's notes in a list and lets them add, edit, view, share or delete one.
 * onCreate binds the views, builds the REST client from stored preferences and wires the
 * swipe-to-refresh and back handlers. onResume then calls getMyNotes, so the list is fetched on
 * first show and again each time the screen comes back from another activity. getMyNotes parses
 * the response and passes the notes to setAdapter, which creates the NotesAdapter once and
 * afterwards only swaps its list. Row taps reach the callbacks built by notesClicks, and a
 * confirmed delete runs deleteNote, which reloads the list when the server reports success.
 */
package com.valrorio.mynote;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.AddNoteResponse;
import com.valrorio.networkResponce.NotesResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.json.JSONException;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId"})
public class MyNotesActivity extends AppCompatActivity {
    // Each @BindView field is set by ButterKnife.bind in onCreate and is null before that call.
    @BindView(R.id.myNotesActivityImgTopHeaderBG)
    public ImageView myNotesActivityImgTopHeaderBG;
    @BindView(R.id.myNotesActivityIvBackArrow)
    public ImageView myNotesActivityIvBackArrow;
    @BindView(R.id.myNotesActivityLinLayToolbar)
    public LinearLayout myNotesActivityLinLayToolbar;
    @BindView(R.id.myNotesActivityFabAddNote)
    public FloatingActionButton myNotesActivityFabAddNote;
    @BindView(R.id.myNotesActivityProgressNotes)
    public LinearLayout myNotesActivityProgressNotes;
    @BindView(R.id.myNotesActivityRcyvMyNotes)
    public RecyclerView myNotesActivityRcyvMyNotes;
    @BindView(R.id.myNotesActivityTvNoData)
    public TextView myNotesActivityTvNoData;
    @BindView(R.id.myNotesActivityLinLayNoData)
    public LinearLayout myNotesActivityLinLayNoData;
    @BindView(R.id.myNotesActivitySwipeNotes)
    public SwipeRefreshLayout myNotesActivitySwipeNotes;
    @BindView(R.id.myNotesActivityTvMyNotes)
    public FincasysTextView myNotesActivityTvMyNotes;

    public PreferenceManager preferenceManager;
    // Service that sends both getNotes and deleteNote; its calls return observables that the
    // anonymous subscribers below consume.
    public RestCall call;
    public Tools tools;
    // Stays null until the first response that carries a non-null note list; setAdapter uses that
    // null to choose between creating and updating.
    public NotesAdapter notesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notes);
        // ButterKnife.bind must follow setContentView, because it looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        // Must come before setData and the REST client setup, which both read stored values
        // through it.
        preferenceManager = new PreferenceManager(this);
        // setJsonData
        setData();
        //InitRestCall
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        //InitTools
        tools = new Tools(this);

        // Rows are stacked vertically by the LinearLayoutManager; setHasFixedSize tells the
        // RecyclerView that its own size does not depend on the adapter contents.
        myNotesActivityRcyvMyNotes.setHasFixedSize(true);
        myNotesActivityRcyvMyNotes.setLayoutManager(new LinearLayoutManager(this));

        // A pull-to-refresh reloads in swipe mode, so the current list stays visible and the
        // SwipeRefreshLayout spinner stands in for the full progress view.
        myNotesActivitySwipeNotes.setOnRefreshListener(() -> getMyNotes(true));

        // Sends the system back action through onBackPress, the same path as the toolbar arrow,
        // and that path only finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    @OnClick(R.id.myNotesActivityFabAddNote)
    public void myNotesActivityFabAddNote() {
        // No result is awaited; a new note appears because onResume reloads the list when this
        // screen returns.
        startActivity(new Intent(this, AddNoteActivity.class));
    }

    @OnClick(R.id.myNotesActivityIvBackArrow)
    public void myNotesActivityIvBackArrow() {
        onBackPress();
    }

    public void onBackPress() {
        finish();
    }

    private void setData() {
        // The header title is the text stored in preferences under the key my_notes.
        myNotesActivityTvMyNotes.setText(preferenceManager.getJSONKeyStringObject("my_notes"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not only after onCreate, so notes added or edited
        // in AddNoteActivity show up on return.
        getMyNotes(false);
    }

    // Fetches notes for the stored society, user and language ids. With isSwipe false, the
    // progress view replaces both the list and the no-data views. With isSwipe true, only the
    // swipe spinner shows, and a failure or an empty result leaves the current list on screen.
    public void getMyNotes(boolean isSwipe) {
        if (!isSwipe) {
            myNotesActivityProgressNotes.setVisibility(View.VISIBLE);
            myNotesActivityLinLayNoData.setVisibility(View.GONE);
            myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
        }
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // runOnUiThread lambdas below also run on that thread.
        call.getNotes("getNotes",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            myNotesActivityProgressNotes.setVisibility(View.GONE);
                            if (!isSwipe) {
                                myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                                myNotesActivitySwipeNotes.setVisibility(View.GONE);
                            }

                            tools.showError(myNotesActivityImgTopHeaderBG, e);
                            // The swipe spinner is cleared on every error, whether or not this
                            // load started from a swipe.
                            myNotesActivitySwipeNotes.setRefreshing(false);
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object notesResponceObj) {
                        // The service emits the response body as a String, which is decoded and
                        // parsed below.
                        String objResponce = (String) notesResponceObj;
                        runOnUiThread(() -> {
                            myNotesActivityProgressNotes.setVisibility(View.GONE);
                            myNotesActivitySwipeNotes.setRefreshing(false);
                            try {
                                tools.redirectToBackPage(objResponce);
                                // The string is passed through GzipUtils.decrypt, then Tools
                                // parses it into NotesResponse.
                                NotesResponse notesResponse = tools.parseJsonResponse(GzipUtils.decrypt(objResponce), NotesResponse.class);
                                // A null note list is the empty case: the server's message goes
                                // into the no-data text instead.
                                if (notesResponse.getNotes() != null) {
                                    myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
                                    myNotesActivityLinLayNoData.setVisibility(View.GONE);
                                    myNotesActivitySwipeNotes.setVisibility(View.VISIBLE);
                                    setAdapter(notesResponse.getNotes());
                                } else {
                                    if (!isSwipe) {
                                        myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                        myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                                        myNotesActivitySwipeNotes.setVisibility(View.GONE);
                                    }

                                    myNotesActivityTvNoData.setText(notesResponse.getMessage());
                                }
                            } catch (NullPointerException | JSONException e) {
                                // Reached when parsing throws JSONException or a step hits a null.
                                // On a first load, the raw response text becomes the no-data
                                // message. On every load, the header image switches to an error
                                // drawable.
                                if (!isSwipe) {
                                    myNotesActivityTvNoData.setText(objResponce);
                                    myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                    myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                                    myNotesActivitySwipeNotes.setVisibility(View.GONE);
                                }
                                myNotesActivityImgTopHeaderBG.setImageDrawable(tools.getErrorDrawable(e));
                            }
                        });
                    }
                });
    }

    // The first call creates the adapter, attaches it and registers the row callbacks; later calls
    // only give it the new list. Registering the callbacks after attaching is harmless, because
    // row listeners check for a callback only when a row is clicked.
    private void setAdapter(List<NotesResponse.NotesItem> notesItemList) {
        if (notesAdapter == null) {
            notesAdapter = new NotesAdapter(this, notesItemList);
            myNotesActivityRcyvMyNotes.setAdapter(notesAdapter);
            notesAdapter.setUpInterFace(notesClicks());
        } else {
            notesAdapter.updateData(notesItemList);
        }
    }

    // The row callbacks: edit, delete (after a confirmation), view and share a note.
    NotesAdapter.RecyclerOnclickInterFace notesClicks() {
            return new NotesAdapter.RecyclerOnclickInterFace() {
                @Override
                public void onEditClick(int position, NotesResponse.NotesItem notesItemList) {
                    Intent intent = new Intent(MyNotesActivity.this, AddNoteActivity.class);
                    intent.putExtra("noteId", notesItemList.getNoteId());
                    intent.putExtra("noteTitle", notesItemList.getNoteTitle());
                    intent.putExtra("noteDescription", notesItemList.getNoteDescription());
                    intent.putExtra("noteDate", notesItemList.getCreatedDate());
                    intent.putExtra("noteShareWithAdmin", notesItemList.isShareWithAdmin());
                    // isAdminAdded is true only for a non-null admin id other than "0": an id of
                    // "12" gives true, while "0" or null gives false.
                    intent.putExtra("isAdminAdded", notesItemList.getAdminId() != null &&
                            !notesItemList.getAdminId().equalsIgnoreCase("0"));
                    startActivity(intent);
                }

                @Override
                public void onDeleteClick(int position, NotesResponse.NotesItem notesItemList) {
                    FincasysDialog dialog = new FincasysDialog(MyNotesActivity.this, 4);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                    dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                    // The dialog is not cancelable, so only the Cancel or Delete button closes it.
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                    // Delete dismisses the dialog first and then sends the request; the list does
                    // not change until the server answers.
                    dialog.setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        deleteNote(notesItemList);
                    });
                    dialog.show();
                }

                @Override
                public void onViewClick(int position, NotesResponse.NotesItem notesItemList) {
                    // Passes the same extras as the edit path, but opens ViewNoteActivity.
                    Intent intent = new Intent(MyNotesActivity.this, ViewNoteActivity.class);
                    intent.putExtra("noteId", notesItemList.getNoteId());
                    intent.putExtra("noteTitle", notesItemList.getNoteTitle());
                    intent.putExtra("noteDescription", notesItemList.getNoteDescription());
                    intent.putExtra("noteDate", notesItemList.getCreatedDate());
                    intent.putExtra("noteShareWithAdmin", notesItemList.isShareWithAdmin());
                    intent.putExtra("isAdminAdded", notesItemList.getAdminId() != null &&
                            !notesItemList.getAdminId().equalsIgnoreCase("0"));
                    startActivity(intent);
                }

                @Override
                public void onShareClick(int position, NotesResponse.NotesItem notesItemList) {
                    // Share the Text
                    String message = "Title : " + notesItemList.getNoteTitle() + "\n" +
                            "Description : " + notesItemList.getNoteDescription() + "\n";
                    // For title "Milk" and description "Buy two", the message is "Title :
                    // Milk\nDescription : Buy two\n", passed to a Shareable built for this
                    // activity.
                    new Shareable.Builder(MyNotesActivity.this)
                            .message(message).socialChannel(0).build().share();
                }
            };
    }

    // Sends the delete request for one note while the loading overlay shows. A successful status
    // reloads the list in swipe mode, so the full-screen progress view stays hidden.
    final void deleteNote(NotesResponse.NotesItem notesItemList) {
        tools.showLoading();
        // Results are observed on a new background thread, not the main thread, so every view
        // change below must go through runOnUiThread.
        call.deleteNote("deleteNote",
                notesItemList.getNoteId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // The overlay is hidden on both the error and the response path, so it
                            // does not stay up after the call ends.
                            tools.hideLoading();
                            tools.showError(myNotesActivityImgTopHeaderBG, e);
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object noteObj) {
                        String objResponse = (String) noteObj;
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            try {
                                tools.redirectToBackPage(objResponse);
                                AddNoteResponse response = tools.parseJsonResponse(GzipUtils.decrypt(objResponse), AddNoteResponse.class);
                                // The server's errorText is shown as a toast whether or not the
                                // delete succeeded.
                                tools.showSweetToast(response.getErrorText());
                                if (response.isSuccessStatus()) {
                                    // Passing true keeps the current list visible while it
                                    // reloads.
                                    getMyNotes(true);
                                }
                            } catch (NullPointerException | JSONException e) {
                                // A parse failure or a null only changes the header image; the
                                // list stays as it was.
                                myNotesActivityImgTopHeaderBG.setImageDrawable(tools.getErrorDrawable(e));
                            }
                        });
                    }
                });
    }

    /** Named holders of the list and delete subscribers, as MyNotesResponseRunnable casts them. */
    static class NotesListSubscriber {
        final MyNotesActivity activity;

        NotesListSubscriber(MyNotesActivity activity) {
            this.activity = activity;
        }
    }

    static class DeleteNoteSubscriber extends NotesListSubscriber {
        DeleteNoteSubscriber(MyNotesActivity activity) {
            super(activity);
        }
    }
}
