/*
 * Backs a RecyclerView of polls using ElectionAdapter's view holder. The full list stays
 * unchanged, while search swaps in a filtered copy that getItemCount and onBindViewHolder read.
 * Each bind fills the row from its poll and sets two click handlers: one shows a PollingDetails
 * dialog and one passes the poll to the registered PollInterFace.
 */
package com.valrorio.poll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrorio.R;
import com.valrorio.election.ElectionAdapter;
import com.valrorio.networkResponce.VotingListResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists polls in the rows of the election list (voting_raw). A tap opens PollingDetails to vote
 * or see the result; the attachment icon hands the poll to the PollInterFace.
 */
public class PollingAdapter extends RecyclerView.Adapter<ElectionAdapter.VotingViewHolder> {

    public interface PollInterFace {
        void click(VotingListResponse.Voting votingList);
    }

    private final Context context;
    private final List<VotingListResponse.Voting> votingList;
    /**
     * Starts as the same list object as votingList. search replaces it with a new list, so
     * filtering never changes votingList.
     */
    private List<VotingListResponse.Voting> votingSearchList;
    private final PreferenceManager preferenceManager;
    /**
     * Null until one of the two setters runs; until then an attachment tap is ignored.
     */
    private PollInterFace pollInterFace;
    /** Completed polls open on their result; current ones open for voting (OPEN_POLL). */
    private final boolean isCompleted;

    public PollingAdapter(Context context, List<VotingListResponse.Voting> votingList, boolean isCompleted, int type) {
        this.context = context;
        this.isCompleted = isCompleted;
        this.votingList = votingList;
        this.votingSearchList = votingList;
        preferenceManager = new PreferenceManager(context);
    }

    public PollingAdapter(Context context, JSONArray jsonArray) {
        // Gson turns the JSON array into polls. This path always passes isCompleted false, so taps
        // open the poll for voting.
        this(context, new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<VotingListResponse.Voting>>() {
        }.getType()), false, 0);
    }

    public void setPollInterFace(PollInterFace pollInterFace) {
        this.pollInterFace = pollInterFace;
    }

    /**
     * Does the same as setPollInterFace.
     */
    public void setPollListener(PollInterFace pollInterFace) {
        this.pollInterFace = pollInterFace;
    }

    @Override
    public int getItemCount() {
        return votingSearchList.size();
    }

    @NonNull
    @Override
    public ElectionAdapter.VotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_raw, parent, false);
        return new ElectionAdapter.VotingViewHolder(view);
    }

    /** An empty query shows every poll; otherwise polls whose question contains it. */
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence charSequence, LinearLayout linLayNoData, RecyclerView recyclerView) {
        // The query and the question are both lowercased, so "vote" matches "Annual Vote". A poll
        // with a null question shows only for an empty query.
        String strSearch = charSequence.toString().trim().toLowerCase();
        List<VotingListResponse.Voting> filteredList = new ArrayList<>();
        for (VotingListResponse.Voting voting : votingList) {
            if (strSearch.isEmpty() || (voting.getVotingQuestion() != null && voting.getVotingQuestion().toLowerCase().contains(strSearch))) {
                filteredList.add(voting);
            }
        }
        votingSearchList = filteredList;
        // The list and the no-data layout swap visibility, so one is shown when the other is
        // hidden.
        recyclerView.setVisibility(filteredList.isEmpty() ? View.GONE : View.VISIBLE);
        linLayNoData.setVisibility(filteredList.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ElectionAdapter.VotingViewHolder holder, int position) {
        VotingListResponse.Voting voting = votingSearchList.get(position);
        // Labels come from the translation lookup and values come from the poll.
        holder.tv_two.setText(preferenceManager.getJSONKeyStringObject("start_date"));
        holder.Tv_VotingDate.setText(voting.getVotingStartDate());
        holder.tv_one.setText(preferenceManager.getJSONKeyStringObject("end_date"));
        holder.Tv_VotingBy.setText(voting.getVotingEndDate());
        holder.TvVotingQuestion.setText(voting.getVotingQuestion());
        holder.Tv_VotingStatus.setText(Tools.capitalize(voting.getVotingStatusView()));

        // Every field and listener is reset on each bind, because a recycled row would otherwise
        // keep the previous poll.
        View attachment = holder.itemView.findViewById(R.id.iv_poll_attachment);
        boolean hasAttachment = voting.getPollAttachment() != null && !voting.getPollAttachment().isEmpty();
        // GONE hides the icon, so its click handler can only fire for a poll with a non-empty
        // attachment.
        attachment.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        attachment.setOnClickListener(v -> {
            if (pollInterFace != null) {
                pollInterFace.click(voting);
            }
        });

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A completed poll passes its own status to the dialog, and a current one passes
                // OPEN_POLL. The context must be a FragmentActivity, or the cast throws
                // ClassCastException.
                PollingDetails pollingDetails = new PollingDetails(voting.getVotingId(), voting.getVotingDescription(), voting.getVotingQuestion(), isCompleted ? voting.getVotingStatus() : VariableBag.OPEN_POLL, voting.getPollAttachment());
                pollingDetails.show(((FragmentActivity) context).getSupportFragmentManager(), "pollingDetails");
            }
        });
    }
}
