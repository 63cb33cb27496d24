/*
 * Shows one row per entry of an election's result list: the option name, its vote percentage as
 * text, and a progress bar out of 100 filled to that percentage. The adapter keeps the response it
 * was given and reads its result list again on every count and bind. When the election is not a
 * tie, row 0 gets a green bar unless its percentage is "0". Every other row is reset to the
 * drawable its holder captured when it was created.
 */
package com.valrorio.election;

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

public class ElectionResultAdapter extends RecyclerView.Adapter<ElectionResultAdapter.ResultViewHolder> {


    private final ElectionResultResponse electionResultResponse;
    private final Context context;

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_opt)
        public TextView tv_opt;
        @BindView(R.id.tv_per)
        public TextView tv_per;
        @BindView(R.id.animate_progress_bar)
        public ProgressBar progressBar;
        /**
         * The bar drawable as inflated, kept so a recycled row can be reset after it was turned
         * green.
         */
        private Drawable defaultProgressDrawable;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow the bind call, since progressBar is still null before it.
            defaultProgressDrawable = progressBar.getProgressDrawable();
        }
    }

    public ElectionResultAdapter(Context context, ElectionResultResponse electionResultResponse) {
        this.context = context;
        this.electionResultResponse = electionResultResponse;
    }

    @Override
    public int getItemCount() {
        // The row count follows the result list size; a null list throws here.
        return electionResultResponse.getResult().size();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View rawSnippetItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_resultdata, parent, false);
        return new ResultViewHolder(rawSnippetItem);
    }

    @SuppressLint({"NewApi"})
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {

        // A null or empty name leaves the text the recycled row last showed.
        if (electionResultResponse.getResult().get(position).getOptionName() != null && electionResultResponse.getResult().get(position).getOptionName().length() > 0) {
            holder.tv_opt.setText(electionResultResponse.getResult().get(position).getOptionName());
        }

        // Shows the raw string, so "42.7" becomes "42.7 %".
        holder.tv_per.setText(electionResultResponse.getResult().get(position).getVotingPer() + " %");
        holder.progressBar.setMax(100);
        if (electionResultResponse.getResult().get(position).getVotingPer() != null && electionResultResponse.getResult().get(position).getVotingPer().length() > 0) {
            // The value is parsed as a float and truncated, so "42.7" fills the bar to 42; a
            // non-numeric string throws NumberFormatException.
            float f = Float.parseFloat(electionResultResponse.getResult().get(position).getVotingPer());

            holder.progressBar.setProgress((int) f);
        }
        // Reset before the tie check so a holder reused from a green row does not stay green.
        holder.progressBar.setProgressDrawable(holder.defaultProgressDrawable);
        if (!electionResultResponse.isElection_tie()) {
            // Only position 0 is checked; the exact string "0", in any case, keeps the default
            // bar.
            if (electionResultResponse.getResult().get(position).getVotingPer() != null && !electionResultResponse.getResult().get(position).getVotingPer().equalsIgnoreCase("0") && position == 0) {
                holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_green));
            }
        }

    }




}
