/*
 * Shows each voting option as a row with its name, its percentage as text and a progress bar
 * filled to that percentage. RecyclerView takes the row count from getItemCount and inflates rows
 * through onCreateViewHolder, whose holder binds its views in its constructor. onBindViewHolder
 * then fills those views from the option at that position. The list passed in is stored as given,
 * so rows reflect its contents at the time each one is bound.
 */
package com.valrorio.poll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.VotingOptionResponse;

import java.util.List;

public class PollingOptionResultAdapter extends RecyclerView.Adapter<PollingOptionResultAdapter.ResultViewHolder> {
    private final Context context;
    private final List<VotingOptionResponse.Option> options;

    public PollingOptionResultAdapter(Context context, List<VotingOptionResponse.Option> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_progress_row, parent, false);
        return new ResultViewHolder(view);
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        // When the name is null or empty the text view is left as it was, which for a recycled row
        // is the name it showed before.
        if (options.get(position).getOptionName() != null && options.get(position).getOptionName().length() > 0) {
            holder.tv_opt.setText(options.get(position).getOptionName());
        }
        holder.tv_per.setText(options.get(position).getVotingPer() + " %");
        holder.progressBar.setMax(100);
        if (options.get(position).getVotingPer() != null && options.get(position).getVotingPer().length() > 0) {
            // The percentage string is parsed as a float and truncated toward zero, so "42.7"
            // fills 42 of 100; a non-numeric string throws NumberFormatException, and an empty one
            // leaves the bar's progress unchanged.
            float value = Float.parseFloat(options.get(position).getVotingPer());
            holder.progressBar.setProgress((int) value);
        }
        // Every row gets the same primary-colour drawable and text colour, so recycled rows need
        // no reset.
        holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_color_primery));
        holder.tv_per.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_opt)
        public TextView tv_opt;
        @BindView(R.id.tv_per)
        public TextView tv_per;
        @BindView(R.id.animate_progress_bar)
        public ProgressBar progressBar;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
