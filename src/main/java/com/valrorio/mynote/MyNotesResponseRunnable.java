/*
 * Applies the outcome of a notes request to MyNotesActivity, choosing the handling by classId.
 * Value 4 shows a fetched list, 5 handles a failed fetch, 6 a failed delete, and any other value a
 * successful delete. The subscriber is cast to the matching MyNotesActivity subscriber type, whose
 * activity field gives access to the views to update. value carries either the encoded reply
 * String or the Throwable. After a delete reply the list is reloaded through getMyNotes(true).
 */
package com.valrorio.mynote;

import android.util.Log;
import android.view.View;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NotesResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

public final class MyNotesResponseRunnable implements Runnable {
    /**
     * Any value other than 4, 5 or 6 falls to the delete-success branch.
     */
    public final int classId;
    public final Subscriber subscriber;
    /**
     * A String reply for case 4 and the default branch, and a Throwable for cases 5 and 6. The
     * wrong kind throws ClassCastException in run.
     */
    public final Serializable value;

    public MyNotesResponseRunnable(Subscriber subscriber, Serializable value, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void run() {
        Serializable serializable = this.value;
        Object obj = this.subscriber;
        switch (this.classId) {
            case 4:
                // Case 4 handles the notes-list result. obj must be a MyNotesActivity.NotesListSubscriber and
                // serializable must be a String, or the casts throw.
                MyNotesActivity.NotesListSubscriber listSubscriber = (MyNotesActivity.NotesListSubscriber) obj;
                try {
                    NotesResponse notesResponse = new Gson().fromJson(GzipUtils.decrypt((String) serializable), NotesResponse.class);
                    listSubscriber.activity.myNotesActivitySwipeNotes.setRefreshing(false);
                    // The refresh spinner and progress are cleared before the status is checked,
                    // so both paths stop them.
                    listSubscriber.activity.myNotesActivityProgressNotes.setVisibility(View.GONE);
                    if (notesResponse.getStatus().equalsIgnoreCase("200")) {
                        listSubscriber.activity.myNotesActivityLinLayNoData.setVisibility(View.GONE);
                        listSubscriber.activity.myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
                        MyNotesActivity myNotesActivity = listSubscriber.activity;
                        // Each successful load builds a new adapter over the returned notes and
                        // sets it on the list. The activity's click callbacks are attached to that
                        // adapter only after it is set.
                        myNotesActivity.notesAdapter = new NotesAdapter(myNotesActivity, notesResponse.getNotes());
                        MyNotesActivity myNotesActivity2 = listSubscriber.activity;
                        myNotesActivity2.myNotesActivityRcyvMyNotes.setAdapter(myNotesActivity2.notesAdapter);
                        listSubscriber.activity.notesAdapter.setUpInterFace(listSubscriber.activity.notesClicks());
                        return;
                    }
                    // Any non-200 status shows the localised no-data text and hides the list.
                    listSubscriber.activity.myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                    listSubscriber.activity.myNotesActivityTvNoData.setText(listSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    listSubscriber.activity.myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    // Decode and parse errors are rethrown unchecked, and they arise before the
                    // spinner and progress views are reset.
                    throw new RuntimeException(e);
                }
            case 5:
                // A failed fetch resets both loading indicators and shows the same no-data view as
                // a non-200 reply, then prints the trace.
                MyNotesActivity.NotesListSubscriber failedListSubscriber = (MyNotesActivity.NotesListSubscriber) obj;
                Throwable error = (Throwable) serializable;
                failedListSubscriber.activity.myNotesActivitySwipeNotes.setRefreshing(false);
                failedListSubscriber.activity.myNotesActivityProgressNotes.setVisibility(View.GONE);
                failedListSubscriber.activity.myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                failedListSubscriber.activity.myNotesActivityTvNoData.setText(failedListSubscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                failedListSubscriber.activity.myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                error.printStackTrace();
                break;
            // Case 6 handles a delete failure. It stops the loader and writes the message to the log.
            case 6:
                MyNotesActivity.DeleteNoteSubscriber failedDeleteSubscriber = (MyNotesActivity.DeleteNoteSubscriber) obj;
                Throwable deleteError = (Throwable) serializable;
                failedDeleteSubscriber.activity.tools.stopLoading();
                StringBuilder message = new StringBuilder("onError: ");
                message.append(deleteError.getMessage());
                Log.i("error", message.toString());
                break;
            default:
                // On a delete reply the body is decoded and parsed, and the list is refreshed
                // whatever status it reports. The swipe spinner is turned on before
                // getMyNotes(true), so the reload shows as in progress.
                MyNotesActivity.DeleteNoteSubscriber deleteSubscriber = (MyNotesActivity.DeleteNoteSubscriber) obj;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) serializable), CommonResponse.class);
                    deleteSubscriber.activity.tools.stopLoading();
                    deleteSubscriber.activity.myNotesActivitySwipeNotes.setRefreshing(true);
                    deleteSubscriber.activity.getMyNotes(true);
                    return;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
        }
    }
}
