/*
 * RecyclerView adapter that lists access-card requests and supports an in-place text filter. The
 * full list is kept in accessCards, while the rows come from SearchAccessCards, which starts as
 * that same list object. search swaps SearchAccessCards for a filtered copy or back to the full
 * list and toggles the recycler and the empty-result view. getItemCount and onBindViewHolder both
 * read SearchAccessCards. Each bound row fills its text, hides optional sections that have no
 * content, and opens ViewAccessCardDetailsActivity with the card when tapped.
 */
package com.valrorio.accesscard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.AccessCardResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class RequestAccessCardAdapter extends RecyclerView.Adapter<RequestAccessCardAdapter.AccessCardVIewHolder> {


    public Context context;
    public List<AccessCardResponse.AccessCard> accessCards;
    /**
     * Rows actually displayed. getItemCount and onBindViewHolder must both read this list so that
     * positions and counts agree.
     */
    public List<AccessCardResponse.AccessCard> SearchAccessCards;
    public ClickData clickData;
    public PreferenceManager preferenceManager;


    public RequestAccessCardAdapter(Context context, List<AccessCardResponse.AccessCard> accessCards) {
        this.context = context;
        this.accessCards = accessCards;
        // Same list object as accessCards, so before any search the adapter shows the caller's
        // list and reflects changes the caller makes to it.
        SearchAccessCards = accessCards;
        preferenceManager = new PreferenceManager(context);
    }

    public void SetUp(ClickData clickData) {
        this.clickData = clickData;
    }

    @Override
    public int getItemCount() {
        return SearchAccessCards.size();
    }

    @NonNull
    @Override
    public AccessCardVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_access_card, parent, false);
        return new RequestAccessCardAdapter.AccessCardVIewHolder(view);
    }

    public void search(CharSequence text, LinearLayout noSearch, RecyclerView rvAccess) {
        try {
            String searchText = text.toString().trim();

            // A blank or whitespace-only query, such as "  ", restores the full list and hides the
            // no-result view.
            if (searchText.isEmpty()) {
                this.SearchAccessCards = accessCards;
                rvAccess.setVisibility(View.VISIBLE);
                noSearch.setVisibility(View.GONE);

                notifyDataSetChanged();
            } else {
                ArrayList<AccessCardResponse.AccessCard> AccessCardList = new ArrayList<>();
                boolean isFound = false;

                // Always filters the full list rather than the previous result, so editing a query
                // gives the same rows as typing it fresh.
                for (AccessCardResponse.AccessCard accessCardList : accessCards) {

                    // Remarks and status may be null and are compared case-insensitively. The
                    // last-status date and request number are searched as stored, using the
                    // lowercased query. For example, the query "Pend" matches status "Pending"
                    // because both sides become "pend".
                    if ((accessCardList.getAccessCardRemarks() != null && accessCardList.getAccessCardRemarks().toLowerCase().contains(searchText.toLowerCase()))
                            || (accessCardList.getAccessCardStatus() != null && accessCardList.getAccessCardStatus().toLowerCase().contains(searchText.toLowerCase()))
                            || accessCardList.getLastStatusDate().contains(searchText.toLowerCase())
                            || accessCardList.getRequest_number().contains(searchText.toLowerCase())
                    ) {

                        isFound = true;
                        AccessCardList.add(accessCardList);
                    }
                }

                // With no match the recycler is hidden and noSearch is shown. SearchAccessCards is
                // not reassigned in this branch.
                if (isFound) {
                    this.SearchAccessCards = AccessCardList;
                    rvAccess.setVisibility(View.VISIBLE);
                    noSearch.setVisibility(View.GONE);

                } else {
                    rvAccess.setVisibility(View.GONE);
                    noSearch.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Any exception during filtering is printed and swallowed, and the views keep whatever
            // visibility they had reached.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AccessCardVIewHolder holder, int position) {
        // position indexes the displayed list, not accessCards.
        final AccessCardResponse.AccessCard accessCard = SearchAccessCards.get(position);

        // Rows are recycled, so every optional section is explicitly shown or hidden. Otherwise a
        // reused row could keep a previous card's remarks. Whitespace-only remarks count as empty.
        if (accessCard.getAccessCardRemarks() != null && !accessCard.getAccessCardRemarks().trim().equalsIgnoreCase("")) {
            holder.lytRemarks.setVisibility(View.VISIBLE);
            holder.tvRemarks.setText(accessCard.getAccessCardRemarks().trim());
        } else {
            holder.lytRemarks.setVisibility(View.GONE);
        }
        // The name is not trimmed, so a name made only of spaces still shows this section. The
        // title label is read from the preference manager under the key "by".
        if (accessCard.getUser_full_name() != null && !accessCard.getUser_full_name().equalsIgnoreCase("")) {
            holder.lytRequestedBy.setVisibility(View.VISIBLE);
            holder.txtRequestedByTitle.setText(preferenceManager.getJSONKeyStringObject("by"));
            holder.txtRequestedByValue.setText(accessCard.getUser_full_name());

        } else {
            holder.lytRequestedBy.setVisibility(View.GONE);
        }

        if (accessCard.getCardCollectRemarks() != null && !accessCard.getCardCollectRemarks().trim().equalsIgnoreCase("")) {
            holder.lytLocationRemarks.setVisibility(View.VISIBLE);
            holder.tvLocationRemarks.setText(accessCard.getCardCollectRemarks().trim());
        } else {
            holder.lytLocationRemarks.setVisibility(View.GONE);
        }

        // Edit and delete icons are hidden on every row in this list.
        holder.img_delete.setVisibility(View.GONE);
        holder.img_edit.setVisibility(View.GONE);

        // The title puts the request number and the added date on separate lines.
        holder.txtMainTitle.setText(accessCard.getRequest_number() + "\n" + accessCard.getAddedDate());
        holder.cardStatus.setText(accessCard.getAccessCardStatusView());
        holder.txtDatetime.setText(accessCard.getLastStatusDate());

        // The listener captures this position's card, and each rebind replaces it with the current
        // one.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(context, ViewAccessCardDetailsActivity.class);

                Bundle bundle = new Bundle();
                // The details screen receives the card id, is_edit set to false, and the card
                // object itself as a Serializable.
                bundle.putString("access_id", accessCard.getAccess_card_id());
                bundle.putBoolean("is_edit", false);
                bundle.putSerializable("access_card", accessCard);

                intent.putExtras(bundle);

                context.startActivity(intent);
            }
        });
    }

    public class AccessCardVIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMainTitle)
        public FincasysTextView txtMainTitle;
        @BindView(R.id.cardStatus)
        public FincasysTextView cardStatus;
        @BindView(R.id.txtDatetime)
        public FincasysTextView txtDatetime;
        @BindView(R.id.img_edit)
        public ImageView img_edit;
        @BindView(R.id.img_delete)
        public ImageView img_delete;
        @BindView(R.id.lytLocationRemarks)
        public LinearLayout lytLocationRemarks;
        @BindView(R.id.lytRemarks)
        public LinearLayout lytRemarks;
        @BindView(R.id.tvRemarks)
        public FincasysTextView tvRemarks;
        @BindView(R.id.tvLocationRemarks)
        public FincasysTextView tvLocationRemarks;
        @BindView(R.id.lytRequestedBy)
        public LinearLayout lytRequestedBy;
        @BindView(R.id.txtRequestedByTitle)
        public FincasysTextView txtRequestedByTitle;
        @BindView(R.id.txtRequestedByValue)
        public FincasysTextView txtRequestedByValue;


        public AccessCardVIewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. The returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type stored by SetUp. It declares no methods.
     */
    public interface ClickData {

    }
}
