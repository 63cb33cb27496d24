/*
 * Walks a member from the dashboard tile to the checklist list, opens the first checklist's form,
 * ticks its second question and submits it. It then checks the list row, the stored answers and
 * the reopened form. The row helper waits for the adapter, lays the list out and returns a bound
 * row, and question reads a row's checkbox through it.
 */
package com.valrorio.checkList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checklists from the dashboard's tile (the stand-in's two), one filled in on its
 * form and saved: the stand-in stores the answers, the list marks it done and the form shows them
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckListJobTest {

    /**
     * Waits until the adapter holds more than position items, then measures and lays the list out
     * in a 1080 by 19200 box so rows get view holders. Without that layout pass,
     * findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox question(AddEditCheckListActivity form, int position) {
        return row(form.recyView, position).findViewById(R.id.chQuestion);
    }

    @Test
    public void aChecklistFilledInIsStoredAndShownDone() {
        Seeded.withRows("check_list_answers", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "CheckListActivity");
            CheckListActivity lists = Start.open(Start.next(dashboard));
            // the shimmer's placeholder rows show until the reply
            Start.await(() -> lists.recyView.getAdapter() instanceof CheckListTitleAdapter);
            // Waiting for row 1 makes sure both titles have arrived before the count is checked.
            row(lists.recyView, 1);
            assertEquals(2, lists.recyView.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, row(lists.recyView, 0).findViewById(R.id.imgUnCheck).getVisibility());

            // The titles adapter is kept so the later wait can spot the list being rebuilt: a new
            // adapter instance means the reload reply came.
            RecyclerView.Adapter<?> titles = lists.recyView.getAdapter();
            row(lists.recyView, 0).performClick();
            Intent intent = Start.next(lists);
            AddEditCheckListActivity form = Start.open(intent);
            assertEquals("Night round", form.tv_title.getText().toString());
            question(form, 1).performClick();
            form.tvSubmit.performClick();

            Start.await(form::isFinishing);
            // Robolectric does not route the finished form's result back by itself, so
            // receiveResult hands the form's result code to the list with the intent that started
            // the form.
            shadowOf(lists).receiveResult(intent, shadowOf(form).getResultCode(), null);
            Start.await(() -> lists.recyView.getAdapter() != titles);
            assertEquals(View.VISIBLE, row(lists.recyView, 0).findViewById(R.id.imgCheck).getVisibility());
            assertEquals(View.VISIBLE, row(lists.recyView, 1).findViewById(R.id.imgUnCheck).getVisibility());
            assertTrue(Backend.server().rows("check_list_answers").contains("\"check_list_id\":\"1\""));

            row(lists.recyView, 0).performClick();
            AddEditCheckListActivity again = Start.open(Start.next(lists));
            // Question 0 was never ticked, and question 1 was ticked before submitting, so the
            // reopened form must show exactly that.
            assertFalse(question(again, 0).isChecked());
            assertTrue(question(again, 1).isChecked());
        });
    }
}
