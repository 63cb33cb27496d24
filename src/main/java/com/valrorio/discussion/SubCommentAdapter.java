/*
 * Renders reply rows for a discussion from a list of DiscussionResponse.SubComment items. Each
 * bind fills the author name, text, date, an attachment preview and either an avatar or an
 * initials badge. It shows the delete action only on the logged-in user's own rows and the more
 * button only on other users' rows. Delete, report and attachment taps are passed to two callback
 * interfaces set after construction, while name or profile taps open NewMemberDetailsActivity
 * directly. updateData swaps the whole list and redraws every row.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.DiscussionResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SubCommentAdapter extends RecyclerView.Adapter<SubCommentAdapter.MyHolder> {
    private @NonNull
    final Context context;
    /**
     * Stored as given, not copied; it must be non-null because getItemCount and every bind read it
     * directly.
     */
    private  List<DiscussionResponse.SubComment> subComments;
    /**
     * Stays null until setUpInterface is called; receives delete and report taps.
     */
    private SubCommentInterface subCommentInterface;
    /**
     * Stays null until setUpSubCategoryInterface is called; receives attachment taps.
     */
    private clickInterface clickInterface;
    private final @NonNull
    PreferenceManager mPreferenctManger;

    public SubCommentAdapter(@NonNull Context context, List<DiscussionResponse.SubComment> subComments) {
        this.subComments = subComments;
        this.context = context;
        this.mPreferenctManger = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_comment_sub, parent, false);
        return new MyHolder(view);
    }

    public void setUpInterface(SubCommentInterface subCommentInterface) {
        this.subCommentInterface = subCommentInterface;
    }

    public void setUpSubCategoryInterface(clickInterface subCategoryInterface) {
        this.clickInterface = subCategoryInterface;
    }

    public void updateData(List<DiscussionResponse.SubComment> subComments) {
        this.subComments = subComments;
        // Rebinds all visible rows with no item-level change events, so rows are not animated
        // individually.
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {

        // getUserId must be non-null here. The check ignores case, so the user's own rows hide the
        // more (report) button.
        if (subComments.get(position).getUserId().equalsIgnoreCase(mPreferenctManger.getRegisteredUserId())){
            holder.iv_more.setVisibility(View.GONE);
        }else {
            holder.iv_more.setVisibility(View.VISIBLE);
        }

        // A non-empty block name is appended after a space, so createdBy "X" with block "B-2"
        // shows "X B-2".
        if (subComments.get(position).getBlock_name()!=null && subComments.get(position).getBlock_name().length()>0){
            holder.tvUsername.setText(subComments.get(position).getCreatedBy()+" "+ subComments.get(position).getBlock_name());
        }else {
            holder.tvUsername.setText(subComments.get(position).getCreatedBy());
        }

        // The icon is chosen by a substring test on the lowercased path, and the first match wins.
        // For example, "plan.PDF" becomes "plan.pdf" and gets the pdf icon. A ".docx" name already
        // matches ".doc" and ".xlsx" matches ".xls". Only jpg, jpeg and png paths load the image
        // itself, and any other path gets the generic document icon.
        if (subComments.get(position).getComment_attachment() != null && subComments.get(position).getComment_attachment().length()>0) {
            holder.ivSubCommentImage.setVisibility(View.VISIBLE);
            if (subComments.get(position).getComment_attachment().toLowerCase().contains(".pdf")) {
                holder.ivSubCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf));
            } else if (subComments.get(position).getComment_attachment().toLowerCase().contains(".doc") || subComments.get(position).getComment_attachment().toLowerCase().contains(".docx")) {
                holder.ivSubCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc));
            } else if (subComments.get(position).getComment_attachment().toLowerCase().contains(".ppt") || subComments.get(position).getComment_attachment().toLowerCase().contains(".pptx")) {
                holder.ivSubCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ppt));
            } else if (subComments.get(position).getComment_attachment().toLowerCase().contains(".xls")) {
                holder.ivSubCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xls));
            } else if (subComments.get(position).getComment_attachment().toLowerCase().contains(".jpg") || subComments.get(position).getComment_attachment().toLowerCase().contains(".jpeg")) {
                Tools.displayShapeableImageViewBanner(context,holder.ivSubCommentImage,subComments.get(position).getComment_attachment());
            } else if (subComments.get(position).getComment_attachment().toLowerCase().contains(".png")) {
                Tools.displayShapeableImageViewBanner(context,holder.ivSubCommentImage,subComments.get(position).getComment_attachment());
            } else if (subComments.get(position).getComment_attachment().toLowerCase().contains(".zip")) {
                holder.ivSubCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zip));
            } else {
                holder.ivSubCommentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.document_new));
            }


        } else {
            // A null or empty attachment hides the view, so the tap listener set below never fires
            // for it.
            holder.ivSubCommentImage.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time position and reads the list at that index when tapped.
        holder.ivSubCommentImage.setOnClickListener(view -> {
            if (clickInterface != null) {
                clickInterface.clicksubCategoryImage(position, subComments.get(position).getComment_attachment());
            }
        });
        holder.tvComment.setText(subComments.get(position).getCommentMessaage());
        holder.tvCommentDate.setText(subComments.get(position).getCommentCreatedDate());

        // getUserProfile must be non-null. A path containing "user.png" counts as the default
        // avatar, so the initials badge from getShort_name is shown instead of loading an image.
        if (subComments.get(position).getUserProfile().contains("user.png")) {
            holder.ivCommentProfile.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(subComments.get(position).getShort_name());

        } else {
            holder.ivCommentProfile.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageProfile(context,holder.ivCommentProfile,subComments.get(position).getUserProfile());
        }

        // The labels are looked up from the stored JSON strings on every bind.
        holder.tvCommentDelete.setText(mPreferenctManger.getJSONKeyStringObject("delete") );
        holder.tvCommentReply.setText(mPreferenctManger.getJSONKeyStringObject("reply"));
        // The delete listener is only attached on this branch; on other rows the view is gone and
        // cannot be tapped.
        if (mPreferenctManger.getRegisteredUserId().equalsIgnoreCase(subComments.get(position).getUserId())) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);

            holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (subCommentInterface != null) {
                        subCommentInterface.clickDelete(position, subComments.get(position));
                    }

                }
            });
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
        }

        holder.lin_view_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A null user id or "0" opens nothing; any other id is passed under the key
                // "recidentId".
                if (subComments.get(position).getUserId()!=null && !subComments.get(position).getUserId().equalsIgnoreCase("0") ){
                    Intent intent=new Intent(context, NewMemberDetailsActivity.class);
                    intent.putExtra("recidentId",subComments.get(position).getUserId());
                    context.startActivity(intent);
                }
            }
        });

        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the row's user id to clickReport. Because this button is visible
                // only when that id differs, ignoring case, from the logged-in user's id, it is
                // never the user's own id.
                subCommentInterface.clickReport(subComments.get(position).getUserId());
            }
        });

        // Same profile-opening rule as the lin_view_profile tap above.
        holder.tvUsername.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (subComments.get(position).getUserId()!=null && !subComments.get(position).getUserId().equalsIgnoreCase("0") ){
                    Intent intent=new Intent(context, NewMemberDetailsActivity.class);
                    intent.putExtra("recidentId",subComments.get(position).getUserId());
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * ButterKnife.bind fills the annotated fields through SubCommentAdapter$MyHolder_ViewBinding.
     * The Unbinder it returns is not kept, so unbind is never called here.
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
        @BindView(R.id.ivCommentProfile)
        public CircularImageView ivCommentProfile;
        @BindView(R.id.ivSubCommentImage)
        public ShapeableImageView ivSubCommentImage;
        @BindView(R.id.lin_view_profile)
        public LinearLayout lin_view_profile;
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
     * Implemented by the screen that hosts the list; clickDelete gets the bind-time position and
     * the item, and clickReport gets the author's user id.
     */
    public interface SubCommentInterface {
        void clickDelete(int position, DiscussionResponse.SubComment subComment);
        void clickReport(String type);
    }

    /**
     * Receives the bind-time position and the raw attachment path when the preview image is
     * tapped.
     */
    public interface clickInterface {
        void clicksubCategoryImage(int position, String image);

    }

}
