package com.valrorio.chat.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

/**
 * Lists members for starting a new chat; clicks and long clicks go to the NewChatInterface set
 * through setUpInterface.
 */
public class CraeteNewChatAdaptor extends RecyclerView.Adapter<CraeteNewChatAdaptor.MyChatNewHolder> {
    private final Context context;
    private List<MemberListResponse.Member> list;
    private NewChatInterface newChatInterface;

    /**
     * The list is kept by reference, not copied, so changes made to it elsewhere show up only
     * after a notify call.
     */
    public CraeteNewChatAdaptor(Context context, List<MemberListResponse.Member> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass a list, possibly empty.
        return list.size();
    }

    @Override
    public @NonNull MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(view);
    }

    /**
     * Must be set before a row is tapped; the tap listener calls it without a null check, while
     * the long press checks first.
     */
    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    /**
     * Replaces the whole list and redraws every row; no item diff is done.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {
        // getUserFullName result goes through Tools.capitalize before display.
        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserFullName()));
        // The empty-string append turns a null designation into the text "null" rather than
        // throwing.
        holder.tv_block_number.setText(list.get(position).getUserDesignation() + "");

        holder.lyt_company_name.setVisibility(View.VISIBLE);
        // The StringBuilder likewise shows a null company name as "null"; the company row is
        // always made visible.
        holder.txt_company_name.setText(new StringBuilder().append("").append(list.get(position).getCompany_name()).toString());

        // getUserProfilePic must not be null or this throws. A URL containing "user.png" counts as
        // no picture, and the short-name initials are shown instead.
        if (list.get(position).getUserProfilePic().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.cir_user_pic.setVisibility(View.GONE);
            holder.txtChar.setText(list.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        }

        // A gender of null or at most one character hides the icon; any value other than "male",
        // ignoring case, shows the female icon.
        if (list.get(position).getGender() != null && list.get(position).getGender().length() > 1) {
            holder.ivGender.setVisibility(View.VISIBLE);
            if (list.get(position).getGender().equalsIgnoreCase("male")) {
                holder.ivGender.setImageResource(R.drawable.gender_male);
            } else
                holder.ivGender.setImageResource(R.drawable.gender_female);
        } else {
            holder.ivGender.setVisibility(View.GONE);
        }
        // The call button is shown unless publicMobile is exactly "1", ignoring case; a null value
        // hides it.
        if (list.get(position).getPublicMobile() != null && !list.get(position).getPublicMobile().equalsIgnoreCase("1")) {
            holder.iv_call.setVisibility(View.VISIBLE);
            // The lambda reads list.get(position) on click, so a list changed since binding can
            // dial another member or go out of range.
            holder.iv_call.setOnClickListener(v -> Tools.callDialer(context, list.get(position).getUser_mobile()));

        } else {
            holder.iv_call.setVisibility(View.GONE);
        }

        // Throws on tap if setUpInterface was never called.
        holder.itemView.setOnClickListener(v -> newChatInterface.click(list.get(position)));

        holder.itemView.setOnLongClickListener(v -> {
            if (newChatInterface != null) {
                newChatInterface.clickLong(list.get(position));
            }
            // Returning false leaves the long press unconsumed, so it can go on to other handlers.
            return false;
        });

        // The badge shows for any count other than null or "0"; "00" would still show.
        if (list.get(position).getChatCount() != null && !list.get(position).getChatCount().equalsIgnoreCase("0")) {
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.VISIBLE);
        } else {
            // The text is still set when hidden, so a recycled row never keeps an old count.
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.GONE);
        }
    }

    public interface NewChatInterface {

        void click(MemberListResponse.Member data);

        void clickLong(MemberListResponse.Member data);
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
            // Fills the @BindView fields below through the generated MyChatNewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }
}
