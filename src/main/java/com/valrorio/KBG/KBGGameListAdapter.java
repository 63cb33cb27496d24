/*
 * Shows games in RecyclerView rows with the capitalized name, category, sponsor name and sponsor
 * image, and passes row taps to a caller-supplied OnClickListener. It has no translated labels,
 * sponsor link or alternating backgrounds. What a tap does is decided entirely by the listener set
 * through setOnClickListener.
 */
package com.valrorio.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.utils.Tools;

import java.util.List;

public class KBGGameListAdapter extends RecyclerView.Adapter<KBGGameListAdapter.EventViewHolder> {

    private final List<KBGGameListResponse.Game> gameList;
    private final Context context;
    /**
     * May stay null; taps are then ignored.
     */
    private OnClickListener onClickListener;

    public KBGGameListAdapter(Context context, List<KBGGameListResponse.Game> gameList) {
        this.context = context;
        this.gameList = gameList;
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_kbg_game_list, parent, false);
        return new EventViewHolder(eventView);
    }

    /**
     * Can be set or replaced even after rows are bound, because each click lambda reads this field
     * at tap time, not at bind time.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.tvGameName.setText(Tools.capitalize(gameList.get(position).getKbgGameName()));
        holder.tvGameCategory.setText(gameList.get(position).getCategoryName());
        // The sponsor name is set as given, and the row is not hidden when it is empty.
        holder.tvSponsorName.setText(gameList.get(position).getKbgGameSponsorName());
        Tools.displayImageBanner(context, holder.ivSponsorImage, gameList.get(position).getSponsorImage());

        // The whole row is the tap target. The listener receives the position the row was bound at
        // and the Game at that index.
        holder.itemView.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(position, gameList.get(position));
            }
        });

    }

    public interface OnClickListener {
        void onClick(int position, KBGGameListResponse.Game game);
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Its views are bound once in the
     * constructor.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSponsorImage)
        public ImageView ivSponsorImage;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameCategory)
        public TextView tvGameCategory;
        @BindView(R.id.tvSponsorName)
        public TextView tvSponsorName;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
