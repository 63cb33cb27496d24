/*
 * Binds each member of the held list into a family_member_selection_raw row, showing the profile
 * image and "first last" name. It takes no clicks; getData hands back the same list object the
 * adapter displays.
 */
package com.valrorio.familyProfile;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists the family of the member chosen to become primary, so the user sees who moves with them.
 */
public class SwitchPrimaryAccountAdapter extends RecyclerView.Adapter<SwitchPrimaryAccountAdapter.MemberHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied. Changes the caller makes to it, or through getData, show only
     * after the adapter is notified.
     */
    private final List<FamilyMemberResponse.Member> list;

    public SwitchPrimaryAccountAdapter(Activity activity, List<FamilyMemberResponse.Member> list) {
        this.activity = activity;
        this.list = list;
    }

    public List<FamilyMemberResponse.Member> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.family_member_selection_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        FamilyMemberResponse.Member member = list.get(position);
        Tools.displayImageProfile(activity, holder.cir_profile, member.getUserProfile());
        // String concatenation turns a missing first or last name into the text "null".
        holder.tv_user_name.setText(member.getUserFirstName() + " " + member.getUserLastName());
    }

    /**
     * Looks up the two views once per holder, so binding does not search the row each time.
     */
    public static class MemberHolder extends RecyclerView.ViewHolder {
        final CircleImageView cir_profile;
        final TextView tv_user_name;

        MemberHolder(@NonNull View itemView) {
            super(itemView);
            cir_profile = itemView.findViewById(R.id.cir_profile);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
