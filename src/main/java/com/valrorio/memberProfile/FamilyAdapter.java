/*
 * Shows family members in a RecyclerView, one row per entry of memberList, and passes taps back
 * through a MemberClick callback. onCreateViewHolder inflates the row layout, and the holder binds
 * its views. onBindViewHolder then fills in the name and relation and chooses between a profile
 * picture and a short-name badge. It also decides whether the call and message buttons appear. The
 * message button depends on a chat setting read from PreferenceManager and on the member's status;
 * the call button depends on the mobile number.
 */
package com.valrorio.memberProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.helper.NewFamilyMemberHelper;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyMemberHolder> {

    public Context context;
    /**
     * The adapter keeps the caller's list itself, not a copy. getItemCount reads its size on each
     * call, so changes made through another reference show up once the adapter is notified.
     */
    public List<NewMemberResponse.Member> memberList;
    private MemberClick memberClick;
    /**
     * Built in the constructor from the application instance, not from context. Every bind reads
     * the chat setting from it.
     */
    public PreferenceManager preferenceManager;


    public FamilyAdapter(Context context, List<NewMemberResponse.Member> memberList) {
        this.context = context;
        this.memberList = memberList;
        preferenceManager = new PreferenceManager(AppLevel.getInstance());

    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_member_family, parent, false);
        return new FamilyMemberHolder(view);
    }

    /**
     * Must be called before any row is tapped, because the listeners set in onBindViewHolder call
     * memberClick without a null check.
     */
    public void setUpInterFace(MemberClick memberClick) {
        this.memberClick = memberClick;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<NewFamilyMemberHelper> list) {
        notifyDataSetChanged();
    }


    /**
     * Every visibility is set in both branches because holders are reused. A row that hid the
     * picture or a button for one member must show it again when bound to the next member.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder holder, @SuppressLint("RecyclerView") int position) {


        holder.tvFamilyMemberName.setTextWithMarquee(Tools.capitalize(memberList.get(position).getUserFirstName()));
        holder.tvFamilyMemberRelation.setText(Tools.capitalize(memberList.get(position).getMemberRelationView()));

        // A picture path containing user.png hides the circular image and shows getShort_name() in
        // the badge. Any other path shows the image and loads it through
        // Tools.displayImageProfile.
        if (memberList.get(position).getUserProfilePic().contains("user.png")) {
            holder.ivFamilyMemberProfile.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.txtChar.setText(memberList.get(position).getShort_name());
        }else {
            holder.ivFamilyMemberProfile.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageProfile(context, holder.ivFamilyMemberProfile, memberList.get(position).getUserProfilePic());
        }

        // The message button shows only when getMenuChat() is false and the status equals "1",
        // ignoring case. For example, with the setting false, status "1" shows it, while "0" or
        // null hides it. A true setting hides it for every member.
        if (!preferenceManager.getMenuChat()) {
            if (memberList.get(position).getUserStatus() != null && memberList.get(position).getUserStatus().equalsIgnoreCase("1")) {
                holder.llBtnMessage.setVisibility(View.VISIBLE);
            } else {
                holder.llBtnMessage.setVisibility(View.GONE);
            }
        }else {
            holder.llBtnMessage.setVisibility(View.GONE);
        }

        holder.llProfile.setOnClickListener(v -> {
            memberClick.onClick(position, memberList.get(position));
        });

        // Uses the same user.png test as above, so a tap on the picture reaches onClick only for
        // members whose path lacks it.
        holder.ivFamilyMemberProfile.setOnClickListener(v -> {
            if (!memberList.get(position).getUserProfilePic().contains("user.png"))
            memberClick.onClick(position, memberList.get(position));
        });

        // The call button needs a mobile string longer than two characters. For example, "12"
        // hides it and "123" shows it, with the call listener attached.
        if (memberList.get(position).getUserMobile() != null && memberList.get(position).getUserMobile().length() > 2) {
            holder.llBtnCall.setVisibility(View.VISIBLE);
            holder.llBtnCall.setOnClickListener(v -> {
                memberClick.onCallClick(position, memberList.get(position));
            });
        } else holder.llBtnCall.setVisibility(View.GONE);


        // This listener is attached even when the button was hidden above; a view that is GONE
        // receives no clicks, so it fires only while visible.
        holder.llBtnMessage.setOnClickListener(v -> {
            memberClick.onMessageClick(position, memberList.get(position));
        });

    }

    @SuppressLint("NonConstantResourceId")
    public static class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFamilyMemberProfile)
        public CircularImageView ivFamilyMemberProfile;
        @BindView(R.id.tvFamilyMemberName)
        public FincasysTextView tvFamilyMemberName;
        @BindView(R.id.tvFamilyMemberRelation)
        public TextView tvFamilyMemberRelation;
        @BindView(R.id.llBtnCall)
        public FloatingActionButton llBtnCall;
        @BindView(R.id.llBtnMessage)
        public FloatingActionButton llBtnMessage;
        @BindView(R.id.llProfile)
        public LinearLayout llProfile;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;
        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;

        public FamilyMemberHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row taps and picture taps both arrive at onClick, while the call and message buttons have
     * their own methods. Each method receives the position captured at bind time and the member at
     * that position.
     */
    public interface MemberClick {
        void onClick(int position, NewMemberResponse.Member getMemberSets);

        void onMessageClick(int position, NewMemberResponse.Member getMemberSets);

        void onCallClick(int position, NewMemberResponse.Member getMemberSets);

        void onICardClick(int position, NewMemberResponse.Member getMemberSets);
    }
}
