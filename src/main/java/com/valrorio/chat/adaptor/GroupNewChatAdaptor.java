/*
 * Shows members as rows for picking people to add to a group chat, with a selection toggle on each
 * row. onBindViewHolder reads the member at the position and gives the row one of three states:
 * blocked, already joined, or selectable. Only selectable rows get a click listener. A click flips
 * the member's selected flag inside the shared list and reports the member through the callback
 * set by setUpInterface, but it skips the signed-in user, whose id comes from PreferenceManager.
 * upDateData swaps in a new list and rebinds every row.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GroupNewChatAdaptor extends RecyclerView.Adapter<GroupNewChatAdaptor.MyChatNewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied. Selection clicks change its member objects in place, and
     * upDateData replaces it.
     */
    private List<MemberListResponse.Member> list;
    public PreferenceManager preferenceManager;
    /**
     * Null until setUpInterface is called, and taps do nothing while it stays null.
     */
    private NewChatInterface newChatInterface;

    public GroupNewChatAdaptor(Context context, List<MemberListResponse.Member> list) {
        this.context = context;
        this.list = list;
        // Read only inside the click listener, to get the registered user id so that user cannot
        // be selected.
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(itemView);
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    /**
     * Points the adapter at the given list and then redraws every visible row from it.
     */
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        // The icon shows only for values longer than one character. For example, "M" hides it,
        // "male" in any case shows the male icon, and any other value such as "Female" shows the
        // female icon.
        if (list.get(position).getGender() != null && list.get(position).getGender().length() > 1) {
            holder.ivGender.setVisibility(View.VISIBLE);
            if (list.get(position).getGender().equalsIgnoreCase("male")) {
                holder.ivGender.setImageResource(R.drawable.gender_male);
            } else {
                holder.ivGender.setImageResource(R.drawable.gender_female);
            }
        } else {
            holder.ivGender.setVisibility(View.GONE);
        }

        // A picture path containing "user.png" counts as the default avatar, so the row shows the
        // member's short name in a circle instead. The path must be non-null here.
        if (list.get(position).getUserProfilePic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.cir_user_pic.setVisibility(View.GONE);
            holder.txtChar.setText(list.get(position).getShort_name());

        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        }

        holder.tv_block_number.setText("" + list.get(position).getUserDesignation());

        holder.lyt_company_name.setVisibility(View.VISIBLE);
        holder.txt_company_name.setTextWithMarquee(list.get(position).getCompany_name());

        // Blocked is checked first, so a member who is both blocked and joined shows as blocked.
        // Both greyed states clear the listener so the row ignores taps.
        if (list.get(position).isBlockStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()) + " - Blocked");
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.itemView.setOnClickListener(null);
        } else if (list.get(position).isJoinStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()) + " - All ready added in group");
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
            holder.iv_call.setVisibility(View.GONE);

            // The listener reads the adapter's current list at tap time, using the position fixed
            // when the row was bound.
            holder.itemView.setOnClickListener(view -> {
                // userId must be non-null, since equalsIgnoreCase is called on it.
                if (newChatInterface != null && !list.get(position).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {

                    // The flag is toggled in place, so the callback receives the member with its
                    // new value.
                    if (list.get(position).isSelected()) {
                        holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        list.get(position).setSelected(false);
                        newChatInterface.click(list.get(position), position);
                    } else {
                        holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        list.get(position).setSelected(true);
                        newChatInterface.click(list.get(position), position);
                    }
                }
            });

            // After upDateData, a holder can be rebound with a different state, so the text
            // colours the blocked or joined branch may have set are reset here.
            holder.tv_count.setVisibility(View.GONE);
            if (list.get(position).isSelected()) {
                holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
    }

    /**
     * Using the position as the view type stops RecyclerView from handing one position's holder to
     * another position. Each position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;
        @BindView(R.id.ivGender)
        public ImageView ivGender;
        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.lyt_company_name)
        public LinearLayout lyt_company_name;
        @BindView(R.id.txt_company_name)
        public FincasysTextView txt_company_name;

        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps. click receives the tapped member and its list position.
     */
    public interface NewChatInterface {
        void click(MemberListResponse.Member mem, int pos);

        void isBlock(MemberListResponse.Member mem, int pos);
    }
}
