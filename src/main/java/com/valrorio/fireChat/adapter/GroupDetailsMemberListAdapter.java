/*
 * Shows a group's members in a RecyclerView, one row per MembersData, with a gender icon,
 * capitalised name, block name and profile picture. The row whose chat ID matches userID gets a "
 * (Group Admin)" suffix. When val is true, every other row also shows an action icon. Taps go to a
 * NewChatInterface registered through setUpInterface: the icon calls clickLong, and the picture,
 * name or block text call click. upDateData swaps in a new list and redraws every row.
 */
package com.valrorio.fireChat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GroupDetailsMemberListAdapter extends RecyclerView.Adapter<GroupDetailsMemberListAdapter.MyChatNewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied, and replaced by upDateData; getItemCount and every bind read
     * from it, so it must not be null.
     */
    private List<MembersData> list;
    /**
     * Null until setUpInterface is called; every tap handler checks for null, so taps before
     * registration are ignored.
     */
    private NewChatInterface newChatInterface;
    /**
     * When true, rows other than userID's own show iv_count and send its taps to clickLong.
     */
    private final boolean val;
    /**
     * Compared case-insensitively with each member's getUserChatId; equalsIgnoreCase is called on
     * it, so a null value throws during binding.
     */
    private final String userID;


    public GroupDetailsMemberListAdapter(Context context, List<MembersData> list, boolean val, String userID) {
        this.context = context;
        this.list = list;
        this.val = val;
        this.userID = userID;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_detail_list_new_layout, parent, false);
        return new MyChatNewHolder(view);
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    /**
     * Redraws all rows with notifyDataSetChanged rather than working out which items changed.
     */
    public void upDateData(List<MembersData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        // The icon appears only for gender strings longer than one character. For example, "MALE"
        // shows the male drawable, "female" or "other" shows the female one, and null or "m" hides
        // the icon.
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
        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserName()));
        // For block "A-12" the text becomes "A-12- (Group Admin)", since the suffix is appended
        // right after the block name.
        if(userID.equalsIgnoreCase(list.get(position).getUserChatId())){
            holder.tv_block_number.setText(list.get(position).getUserBlockName()+"- (Group Admin)");
        }else {
            holder.tv_block_number.setText(list.get(position).getUserBlockName());
        }
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfile());

        // Even with val true, the userID member's own row never gets the action icon.
        if (val) {
            if (userID.equalsIgnoreCase(list.get(position).getUserChatId())) {
                holder.iv_count.setVisibility(View.GONE);
            } else {
                holder.iv_count.setVisibility(View.VISIBLE);
                // Rows are recycled, so each bind sets a fresh listener that sends the item and
                // position from this bind.
                holder.iv_count.setOnClickListener(view -> {
                    if (newChatInterface != null) {
                        newChatInterface.clickLong(list.get(position), position);
                    }
                });
            }

        } else {
            // The icon is hidden here, but a listener set on an earlier bind of this holder stays
            // attached.
            holder.iv_count.setVisibility(View.GONE);
        }

        // The picture, name and block text all send the same click callback.
        holder.cir_user_pic.setOnClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position),position);
            }
        });
        holder.tv_username.setOnClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position),position);
            }
        });
        holder.tv_block_number.setOnClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position),position);
            }
        });
    }

    /**
     * The adapter only invokes these methods. What a tap does is decided by whoever registers
     * through setUpInterface.
     */
    public interface NewChatInterface {
        void clickLong(MembersData membersData, int position);
        void click(MembersData membersData, int position);
    }

    public class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_block_number)
        public TextView tv_block_number;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.iv_count)
        public ImageView iv_count;
        @BindView(R.id.ivGender)
        public ImageView ivGender;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here, once per holder, means recycled holders reuse the views they already
            // looked up.
            ButterKnife.bind(this, itemView);
        }
    }
}
