/*
 * Shows a list of feed comments in a RecyclerView, one inflated row per comment. Each row may hold
 * its own nested list of replies, drawn by FeedSubCommentAdapter. Binding picks avatar or
 * initials, sets the border color and the delete visibility, and wires clicks that report to a
 * single CommentClickInterFace set through setOnClickListener. The caller then changes the list
 * with deleteComment or updateData, and each of these redraws every row through
 * notifyDataSetChanged. Reply events from the nested adapter are forwarded with isSubComment true,
 * carrying both the parent position and the reply's own index.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.myHolder> {

    /**
     * Backing list used by reference. Removals in deleteComment act on the caller's list, and
     * updateData replaces the reference.
     */
    private List<NewsFeedResponse.Comment> comments;
    private final Context context;
    /**
     * Compared with the registered user to decide whether delete is shown; a match shows delete on
     * every row. It is also passed to each nested reply adapter.
     */
    private final String userId;
    /**
     * Null until setOnClickListener is called. The delete, reply and message-status paths check
     * for null before use.
     */
    private CommentClickInterFace commentClickInterFace;
    public PreferenceManager preferenceManager;

    public interface CommentClickInterFace {
        void viewProfile(String userId);

        /**
         * For a top-level comment, subPosition is -1 and isSubComment is false. For a reply,
         * position is the parent comment's index and subPosition is the reply's index within it.
         */
        void deleteComment(String commentId, String userId, int position, int subPosition, boolean isSubComment);

        void onReplyComment(String commentId, String userId, int position);

        /**
         * Called with "1" or "0" while each row is bound, depending on whether that row's delete
         * action is shown.
         */
        void messageStatus(String message);

    }

    public FeedCommentAdapter(List<NewsFeedResponse.Comment> comments, String userId, Context context) {
        this.comments = comments;
        this.context = context;
        this.userId = userId;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Example: deleteComment(2, 0, true) removes the first reply of the third comment, while
     * deleteComment(2, -1, false) removes the third comment together with its replies. Indexes
     * must be in range or List.remove throws.
     */
    public void deleteComment(int position, int subPosition, boolean isSubComment) {
        if(isSubComment) {
            comments.get(position).getSubComment().remove(subPosition);
        } else {
            comments.remove(position);
        }
        // A full refresh rebinds every row, so the positions captured in click handlers are
        // renewed after the shift.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_comment, parent, false);
        return new myHolder(view);
    }

    public void setOnClickListener(CommentClickInterFace commentClickInterFace) {
        this.commentClickInterFace = commentClickInterFace;
    }

    /**
     * Later deletions act on this new list.
     */
    public void updateData(List<NewsFeedResponse.Comment> commentList) {
        this.comments = commentList;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull myHolder holder, @SuppressLint("RecyclerView") final int position) {


        // A picture path containing "user.png" is treated as having no picture, and the initials
        // box is shown in place of the image. The path must not be null here.
        if (comments.get(position).getUser_profile_pic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.ivCommentProfile.setVisibility(View.GONE);
            holder.txtChar.setText(comments.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.ivCommentProfile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.ivCommentProfile, comments.get(position).getUser_profile_pic());
        }


        // A commenter type of "1", in any letter case, gets the primary-color border; any other
        // type, or a missing one, gets white.
        if ((comments.get(position).getCommentByType() != null && comments.get(position).getCommentByType().equalsIgnoreCase("1"))) {
            // On API 23 and newer, ContextCompat.getColor resolves the resource id to a color
            // value before it is applied.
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

        // Both the avatar and the name report the comment author's user id to viewProfile.
        holder.ivCommentProfile.setOnClickListener(v -> {
            commentClickInterFace.viewProfile(comments.get(position).getUser_id());
        });
        holder.tvUsername.setOnClickListener(v -> {
            commentClickInterFace.viewProfile(comments.get(position).getUser_id());
        });

        // With a null date, the date view is left unchanged by this bind.
        if(comments.get(position).getModify_date() != null) {
            holder.tvCommentDate.setText("" + comments.get(position).getModify_date());
        }

        // Delete is shown when the registered user wrote this comment, or when userId equals the
        // registered user. Both comparisons ignore case.
        if(comments.get(position).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())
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

        // Passes -1 and false, marking the event as a top-level comment rather than a reply.
        holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    commentClickInterFace.deleteComment(comments.get(position).getComments_id(),
                            comments.get(position).getUser_id(), position, -1, false);
                }
            }
        });

        // Hands the parent comment's id, author and position to the listener so the reply can be
        // attached to it.
        holder.tvCommentReply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    commentClickInterFace.onReplyComment(comments.get(position).getComments_id(),
                            comments.get(position).getUser_id(), position);
                }
            }
        });

        // The row title is the user name followed by the block name, passed through
        // Tools.capitalize, in parentheses.
        holder.tvUsername.setText(comments.get(position).getUser_name() + " (" + Tools.capitalize(comments.get(position).getBlock_name()) + ")");
        holder.tvComment.setText(comments.get(position).getMsg());

        // A new nested adapter is built on every bind, so the reply list always matches the
        // comment now in this row. A null or empty reply list hides the nested view.
        if (comments.get(position).getSubComment() != null && comments.get(position).getSubComment().size() > 0) {
            holder.rvSubComments.setVisibility(View.VISIBLE);
            holder.rvSubComments.setHasFixedSize(true);
            holder.rvSubComments.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            FeedSubCommentAdapter subCommentAdapter = new FeedSubCommentAdapter(comments.get(position).getSubComment(), userId, context);
            holder.rvSubComments.setAdapter(subCommentAdapter);

            // Forwards reply events to this adapter's listener and adds the parent position
            // captured at bind time. The caller can then find the reply as
            // comments[position].subComment[subPosition].
            subCommentAdapter.setOnClickListener(new FeedSubCommentAdapter.CommentClickInterFace() {
                @Override
                public void viewProfile(String userId) {
                    if (commentClickInterFace != null) {
                        commentClickInterFace.viewProfile(userId);
                    }
                }

                @Override
                public void deleteComment(String commentId, String userId, int subPosition) {
                    if (commentClickInterFace != null) {
                        commentClickInterFace.deleteComment(commentId, userId, position, subPosition, true);
                    }
                }

                // Reply rows' message status is not passed on; only top-level rows report it.
                @Override
                public void messageStatus(String message) {

                }
            });

        } else
            holder.rvSubComments.setVisibility(View.GONE);


    }

    /**
     * Holds one comment row's views. ButterKnife.bind fills the annotated fields from itemView, so
     * the row layout must contain all nine ids.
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
        @BindView(R.id.tvCommentReply)
        public TextView tvCommentReply;
        @BindView(R.id.tvCommentDelete)
        public TextView tvCommentDelete;
        @BindView(R.id.rvSubComments)
        public RecyclerView rvSubComments;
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
