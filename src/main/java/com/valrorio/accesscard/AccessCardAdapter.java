/*
 * Lists access card requests in a RecyclerView and filters them by a text query. The adapter keeps
 * the full list in accessCards and shows whatever SearchAccessCards points to. search swaps that
 * pointer and toggles the list and a no-result view. Every row tap opens
 * ViewAccessCardDetailsActivity with the card in the intent extras. SetUp only stores a ClickData,
 * an interface with no methods.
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

public class AccessCardAdapter extends RecyclerView.Adapter<AccessCardAdapter.AccessCardVIewHolder> {

    /**
     * The list actually displayed; it starts as the very same list object as accessCards, not a
     * copy.
     */
    public List<AccessCardResponse.AccessCard> SearchAccessCards;
    public Context context;
    public PreferenceManager preferenceManager;
    public List<AccessCardResponse.AccessCard> accessCards;
    public ClickData clickData;

    public AccessCardAdapter(Context context, List<AccessCardResponse.AccessCard> accessCards) {
        this.context = context;
        this.accessCards = accessCards;
        this.SearchAccessCards = accessCards;
        preferenceManager = new PreferenceManager(context);
    }

   /**
    * Only stores the reference; ClickData declares no methods, so nothing can be invoked on it.
    */
   public void SetUp(ClickData clickData) {
        this.clickData = clickData;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a successful search only the matches are counted.
        return SearchAccessCards.size();
    }

    @NonNull
    @Override
    public AccessCardVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccessCardVIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_access_card, parent, false));
    }


    /**
     * Filtering always starts from the full accessCards list, so each query replaces the previous
     * one rather than narrowing it. The query is trimmed first: "  12 " matches the same cards as
     * "12".
     */
    public void search(CharSequence s, LinearLayout lytNoResult, RecyclerView rvAccess) {
        try {
            String searchData = s.toString().trim();

            // An empty or whitespace-only query restores the full list and shows the recycler
            // again.
            if (searchData.isEmpty()) {
                SearchAccessCards = accessCards;
                rvAccess.setVisibility(View.VISIBLE);
                lytNoResult.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                ArrayList<AccessCardResponse.AccessCard> filteredList = new ArrayList<>();
                boolean isContain = false;
                for (AccessCardResponse.AccessCard card : accessCards) {
                    // Both dates are compared without lowercasing the date text, so a query
                    // containing uppercase letters can never match a date. Any null field other
                    // than the remarks throws, and the catch below leaves the list as it was.
                    if ((card.getAccessCardRemarks() != null && card.getAccessCardRemarks().toLowerCase().contains(searchData.toLowerCase())) ||
                            card.getLastStatus().toLowerCase().contains(searchData.toLowerCase()) ||
                            card.getAddedDate().contains(searchData.toLowerCase()) ||
                            card.getLastStatusDate().contains(searchData.toLowerCase()) ||
                            card.getRequest_number().toLowerCase().contains(searchData.toLowerCase())) {
                        isContain = true;
                        filteredList.add(card);
                    }
                }


                // With no match, SearchAccessCards keeps its previous contents. Only the recycler
                // is hidden and the no-result layout shown, and clearing the query later brings
                // the full list back.
                if (isContain) {
                    SearchAccessCards = filteredList;
                    rvAccess.setVisibility(View.VISIBLE);
                    lytNoResult.setVisibility(View.GONE);
                } else {
                    rvAccess.setVisibility(View.GONE);
                    lytNoResult.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AccessCardVIewHolder holder, int position) {
        // Position indexes the displayed list, not accessCards, so it matches getItemCount.
        AccessCardResponse.AccessCard accessCard = SearchAccessCards.get(position);

        // A null, empty or blank remark hides its block; otherwise the trimmed text is shown. Both
        // branches set visibility because recycled rows keep the state of the card they last
        // showed.
        if (accessCard.getAccessCardRemarks() != null && !accessCard.getAccessCardRemarks().trim().equalsIgnoreCase("")) {
            holder.lytRemarks.setVisibility(View.VISIBLE);
            holder.tvRemarks.setText(accessCard.getAccessCardRemarks().trim());
        } else {
            holder.lytRemarks.setVisibility(View.GONE);
        }
        if (accessCard.getCardCollectRemarks() != null && !accessCard.getCardCollectRemarks().trim().equalsIgnoreCase("")) {
            holder.lytLocationRemarks.setVisibility(View.VISIBLE);
            holder.tvLocationRemarks.setText(accessCard.getCardCollectRemarks().trim());
        } else {
            holder.lytLocationRemarks.setVisibility(View.GONE);
        }
        // Edit and delete icons are hidden on every row.
        holder.img_delete.setVisibility(View.GONE);
        holder.img_edit.setVisibility(View.GONE);

        // Request number sits above the added date, split by a newline.
        holder.txtMainTitle.setText(accessCard.getRequest_number() + "\n" + accessCard.getAddedDate());
        holder.cardStatus.setText(accessCard.getLastStatus());
        holder.txtDatetime.setText(accessCard.getLastStatusDate());

        // The listener captures this card; rebinding a recycled row replaces it with a listener
        // for the new card.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(context, ViewAccessCardDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The details screen receives the card id, is_edit set to true, and the whole card
                // object as a Serializable extra.
                bundle.putString("access_id", accessCard.getAccess_card_id());
                bundle.putBoolean("is_edit", true);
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

        public AccessCardVIewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no methods; an instance passed to SetUp is only stored.
     */
    public interface ClickData {

    }
}
