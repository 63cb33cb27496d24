/*
 * Shows occupation entries in RecyclerView rows and filters them by a search string. The adapter
 * keeps two lists: list holds everything supplied, listSearch holds what is displayed, and both
 * start as the same list object. search rebuilds listSearch from list and toggles the visibility
 * of the list, its refresh wrapper and a warning view; update replaces both lists.
 * onBindViewHolder reads only listSearch, and its Details label opens the member details screen
 * for that entry.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.OccupationResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.PassHolder> {
    /**
     * Full set of entries that search filters from; only the constructor and update assign it.
     */
    private List<OccupationResponse.Occupation> list;
    private final Context context;
    /**
     * Entries currently displayed. getItemCount and onBindViewHolder read it, and it can be the
     * very same object as list.
     */
    private List<OccupationResponse.Occupation> listSearch;
    /**
     * Supplies the Details label text for every row.
     */
    public PreferenceManager preferenceManager;

    /**
     * Constructor for OccupationAdapter class.
     *
     * @param ctx  Context of the activity or fragment.
     * @param list List of Occupation objects to be displayed.
     */
    public OccupationAdapter(Context ctx, List<OccupationResponse.Occupation> list) {
        this.context = ctx;
        this.list = list;
        // Starts unfiltered, sharing the same list object as list.
        this.listSearch = list;
        preferenceManager = new PreferenceManager(ctx);

    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    /**
     * ViewHolder class for the Occupation items.
     */
    public class PassHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.occupationAdapterTvDetails)
        public TextView occupationAdapterTvDetails;
        @BindView(R.id.occupationAdapterTv_name)
        public TextView occupationAdapterTv_name;
        @BindView(R.id.occupationAdapterTv_buisness)
        public TextView occupationAdapterTv_buisness;
        @BindView(R.id.occupationAdapterTvFlat)
        public TextView occupationAdapterTvFlat;
        @BindView(R.id.occupationAdapterTvDesignation)
        public TextView occupationAdapterTvDesignation;
        @BindView(R.id.occupationAdapterImg_profile)
        public CircularImageView occupationAdapterImg_profile;
        @BindView(R.id.occupationAdapterTv_company_name)
        public TextView occupationAdapterTv_company_name;

        /**
         * Constructor for PassHolder class.
         *
         * @param itemView View representing a single item.
         */
        public PassHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching _ViewBinding class; they stay null
            // until this call.
            ButterKnife.bind(this, itemView);
        }

    }

    @NonNull
    @Override
    public PassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.raw_pass, parent, false);
        return new PassHolder(view);
    }

    public void search(CharSequence s, LinearLayout linWarning, RecyclerView recyclerViewOccupation, SwipeRefreshLayout swipe_refresh) {

        try {
            // Input is trimmed, so a string of only spaces counts as empty and restores the full
            // list.
            String keywordsToSearch = s.toString().trim();
            if (keywordsToSearch.isEmpty()) {
                listSearch = list;
                recyclerViewOccupation.setVisibility(View.VISIBLE);
                swipe_refresh.setVisibility(View.VISIBLE);
                linWarning.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean isResultFound = false;
                ArrayList<OccupationResponse.Occupation> searchResults = new ArrayList<>();
                // An entry matches if any of nine fields contains the keyword, with both sides
                // lowered; for example "eng" matches a designation of "Engineer". If any of these
                // calls throws, the catch below is reached before listSearch, the views or
                // notifyDataSetChanged are touched.
                for (OccupationResponse.Occupation notice : list) {
                    if (notice.getUserFullName().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getCompanyContactNumber().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getBusinessCategoriesSub().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getBusinessCategories().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getDesignation().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getBlockName().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getUnitName().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getSearchKeyword().toLowerCase().contains(keywordsToSearch.toLowerCase())
                            || notice.getCompanyName().toLowerCase().contains(keywordsToSearch.toLowerCase())) {
                        searchResults.add(notice);
                        isResultFound = true;
                    }
                }

                // Matches replace listSearch and show the list. With no match, the list and
                // refresh views are hidden and linWarning is shown. notifyDataSetChanged runs
                // after either outcome.
                if (isResultFound) {
                    listSearch = searchResults;
                    recyclerViewOccupation.setVisibility(View.VISIBLE);
                    swipe_refresh.setVisibility(View.VISIBLE);
                    linWarning.setVisibility(View.GONE);
                } else {
                    recyclerViewOccupation.setVisibility(View.GONE);
                    swipe_refresh.setVisibility(View.GONE);
                    linWarning.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    public void update(List<OccupationResponse.Occupation> list) {
        // Drops any active filter: both fields point to the new data until search runs again.
        this.list = list;
        this.listSearch = list;
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PassHolder holder, int position) {
        // The Details label text comes from preferences under the key "details", not from the
        // entry.
        holder.occupationAdapterTvDetails.setText(preferenceManager.getJSONKeyStringObject("details"));
        holder.occupationAdapterTv_name.setText(listSearch.get(position).getUserFullName().trim());
        holder.occupationAdapterTvDesignation.setText(listSearch.get(position).getDesignation().trim());
        // Block and unit are joined with " - ", so block "A" and unit "101" show as "A - 101".
        holder.occupationAdapterTvFlat.setText(listSearch.get(position).getBlockName() + " - " + listSearch.get(position).getUnitName());
        holder.occupationAdapterTv_buisness.setText("" + listSearch.get(position).getBusinessCategoriesSub().trim());
        holder.occupationAdapterTv_company_name.setText("" + listSearch.get(position).getCompanyName().trim());

        Tools.displayImageProfile(context, holder.occupationAdapterImg_profile, listSearch.get(position).getUserProfilePic());


        // On click, reads listSearch at the bind-time position and passes the entry's user id, its
        // full name and a jump flag of true to NewMemberDetailsActivity.
        holder.occupationAdapterTvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewMemberDetailsActivity.class);
                intent.putExtra("recidentId", listSearch.get(position).getUserId());
                intent.putExtra("recidentName", listSearch.get(position).getUserFullName());
                intent.putExtra("jump",true);
                context.startActivity(intent);
            }
        });

    }



}
