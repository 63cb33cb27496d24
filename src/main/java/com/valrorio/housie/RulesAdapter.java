/*
 * Shows housie rules in a RecyclerView, one row per rule with its name, points and total players.
 * The list given to the constructor is kept by reference, so getItemCount and onBindViewHolder
 * read it directly, and changes made to it elsewhere only show once the caller notifies the
 * adapter. onCreateViewHolder inflates a row, the holder looks up its three TextViews once, and
 * onBindViewHolder fills them from the rule at that position.
 */
package com.valrorio.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.HousieRulesResponse;

import java.util.List;

public class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.RulesViewHolder>
{
    public List<HousieRulesResponse.Rule> rules;
    public Context context;

    public RulesAdapter(Context context, List<HousieRulesResponse.Rule> rules){
        this.context = context;
        this.rules= rules;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw; an empty list shows no rows.
        return rules.size();
    }

    @NonNull
    @Override
    public RulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the new row detached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_rules_two, parent, false);
        return new RulesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RulesViewHolder holder, int position) {

        HousieRulesResponse.Rule ruleWin = rules.get(position);

            holder.RuleName.setText(ruleWin.getRuleName());
            holder.RulePoints.setText(ruleWin.getRulePoints());
            holder.TotalPlayer.setText(ruleWin.getTotalPlayer());
    }

    public class RulesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView RuleName, RulePoints, TotalPlayer;

        public Item_Click_Listener item_click_listener;
        public RulesViewHolder(@NonNull View itemView) {
            super(itemView);

            // The lookups run once per holder, so binding only has to set text.
            RuleName = itemView.findViewById(R.id.Rule_name);
            RulePoints = itemView.findViewById(R.id.Rule_point);
            TotalPlayer = itemView.findViewById(R.id.total_Player);
            itemView.setOnClickListener(this);
        }
        public void SetItemclickLiner(Item_Click_Listener item_click_listener){
            this.item_click_listener = item_click_listener;
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface Item_Click_Listener {
        void onClick(int pos, String RuleWinnerName);
        void onClick(String RuleWinnerName, String  RuleId);
    }
}
