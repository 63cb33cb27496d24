/*
 * Feeds a RecyclerView with one row per housie rule, showing its name, points, total and claimed
 * prize counts, a winner-list link and a claim button. Both click listeners cast the context to
 * TicketViewActivity, so that activity must be the context passed in. The link calls
 * ShowWinnerList with the rule's winners and name, and the button calls ClaimTicket. Labels come
 * from the localized string store of a PreferenceManager created in the constructor.
 */
package com.valrorio.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.HousieRulesResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class HousieRulesAdapter extends RecyclerView.Adapter<HousieRulesAdapter.RulesViewHolder> {
    public Context context;
    /**
     * Used as given and must be non-null, since getItemCount reads its size.
     */
    public List<HousieRulesResponse.Rule> rules;
    public PreferenceManager preferenceManager;


    public HousieRulesAdapter(Context context, List<HousieRulesResponse.Rule> rules) {
        this.context = context;
        this.rules = rules;
        preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @NonNull
    @Override
    public RulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_rules, parent, false);
        RulesViewHolder viewHolder = new RulesViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RulesViewHolder holder, int position) {
        HousieRulesResponse.Rule rule = rules.get(position);
        holder.button.setText(preferenceManager.getJSONKeyStringObject("claim"));
        holder.RuleName.setText(rule.getRuleName());
        holder.RulePoints.setText(rule.getRulePoints());
        holder.TotalPlayer.setText(preferenceManager.getJSONKeyStringObject("total_prizes")+" : "+rule.getTotalPlayer());
        holder.ClaimPlayer.setText(preferenceManager.getJSONKeyStringObject("claim_prizes")+" : "+rule.getClaimPlayer());
        // The winner link shows only when the rule has at least one winner; otherwise it is
        // INVISIBLE, so it keeps its space in the row. Both branches are needed because holders
        // are recycled.
        if (rule.getRulewinnerLists() != null && rule.getRulewinnerLists().size() > 0) {
            holder.WinnerList.setVisibility(View.VISIBLE);
            holder.WinnerList.setText(preferenceManager.getJSONKeyStringObject("view_winners"));
        } else {
            holder.WinnerList.setVisibility(View.INVISIBLE);
        }
        // The listener is set on every bind, so a recycled row always refers to its current rule.
        holder.WinnerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TicketViewActivity) context).ShowWinnerList(rule.getRulewinnerLists(), rule.getRuleName());

            }
        });
        // Counts are compared with equals; for example, total "3" and claimed "3" hide the button,
        // while "3" and "2" show it.
        if (rule.getTotalPlayer().equals(rule.getClaimPlayer())){
            // Hidden only for this row; the else branch shows it again on a recycled holder.
            holder.button.setVisibility(View.GONE);
        } else {
            holder.button.setVisibility(View.VISIBLE);
        }

        // ClaimTicket gets the master rule id parsed as an int, which throws NumberFormatException
        // for a non-numeric id, along with the points and the position captured at bind time.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TicketViewActivity)context).ClaimTicket(Integer.parseInt(rule.getMasterRuleId()),rule.getRulePoints(),position);
            }
        });
    }



    /**
     * Looks up the row's views once per holder, so each bind only sets text, visibility and
     * listeners.
     */
    public class RulesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Button button;
        public Item_Click_Listener item_click_listener;
        public TextView RuleName, RulePoints, TotalPlayer, ClaimPlayer,WinnerList;

        public RulesViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btn_claim);
            RuleName = itemView.findViewById(R.id.Rule_name);
            RulePoints = itemView.findViewById(R.id.Rule_point);
            TotalPlayer = itemView.findViewById(R.id.total_Player);
            ClaimPlayer = itemView.findViewById(R.id.Claim_player);
            WinnerList=itemView.findViewById(R.id.winner_list);
            itemView.setOnClickListener(this);
        }

        public void SetItemclickLiner(Item_Click_Listener item_click_listener) {
            this.item_click_listener = item_click_listener;
        }

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Callback contract with two onClick overloads: one takes a ticket id and position as strings,
     * the other an int position and a number string.
     */
    public interface Item_Click_Listener {
        void onClick(String ticket_id, String position);
        void onClick(int position, String number);

    }
}
