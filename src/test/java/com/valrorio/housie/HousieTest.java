package com.valrorio.housie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.entertainment.EntertainmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Jobs 119 and 121 from the dashboard's Entertainment tile: the housie games of the association (the
 * stand-in's games), and a finished game's winners (the claims the stand-in recorded), with sharing
 * offered to a member who won.
 */
@RunWith(RobolectricTestRunner.class)
public class HousieTest {

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theHousieGamesAndAFinishedGamesWinnersShow() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "EntertainmentFragment");
        EntertainmentFragment games = (EntertainmentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        row(games.recyclerView, 0).itemView.performClick();
        HosieInfoPageActivity housie = Start.open(Start.next(dashboard));

        assertEquals(2, row(housie.recy_game, 0).getBindingAdapter().getItemCount());
        TextView finished = row(housie.recy_game, 1).itemView.findViewById(R.id.TextviewTopic);
        assertTrue(finished.getText().toString(), finished.getText().toString().endsWith(": Festival housie"));
        row(housie.recy_game, 1).itemView.performClick();
        Intent intent = Start.next(housie);
        assertEquals("2", intent.getStringExtra("room_id"));

        // the winners' screen plays its sound: the test's media player knows the sound's length
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HousieWinnerActivity winners = Start.open(intent);
        RecyclerView list = winners.findViewById(R.id.winnerRecycler);
        assertEquals(2, row(list, 0).getBindingAdapter().getItemCount());
        assertEquals(View.VISIBLE, winners.findViewById(R.id.share).getVisibility());
    }
}
