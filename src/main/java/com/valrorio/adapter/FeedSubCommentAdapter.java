/*
 * Shows the replies under one feed comment, one inflated row per reply. Binding follows the
 * top-level rows: avatar or initials, border color by commenter type, and delete shown to the
 * author or when the given user id matches the registered user. Click events go to a single
 * CommentClickInterFace; FeedCommentAdapter installs one that adds the parent comment's position.
 * deleteComment and updateData change the list and redraw every row.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FeedSubCommentAdapter extends RecyclerView.Adapter<FeedSubCommentAdapter.myHolder> {

    /**
     * When built by FeedCommentAdapter, this is the parent comment's own reply list. Removing an
     * item here therefore removes it from that comment too.
     */
    private List<NewsFeedResponse.SubComment> subComments;
    private final Context context;
    /**
     * The same id given to the parent adapter. When it equals the registered user, delete is shown
     * on every reply.
     */
    private final String userId;
    private CommentClickInterFace commentClickInterFace;
    public PreferenceManager preferenceManager;

    public interface CommentClickInterFace {
        void viewProfile(String userId);

        /**
         * position is the reply's index in this adapter's list.
         */
        void deleteComment(String commentId, String userId, int position);

        void messageStatus(String message);
    }

    public FeedSubCommentAdapter(List<NewsFeedResponse.SubComment> subComments, String userId, Context context) {
        this.subComments = subComments;
        this.context = context;
        this.userId = userId;
        preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void deleteComment(int subPosition) {
        subComments.remove(subPosition);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_sub_comment, parent, false);
        return new myHolder(view);
    }

    public void setOnClickListener(CommentClickInterFace commentClickInterFace) {
        this.commentClickInterFace = commentClickInterFace;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<NewsFeedResponse.SubComment> subCommentList) {
        // Replaces the list reference, so later removals act on the new list.
        this.subComments = subCommentList;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull myHolder holder, @SuppressLint("RecyclerView") final int position) {


        // Same rule as top-level rows: a picture path containing "user.png" switches the row to
        // the initials box.
        if (subComments.get(position).getUser_profile_pic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.ivCommentProfile.setVisibility(View.GONE);
            holder.txtChar.setText(subComments.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.ivCommentProfile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.ivCommentProfile, subComments.get(position).getUser_profile_pic());
        }

        // Type "1", in any case, gets the primary-color border and any other type gets white. On
        // API 23 and newer, the resource is resolved to a color first.
        if ((subComments.get(position).getCommentByType() != null && subComments.get(position).getCommentByType().equalsIgnoreCase("1"))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.ivCommentProfile.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.ivCommentProfile.setBorderColor(R.color.colorPrimary);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.ivCommentProfile.setBorderColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.ivCommentProfile.setBorderColor(R.color.white);
            }
        }

        // The avatar and the name both report the reply author's id to viewProfile.
        holder.ivCommentProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                commentClickInterFace.viewProfile(subComments.get(position).getUser_id());
            }
        });
        holder.tvUsername.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                commentClickInterFace.viewProfile(subComments.get(position).getUser_id());
            }
        });

        // With a null date, the date view is left as it is.
        if (subComments.get(position).getModify_date() != null) {
            holder.tvCommentDate.setText("" + subComments.get(position).getModify_date());
        }

        // Delete is shown when the reply's author or userId matches the registered user, ignoring
        // case. messageStatus reports "1" or "0" to match, and the parent's forwarding listener
        // ignores it.
        if(subComments.get(position).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())
                || userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            if (commentClickInterFace != null) {
                commentClickInterFace.messageStatus("1");
            }
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
        } else {
            if (commentClickInterFace != null) {
                commentClickInterFace.messageStatus("0");
            }
            holder.tvCommentDelete.setVisibility(View.GONE);
        }

        // Reports the reply id, its author and this row's position; the parent's listener adds the
        // comment position.
        holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    commentClickInterFace.deleteComment(subComments.get(position).getComments_id(),
                            subComments.get(position).getUser_id(), position);
                }
            }
        });

        // The title is the author name followed by the Tools.capitalize form of the block name in
        // parentheses.
        holder.tvUsername.setText(subComments.get(position).getUser_name() + " (" + Tools.capitalize(subComments.get(position).getBlock_name()) + ")");
        holder.tvComment.setText(subComments.get(position).getMsg());
    }

    /**
     * Holds one reply row's seven views, filled by ButterKnife.bind from the item view.
     */
    @SuppressLint("NonConstantResourceId")
    public static class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCommentProfile)
        public CircularImageView ivCommentProfile;
        @BindView(R.id.tvUsername)
        public TextView tvUsername;
        @BindView(R.id.tvComment)
        public TextView tvComment;
        @BindView(R.id.tvCommentDate)
        public TextView tvCommentDate;
        @BindView(R.id.tvCommentDelete)
        public TextView tvCommentDelete;
        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
