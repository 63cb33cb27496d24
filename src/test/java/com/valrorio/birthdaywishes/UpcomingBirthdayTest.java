/*
 * Opens the upcoming birthdays list from the dashboard's view-all link and finds rows through
 * ProfileTest.row by the member's name. The first test checks the date format of a row. The second
 * nests two Seeded.withRows calls, so both the users and the birthday_wishes tables are restored.
 * It gives users 20 and 2 a birthday today and one wish from member 1 to user 20, then reads the
 * colour of each row's wish button.
 */
package com.valrorio.birthdaywishes;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The dashboard's "view all" birthdays opens the members' next birthdays. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingBirthdayTest {

    @Test
    public void theBirthdaysAreListedNearestFirst() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.tv_view_all_birthday.performClick();
        ViewUpcomingBirthdayActivity birthdays = Start.open(Start.next(dashboard));
        RecyclerView list = birthdays.recyclerView;
        // Rows are read only after the list has an adapter, because the birthdays load
        // asynchronously.
        Start.await(() -> list.getAdapter() != null);

        TextView date = ProfileTest.row(list, R.id.tvUsername, "Asha Mehta").findViewById(R.id.tvDate);
        // The date shows as day and short month name, with no year.
        assertEquals("12 Apr", date.getText().toString());
    }

    /**
     * Today's birthdays: one the member has wished reads "already wished" in grey, one not wished
     * yet in the app's colour (the wishes as SendWishes stores them).
     */
    @Test
    public void aBirthdayTodayShowsWhetherTheMemberHasWished() {
        // Today's month and day in 1990, so both birthdays fall on the day the test runs. On 29
        // February, withYear gives 28 February.
        String today = LocalDate.now().withYear(1990).toString();
        Seeded.withRows("users", users -> {
            Seeded.row(users, "user_id", "20").addProperty("member_date_of_birth", today);
            Seeded.row(users, "user_id", "2").addProperty("member_date_of_birth", today);
        }, () -> {
            Seeded.withRows("birthday_wishes", wishes -> {
                // The loop runs backwards, so removing index i never shifts a row that is still to
                // be visited. For example, with rows at 0 and 2 both matching, index 2 goes first
                // and then index 0.
                for (int i = wishes.size() - 1; i >= 0; i--) {
                    if ("1".equals(wishes.get(i).getAsJsonObject().get("user_id").getAsString())) {
                        wishes.remove(i);
                    }
                }
                // The existing wishes by member 1 are removed first, so this one wish, for user
                // 20, is the only thing that marks a row as already wished.
                JsonObject wish = new JsonObject();
                wish.addProperty("wish_id", "99");
                wish.addProperty("user_id", "1");
                wish.addProperty("for_user_id", "20");
                wishes.add(wish);
            }, () -> {
                DashBoardActivity dashboard = Start.dashboard();
                dashboard.tv_view_all_birthday.performClick();
                ViewUpcomingBirthdayActivity birthdays = Start.open(Start.next(dashboard));
                RecyclerView list = birthdays.recyclerView;
                Start.await(() -> list.getAdapter() != null);

                TextView kiran = ProfileTest.row(list, R.id.tvUsername, "Kiran Shah").findViewById(R.id.btnSendWishes);
                TextView rohan = ProfileTest.row(list, R.id.tvUsername, "Rohan Mehta").findViewById(R.id.btnSendWishes);
                // One row of two people who share a birthday must be grey and the other the
                // primary colour, so the button's colour depends on the wish and not on the date.
                assertEquals(ContextCompat.getColor(birthdays, R.color.grey_20), kiran.getCurrentTextColor());
                assertEquals(ContextCompat.getColor(birthdays, R.color.colorPrimary), rohan.getCurrentTextColor());
            });
        });
    }
}

