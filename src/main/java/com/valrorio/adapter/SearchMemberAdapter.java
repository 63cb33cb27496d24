/*
 * Shows member search results as rows with a title, an optional designation, a subtitle with an
 * icon, and either a profile photo or a letter badge. Taps and long presses are passed to
 * NewChatInterface. onCreateViewHolder inflates member_list_search_view, the holder binds its
 * views, and onBindViewHolder fills them from the member at that position. upDateData replaces the
 * list and redraws every row.
 */
package com.valrorio.adapter;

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
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.MyChatNewHolder> {
    private final Context context;
    /**
     * Kept by reference and replaced only by upDateData; it must not be null, since getItemCount
     * reads its size.
     */
    private List<MemberListResponse.Member> list;
    /**
     * Null until setUpInterface. Long presses are skipped while it is null, but a plain tap calls
     * it directly, so it must be set first.
     */
    private NewChatInterface newChatInterface;
    public SearchMemberAdapter(Context context, List<MemberListResponse.Member> mMemberList) {
        this.context = context;
        this.list = mMemberList;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_search_view, parent, false);
        return new MyChatNewHolder(view);
    }
    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }
    public void upDateData(List<MemberListResponse.Member> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {
        // Joining with an empty string turns a null title into the text "null" instead of
        // throwing.
        holder.tv_username.setTextWithMarquee(""+ list.get(position).getTitle());
        // The designation view shows for any non-null value, even an empty one, and null hides it
        // with GONE so its space collapses.
        if (list.get(position).getUserDesignation() != null) {
            holder.tv_userDesig.setVisibility(View.VISIBLE);
            holder.tv_userDesig.setTextWithMarquee(list.get(position).getUserDesignation()+"");
        } else {
            holder.tv_userDesig.setVisibility(View.GONE);
        }
        holder.tv_block_number.setTextWithMarquee(list.get(position).getSub_title()+"");
        // A profile URL containing "user.png" counts as having no photo, so the circular image is
        // hidden and the short-name badge shown. Any other URL loads into the circular image.
        // getUserProfilePic must not be null here. Both branches set both visibilities, so
        // recycled rows switch cleanly.
        if (list.get(position).getUserProfilePic().contains("user.png")) {
            holder.cir_user_pic.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(list.get(position).getShort_name());
        } else  {
            holder.cir_user_pic.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfilePic());
        }

        Tools.displayImageOriginal(context, holder.iv_icon, list.get(position).getSub_title_icon());
        // OnSingleClickListener routes the tap to onSingleClick, which hands this member to click.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                newChatInterface.click(list.get(position));
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (newChatInterface != null){
                    newChatInterface.clickLong(list.get(position));
                }
                // Returning false leaves the long press marked as not handled, so the view's own
                // long-click handling still goes on after clickLong.
                return false;
            }
        });
    }

    /**
     * Inner holder whose public fields are set by SearchMemberAdapter$MyChatNewHolder_ViewBinding.
     * Those fields must stay non-private for that class to assign them.
     */
    public class MyChatNewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_block_number)
        public FincasysTextView tv_block_number;

        @BindView(R.id.tv_username)
        public FincasysTextView tv_username;

        @BindView(R.id.tv_userDesig)
        public FincasysTextView tv_userDesig;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.iv_icon)
        public ImageView iv_icon;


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
     * click receives single taps and clickLong receives long presses, each with the member bound
     * to that row.
     */
    public interface NewChatInterface{
        void click(MemberListResponse.Member member);
        void clickLong(MemberListResponse.Member member);
    }
}
