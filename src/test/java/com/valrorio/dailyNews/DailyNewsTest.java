/*
 * Checks that the daily news types appear on the dashboard, and that a type's news can be listed
 * for a custom date range. The test first fetches the association's language values from the
 * common service and saves them in the preferences under LANGUAGE plus the society id. It then
 * opens the tile, checks and clicks the first type, and sets the range on ViewDailyNewsActivity.
 * Finally it reloads and reads the first news title.
 */
package com.valrorio.dailyNews;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily news types, and a type's news of a chosen date range. */
@RunWith(RobolectricTestRunner.class)
public class DailyNewsTest {

    /**
     * The 1920-pixel height is enough to bind position 0, which is the only position these tests
     * read.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTypesNewsOfTheChosenDaysAreListed() {
        // The association's texts, as the login keeps them (the screen names its months from them).
        PreferenceManager preferences = Start.member();
        RestCall common = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        // toBlocking().value() waits for the single result, so the values are saved before the
        // dashboard starts.
        Object texts = common.getLanguageValues("getLanguageValues", "1", "", "1").toBlocking().value();
        // The key joins LANGUAGE with the member's society id, and the values are saved as Gson
        // JSON text.
        preferences.setJSONPref(VariableBag.LANGUAGE + preferences.getSocietyId(), new Gson().toJson(texts));
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "dailynewsfragment");
        DailyNewsTypeFragment types = (DailyNewsTypeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> types.recy_doc.getAdapter() != null);
        assertEquals("City news", ((TextView) row(types.recy_doc, 0).findViewById(R.id.tv_doc_name)).getText().toString());
        // Clicking the first type starts ViewDailyNewsActivity, which is built from the
        // dashboard's next intent.
        row(types.recy_doc, 0).performClick();
        ViewDailyNewsActivity news = Start.open(Start.next(dashboard));

        // A custom range, its days as the date dialogs hand them on.
        news.Custom();
        // The dates are given as day-month-year strings, and both fields are set before initCode()
        // reloads the list.
        news.fromDate = "10-03-2026";
        news.toDate = "31-03-2026";
        news.initCode();
        Start.await(() -> news.recy_doc.getAdapter() != null);

        assertEquals("Water supply cut on Sunday", ((TextView) row(news.recy_doc, 0).findViewById(R.id.tv_doc_name)).getText().toString());
    }
}
