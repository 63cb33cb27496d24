/*
 * Shows a list of family members in a RecyclerView, one row per FamilyMemberResponse.Member.
 * onCreateViewHolder inflates item_view_family_member, and the holder's constructor binds its
 * views through ButterKnife. onBindViewHolder fills in the name, the relation and either the
 * avatar or the initials. It then sets visibilities and click handlers from the member's user
 * status and from the adapter-wide memberStatus. Most clicks go to the MemberClick passed to
 * setUpInterFace, so that method must be called before a row can be tapped.
 */
package com.valrorio.NewProfile;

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

import com.valrorio.R;
import com.valrorio.helper.NewFamilyMemberHelper;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberHolder> {

    public Context context;
    /**
     * The caller's list is stored by reference and read on every count and bind. Changes made to
     * it show up after a notify call.
     */
    public List<FamilyMemberResponse.Member> memberList;
    /**
     * When this equals "1", ignoring case, every row hides its button bar. A null value or any
     * other value shows the bar.
     */
    public String memberStatus;
    private MemberClick memberClick;
    /**
     * Created here from the context; used only to fetch the "admin_approval_required" text for the
     * toast.
     */
    public PreferenceManager preferenceManager;


    public FamilyMemberAdapter(Context context, List<FamilyMemberResponse.Member> memberList,String memberStatus) {
        this.context = context;
        this.memberList = memberList;
        this.memberStatus = memberStatus;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // memberList must not be null, or the RecyclerView's first count call throws.
        return memberList.size();
    }

    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_family_member, parent, false);
        return new FamilyMemberHolder(view);

    }

    /**
     * Stored without a check; each click handler except the approval toast calls it directly.
     */
    public void setUpInterFace(MemberClick memberClick) {
        this.memberClick = memberClick;
    }


    /**
     * The list argument is not read. This only rebinds every row from memberList, so the caller
     * must update memberList before calling.
     */
    public void updateData(List<NewFamilyMemberHelper> list) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder holder, int position) {
        holder.familyMemberAdapterTvFamilyMemberName.setTextWithMarquee(Tools.toCamelCase(memberList.get(position).getUserFirstName()));
        // A null or empty relation clears the text, so a recycled row does not keep the previous
        // member's relation.
        if (memberList.get(position).getMemberRelationName() != null && memberList.get(position).getMemberRelationName().length() > 0) {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("(" + Tools.toCamelCase(memberList.get(position).getMemberRelationName()) + ")");
        } else {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("");
        }
        // Default avatar: show the initials instead of the image
        if (memberList.get(position).getUserProfile().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterIvFamilyMemberProfile.setVisibility(View.GONE);
            holder.txtChar.setText(memberList.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.familyMemberAdapterIvFamilyMemberProfile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.familyMemberAdapterIvFamilyMemberProfile, memberList.get(position).getUserProfile());
        }
        // Each handler captures this bind's position and looks the member up in memberList again
        // when clicked. Rebinding replaces the handlers on the recycled views.
        holder.familyMemberAdapterLlBtnEdit.setOnClickListener(v -> memberClick.onEdit(position, memberList.get(position)));

        holder.familyMemberAdapterIvFamilyMemberProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                memberClick.onViewProfile(position,memberList.get(position));
            }
        });
        holder.familyMemberAdapterLlBtnDelete.setOnClickListener(v -> memberClick.onDelete(memberList.get(position), position));
        holder.familyMemberAdapterLlBtnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                memberClick.onShare(memberList.get(position), position);
            }
        });
        // getUserStatus must be non-null. A status of "0" shows the member's status message and
        // hides edit and share. isYouCanAppove then decides whether tapping the row opens approval
        // or only shows a toast.
        if (memberList.get(position).getUserStatus().equalsIgnoreCase("0")) {
            if (memberList.get(position).isYouCanAppove()) {
                holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
                holder.familyMemberAdapterTvFamilyMemberStatus.setText(memberList.get(position).getUser_status_msg());
                holder.familyMemberAdapterLlBtnEdit.setVisibility(View.GONE);
                holder.familyMemberAdapterLlBtnShare.setVisibility(View.GONE);
                // Here the row tap goes to onViewApproval instead of onViewMember.
                holder.itemView.setOnClickListener(view -> memberClick.onViewApproval(position, memberList.get(position)));
            }else{
                holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
                holder.familyMemberAdapterTvFamilyMemberStatus.setText(memberList.get(position).getUser_status_msg());
                holder.familyMemberAdapterLlBtnEdit.setVisibility(View.GONE);
                holder.familyMemberAdapterLlBtnShare.setVisibility(View.GONE);
                // This branch makes no MemberClick call, so it is the one tap that works before
                // setUpInterFace.
                holder.itemView.setOnClickListener(view -> Tools.toast(this.context,preferenceManager.getJSONKeyStringObject("admin_approval_required"),1));

            }
        } else {
            // INVISIBLE rather than GONE keeps the status view's space in the layout. Edit and
            // share are shown again because a recycled row may have hidden them.
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.INVISIBLE);
            holder.familyMemberAdapterLlBtnEdit.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterLlBtnShare.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(view -> memberClick.onViewMember(position, memberList.get(position)));
        }

        // This check runs after the status branch and controls the whole button bar whatever the
        // member's status. With memberStatus "1", delete is also hidden.
        if (memberStatus != null && memberStatus.equalsIgnoreCase("1")) {
            holder.familyMemberAdapterLin_btn.setVisibility(View.GONE);
        } else {
            holder.familyMemberAdapterLin_btn.setVisibility(View.VISIBLE);
        }

    }

    public class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.familyMemberAdapterIvFamilyMemberProfile)
        public CircularImageView familyMemberAdapterIvFamilyMemberProfile;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberName)
        public FincasysTextView familyMemberAdapterTvFamilyMemberName;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberRelation)
        public TextView familyMemberAdapterTvFamilyMemberRelation;
        @BindView(R.id.familyMemberAdapterLlBtnEdit)
        public LinearLayout familyMemberAdapterLlBtnEdit;
        @BindView(R.id.familyMemberAdapterLlBtnDelete)
        public LinearLayout familyMemberAdapterLlBtnDelete;
        @BindView(R.id.familyMemberAdapterLlBtnShare)
        public LinearLayout familyMemberAdapterLlBtnShare;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberStatus)
        public TextView familyMemberAdapterTvFamilyMemberStatus;
        @BindView(R.id.familyMemberAdapterLin_btn)
        public LinearLayout familyMemberAdapterLin_btn;
        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public FamilyMemberHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row-action callbacks. Watch the parameter order: onDelete and onShare take the member first,
     * and the others take the position first.
     */
    public interface MemberClick {
        void onDelete(FamilyMemberResponse.Member member, int position);

        void onEdit(int position, FamilyMemberResponse.Member member);

        void onShare(FamilyMemberResponse.Member member, int position);

        void onViewMember(int position, FamilyMemberResponse.Member member);

        void onViewApproval(int position, FamilyMemberResponse.Member member);

        void onViewProfile(int position, FamilyMemberResponse.Member member);
    }
}
