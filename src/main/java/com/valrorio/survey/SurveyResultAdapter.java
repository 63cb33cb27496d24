/*
 * Shows survey result questions as rows, each with a "Q : " label and a nested vertical list that
 * SurveyResultOptionPerAdapter fills with that question's options. The list passed to the
 * constructor is stored as given, and its size sets the row count.
 */
package com.valrorio.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SurveyResultResponse;

import java.util.List;

class SurveyResultAdapter extends RecyclerView.Adapter {
    public final List<SurveyResultResponse.Survey> surveyResultList;
    public final Context context;

    /**
     * Only a ResultActivity can be passed; it serves as the context that inflates rows and builds
     * each nested layout manager.
     */
    public SurveyResultAdapter(ResultActivity context, List<SurveyResultResponse.Survey> surveyResultResponseRespons) {
        this.context = context;
        this.surveyResultList = surveyResultResponseRespons;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SurveyResultAdapter.SurveyHolder(LayoutInflater.from(context).inflate(R.layout.raw_survey_result, parent, false));
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SurveyHolder surveyHolder = (SurveyHolder) holder;
        // Rows are never recycled, so each position keeps its own holder and nested adapter.
        surveyHolder.setIsRecyclable(false);

        surveyHolder.tvquestionname.setText("Q : " + surveyResultList.get(position).getSurveyQuestion());

        try {

            // A new layout manager and nested adapter are built on every bind. Any exception here
            // is printed, and the row still shows its question text.
            surveyHolder.recy_options.setLayoutManager(new LinearLayoutManager(context));
            SurveyResultOptionPerAdapter surveyListAdapter = new SurveyResultOptionPerAdapter(context, surveyResultList.get(position).getQuestionOption());
            surveyHolder.recy_options.setAdapter(surveyListAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // never reuses a holder across positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return surveyResultList.size();
    }

    public static class SurveyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvquestionname)
        public TextView tvquestionname;
        @BindView(R.id.recy_options)
        public RecyclerView recy_options;


        public SurveyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
