/*
 * Shows group members in a RecyclerView, one row per member, with name, designation, a company
 * line, a gender icon, and either a profile picture or initials. Every bind reads the shared list
 * field, and upDateData swaps that list and redraws all rows. Taps on the picture, name or company
 * line go to NewChatInterface.click, and a tap on iv_count goes to clickLong. No callback is sent
 * until setUpInterface supplies a listener.
 */
package com.valrorio.chat.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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

public class ChatGroupDetailsAdapter extends RecyclerView.Adapter<ChatGroupDetailsAdapter.MyChatNewHolder> {
    private final Context context;
    private List<MemberListResponse.Member> list;

    private ChatGroupDetailsAdapter.NewChatInterface newChatInterface;
    /**
     * When false, every row hides iv_count and attaches no callback to it.
     */
    private final boolean showCount;
    private PreferenceManager preferenceManager;
    /**
     * Must be non-null, because equalsIgnoreCase is called on it for every row to find the current
     * user's row.
     */
    private final String userID;

    public ChatGroupDetailsAdapter(Context context, List<MemberListResponse.Member> list, boolean showCount, String userID) {
        this.context = context;
        this.list = list;
        this.showCount = showCount;
        this.userID = userID;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_detail_list_new_layout, viewGroup, false);
        return new MyChatNewHolder(view1);
    }

    public void setUpInterface(ChatGroupDetailsAdapter.NewChatInterface setUpInterface) {
        this.newChatInterface = setUpInterface;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The icon shows only for a gender of two or more characters. For example, "Male" in any
        // case gives the male icon, while "female" or any other such value gives the female one;
        // null or "M" hides the icon.
        if (list.get(position).getGender()!=null && list.get(position).getGender().length()>1){
            holder.ivGender.setVisibility(View.VISIBLE);
            if (list.get(position).getGender().equalsIgnoreCase("male")){
                holder.ivGender.setImageResource(R.drawable.gender_male);
            }else {
                holder.ivGender.setImageResource(R.drawable.gender_female);
            }
        }else {
            holder.ivGender.setVisibility(View.GONE);
        }

        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
        holder.tv_userDesig.setTextWithMarquee(Tools.capitalize(list.get(position).getUserDesignation()));

        // The current user's row shows the company plus the group_admin label from preferences, so
        // company A with label Admin gives "A (Admin)". Other rows join company and unit with a
        // dash.
        if (userID.equalsIgnoreCase(list.get(position).getUserId())) {
            holder.tv_block_number.setTextWithMarquee((list.get(position).getCompany_name())+" (" + preferenceManager.getJSONKeyStringObject("group_admin")+")");

        } else {
            holder.tv_block_number.setTextWithMarquee(list.get(position).getCompany_name()+"-" + list.get(position).getUnitName());
        }

        // A picture path containing user.png is treated as the default avatar, so the initials
        // badge replaces the picture. Both branches set both visibilities, because recycled rows
        // keep the previous member's state.
        if (list.get(position).getUserProfilePic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.cir_user_pic.setVisibility(View.GONE);
            holder.txtChar.setText(list.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        }

// UI ClickListener
        if (showCount) {
            holder.iv_count.setVisibility(View.VISIBLE);
            holder.iv_count.setOnClickListener(view -> {
                if (newChatInterface!=null)
                    newChatInterface.clickLong(list.get(position));
            });
        } else
            holder.iv_count.setVisibility(View.GONE);
        // Each tap looks up the member in the current list by the position this row was bound
        // with. It does nothing while no listener is set.
        holder.cir_user_pic.setOnClickListener(view -> {
            if (newChatInterface!=null)
                newChatInterface.click(list.get(position));
        });
        holder.tv_username.setOnClickListener(view -> {
            if (newChatInterface!=null)
                newChatInterface.click(list.get(position));
        });


        holder.tv_block_number.setOnClickListener(view -> {
            if (newChatInterface!=null)
                newChatInterface.click(list.get(position));
        });
    }

    public interface NewChatInterface{
        void click(MemberListResponse.Member data);
        void clickLong(MemberListResponse.Member data);
    }

    @SuppressLint("NonConstantResourceId")
    public class MyChatNewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_block_number)
        public FincasysTextView tv_block_number;
        @BindView(R.id.tv_username)
        public FincasysTextView tv_username;
        @BindView(R.id.tv_userDesig)
        public FincasysTextView tv_userDesig;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.iv_count)
        public ImageView iv_count;
        @BindView(R.id.ivGender)
        public ImageView ivGender;

        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;




        /**
         * Binding fills the annotated fields through the matching view binding class, which throws
         * if any view is missing.
         */
        public MyChatNewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this,v);
        }


    }


}
