/*
 * Lists surveys with a title, a date, an optional description and a colour-coded status, and
 * filters them through search. Rows are drawn from votingSearchList, while search always matches
 * against the full votingList. Tapping a row acts on its status code. A "0" survey that has not
 * been submitted opens SurveyActivity. "1" opens ResultActivity, "2" shows the status text in a
 * toast, and every other case, including a submitted "0" survey, shows an information dialog.
 */
package com.valrorio.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SurveyListResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapterList extends RecyclerView.Adapter<SurveyAdapterList.VotingViewHolder> {

    private final Context context;

    /**
     * The rows currently displayed. It holds the full list when no filter is active, and otherwise
     * the last search that found at least one match.
     */
    private List<SurveyListResponse.Survey> votingSearchList;
    /**
     * The full, unfiltered list that search matches against.
     */
    private List<SurveyListResponse.Survey> votingList;

       public PreferenceManager preferenceManager;

    /**
     * Both lists start from the response's survey list, so every survey is shown until a search
     * narrows them.
     */
    public SurveyAdapterList(Context context, SurveyListResponse votingList) {
        this.context = context;
        this.votingList = votingList.getSurvey();
        this.votingSearchList = votingList.getSurvey();
           preferenceManager = new PreferenceManager(context);
    }

    /**
     * Replacing both lists drops any active filter, and then every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void UpDtaeData(SurveyListResponse votingList) {
        this.votingSearchList = votingList.getSurvey();

        this.votingList = votingList.getSurvey();
        notifyDataSetChanged();
    }

    /**
     * Counts only the displayed rows, so an active filter lowers the count.
     */
    @Override
    public int getItemCount() {
        return votingSearchList.size();
    }

    @NonNull
    @Override
    public VotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.survey_raw, parent, false);
        return new VotingViewHolder(itemView);
    }

    /**
     * Matches the query as a case-insensitive substring of the title or the status; for example,
     * "clo" matches a status of "Closed". An empty query restores the full list and shows the list
     * view again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, LinearLayout relNoRecord, RecyclerView list) {
        try {
            String charString = s.toString();
            if (charString.isEmpty()) {
                votingSearchList = votingList;
                list.setVisibility(View.VISIBLE);
                relNoRecord.setVisibility(View.GONE);
            } else {
                ArrayList<SurveyListResponse.Survey> filteredList = new ArrayList<>();
                boolean isSearched = false;
                for (SurveyListResponse.Survey survey : votingList) {
                    if (survey.getSurveyTitle().toLowerCase().contains(charString.toLowerCase()) ||
                            survey.getSurveyStatus().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(survey);
                        isSearched = true;
                    }
                }
                // isSearched is true exactly when filteredList has at least one entry. When
                // nothing matches, votingSearchList keeps its previous rows, but the list is
                // hidden and relNoRecord is shown.
                if (isSearched) {
                    votingSearchList = filteredList;
                    list.setVisibility(View.VISIBLE);
                    relNoRecord.setVisibility(View.GONE);
                } else {
                    list.setVisibility(View.GONE);
                    relNoRecord.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VotingViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Each label text is looked up by key and followed by a space.
        holder.survey_tvDate.setText(preferenceManager.getJSONKeyStringObject("dates")+ " " );
        holder.surveytvDescription.setText(preferenceManager.getJSONKeyStringObject("description")+ " " );

        // Concatenating with "" turns a null date into the text "null".
        holder.Tv_SurveyDate.setText("" + votingSearchList.get(position).getSurveyDate());

        // The description block is shown only for a description that is non-null and non-empty.
        if (votingSearchList.get(position).getSurveyDesciption() != null
                && votingSearchList.get(position).getSurveyDesciption().length() > 0) {
            holder.lin_desc.setVisibility(View.VISIBLE);
            holder.Tv_SurveyDeasc.setText(votingSearchList.get(position).getSurveyDesciption());
        } else {
            holder.lin_desc.setVisibility(View.GONE);
        }

        holder.Tv_surveyQuaetion.setText(votingSearchList.get(position).getSurveyTitle());

        holder.Tv_SurveyStatus.setText(Tools.capitalize(votingSearchList.get(position).getSurveyStatus()));

        // Status codes "1" and "2" both use red text on a red background; any other code uses
        // green.
        if (votingSearchList.get(position).getSurveyStatusCheck().equals("1")) {
            holder.Tv_SurveyStatus.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.Tv_SurveyStatus.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_corner_red_alpha));
        } else if (votingSearchList.get(position).getSurveyStatusCheck().equals("2")) {
            holder.Tv_SurveyStatus.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.Tv_SurveyStatus.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_corner_red_alpha));
        } else {
            holder.Tv_SurveyStatus.setTextColor(ContextCompat.getColor(context, R.color.green_500));
            holder.Tv_SurveyStatus.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_corner_green_alpha));
        }
        // The click reads votingSearchList at the position captured during this bind, so it sees
        // whichever list is displayed at the moment of the tap.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // A "0" survey opens only if it has not been submitted; a submitted one falls
                // through to the last branch and shows the dialog.
                if (votingSearchList.get(position).getSurveyStatusCheck().equals("0") &&
                        !votingSearchList.get(position).isSurveySubmited()) {
                    // SurveyActivity receives the survey id, the status code and the title as
                    // extras; in this branch the status is always "0".
                    Intent intent = new Intent(context, SurveyActivity.class);
                    intent.putExtra("surveyId", votingSearchList.get(position).getSurveyId());
                    intent.putExtra("surveyStatus",
                            votingSearchList.get(position).getSurveyStatusCheck());
                    intent.putExtra("surveyTitle", votingSearchList.get(position).getSurveyTitle());
                    context.startActivity(intent);
                } else if (votingSearchList.get(position).getSurveyStatusCheck().equals("1")) {
                    Intent intent = new Intent(context, ResultActivity.class);
                    intent.putExtra("surveyId", votingSearchList.get(position).getSurveyId());
                    context.startActivity(intent);
                } else if (votingSearchList.get(position).getSurveyStatusCheck().equals("2")) {
                    Tools.toast(context, "" + votingSearchList.get(position).getSurveyStatus(),
                            VariableBag.INFO);
                } else {

                    // The dialog can't be dismissed with back or an outside touch; only its
                    // confirm button closes it.
                    FincasysDialog dialog = new FincasysDialog(context, 3);
                    dialog.setContentText(preferenceManager.getJSONKeyStringObject("submit_opinion"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    dialog.setCancelable(false);
                    dialog.setConfirmClickListener(FincasysDialog::dismiss);
                    dialog.show();
                }
            }
        });
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * SurveyAdapterList$VotingViewHolder_ViewBinding.
     */
    public static class VotingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.survey_tvDate)
        public TextView survey_tvDate;
        @BindView(R.id.surveytvDescription)
        public TextView surveytvDescription;
        @BindView(R.id.Tv_surveyQuaetion)
        public TextView Tv_surveyQuaetion;
        @BindView(R.id.Tv_SurveyDeasc)
        public TextView Tv_SurveyDeasc;
        @BindView(R.id.Tv_SurveyStatus)
        public TextView Tv_SurveyStatus;
        @BindView(R.id.Tv_SurveyDate)
        public TextView Tv_SurveyDate;
        @BindView(R.id.lin_desc)
        public LinearLayout lin_desc;


        public VotingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
