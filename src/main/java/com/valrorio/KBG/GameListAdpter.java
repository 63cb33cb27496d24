/*
 * Fills each RecyclerView row with one KBGGameListResponse.Game. Label text comes from
 * PreferenceManager keys, the game fields come from the list entry, and the sponsor image is
 * loaded through Tools.displayImageBanner. Tapping the sponsor image opens its URL in an app that
 * handles ACTION_VIEW. Tapping the play or result label starts KBGNewActivity or
 * KBGResultActivity, with the Game in the extras under "game". Rows alternate between two
 * background drawables by even and odd position.
 */
package com.valrorio.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.List;

public class GameListAdpter extends RecyclerView.Adapter<GameListAdpter.ViewHolder> {
    /**
     * Built from the constructor's context and read on every bind for the label text.
     */
    public PreferenceManager preferenceManager;
    private final List<KBGGameListResponse.Game> gameList;
    private final Context context;
    private WingSelectInterface wingSelectInterface;

    public GameListAdpter(Context context, List<KBGGameListResponse.Game> gameList) {
        this.context = context;
        // Held by reference, so a caller that changes this list must notify the adapter itself.
        this.gameList = gameList;
        preferenceManager = new PreferenceManager(context);
    }


    /**
     * Used for even positions; together with changeView2 for odd ones, the two drawables alternate
     * down the list.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void changeView(LinearLayout lin_chane_back) {
        lin_chane_back.setBackground(ContextCompat.getDrawable(context, R.drawable.game_play_back));
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void changeView2(LinearLayout lin_chane_back) {
        lin_chane_back.setBackground(ContextCompat.getDrawable(context, R.drawable.game_play_back_two));
    }


    @Override
    public int getItemCount() {
        return gameList.size();
    }

    private RecyclerView parentRecycler;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView parentRecycler) {
        super.onAttachedToRecyclerView(parentRecycler);
        this.parentRecycler = parentRecycler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params from
        // the RecyclerView but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_kbg_game_list_hr, parent, false);
        return new ViewHolder(view);
    }

    public void setUpInterface(WingSelectInterface wingSelectInterface) {
        this.wingSelectInterface = wingSelectInterface;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvCategory.setText(preferenceManager.getJSONKeyStringObject("category"));
        // The sponsor label gets " : " appended; a stored value "Sponsor" is shown as "Sponsor :
        // ".
        holder.tvSponsor.setText(preferenceManager.getJSONKeyStringObject("sponsor") + " : ");
        holder.ivPlayGame.setText(preferenceManager.getJSONKeyStringObject("play"));
        holder.tvResult.setText(preferenceManager.getJSONKeyStringObject("result"));
        holder.tvGameName.setText(Tools.capitalize(gameList.get(position).getKbgGameName()));
        holder.tvGameCategory.setText(gameList.get(position).getCategoryName());
        holder.tvSponsorName.setText(gameList.get(position).getKbgGameSponsorName());
        Tools.displayImageBanner(context, holder.ivSponsorImage, gameList.get(position).getSponsorImage());


        // The sponsor row is shown only when the name has a non-blank character. A null, empty or
        // spaces-only name sets it to GONE, so it takes no space.
        if (gameList.get(position).getKbgGameSponsorName() != null && !gameList.get(position).getKbgGameSponsorName().trim().isEmpty()) {
            holder.llSponsor.setVisibility(View.VISIBLE);
        } else {
            holder.llSponsor.setVisibility(View.GONE);
        }

        holder.ivSponsorImage.setOnClickListener(v -> {
            // URLs of four characters or fewer are ignored. resolveActivity guards startActivity,
            // so a URL that no installed app can open does nothing instead of throwing
            // ActivityNotFoundException.
            if (gameList.get(position).getSponsorUrl() != null && gameList.get(position).getSponsorUrl().length() > 4) {
                Uri webpage = Uri.parse(gameList.get(position).getSponsorUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        });


        holder.ivPlayGame.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The whole Game goes into the extras as a Serializable, and the started activity
            // reads it back under "game".
            bundle.putSerializable("game", gameList.get(position));

            Intent playGame = new Intent(context, KBGNewActivity.class);
            playGame.putExtras(bundle);
            context.startActivity(playGame);

        });

        holder.tvResult.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("game", gameList.get(position));

            Intent playResult = new Intent(context, KBGResultActivity.class);
            playResult.putExtras(bundle);
            context.startActivity(playResult);

        });


        // Positions 0, 2, 4 get game_play_back and 1, 3, 5 get game_play_back_two. Both branches
        // set a background, so a recycled row never keeps the colour of the row it showed before.
        if (position % 2 == 0) {
            changeView(holder.lin_chane_back);

        } else {
            changeView2(holder.lin_chane_back);


        }

    }


    /**
     * The fields below are filled by ButterKnife.bind in the constructor, before onBindViewHolder
     * reads any of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSponsorImage)
        public ImageView ivSponsorImage;
        @BindView(R.id.tvSponsor)
        public TextView tvSponsor;
        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.ivPlayGame)
        public TextView ivPlayGame;
        @BindView(R.id.llSponsor)
        public LinearLayout llSponsor;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameCategory)
        public TextView tvGameCategory;
        @BindView(R.id.tvSponsorName)
        public TextView tvSponsorName;
        @BindView(R.id.tvResult)
        public TextView tvResult;
        @BindView(R.id.lin_chane_back)
        public LinearLayout lin_chane_back;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public int getPositionView() {
            return getPosition();
        }
    }

    public interface WingSelectInterface {
        void click(String name, String data, int checkedId, ViewHolder viewModel);
    }

}
