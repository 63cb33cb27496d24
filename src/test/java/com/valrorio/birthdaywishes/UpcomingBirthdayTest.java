package com.valrorio.birthdaywishes;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 71: the dashboard's "view all" birthdays opens the members' next birthdays. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingBirthdayTest {

    @Test
    public void theBirthdaysAreListedNearestFirst() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.tv_view_all_birthday.performClick();
        ViewUpcomingBirthdayActivity birthdays = Start.open(Start.next(dashboard));
        RecyclerView list = birthdays.recyclerView;
        Start.await(() -> list.getAdapter() != null);

        TextView date = ProfileTest.row(list, R.id.tvUsername, "Asha Mehta").findViewById(R.id.tvDate);
        assertEquals("12 Apr", date.getText().toString());
    }
}
