package com.valrorio.fireChat.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.fireChat.model.UnReadData;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent chats of the user: a one-to-one chat shows the other member, a group its name;
 * each row shows the last message, its time and this user's unread count. Selected rows (multi
 * select for delete) are highlighted.
 */
public class RecentChatListAdapterWithQuery extends RecyclerView.Adapter<RecentChatListAdapterWithQuery.RecentHolder> {
    private final List<RecentChat> recentChats;
    private final PreferenceManager preferenceManager;
    private List<RecentChat> selectedIds = new ArrayList<>();
    private RecentChatInterFace recentChatInterFace;

    public RecentChatListAdapterWithQuery(List<RecentChat> recentChats) {
        this.recentChats = recentChats;
        this.preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    public void setSelectedIds(ArrayList<RecentChat> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    public void setUpInterface(RecentChatInterFace recentChatInterFace) {
        this.recentChatInterFace = recentChatInterFace;
    }

    /** The other member of a one-to-one chat. */
    private MembersData chatUser(RecentChat recentChat) {
        if (recentChat.getUserDataList() != null) {
            for (MembersData membersData : recentChat.getUserDataList()) {
                if (membersData.getUserChatId() != null && !membersData.getUserChatId().equals(preferenceManager.getChatUserId())) {
                    return membersData;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecentHolder holder, int position) {
        RecentChat recentChat = recentChats.get(position);
        MembersData chatUser = recentChat.isSingle() ? chatUser(recentChat) : null;
        if (recentChat.isSingle()) {
            holder.tvName.setText(chatUser == null ? "" : chatUser.getUserName());
            Tools.displayImageProfile(holder.itemView.getContext(), holder.ivProfile, chatUser == null ? "" : chatUser.getUserProfile());
        } else {
            holder.tvName.setText(recentChat.getRecentGroupName());
            Tools.displayImageProfile(holder.itemView.getContext(), holder.ivProfile, recentChat.getRecentGroupProfile());
        }
        String msg = recentChat.getRecentMsg() == null ? "" : recentChat.getRecentMsg();
        if (!recentChat.isSingle() && recentChat.getRecentMsgSenderName() != null && !msg.isEmpty()) {
            msg = recentChat.getRecentMsgSenderName() + ": " + msg;
        }
        holder.tvMsg.setText(msg);
        holder.tvTime.setText(recentChat.getRecentMsgDate());
        String unread = "0";
        if (recentChat.getUnReadData() != null) {
            for (UnReadData unReadData : recentChat.getUnReadData()) {
                if (preferenceManager.getChatUserId().equals(unReadData.getUserChatId())) {
                    unread = unReadData.getUnReadCount();
                }
            }
        }
        holder.tvUnread.setText(unread);
        holder.tvUnread.setVisibility(unread == null || unread.equals("0") ? View.GONE : View.VISIBLE);
        holder.itemView.setBackgroundColor(selectedIds.contains(recentChat) ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            if (recentChatInterFace != null) {
                recentChatInterFace.click(recentChat, chatUser, recentChat.isSingle());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (recentChatInterFace != null) {
                recentChatInterFace.longClick(recentChat);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return recentChats == null ? 0 : recentChats.size();
    }

    static class RecentHolder extends RecyclerView.ViewHolder {
        final ImageView ivProfile;
        final TextView tvName;
        final TextView tvMsg;
        final TextView tvTime;
        final TextView tvUnread;

        RecentHolder(@NonNull View itemView) {
            super(itemView);
            ivProfile = itemView.findViewById(R.id.iv_recent_profile);
            tvName = itemView.findViewById(R.id.tv_recent_name);
            tvMsg = itemView.findViewById(R.id.tv_recent_msg);
            tvTime = itemView.findViewById(R.id.tv_recent_time);
            tvUnread = itemView.findViewById(R.id.tv_recent_unread);
        }
    }

    public interface RecentChatInterFace {
        void dataChanged();

        void deleteChat(RecentChat recentChat);

        void error();

        void click(RecentChat recentChat, MembersData chatUser, boolean isSingle);

        void longClick(RecentChat recentChat);
    }
}
