/*
 * Stores the list of ticket button states in preferences under the key "saveTicketDetails" as the
 * doInBackground step of an AsyncTaskExecutorService task. Nothing is done after the save.
 */
package com.valrorio.housie;

import android.content.Context;

import com.valrorio.utils.AsyncTaskExecutorService;
import com.valrorio.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class SaveDataBackground extends AsyncTaskExecutorService<Void, String, Void> {

    public List<SaveTicketDetails> saveTicketDetails;
    public PreferenceManager preferenceManager;

    public SaveDataBackground(List<SaveTicketDetails> saveTicketDetails, Context context) {
        this.saveTicketDetails = saveTicketDetails;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public Void doInBackground(Void aVoid) {

         // Writing an empty list first means that a null or empty input still replaces any earlier
         // saved tickets with an empty list.
         preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());

        if (saveTicketDetails != null && !saveTicketDetails.isEmpty() ) {
          preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", saveTicketDetails);
        }

        return null;
    }

    @Override
    public void onPostExecute(Void unused) {

    }
}
