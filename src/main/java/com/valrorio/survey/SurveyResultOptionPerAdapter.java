/*
 * Renders each option of one survey question as a row with its name, its vote percentage as text,
 * and a progress bar scaled from 0 to 100. SurveyResultAdapter creates one instance per question
 * row and passes that question's option list, whose size sets the row count.
 */
package com.valrorio.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SurveyResultResponse;

import java.util.List;

class SurveyResultOptionPerAdapter extends RecyclerView.Adapter {
    public final List<SurveyResultResponse.QuestionOption> questionOption;
    public final Context context;

    public SurveyResultOptionPerAdapter(Context context, List<SurveyResultResponse.QuestionOption> QuestionOption) {
        this.context = context;
        this.questionOption = QuestionOption;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SurveyHolder(LayoutInflater.from(context).inflate(R.layout.raw_survey_result_option_per, parent, false));
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SurveyHolder surveyHolder = (SurveyHolder) holder;

        surveyHolder.tv_question_name.setText(questionOption.get(position).getSurveyOptionName());

        // The text is set from the raw value first. When that value is null or empty, the else
        // branch overwrites it with "0%", so "null%" or a bare "%" never stays on screen.
        surveyHolder.tv_question_per.setText(questionOption.get(position).getVotingPer() + "%");
        // The maximum is set before the progress, so the percentage maps directly onto bar units.
        surveyHolder.animate_progress_bar.setMax(100);
        if (questionOption.get(position).getVotingPer() != null && questionOption.get(position).getVotingPer().length() > 0) {

            // Parsed as a float and truncated for the bar: "66.67" shows as 66.67% with progress
            // 66. A value above 100 fills the bar, and a non-numeric value throws
            // NumberFormatException here.
            float percent = Float.parseFloat(questionOption.get(position).getVotingPer());
            surveyHolder.animate_progress_bar.setProgress((int) percent);

        } else {
            surveyHolder.tv_question_per.setText("0" + "%");
            surveyHolder.animate_progress_bar.setProgress(Integer.parseInt("0"));
        }


    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so option rows are never reused across positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return questionOption.size();
    }

    public static class SurveyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question_name)
        public TextView tv_question_name;
        @BindView(R.id.tv_question_per)
        public TextView tv_question_per;
        @BindView(R.id.animate_progress_bar)
        public ProgressBar animate_progress_bar;


        public SurveyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
