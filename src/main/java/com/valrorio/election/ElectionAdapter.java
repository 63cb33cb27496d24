/*
 * Shows a searchable list of elections, one row each, and opens an apply dialog for a tapped row.
 * The adapter keeps the full list and a displayed list. search either replaces the displayed list
 * with a filtered copy or restores the full one, and both getItemCount and onBindViewHolder read
 * the displayed list. Row labels come from keyed strings in PreferenceManager, and row values come
 * from the election at that position.
 */
package com.valrorio.election;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ElectionResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ElectionAdapter extends RecyclerView.Adapter<ElectionAdapter.VotingViewHolder> {
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Full list as given; search filters against it and never changes it.
     */
    private final List<ElectionResponse.Election> electionList;

    public PreferenceManager preferenceManager;
    /**
     * List the RecyclerView shows; it starts as the very same object as electionList.
     */
    private List<ElectionResponse.Election> electionSearchList;

    public ElectionAdapter(Context context, List<ElectionResponse.Election> electionList, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.electionList = electionList;
        this.electionSearchList = electionList;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a search only matching rows are laid out.
        return electionSearchList.size();
    }

    @NonNull
    @Override
    public VotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_raw, parent, false);
        return new VotingViewHolder(view);
    }

    /**
     * Filters by a case-insensitive substring of the name or the status view text, then switches
     * between the recycler and the no-data view. Example: "vote" matches an election named "Board
     * Vote", while input of only spaces counts as empty and restores every row.
     */
    public void search(CharSequence charSequence, LinearLayout row_airports_NoData, RecyclerView recyclerView) {
        try {
            // Trimming keeps surrounding spaces from blocking a match or making the query
            // non-empty.
            String strSearch = charSequence.toString().trim();
            if (strSearch.isEmpty()) {
                electionSearchList = electionList;
                recyclerView.setVisibility(View.VISIBLE);
                row_airports_NoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                // Becomes true on the first match, so it equals filteredList being non-empty.
                boolean flag = false;
                List<ElectionResponse.Election> filteredList = new ArrayList<>();
                for (ElectionResponse.Election election : electionList) {
                    if (election.getElectionName().toLowerCase().contains(strSearch.toLowerCase()) || election.getElectionStatusView().toLowerCase().contains(strSearch.toLowerCase())) {
                        filteredList.add(election);
                        flag = true;
                    }
                }

                if (flag) {
                    electionSearchList = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    row_airports_NoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    row_airports_NoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception, for example from a null name or status text, is printed, and the
            // views keep whatever state they had reached.
            e.printStackTrace();
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull VotingViewHolder holder, int position) {

        holder.tv_two.setText(preferenceManager.getJSONKeyStringObject("start_date"));
        // Appending to a StringBuilder turns the value into text; a null date shows as "null".
        holder.Tv_VotingDate.setText(new StringBuilder("").append(electionSearchList.get(position).getElectionDate()).toString());
        holder.tv_one.setText(preferenceManager.getJSONKeyStringObject("by"));
        holder.Tv_VotingBy.setText(new StringBuilder("").append(electionSearchList.get(position).getElectionCreatedBy()).toString());

        holder.TvVotingQuestion.setText(electionSearchList.get(position).getElectionName());
        holder.Tv_VotingStatus.setText(Tools.capitalize(electionSearchList.get(position).getElectionStatusView()));
        // Status codes "0" to "2" share the green style and "3" gets the red one; any other code
        // leaves the colour and background the recycled view last had.
        switch (electionSearchList.get(position).getElectionStatus()) {
            case "0":
            case "1":
            case "2":
                holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.Accepted));
                holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green_alpha));
                break;
            case "3":
                holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.rent_unit));
                holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_red_alpha));
                break;
            default:
                break;
        }

        // Opens ApplyElectionForm with the tapped election's id, description, name and status
        // code.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogFragment applyElectionForm = new ApplyElectionForm(electionSearchList.get(position).getElectionId(), electionSearchList.get(position).getElectionDescription(), electionSearchList.get(position).getElectionName(), electionSearchList.get(position).getElectionStatus());
                // Not cancelable, so a back press or an outside tap does not dismiss the dialog.
                applyElectionForm.setCancelable(false);
                applyElectionForm.show(fragmentManager, "timeline");
            }
        });

    }


    /**
     * Row holder whose six fields are filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    public static class VotingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_VotingBy)
        public TextView Tv_VotingBy;
        @BindView(R.id.Tv_VotingQuestion)
        public TextView TvVotingQuestion;
        @BindView(R.id.tv_two)
        public TextView tv_two;
        @BindView(R.id.Tv_VotingStatus)
        public TextView Tv_VotingStatus;
        @BindView(R.id.tv_one)
        public TextView tv_one;
        @BindView(R.id.Tv_VotingDate)
        public TextView Tv_VotingDate;

        public VotingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens here so the fields are set before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
