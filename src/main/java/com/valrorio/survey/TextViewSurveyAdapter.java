/*
 * Shows survey answer options as capsule-shaped rows and, once a listener is set, lets the user
 * keep at most one of them selected. Each option's clicked flag in the list drives the green or
 * white styling in onBindViewHolder. A tap flips that flag, clears every other option through
 * updateData, reports the new state to the surveyInterface callback and redraws the whole list.
 * Without a listener from setUpInterface, a tap only toggles and restyles its own row, so several
 * options can stay selected.
 */
package com.valrorio.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.SurveyQuestionResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TextViewSurveyAdapter extends RecyclerView.Adapter<TextViewSurveyAdapter.MyHolder> {
    private final Context ctx;
    private surveyInterface surveyInterface;
    /**
     * Held by reference from the constructor, so the clicked flags the adapter changes are the
     * caller's selection state too.
     */
    private final ArrayList<SurveyQuestionResponse.Survey.QuestionOption> list;

    /**
     * Receives the whole list, the tapped option, its position and whether it is now selected,
     * after the other options have been cleared.
     */
    public interface surveyInterface {
        void click(List<SurveyQuestionResponse.Survey.QuestionOption> list, SurveyQuestionResponse.Survey.QuestionOption questionOption, int pos, boolean isSelected);
    }

    public TextViewSurveyAdapter(Context ctx, ArrayList<SurveyQuestionResponse.Survey.QuestionOption> list) {
        this.list = list;
        this.ctx = ctx;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same index; a list of 5 options has 5 types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @NotNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_view_survey, parent, false);
        return new MyHolder(view);
    }

    public void setUpInterface(surveyInterface surveyInterface) {
        this.surveyInterface = surveyInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tvName.setText(list.get(position).getSurveyOptionName());

        // Styling is redone on every bind because holders are reused and keep the colours of their
        // last bind.
        if (list.get(position).isCLicked()) {
            holder.lin_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_green));
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        } else {
            holder.lin_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_white_survey));
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.blue_grey_800));
        }

        holder.lin_view.setOnClickListener(null);
        holder.lin_view.setOnClickListener(view -> {

            // A tap toggles the option: a selected one becomes unselected and an unselected one
            // becomes selected.
            if (list.get(position).isCLicked()) {
                holder.lin_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_white_survey));
                holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.blue_grey_800));
                list.get(position).setCLicked(false);

                if (surveyInterface != null) {
                    // -1 matches no index, so every option is cleared and the listener sees an
                    // empty selection.
                    updateData(-1);
                    surveyInterface.click(list, list.get(position), position, false);
                    notifyDataSetChanged();
                }
            } else {
                holder.lin_view.setBackground(ContextCompat.getDrawable(ctx, R.drawable.capsule_shape_green));
                holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                list.get(position).setCLicked(true);

                if (surveyInterface != null) {
                    // Keeps only the tapped index set; tapping 2 while 0 was selected clears 0,
                    // and notifyDataSetChanged then restyles row 0 as unselected.
                    updateData(position);
                    surveyInterface.click(list, list.get(position), position, true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Clears the clicked flag of every option except selectedPosition, and any value outside
     * 0..size-1 clears all of them. It does not notify the adapter, so callers must refresh the
     * list themselves.
     */
    public void updateData(int selectedPosition) {
        for (int i = 0; i < list.size(); i++) {
            if (selectedPosition != i) {
                list.get(i).setCLicked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public LinearLayout lin_view;
        public TextView tvName;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            lin_view = itemView.findViewById(R.id.lin_view);
        }
    }
}
