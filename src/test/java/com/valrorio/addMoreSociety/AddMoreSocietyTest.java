package com.valrorio.addMoreSociety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 24, as far as it goes: the member adds another association from the dashboard: picks its
 * location in the dialogs and finds it by name. (Its list has no layout manager yet, so no row
 * can be picked; the language, OTP login and profile steps stay open.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoreSocietyTest {

    /** Picks a row of the location dialog the tap opened and confirms it. */
    private static void pick(View opener, int position) {
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.area_list_rv);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.findViewById(R.id.done_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMemberFindsAnotherAssociationByItsLocation() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_select_society.performClick();
        Intent next = Start.next(dashboard);
        assertEquals(AddMoreFilterActivity.class.getName(), next.getComponent().getClassName());
        AddMoreFilterActivity filter = Start.open(next);
        // The screen loads its countries when it hears that the device is online.
        ConnectivityManager connectivity = filter.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        filter.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Start.await(() -> filter.country != null && !filter.country.isEmpty());

        pick(filter.findViewById(R.id.filterActivityLinCountry), 0);
        Start.await(() -> filter.states != null && !filter.states.isEmpty());
        pick(filter.findViewById(R.id.filterActivityLinState), 1);
        Start.await(() -> filter.city != null && !filter.city.isEmpty());
        pick(filter.findViewById(R.id.filterActivityLinCity), 0);
        filter.findViewById(R.id.filterActivityBtnNext).performClick();

        AddMoreSelectSocietyActivity societies = Start.open(Start.next(filter));
        societies.selectSocietyActivitysv_society.setQuery("River", false);
        RecyclerView list = societies.selectSocietyActivityRecy_society_list;
        Start.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
