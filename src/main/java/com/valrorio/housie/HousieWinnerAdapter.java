/*
 * Fills a RecyclerView with one row per housie winner, showing the profile picture, rule name,
 * winner name and winning points taken from the list given to the constructor. Holders find their
 * four views once, and onBindViewHolder overwrites all four on every bind, so a recycled row never
 * keeps another winner's data.
 */
package com.valrorio.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.HousieWinnerResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;

import java.util.List;

public class HousieWinnerAdapter extends RecyclerView.Adapter<HousieWinnerAdapter.WinnerViewHolder> {
        public Context context;
        /**
         * Read on every count and bind, so it must be non-null.
         */
        public List<HousieWinnerResponse.winnerUsers> winnerUsers;

        public HousieWinnerAdapter(Context context, List<HousieWinnerResponse.winnerUsers> winnerUsers) {
        this.context = context;
        this.winnerUsers = winnerUsers;
        }

        @Override
        public int getItemCount() {
        return winnerUsers.size();
        }

        @NonNull
        @Override
        public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_winner, parent, false);
        WinnerViewHolder viewHolder = new WinnerViewHolder(view);
        return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull WinnerViewHolder holder, int position) {
        // The local variable shadows the list field, which is why the right-hand side uses this.
        // explicitly.
        HousieWinnerResponse.winnerUsers winnerUsers = this.winnerUsers.get(position);
        // Image loading is handed to Tools.displayImageProfile with the adapter's context and the
        // row's picture value.
        Tools.displayImageProfile(context, holder.genderImage, winnerUsers.getUser_profile_pic());
        holder.rulename.setText(winnerUsers.getRule_name());
        // The name is set through FincasysTextView's setTextWithMarquee rather than plain setText.
        holder.winnerName.setTextWithMarquee(winnerUsers.getUser_name());
        holder.winningPoints.setText(winnerUsers.getWinning_point());
        }

/**
 * Holds the row's image and three text views; winnerName must be a FincasysTextView in the item
 * layout for the bind to compile against it.
 */
public class WinnerViewHolder extends RecyclerView.ViewHolder {
    public ImageView genderImage;
    public FincasysTextView winnerName;
    public TextView rulename, winningPoints;

    public WinnerViewHolder(@NonNull View itemView) {
      super(itemView);
        rulename = itemView.findViewById(R.id.rulename);
        genderImage = itemView.findViewById(R.id.genderImage);
        winnerName = itemView.findViewById(R.id.winnerName);
        winningPoints = itemView.findViewById(R.id.winningPoints);
    }
}
}
