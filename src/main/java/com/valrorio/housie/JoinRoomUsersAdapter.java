/*
 * Lists the users who have joined a housie room, showing each one's round profile picture, name
 * and points. Rows are inflated from item_join_user_list, and the holder binds its three views
 * through ButterKnife. onBindViewHolder fills them from the user at that position and adds no
 * click handling.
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
import com.valrorio.networkResponce.HousieJoinRoomResponce;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class JoinRoomUsersAdapter extends RecyclerView.Adapter<JoinRoomUsersAdapter.JoinUserModel> {

    /**
     * Read directly by position; its size is the row count, so it must not be null.
     */
    public List<HousieJoinRoomResponce.JoinUser> joinUsers;
    public Context context;

    public JoinRoomUsersAdapter(List<HousieJoinRoomResponce.JoinUser> joinUsers, Context context) {
        this.joinUsers = joinUsers;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return joinUsers.size();
    }

    @NonNull
    @Override
    public JoinUserModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_user_list,parent,false);
        return new JoinUserModel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JoinUserModel holder, int position) {
        // The adapter's context is passed to Tools.displayImageProfileCir to load the profile
        // picture into the circular view.
        Tools.displayImageProfileCir(context,holder.ImgPlayerProfile,joinUsers.get(position).getUserProfile());
        // Prefixing with an empty string turns a null user name into the text null.
        holder.TxtPlyerName.setText(""+joinUsers.get(position).getUserName());
        holder.TxtCoin.setText(joinUsers.get(position).getUserPoints());

    }

    public class JoinUserModel extends RecyclerView.ViewHolder {
        @BindView(R.id.ImgPlayerProfile)
        public CircularImageView ImgPlayerProfile;
        @BindView(R.id.TxtPlyerName)
        public TextView TxtPlyerName;
        @BindView(R.id.TxtCoin)
        public TextView TxtCoin;

        public JoinUserModel(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
