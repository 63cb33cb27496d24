/*
 * Shows one card per survey question, with a numbered label, the question text and an optional
 * image. When the survey status is "0", each card also holds a two-column grid of options from
 * TextViewSurveyAdapter. A tap on an option goes back through onOptionClick to the CLickListener
 * set by setOnClickListener, tagged with that card's position. For any other status the card shows
 * the closed layout and no options. Label texts are looked up by key from PreferenceManager.
 */
package com.valrorio.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SurveyQuestionResponse;
import com.valrorio.networkResponce.SurveyQuestionResponse.Survey;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.SurveyHolder> {

    private final Context context;
    /**
     * The response whose getSurvey() list supplies one row per question, in list order.
     */
    private final SurveyQuestionResponse surveyModuleList;
    /**
     * Stays null until setOnClickListener is called; option taps made before then are ignored.
     */
    private CLickListener clickListener;

    /**
     * Only "0", in any letter case, shows options that can be answered; any other value shows the
     * closed layout.
     */
    private final String surveyStatus;

      /**
       * Supplies the translated label texts, looked up by key at bind time.
       */
      public PreferenceManager preferenceManager;
    /**
     * Receives taps from the nested option adapter. The listener gets the question at position,
     * the tapped option's survey_option_id, the question position and the checked flag.
     */
    void onOptionClick(int position, List<?> checkedOptions, Survey.QuestionOption option, int optionPosition, boolean isChecked) {
        if (clickListener != null) {
            clickListener.OnCLick(surveyModuleList.getSurvey().get(position), option.getSurvey_option_id(),
                    position, isChecked);
        }
    }

    public SurveyAdapter(SurveyActivity surveyActivity, SurveyQuestionResponse surveyModuleList,
                         String surveyStatus) {
        this.context = surveyActivity;
        this.surveyModuleList = surveyModuleList;
        this.surveyStatus = surveyStatus;
              preferenceManager = new PreferenceManager(surveyActivity);
    }

    public void setOnClickListener(CLickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each position has its own view type, so a recycled holder is reused only at the position it
     * was created for. This keeps the option grid and listener built in bind matched to their
     * question.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public SurveyHolder onCreateViewHolder(@NonNull   ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.raw_survey, parent, false);
        return new SurveyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SurveyHolder holder, int position) {

        // tvque counts positions from one, so position 0 reads "<question label> : 1".
        holder.tvThankYou.setText(preferenceManager.getJSONKeyStringObject("for_your_vote_nplease_wait_for_result"));
         holder.tvque.setText(preferenceManager.getJSONKeyStringObject("question") + " : " + (position + 1));
        holder.tvquestions.setText(surveyModuleList.getSurvey().get(position).getSurveyQuestion());

        // The image is shown only for a non-null path whose trimmed length is more than 5; a value
        // of 5 characters or fewer hides it.
        if (surveyModuleList.getSurvey().get(position).getQuestionImage() != null) {
            if (surveyModuleList.getSurvey().get(position).getQuestionImage().trim().length() > 5) {
                Tools.displayImage(context, holder.imgque,
                        surveyModuleList.getSurvey().get(position).getQuestionImage().trim());
                holder.imgque.setVisibility(View.VISIBLE);
            } else {
                holder.imgque.setVisibility(View.GONE);
            }
        } else {
            holder.imgque.setVisibility(View.GONE);
        }

        if (surveyStatus.equalsIgnoreCase("0")) {
            holder.lyt_open.setVisibility(View.VISIBLE);
            holder.lyt_close.setVisibility(View.GONE);
            // A new two-column grid and a new option adapter are built on every bind.
            RecyclerView.LayoutManager manager = new GridLayoutManager(context, 2);
            holder.recy_option.setLayoutManager(manager);
            TextViewSurveyAdapter adapter = new TextViewSurveyAdapter(context,
                    surveyModuleList.getSurvey().get(position).getQuestionOption());
            holder.recy_option.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The lambda captures this bind's position, so each option tap reports the question it
            // belongs to.
            adapter.setUpInterface(
                    (checkedOptions, clickedOption, clickedPosition, isChecked) -> {

                        onOptionClick(position, checkedOptions, clickedOption, clickedPosition, isChecked);
                    });
        } else {
            holder.lyt_open.setVisibility(View.GONE);
            holder.lyt_close.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One row per question in the response.
     */
    @Override
    public int getItemCount() {
        return surveyModuleList.getSurvey().size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through SurveyAdapter$SurveyHolder_ViewBinding.
     */
    public static class SurveyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgque)
        public ImageView imgque;
        @BindView(R.id.tvThankYou)
        public TextView tvThankYou;
        @BindView(R.id.tvque)
        public TextView tvque;
        @BindView(R.id.tvquestions)
        public TextView tvquestions;
        @BindView(R.id.lyt_close)
        public LinearLayout lyt_close;
        @BindView(R.id.lyt_open)
        public LinearLayout lyt_open;
        @BindView(R.id.recy_option)
        public RecyclerView recy_option;

        public SurveyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called once per option tap with the question, the option id, the question position and the
     * isChecked flag from the option adapter.
     */
    public interface CLickListener {
        void OnCLick(Survey survey, String optionID, int position, boolean isChecked);
    }
}
