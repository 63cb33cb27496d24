/*
 * Shows the members chosen so far as rows with a capitalized name and either a photo or a
 * short-name badge. Rows read the list directly by position, with no filtering or selection state,
 * and upDateData swaps in a new list and redraws every row. Tapping a row's delete icon or photo
 * reports that member and position to the NewChatInterface given to setUpInterface; when none is
 * set, the taps do nothing.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SelectedMemberAdaptor extends RecyclerView.Adapter<SelectedMemberAdaptor.MyChatNewHolder> {


    private final Context context;
    /**
     * The list is held by reference, not copied.
     */
    private List<MemberListResponse.Member> list;


    private NewChatInterface newChatInterface;


    public SelectedMemberAdaptor(Context context, List<MemberListResponse.Member> list) {

        this.context = context;
        this.list = list;

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_selected_member_new_layout, parent, false);

        return new MyChatNewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));

        // As in the member list, a URL containing "user.png" shows the letter badge instead of
        // loading the image.
        if (list.get(position).getUserProfilePic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.cir_user_pic.setVisibility(View.GONE);
            holder.txtChar.setText(list.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        }

        // The delete icon and the photo report the same click, so the callback cannot tell which
        // one was tapped.
        holder.iv_delete.setOnClickListener(v -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position), position);
            }
        });
        // When the photo is GONE because the badge is shown, this listener receives no taps, and
        // only the delete icon responds.
        holder.cir_user_pic.setOnClickListener(v -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position), position);
            }
        });
    }


    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }


    /**
     * Replaces the list and redraws every row, since any position may have changed.
     */
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface NewChatInterface {

        void click(MemberListResponse.Member res, int position);


    }

    /**
     * The class is not static, so each holder keeps a reference to its adapter.
     */
    public class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;

        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields from the row layout and fails if any of those ids is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
