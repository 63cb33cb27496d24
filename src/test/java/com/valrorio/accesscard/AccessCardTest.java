package com.valrorio.accesscard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Job 48: the member's access cards, from the dashboard tile the notifications name; jobs 50 and
 * 52: a family member's request opens in full and the member approves it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessCardTest {

    @Test
    public void myAccessCardsAreListedWithTheirStatus() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "accessCardFragment");
        MyCardFragment[] mine = new MyCardFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyCardFragment && ((MyCardFragment) f).recyclerAccessCard.getAdapter() != null) {
                    mine[0] = (MyCardFragment) f;
                }
            }
            return mine[0] != null;
        });

        mine[0].recyclerAccessCard.measure(0, 0);
        mine[0].recyclerAccessCard.layout(0, 0, 1080, 1920);
        View card = mine[0].recyclerAccessCard.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Approved", ((TextView) card.findViewById(R.id.cardStatus)).getText().toString());
    }

    @Test
    public void aFamilyMembersRequestOpensInFullAndIsApproved() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "accessCardFragment");
        AccessCardFragment[] tabs = new AccessCardFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f instanceof AccessCardFragment && f.getView() != null) {
                    tabs[0] = (AccessCardFragment) f;
                }
            }
            return tabs[0] != null;
        });
        tabs[0].completed.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RequestedCardFragment[] requested = new RequestedCardFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                if (f instanceof RequestedCardFragment && ((RequestedCardFragment) f).recyclerAccessCard.getAdapter() != null) {
                    requested[0] = (RequestedCardFragment) f;
                }
            }
            return requested[0] != null;
        });
        requested[0].recyclerAccessCard.measure(0, 0);
        requested[0].recyclerAccessCard.layout(0, 0, 1080, 1920);
        requested[0].recyclerAccessCard.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewAccessCardDetailsActivity details = Start.open(Start.next(dashboard));
        Start.await(() -> details.txtFirstNameValue.getText().length() > 0);
        assertEquals("Rohan", details.txtFirstNameValue.getText().toString());

        details.btnApprove.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        assertEquals(MoreActivity.class.getName(), Start.next(details).getComponent().getClassName());
        assertEquals("1", JsonParser.parseString(Backend.server().rows("access_cards")).getAsJsonArray().get(1)
                .getAsJsonObject().get("access_card_status").getAsString());
    }
}
