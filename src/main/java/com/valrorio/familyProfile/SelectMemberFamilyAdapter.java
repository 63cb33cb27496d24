/*
 * Shows the family members in a grid, one cell per member with photo and full name, and after any
 * tap keeps at most one of them marked. The marking is read from each member's clicked flag, which
 * the adapter rewrites itself on a tap. The listener registered through setUp is then told which
 * member was tapped, but the cells are redrawn only when someone calls update. setUp must run
 * before the first tap, because the click handler calls the listener without checking it.
 */
package com.valrorio.familyProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@SuppressLint({})
public class SelectMemberFamilyAdapter extends RecyclerView.Adapter<SelectMemberFamilyAdapter.MemberFamilyHolder> {

    private final Context context;
    // Held as given, not copied, so the clicked flags changed here are seen by whoever built the
    // list.
    private final List<FamilyMemberResponse.Member> list;
    private SelectMemberInterface selectMemberInterface;

    public SelectMemberFamilyAdapter(Context context, List<FamilyMemberResponse.Member> familyMemberResponseList) {
        this.context = context;
        list = familyMemberResponseList;
    }

    // Clears the clicked flag on every member so that, once the tapped one is set, only it stays
    // marked.
    private void set() {
        for (FamilyMemberResponse.Member member : list)
            member.setClicked(false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MemberFamilyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_member_selection_raw, parent, false);
        return new MemberFamilyHolder(view);
    }

    public void setUp(SelectMemberInterface selectMemberInterface) {
        this.selectMemberInterface = selectMemberInterface;
    }

    // A tap only changes flags, so the cells keep their old colours until this call rebinds every
    // row.
    public void update() {
        notifyDataSetChanged();
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MemberFamilyHolder holder, @SuppressLint({}) int position) {

        // Each row is styled from the member's clicked flag. A marked member gets the
        // primary-colour card with a white name and border, and any other member gets the plain
        // card with grey text and border.
        Tools.displayImageProfile(context, holder.cir_profile, list.get(position).getUserProfile());
        holder.tv_user_name.setText(list.get(position).getUserFirstName() + " " + list.get(position).getUserLastName());

        if (list.get(position).isClicked()) {

            holder.lin_root.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg_primarycolor));
            holder.tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.cir_profile.setBorderColor(ContextCompat.getColor(context, R.color.white));

            // Both branches attach the same handler. A tap clears all flags, marks the member at
            // the position captured when this row was bound, and reports that member to the
            // listener.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    set();
                    list.get(position).setClicked(true);
                    selectMemberInterface.click(list.get(position).isClicked(), list.get(position));
                }
            });

        } else {

            holder.lin_root.setBackground(ContextCompat.getDrawable(context, R.drawable.card_bg));
            holder.tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.grey_60));
            holder.cir_profile.setBorderColor(ContextCompat.getColor(context, R.color.grey_60));

            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    set();
                    list.get(position).setClicked(true);
                    selectMemberInterface.click(list.get(position).isClicked(), list.get(position));
                }
            });

        }
    }


    // Receives the tapped member, together with that member's clicked flag as read right after the
    // tap set it.
    public interface SelectMemberInterface {
        void click(boolean isClicked, FamilyMemberResponse.Member member);
    }

    // The bind call in the constructor fills the fields, so they are usable as soon as the holder
    // exists.
    public class MemberFamilyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_profile)
        public CircleImageView cir_profile;

        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_user_name;

        @BindView(R.id.lin_root)
        public LinearLayout lin_root;

        public MemberFamilyHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
