/*
 * Shows finished housie games as history rows and opens the winner screen when a row's button is
 * tapped. Each row shows the game's date and name, localized labels and an optional sponsor block.
 * Labels come from PreferenceManager's stored JSON text under fixed keys, so rows show whatever
 * text is saved for those keys. The holder binds its views through ButterKnife in its constructor.
 * onBindViewHolder reads the game at the given position while binding and again inside the click
 * listeners it installs.
 */
package com.valrorio.housie;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.HousieHistoryResultResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class HousieWinnerRecyclerAdapter extends RecyclerView.Adapter<HousieWinnerRecyclerAdapter.HousieWinnerHistoryModel> {

    public Context context;
    /**
     * Backing list, indexed directly by position; its size is the row count, so it must not be
     * null.
     */
    public List<HousieHistoryResultResponse.GameList> gameList;
    public PreferenceManager preferenceManager;

    public HousieWinnerRecyclerAdapter(Context context, List<HousieHistoryResultResponse.GameList> gameList) {
        this.context = context;
        this.gameList = gameList;
        // Built from the given context and used only to look up label strings while binding.
        this.preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    @NonNull
    @Override
    public HousieWinnerHistoryModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_winner_history_list, parent, false);
        return new HousieWinnerHistoryModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HousieWinnerHistoryModel holder, int position) {

        final HousieHistoryResultResponse.GameList model = gameList.get(position);


        holder.TextViewDate.setText(model.getGameDate());
        holder.TextviewTopic.setText(model.getGameName());
        holder.tvSponsorBy.setText(preferenceManager.getJSONKeyStringObject("sponser_by"));

        holder.Buttonhistory.setText(preferenceManager.getJSONKeyStringObject("view_result"));

        // A sponsor name equal to the empty string hides the whole sponsor block. Any other name
        // shows the block with photo, name and URL, and makes the photo open the URL.
        if(gameList.get(position).getSponserName().equalsIgnoreCase("")){
            holder.lyt_sponser.setVisibility(View.GONE);
        }else{
            holder.lyt_sponser.setVisibility(View.VISIBLE);
            Tools.displayImage(context, holder.Img_sponser, gameList.get(position).getSponserPhoto());
            // Prefixing with an empty string turns a null name or URL into the text null rather
            // than passing null to the view.
            holder.txt_sponserName.setTextWithMarquee(""+gameList.get(position).getSponserName());
            holder.txt_url.setText(""+gameList.get(position).getSponserUrl());
            holder.Img_sponser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a non-empty URL starts a browser intent. Any exception from parsing or
                    // starting it is caught and logged, so the tap then does nothing visible.
                    if (gameList.get(position).getSponserUrl() != null && gameList.get(position).getSponserUrl().length() > 0) {
                        try {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(gameList.get(position).getSponserUrl()));
                            context.startActivity(browserIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }



        // Set on every bind, replacing any listener from an earlier binding of this holder.
        holder.Buttonhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HousieWinnerActivity.class);
                // The room id is sent as text, and the winner list goes in as a Serializable
                // extra, so the object returned by getWinnerUsers must be Serializable or the cast
                // fails on tap.
                intent.putExtra("room_id", "" + gameList.get(position).getRoomId());
                intent.putExtra("topic", gameList.get(position).getGameName());
                intent.putExtra("gameDate", gameList.get(position).getGameDate());
                // Marks the launch source as Historyview; NewGameAdapter opens the same screen
                // with ticketview.
                intent.putExtra("from", "Historyview");
                intent.putExtra("sound", false);
                intent.putExtra("winnerUsers", (Serializable) gameList.get(position).getWinnerUsers());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position and inflates a new one for each other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter; ButterKnife fills
     * the eight annotated fields in the constructor.
     */
    public class HousieWinnerHistoryModel extends RecyclerView.ViewHolder {

        @BindView(R.id.TextViewDate)
        public TextView TextViewDate;
        @BindView(R.id.TextviewTopic)
        public TextView TextviewTopic;
        @BindView(R.id.Buttonhistory)
        public Button Buttonhistory;
        @BindView(R.id.lyt_sponser)
        public LinearLayout lyt_sponser;

        @BindView(R.id.Img_sponser)
        public ImageView Img_sponser;

        @BindView(R.id.txt_sponserName)
        public FincasysTextView txt_sponserName;
        @BindView(R.id.txt_url)
        public TextView txt_url;
        @BindView(R.id.tvSponsorBy)
        public TextView tvSponsorBy;

        public HousieWinnerHistoryModel(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
