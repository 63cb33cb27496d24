/*
 * Lists family members as rows showing the name, an optional relation in brackets, a profile photo
 * and an optional status message. A row tap is reported through PendingFamilyInterface.
 * onCreateViewHolder inflates item_pending_view_family_member, the holder binds its views, and
 * onBindViewHolder fills them from the member at that position. The list is final and set only in
 * the constructor, and this adapter offers no method to swap or refresh it. setUp must run before
 * rows are tapped, because the tap handler calls the listener without a check.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class PendingFamilyRequestAdapter extends RecyclerView.Adapter<PendingFamilyRequestAdapter.MyHolderRequest> {
    private final Context context;
    /**
     * Kept by reference; getItemCount reads its size directly.
     */
    private final List<FamilyMemberResponse.Member> memberList;
    /** Set through setUp; a row tap calls its click() with the row's member. */
    private PendingFamilyInterface pendingFamilyInterface;
    public PendingFamilyRequestAdapter(List<FamilyMemberResponse.Member> memberList, Context context) {
        this.memberList = memberList;
        this.context = context;
    }
    /**
     * Inner, non-static holder, so each instance keeps a reference to its adapter.
     * PendingFamilyRequestAdapter$MyHolderRequest_ViewBinding fills its public fields during
     * ButterKnife.bind.
     */
    public class MyHolderRequest extends RecyclerView.ViewHolder {

        @BindView(R.id.familyMemberAdapterTvFamilyMemberName)
        public FincasysTextView familyMemberAdapterTvFamilyMemberName;

        @BindView(R.id.familyMemberAdapterIvFamilyMemberProfile)
        public CircularImageView familyMemberAdapterIvFamilyMemberProfile;

        @BindView(R.id.familyMemberAdapterTvFamilyMemberRelation)
        public TextView familyMemberAdapterTvFamilyMemberRelation;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberStatus)
        public TextView familyMemberAdapterTvFamilyMemberStatus;
        public MyHolderRequest(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @NonNull
    @Override
    public MyHolderRequest onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_view_family_member, parent, false);
        return new MyHolderRequest(view);
    }

    public  void setUp(PendingFamilyInterface pendingFamilyInterface){
        this.pendingFamilyInterface=pendingFamilyInterface;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolderRequest holder, @SuppressLint("RecyclerView") int position) {
        // setTextWithMarquee is a FincasysTextView method, which is why this field is typed as
        // that class.
        holder.familyMemberAdapterTvFamilyMemberName.setTextWithMarquee(Tools.toCamelCase(memberList.get(position).getUserFirstName()));
        // The relation shows only when it is non-null and non-empty; a relation R appears as "(R)"
        // after camel-casing. Otherwise the text is cleared, so a recycled row does not keep
        // another member's relation.
        if (memberList.get(position).getMemberRelationName() != null && memberList.get(position).getMemberRelationName().length() > 0) {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("("+Tools.toCamelCase(memberList.get(position).getMemberRelationName())+")");
        } else {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("");
        }
        Tools.displayImageProfile(context, holder.familyMemberAdapterIvFamilyMemberProfile, memberList.get(position).getUserProfile());
        // An empty status uses INVISIBLE rather than GONE, so the view keeps its space and rows
        // keep the same height.
        if (memberList.get(position).getUser_status_msg() != null && memberList.get(position).getUser_status_msg().length() > 0) {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterTvFamilyMemberStatus.setText(memberList.get(position).getUser_status_msg());
        } else {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> pendingFamilyInterface.click(memberList.get(position)));
    }

    public interface PendingFamilyInterface{
        void click(FamilyMemberResponse.Member member);
    }
}
