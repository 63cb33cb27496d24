/*
 * Shows each checklist question as one CheckBox row and keeps the answer strings in the backing
 * list in step with what the user ticks. onBindViewHolder reads each item's answer to set the box,
 * normalises that answer, and then installs a listener that writes every toggle back into the same
 * list item. getLastAns hands that list back, with answers changed in place, to whoever collects
 * the results. Rows are inflated from raw_check_list_question and bound through ButterKnife in the
 * ViewHolder.
 */
package com.valrorio.checkList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.CheckListResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class CheckListQuestionAdapter extends RecyclerView.Adapter<CheckListQuestionAdapter.ViewHolder> {
    public Context context;
    public PreferenceManager preferenceManager;
    public OnAdapterItemClick onAdapterItemClick;
    public List<CheckListResponse.CheckListQuestion> workReportList;
    public boolean isSummary = false;

    public CheckListQuestionAdapter(Context context, List<CheckListResponse.CheckListQuestion> workReportList) {
        this.context = context;
        this.workReportList = workReportList;
        preferenceManager = new PreferenceManager(context);
    }

    public void SetUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public int getItemCount() {
        return workReportList.size();
    }

    /**
     * Returns the same list object given to the constructor, not a copy, so it reflects every
     * answer written during binding and toggling.
     */
    public List<CheckListResponse.CheckListQuestion> getLastAns() {
        return workReportList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_check_list_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.chQuestion.setText(workReportList.get(position).getCheckListQuestion());
        // Drop the listener of a recycled holder so setChecked does not update the previous item
        holder.chQuestion.setOnCheckedChangeListener(null);
        // A null answer, or any value other than "1" in any letter case, unticks the box and is
        // rewritten as "0". For example, "yes" becomes "0" and "1" stays "1", so every item that
        // has been bound holds exactly "1" or "0".
        if (workReportList.get(position).getCheckListAnswer() != null && workReportList.get(position).getCheckListAnswer().equalsIgnoreCase("1")) {
            holder.chQuestion.setChecked(true);
            workReportList.get(position).setCheckListAnswer("1");
        } else {
            holder.chQuestion.setChecked(false);
            workReportList.get(position).setCheckListAnswer("0");
        }
        // This is attached only after setChecked, so the programmatic check above does not fire
        // it. Ticking stores "1" and unticking stores "0" in the item at the position captured
        // when the row was bound.
        holder.chQuestion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                workReportList.get(position).setCheckListAnswer("1");
            } else {
                workReportList.get(position).setCheckListAnswer("0");
            }
        });
    }

    /**
     * Holds the row's single CheckBox. ButterKnife.bind fills chQuestion from the inflated row
     * when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chQuestion)
        public CheckBox chQuestion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAdapterItemClick {
        void onClick(int position, CheckListResponse.CheckListQuestion checkList);
    }

    /**
     * Same as the two-argument constructor except that it also sets isSummary, which otherwise
     * stays false.
     */
    public CheckListQuestionAdapter(Context context, List<CheckListResponse.CheckListQuestion> workReportList, boolean isSummary) {
        this.context = context;
        this.workReportList = workReportList;
        this.isSummary = isSummary;
        preferenceManager = new PreferenceManager(context);
    }
}
