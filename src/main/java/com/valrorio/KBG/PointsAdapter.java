/*
 * Builds one PointsModel per question, in the order given. The quiz screen then moves the
 * highlight with setCurrent and marks steps with setRight; each call updates pointList and tells
 * RecyclerView to rebind. Rows are plain, centred TextViews made in code. They are coloured amber
 * for the current step, green for a right one, and left clear otherwise.
 */
package com.valrorio.KBG;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.networkResponce.KBGQuestionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz's prize ladder: one row per question with the points it wins; the current step is
 * marked and each answered step shows right or wrong.
 */
public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.ViewHolder> {

    /**
     * The list is public and final, so callers can read or change it in place; getPoints hands out
     * a copy instead.
     */
    public final List<PointsModel> pointList = new ArrayList<>();
    private final Context context;

    public PointsAdapter(List<KBGQuestionResponse.Question> questions, Context context) {
        this.context = context;
        for (KBGQuestionResponse.Question question : questions) {
            pointList.add(new PointsModel(question.getWinPoint(), question.getWinPointView(), null, false));
        }
    }

    public ArrayList<PointsModel> getPoints() {
        return new ArrayList<>(pointList);
    }

    /** Marks the step at position as answered right. */
    public void setRight(int position) {
        // A position outside the list throws IndexOutOfBoundsException. Only this one row is
        // rebound.
        pointList.get(position).setRight("1");
        notifyItemChanged(position);
    }

    /** Makes the step at position the current one. */
    public void setCurrent(int position) {
        // Every step is rewritten, so at most one stays current; a position outside 0..size-1
        // leaves no step current.
        for (int i = 0; i < pointList.size(); i++) {
            pointList.get(i).setCurrent(i == position);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp.
        textView.setPadding(16, 12, 16, 12);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PointsModel model = pointList.get(position);
        // The display text is used when present, with points as the fallback.
        holder.textView.setText(model.getPointsView() != null ? model.getPointsView() : model.getPoints());
        // Current is checked before right, so a step that is both shows amber until the highlight
        // moves on.
        if (model.isCurrent()) {
            holder.textView.setBackgroundColor(Color.rgb(255, 193, 7));
        } else if ("1".equals(model.isRight())) {
            holder.textView.setBackgroundColor(Color.rgb(76, 175, 80));
        } else {
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return pointList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
