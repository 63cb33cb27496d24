/*
 * Lists the winners of a housie rule, each row showing a round profile picture and a user name.
 * The constructor keeps the given list by reference. onCreateViewHolder inflates a row, the holder
 * binds its two views through ButterKnife, and onBindViewHolder loads the picture with
 * Tools.displayImageProfileCir and sets the name for that position.
 */
package com.valrorio.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.HousieRulesResponse;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class RulesWinnerListAdapter extends RecyclerView.Adapter<RulesWinnerListAdapter.RulesWinneViewModel>
{
    public Context context;
    public List<HousieRulesResponse.RulewinnerList> rulewinnerLists;
    public RulesWinnerListAdapter(Context context, List<HousieRulesResponse.RulewinnerList> rulewinnerLists){
        this.context = context;
        this.rulewinnerLists = rulewinnerLists;
    }
    @Override
    public int getItemCount() {
        return rulewinnerLists.size();
    }

    @NonNull
    @Override
    public RulesWinneViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_single_user,parent,false);
        return new RulesWinneViewModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RulesWinneViewModel holder, int position) {
        // The image is loaded with the context given to the constructor, not with the row's own
        // context.
        Tools.displayImageProfileCir(context,holder.user_profile_image,rulewinnerLists.get(position).getUser_profile_pic());
        // Joining with an empty string turns a null name into the text "null" instead of throwing.
        holder.user_name.setText(""+rulewinnerLists.get(position).getUser_name());
    }

    public class RulesWinneViewModel extends RecyclerView.ViewHolder
    {
        @BindView(R.id.user_profile_image)
        public CircularImageView user_profile_image;

        @BindView(R.id.user_name)
        public TextView user_name;
        public RulesWinneViewModel(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor so that both fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
