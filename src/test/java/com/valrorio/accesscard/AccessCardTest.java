package com.valrorio.accesscard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 48: the member's access cards, from the dashboard tile the notifications name. */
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
}
