/*
 * Lists the users who liked a news feed post, one row each. A row shows either a profile picture
 * or a short-name badge, a border color chosen by the like's type, and the name followed by its
 * block in parentheses. The list is fixed at construction. Taps on the picture or the name pass
 * that user's id to the listener from setUpListner and are ignored while no listener is set.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.myHolder> {
    /**
     * Held as given; the adapter has no method to replace or refresh it.
     */
    private final List<NewsFeedResponse.Like> likes;
    private likeClickInterface likeClickInterface;
    private final Context context;

    public LikeListAdapter(List<NewsFeedResponse.Like> likes, Context context) {
        this.likes = likes;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_like_list, parent, false);
        return new myHolder(v);
    }

    public void setUpListner(final likeClickInterface likeClickListnerLocal) {
        this.likeClickInterface = likeClickListnerLocal;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull myHolder holder, @SuppressLint("RecyclerView") final int i) {

        // A profile picture URL that contains "user.png" counts as having no real photo, so the
        // letter badge with getShort_name is shown and the image is hidden. A null URL throws
        // here.
        if (likes.get(i).getUserProfilePic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.cir_profile.setVisibility(View.GONE);
            holder.txtChar.setText(likes.get(i).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.cir_profile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.cir_profile, likes.get(i).getUserProfilePic());
        }

        // Only a like-by type of exactly "1", ignoring case, gets the primary-color border; null
        // or any other value gets white. From API 23 the color resource is resolved with
        // Context.getColor.
        if (likes.get(i).getLikeByType() != null && likes.get(i).getLikeByType().equalsIgnoreCase("1")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.cir_profile.setBorderColor(context.getColor(R.color.colorPrimary));
            } else {
                holder.cir_profile.setBorderColor(R.color.colorPrimary);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.cir_profile.setBorderColor(context.getColor(R.color.white));
            } else {
                holder.cir_profile.setBorderColor(R.color.white);
            }
        }

        // Both listeners read likes.get(i) when tapped, using the position captured at bind time.
        holder.cir_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (likeClickInterface != null) {
                    likeClickInterface.profile(likes.get(i).getUser_id());
                }
            }
        });

        holder.tv_user_name.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (likeClickInterface != null) {
                    likeClickInterface.profile(likes.get(i).getUser_id());
                }
            }
        });

        // For example, user "A" in block "B" shows as "A(B)", with no space before the
        // parenthesis; a null part prints as "null".
        holder.tv_user_name.setText(likes.get(i).getUser_name() + "(" + likes.get(i).getBlock_name() + ")");

    }

    /**
     * Receives the liked user's id from either tap target.
     */
    public interface likeClickInterface {
        void profile(String user_id);
    }

    public static class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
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
