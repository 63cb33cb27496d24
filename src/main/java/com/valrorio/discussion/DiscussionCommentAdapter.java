/*
 * Shows discussion comments in a RecyclerView, one row per comment, with author, text, date, an
 * attachment preview, an avatar or initials, and a nested list of sub-comments. Binding compares
 * each comment's user id with the registered user id from preferences to decide whether the row
 * offers delete or the report menu. Most user actions go to a host callback set through
 * setupInterface, while profile taps open the member details screen directly. Sub-comment events
 * reach the same callback, and delete events also carry the outer comment's row position.
 */
package com.valrorio.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.DiscussionResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class DiscussionCommentAdapter extends RecyclerView.Adapter<DiscussionCommentAdapter.MyHolder> {

    private final Context context;
    /**
     * The backing list is public and not copied, so the caller can change it directly.
     * getItemCount and every bind read this list at the time they run.
     */
    public List<DiscussionResponse.Comment> comment;
    private final PreferenceManager preferenceManager;
    /**
     * Stays null until setupInterface is called. Most click paths check for null first, so they do
     * nothing before a host registers.
     */
    private DiscussionCommentInterface discussionCommentInterface;

    public DiscussionCommentAdapter(Context context, List<DiscussionResponse.Comment> comment) {
        this.context = context;
        this.comment = comment;
        // Used on each bind to read the registered user id and the localized reply and delete
        // labels.
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        // The row count follows the list size exactly, so an empty list shows no rows.
        return comment.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView, and the RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discussion_comment, parent, false);
        return new MyHolder(v);
    }

    public void setupInterface(DiscussionCommentInterface discussionCommentInterface) {
        this.discussionCommentInterface = discussionCommentInterface;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // When the comment belongs to the registered user, the more icon, which leads to
        // reporting, is hidden. Rows by other users show it.
        if (comment.get(position).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            holder.iv_more.setVisibility(View.GONE);
        } else {
            holder.iv_more.setVisibility(View.VISIBLE);
        }
        // A non-empty block name is appended after the author, separated by one space. A null or
        // empty block name shows the author alone.
        if (comment.get(position).getBlock_name() != null && comment.get(position).getBlock_name().length() > 0) {
            holder.tvUsername.setText(comment.get(position).getCreatedBy() + " " + comment.get(position).getBlock_name());
        } else {
            holder.tvUsername.setText(comment.get(position).getCreatedBy());
        }

        // Pick an icon by file extension; images are loaded as a preview
        if (comment.get(position).getComment_attachment() != null && comment.get(position).getComment_attachment().length() > 0) {
            holder.ivCommentImage.setVisibility(View.VISIBLE);
            // The checks use contains on the lowercased name, in this order, so the first match
            // wins. For example, "Plan.PDF" gets the pdf icon and "report.xlsx" matches ".xls".
            if (comment.get(position).getComment_attachment().toLowerCase().contains(".pdf")) {
                holder.ivCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf));
            } else if (comment.get(position).getComment_attachment().toLowerCase().contains(".doc") || comment.get(position).getComment_attachment().toLowerCase().contains(".docx")) {
                holder.ivCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc));
            } else if (comment.get(position).getComment_attachment().toLowerCase().contains(".ppt") || comment.get(position).getComment_attachment().toLowerCase().contains(".pptx")) {
                holder.ivCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ppt));
            } else if (comment.get(position).getComment_attachment().toLowerCase().contains(".xls")) {
                holder.ivCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xls));
            } else if (comment.get(position).getComment_attachment().toLowerCase().contains(".jpg") || comment.get(position).getComment_attachment().toLowerCase().contains(".jpeg")) {
                // Only jpg, jpeg and png attachments load the file itself as a preview. Every
                // other type gets a fixed icon.
                Tools.displayShapeableImageViewBanner(context, holder.ivCommentImage, comment.get(position).getComment_attachment());
            } else if (comment.get(position).getComment_attachment().toLowerCase().contains(".png")) {
                Tools.displayShapeableImageViewBanner(context, holder.ivCommentImage, comment.get(position).getComment_attachment());
            } else if (comment.get(position).getComment_attachment().toLowerCase().contains(".zip")) {
                holder.ivCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zip));
            } else {
                // Any name that matches none of the listed extensions falls back to a generic
                // document icon.
                holder.ivCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.document_new));
            }
        } else {
            holder.ivCommentImage.setVisibility(View.GONE);
        }

        // Default avatar: show the user's initials instead of the image
        if (comment.get(position).getUserProfile().contains("user.png")) {
            holder.ivCommentProfile.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(comment.get(position).getShort_name());
        } else {
            holder.ivCommentProfile.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageProfile(context, holder.ivCommentProfile, comment.get(position).getUserProfile());
        }

        // Each listener captures the position of this bind. Because every bind sets new listeners,
        // a recycled holder reports the row it currently shows.
        holder.ivCommentImage.setOnClickListener(view -> {
            if (discussionCommentInterface != null) {
                // Passes the row position and the raw attachment name, and leaves opening the file
                // to the host.
                discussionCommentInterface.clickViewfile(position, comment.get(position).getComment_attachment());
            }
        });

        holder.tvComment.setText(comment.get(position).getCommentMessaage());
        holder.tvCommentDate.setText(comment.get(position).getCommentCreatedDate());
        holder.tvCommentDelete.setText(comment.get(position).getCommentCreatedDate());

        // The delete and reply labels come from preference text looked up by key, not from fixed
        // strings.
        holder.tvCommentDelete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        holder.tvCommentReply.setText(preferenceManager.getJSONKeyStringObject("reply"));

        // This uses the same ownership test as the more icon, with the opposite result. Owners see
        // delete and no report menu, and other users see the report menu and no delete.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(comment.get(position).getUserId())) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
            holder.tvCommentDelete.setOnClickListener(view -> {
                onDeleteClick(position, view);
            });
        } else {
            // No listener is set in this branch, so a recycled view may still hold a delete
            // listener from an earlier bind, but it is hidden.
            holder.tvCommentDelete.setVisibility(View.GONE);
        }

        holder.tvCommentReply.setOnClickListener(view -> {
            onReplyClick(position, view);
        });

        holder.lin_view_profile.setOnClickListener(view -> {
            onLinViewProfileClick(position, view);
        });

        holder.tvUsername.setOnClickListener(view -> {
            onUsernameClick(position, view);
        });

        holder.iv_more.setOnClickListener(view -> {
            // Reporting passes only the comment author's user id to the host.
            discussionCommentInterface.clickReport(comment.get(position).getUserId());
        });

        holder.ivCommentProfile.setOnClickListener(view -> {
            onProfileImageClick(position, view);
        });

        // A fresh nested adapter and layout manager are created on every bind. The sub-comment
        // list always reflects the comment currently bound to this holder.
        List<DiscussionResponse.SubComment> subComments = comment.get(position).getSubComments();
        if (subComments != null && subComments.size() > 0) {
            holder.rvSubComments.setVisibility(View.VISIBLE);
            holder.rvSubComments.setHasFixedSize(true);
            holder.rvSubComments.setLayoutManager(new LinearLayoutManager(context));
            SubCommentAdapter adapter = new SubCommentAdapter(context, subComments);
            holder.rvSubComments.setAdapter(adapter);
            adapter.setUpInterface(new SubCommentAdapter.SubCommentInterface() {

                @Override
                public void clickDelete(int subCommentPosition, DiscussionResponse.SubComment subComment) {
                    if (discussionCommentInterface != null) {
                        discussionCommentInterface.clickDeleteSub(position, subCommentPosition, subComment);
                    }
                }

                @Override
                public void clickReport(String userId) {
                    if (discussionCommentInterface != null) {
                        discussionCommentInterface.clickReport(userId);
                    }
                }
            });
            adapter.setUpSubCategoryInterface(new SubCommentAdapter.clickInterface() {
                @Override
                public void clicksubCategoryImage(int subPosition, String documentName) {
                    if (discussionCommentInterface != null) {
                        discussionCommentInterface.clickSubCommetViewfile(subPosition, documentName);
                    }
                }
            });

        } else {
            holder.rvSubComments.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the whole comment object to the host, which handles deletion.
     */
    private void onDeleteClick(int position, View view) {
        if (discussionCommentInterface != null) {
            discussionCommentInterface.clickDelete(comment.get(position));
        }
    }

    /**
     * Hands the whole comment object to the host, which handles replying.
     */
    private void onReplyClick(int position, View view) {
        if (discussionCommentInterface != null) {
            discussionCommentInterface.clickReply(comment.get(position));
        }
    }

    /**
     * Opens member details only when the user id is non-null and not "0". Otherwise the tap does
     * nothing. The id is sent under the extra key "recidentId".
     */
    private void onLinViewProfileClick(int position, View view) {
        if (comment.get(position).getUserId() != null && !comment.get(position).getUserId().equalsIgnoreCase("0")) {
            Intent intent = new Intent(context, NewMemberDetailsActivity.class);
            intent.putExtra("recidentId", comment.get(position).getUserId());
            context.startActivity(intent);
        }
    }

    /**
     * Applies the same rule and extra key as the profile row tap, so tapping the name or the row
     * opens the same screen.
     */
    private void onUsernameClick(int position, View view) {
        if (comment.get(position).getUserId() != null && !comment.get(position).getUserId().equalsIgnoreCase("0")) {
            Intent intent = new Intent(context, NewMemberDetailsActivity.class);
            intent.putExtra("recidentId", comment.get(position).getUserId());
            context.startActivity(intent);
        }
    }

    /**
     * Applies the same check as the other profile taps. It only fires when the image is visible,
     * that is, when the comment has a non-default avatar.
     */
    private void onProfileImageClick(int position, View view) {
        if (comment.get(position).getUserId() != null && !comment.get(position).getUserId().equalsIgnoreCase("0")) {
            Intent intent = new Intent(context, NewMemberDetailsActivity.class);
            intent.putExtra("recidentId", comment.get(position).getUserId());
            context.startActivity(intent);
        }
    }

    /**
     * Holds one row's views. Its constructor fills every annotated field through ButterKnife.bind
     * before the adapter's bind code reads them.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ivCommentProfile)
        public CircularImageView ivCommentProfile;
        @BindView(R.id.lin_view_profile)
        public LinearLayout lin_view_profile;
        @BindView(R.id.ivCommentImage)
        public ShapeableImageView ivCommentImage;
        @BindView(R.id.iv_more)
        public ImageView iv_more;
        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The host activity or fragment implements this to handle actions the adapter does not handle
     * itself. Positions refer to rows at the time they were bound.
     */
    public interface DiscussionCommentInterface {
        void clickReply(DiscussionResponse.Comment comment);

        void clickDelete(DiscussionResponse.Comment comment);

        /**
         * position is the outer comment's row, and subPosition is the row within that comment's
         * nested list.
         */
        void clickDeleteSub(int position, int subPosition, DiscussionResponse.SubComment subComment);

        void clickViewfile(int position, String documentName);

        void clickReport(String userId);

        void clickSubCommetViewfile(int position, String documentName);
    }
}
