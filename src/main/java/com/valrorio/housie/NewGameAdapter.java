/*
 * Lists upcoming and finished housie games. A tap on a finished game opens the winner screen; a
 * tap on a playable game opens TicketViewActivity. Before a playable game opens, ReSetLastGame
 * wipes the saved progress keys in PreferenceManager, so the ticket screen is launched with
 * progress at zero. Row labels combine localized strings read from PreferenceManager with the
 * game's date, time and name. The sponsor block is shown according to which sponsor fields are
 * present. The list and context are fixed at construction, and the adapter never changes the list.
 */
package com.valrorio.housie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.networkResponce.HousieGameInfoResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class NewGameAdapter extends RecyclerView.Adapter<NewGameAdapter.MyHolderGame> {

    /**
     * Games in display order; the row count is its size and items are read by position.
     */
    private final List<HousieGameInfoResponse.Game> list;
    private final Context context;
    private final PreferenceManager preferenceManager;

    public NewGameAdapter(List<HousieGameInfoResponse.Game> list, Context context) {
        this.list = list;
        this.context = context;
        // Built from AppLevel.getInstance() rather than the given context; the context is used
        // only to start activities and load images.
        this.preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    // Clears the stored progress of the previous game before a new one starts
    public void ReSetLastGame() {

        // Counters go back to 0, room, stage and answer ids to the text 0, and the saved ticket
        // details to an empty list. The play tap calls this just before starting
        // TicketViewActivity.
        preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        preferenceManager.setKeyValueInt("click_count", 0);
        preferenceManager.setKeyValueInt("fist_two_line", 0);
        preferenceManager.setKeyValueInt("last_two_line", 0);
        preferenceManager.setKeyValueInt("middleline", 0);
        preferenceManager.setKeyValueInt("QuesCounter", 0);
        preferenceManager.setKeyValueString("RoomNo", "0");
        preferenceManager.setKeyValueString("RoomId", "0");
        preferenceManager.setKeyValueString("StageTicketAns", "0");
        preferenceManager.setKeyValueString("StageId", "0");
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyHolderGame onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_new_game, parent, false);
        return new MyHolderGame(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyHolderGame holder, int position) {
        HousieGameInfoResponse.Game dto = list.get(position);
        // Each label is the stored key text, a colon, then the value; with stored topic text Topic
        // and game name Quiz, the topic row reads Topic : Quiz.
        holder.TextViewDate.setText(preferenceManager.getJSONKeyStringObject("dates") + " : " + dto.getGameDate());
        holder.TextviewTime.setText(preferenceManager.getJSONKeyStringObject("times") + " : " + dto.getGameTime());
        holder.TextviewTopic.setText(preferenceManager.getJSONKeyStringObject("topic") + " : " + dto.getGameName());
        holder.tv_history.setText("" + preferenceManager.getJSONKeyStringObject("check_out_history"));

        // A photo string longer than five characters counts as present, and then the block and
        // image are shown. Without one, the image is hidden and the block stays only if a name
        // exists; for example, a three-character photo string with a non-empty name shows the name
        // alone.
        if (dto.getSponser_photo() != null && dto.getSponser_photo().length() > 5) {
            holder.lyt_sponser.setVisibility(View.VISIBLE);
            if (dto.getSponser_name() != null && dto.getSponser_name().length() > 0) {
                holder.txt_sponserName.setText("" + dto.getSponser_name());

            }
            holder.Img_sponser.setVisibility(View.VISIBLE);
            Tools.displayImage(context, holder.Img_sponser, dto.getSponser_photo());
        } else {
            holder.Img_sponser.setVisibility(View.GONE);
            if (dto.getSponser_name() != null && dto.getSponser_name().length() > 0) {
                holder.txt_sponserName.setText("" + dto.getSponser_name());
                holder.lyt_sponser.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_sponser.setVisibility(View.GONE);
            }
        }

        if (dto.getSponser_url() != null && dto.getSponser_url().length() > 0) {
            // The listener is set when a URL exists and cleared otherwise, so a recycled row
            // does not keep an older game's link. There is no try/catch here, so the lack of a browser
            // app would throw.
            holder.lyt_sponser.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(dto.getSponser_url()));
                context.startActivity(browserIntent);
            });
        } else {
            holder.lyt_sponser.setOnClickListener(null);
            holder.lyt_sponser.setClickable(false);
        }

        // Finished games show the history label and open HousieWinnerActivity with source
        // ticketview and sound off. Playable games show the play icon and label instead.
        if (dto.getGame_over()) {
            holder.tv_history.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
            holder.tv_play.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, HousieWinnerActivity.class);
                intent.putExtra("room_id", "" + dto.getRoomId());
                intent.putExtra("topic", dto.getGameName());
                intent.putExtra("gameDate", dto.getGameDate());
                intent.putExtra("from", "ticketview");
                intent.putExtra("sound", false);
                context.startActivity(intent);
            });
        }else {
            holder.tv_play.setText(preferenceManager.getJSONKeyStringObject("let_s_play"));
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.tv_play.setVisibility(View.VISIBLE);
            holder.tv_history.setVisibility(View.GONE);

            holder.itemView.setOnClickListener(view -> {
                // The flag is read again at tap time from the same dto object, so the error toast
                // appears only if that object changed after binding.
                if(dto.getGame_over() ){
                    Tools.toast(context,preferenceManager.getJSONKeyStringObject("sorry_game_over"), VariableBag.ERROR);
                }else{
                    // Progress is reset before the intent starts, so the zeroed values are already
                    // saved when TicketViewActivity is launched.
                    ReSetLastGame();
                    Intent intent = new Intent(context, TicketViewActivity.class);
                    // The whole game object goes in as game_data, which needs Game to be
                    // Serializable or Parcelable for this putExtra call to compile.
                    intent.putExtra("game_data", dto);
                    context.startActivity(intent);
                }


            });
        }


    }

    @SuppressLint({})
    public static class MyHolderGame extends RecyclerView.ViewHolder {
        @BindView(R.id.TextViewDate)
        public FincasysTextView TextViewDate;

        @BindView(R.id.TextviewTime)
        public FincasysTextView TextviewTime;

        @BindView(R.id.TextviewTopic)
        public FincasysTextView TextviewTopic;

        @BindView(R.id.lyt_sponser)
        public LinearLayout lyt_sponser;

        @BindView(R.id.Img_sponser)
        public ImageView Img_sponser;

        @BindView(R.id.iv_play)
        public ImageView iv_play;

        @BindView(R.id.txt_sponserName)
        public FincasysTextView txt_sponserName;

        @BindView(R.id.tv_play)
        public FincasysTextView tv_play;

        @BindView(R.id.tv_history)
        public FincasysTextView tv_history;

        public MyHolderGame(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
