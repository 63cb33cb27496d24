/*
 * Fills a RecyclerView with game winners, one row per WinnerUser, in the order of the list passed
 * to the constructor. onCreateViewHolder inflates the row layout, and the holder's constructor
 * binds its views through ButterKnife. onBindViewHolder then fills the row from the entry at that
 * position: name, unit, points, bracketed date and profile picture, plus a "points won" label
 * looked up by key in PreferenceManager. The adapter keeps the caller's list as given, so
 * getItemCount reports that list's current size on each call.
 */
package com.valrorio.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.KBGGameResultHistoryResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class KBGGameResultAdapter extends RecyclerView.Adapter<KBGGameResultAdapter.EventViewHolder> {
    private final Context context;
    private final List<KBGGameResultHistoryResponse.WinnerUser> winnerUserList;
    /**
     * Created once per adapter; onBindViewHolder uses it to look up label text by key.
     */
    public PreferenceManager preferenceManager;
    private OnClickListener onClickListener;

    public KBGGameResultAdapter(Context context, List<KBGGameResultHistoryResponse.WinnerUser> winnerUserList) {

        this.context = context;
        this.winnerUserList = winnerUserList;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return winnerUserList.size();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's root layout params apply, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_kbg_result, parent, false);
        return new EventViewHolder(view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The label is the same on every row; only the fields read from the list entry differ.
        holder.tvPointsWon.setText((preferenceManager.getJSONKeyStringObject("points_won")));
        holder.tvUserName.setTextWithMarquee(winnerUserList.get(position).getUserName());

        holder.tvUnitName.setText(winnerUserList.get(position).getUnit_name());
        holder.tvKBGPoints.setText(winnerUserList.get(position).getWiningPoint());

        // A game date of X is shown as "(X)".
        holder.tvGameDate.setText("(" + winnerUserList.get(position).getGameDate()+ ")");
        // The context given to the constructor is used to load the picture into the circular image
        // view.
        Tools.displayImageProfileCir(context, holder.cir_user_profile,winnerUserList.get(position).getUserProfilePic());

        // Only position 0, the first winner in list order, gets the crown. The else branch is
        // needed because recycled holders keep their old visibility, so a holder that showed the
        // crown would otherwise keep it when reused for a lower row.
        if(position == 0){
            holder.iv_crown.setVisibility(View.VISIBLE);
        }else{
            holder.iv_crown.setVisibility(View.GONE);
        }


    }

    /**
     * Callback that takes a row position, that row's winner entry and a layout; setOnClickListener
     * stores one implementation.
     */
    public interface OnClickListener {
        void onShareClick(int pos, KBGGameResultHistoryResponse.WinnerUser imagesMainTypeList, LinearLayout imageLayout);
    }

    /**
     * The fields are public because the binding class assigns and clears them directly.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        public FincasysTextView tvUserName;
        @BindView(R.id.tvUnitName)
        public TextView tvUnitName;
        @BindView(R.id.tvKBGPoints)
        public TextView tvKBGPoints;

        @BindView(R.id.tvGameDate)
        public TextView tvGameDate;
        @BindView(R.id.tvPointsWon)
        public TextView tvPointsWon;
        @BindView(R.id.cir_user_profile)
        public CircularImageView cir_user_profile;
        @BindView(R.id.iv_crown)
        public ImageView iv_crown;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up every @BindView field's view inside this row view; this must run before
            // onBindViewHolder touches the fields.
            ButterKnife.bind(this, itemView);
        }
    }

}
