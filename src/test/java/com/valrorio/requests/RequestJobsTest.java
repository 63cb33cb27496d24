package com.valrorio.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 96-98: the member's requests from the dashboard's tile (the stand-in's rows), a request
 * filed through AddRequest and stored by the stand-in, and a request's detail with its history.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestJobsTest {

    private static RequestFragment requests(DashBoardActivity dashboard) {
        Start.tap(dashboard, "RequestFragment");
        RequestFragment fragment = (RequestFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = fragment.ReComplains;
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return fragment;
    }

    @Test
    public void myRequestsShowTheStoredRequests() {
        RequestFragment fragment = requests(Start.dashboard());

        TextView title = fragment.ReComplains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TvRequestName);
        assertEquals("Extra parking sticker", title.getText().toString());
    }

    @Test
    public void aRequestFiledIsStored() {
        DashBoardActivity dashboard = Start.dashboard();
        requests(dashboard).fab_add_chat();
        AddRequest add = Start.open(Start.next(dashboard));
        add.request_title.setText("Key for the terrace");
        add.request_description.setText("For the solar panel check.");

        add.saveRequest.performClick();

        Start.await(add::isFinishing);
        String rows = Backend.server().rows("requests");
        assertTrue(rows, rows.contains("Key for the terrace") && rows.contains("For the solar panel check."));
    }

    @Test
    public void aRequestWithoutTitleIsRefused() {
        DashBoardActivity dashboard = Start.dashboard();
        requests(dashboard).fab_add_chat();
        AddRequest add = Start.open(Start.next(dashboard));
        add.request_description.setText("Untitled request");

        add.saveRequest.performClick();

        assertTrue(add.request_title.getError() != null);
        assertFalse(Backend.server().rows("requests").contains("Untitled request"));
    }

    @Test
    public void aRequestOpensWithItsHistory() {
        DashBoardActivity dashboard = Start.dashboard();
        requests(dashboard).ReComplains.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_click).performClick();
        RequestDetailsActivity details = Start.open(Start.next(dashboard));

        RecyclerView history = details.findViewById(R.id.requestDetails_rvRequestDetails);
        Start.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        assertEquals(1, history.getAdapter().getItemCount());
    }
}
