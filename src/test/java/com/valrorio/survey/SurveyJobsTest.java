/*
 * Follows the dashboard's Surveys tile into its survey screens. open() taps a survey in the tile's
 * list and returns the Intent that tap started, which the tests open as SurveyActivity or
 * ResultActivity. One test answers a survey and checks the answer row the backend stored. The
 * other reads a result screen's nested option lists for the computed share and the total.
 */
package com.valrorio.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
 * From the dashboard's Surveys tile: an open survey taken (its answers stored by
 * the stand-in, the screen closed), and a survey's result (shares counted from the stored answers).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest {

    /**
     * Waits until the list has rows, then measures it and lays it out 19200 pixels tall so its
     * rows get view holders. It returns the same list, so calls can be chained.
     */
    private static RecyclerView layout(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    /** The survey at the position of the Surveys tile's list, tapped: the screen it opens. */
    private static Intent open(int position) {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "SurveyFragment");
        SurveyFragment surveys = (SurveyFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = layout(surveys.ReVoting);
        // Scrolling to the position and laying out again binds that row before its holder is
        // looked up.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Start.next(dashboard);
    }

    @Test
    public void anOpenSurveyTakenIsStored() {
        Intent intent = open(0);
        // Position 0 is the survey with id "1".
        assertEquals("1", intent.getStringExtra("surveyId"));
        SurveyActivity survey = Start.open(intent);
        // Each question row holds its own options RecyclerView, which needs its own layout pass
        // before option 1 can be clicked.
        RecyclerView question = layout(survey.rvSurvey).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recy_option);
        layout(question).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_view).performClick();

        survey.btnNext.performClick();

        Start.await(survey::isFinishing);
        assertTrue(survey.isFinishing());
        String answers = Backend.server().rows("survey_answers");
        // Option row 1 is stored as survey_option_id "2", together with unit_id "3".
        assertTrue(answers, answers.contains("\"survey_id\":\"1\",\"survey_question_id\":\"1\",\"survey_option_id\":\"2\",\"unit_id\":\"3\""));
    }

    @Test
    public void aSurveysResultShowsTheCountedShares() {
        ResultActivity result = Start.open(open(1));
        RecyclerView questions = layout(result.recy_survey_result);

        RecyclerView options = layout(questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recy_options));
        assertEquals(2, options.getAdapter().getItemCount());
        TextView chaat = options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_question_per);
        // 75 is the first option's share of the 4 answers counted in tv_total, that is 3 of 4.
        assertTrue(chaat.getText().toString(), chaat.getText().toString().contains("75"));
        assertTrue(result.tv_total.getText().toString(), result.tv_total.getText().toString().contains(" 4 "));
    }
}
