/*
 * Lists election results as rows, each with an option name, percentage text and a progress bar,
 * all read from the result list of one response object. Item count and row contents both go
 * through getResult() on that object. onBindViewHolder fills each row and gives only position 0 a
 * green bar, under the conditions checked below. Every other case restores the drawable the holder
 * captured when it was created.
 */
package com.valrorio.poll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.valrorio.networkResponce.ElectionResultResponse;

public class PollingResultAdapter extends RecyclerView.Adapter<PollingResultAdapter.ResultViewHolder> {
    private final Context context;
    private final ElectionResultResponse electionResultResponse;

    public PollingResultAdapter(Context context, ElectionResultResponse electionResultResponse) {
        this.context = context;
        this.electionResultResponse = electionResultResponse;
    }

    @Override
    public int getItemCount() {
        return electionResultResponse.getResult().size();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_resultdata, parent, false);
        return new ResultViewHolder(view);
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        if (electionResultResponse.getResult().get(position).getOptionName() != null && electionResultResponse.getResult().get(position).getOptionName().length() > 0) {
            holder.tv_opt.setText(electionResultResponse.getResult().get(position).getOptionName());
        }
        holder.tv_per.setText(electionResultResponse.getResult().get(position).getVotingPer() + " %");
        holder.progressBar.setMax(100);
        // Parsed as a float and cast to int, so "66.6" shows as 66 out of 100; null or empty
        // leaves the bar's current progress unchanged.
        if (electionResultResponse.getResult().get(position).getVotingPer() != null && electionResultResponse.getResult().get(position).getVotingPer().length() > 0) {
            float value = Float.parseFloat(electionResultResponse.getResult().get(position).getVotingPer());
            holder.progressBar.setProgress((int) value);
        }

        //highlight first have most vote
        if (position == 0) {
            // Position 0 turns green only when its percentage is set, is not the string "0", and
            // differs, ignoring case, from the next row's string; with a single row it is compared
            // to itself and stays default. Example: "60" against "40" gives green, "50" against
            // "50" does not, and "50" against "50.0" does, because strings are compared.
            if (electionResultResponse.getResult().get(position).getVotingPer() != null && !electionResultResponse.getResult().get(position).getVotingPer().equalsIgnoreCase("0") && !electionResultResponse.getResult().get(position).getVotingPer().equalsIgnoreCase(electionResultResponse.getResult().get(position < electionResultResponse.getResult().size() - 1 ? position + 1 : position).getVotingPer()))
                holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_green));
            else
                holder.progressBar.setProgressDrawable(holder.defaultProgressDrawable);
        } else {
            // Rows are recycled, so a holder that once showed position 0 in green must get its
            // original drawable back here.
            holder.progressBar.setProgressDrawable(holder.defaultProgressDrawable);
        }
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_opt)
        @SuppressLint({})
        public TextView tv_opt;
        @BindView(R.id.tv_per)
        @SuppressLint({})
        public TextView tv_per;
        @BindView(R.id.animate_progress_bar)
        @SuppressLint({})
        public ProgressBar progressBar;
        final Drawable defaultProgressDrawable;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured in the constructor, before onBindViewHolder can swap drawables, so it keeps
            // the layout's own progress drawable for later restores.
            defaultProgressDrawable = progressBar.getProgressDrawable();
        }
    }
}
