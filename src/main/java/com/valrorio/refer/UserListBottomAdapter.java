/*
 * Shows members in a RecyclerView, each row with a full name, an optional company line and an
 * optional profile photo, and filters rows by name. Two list fields start as the same list:
 * binding and counting read the displayed one, while search() either points it back at the full
 * list or replaces it with a filtered copy. search() also switches between the list and a
 * placeholder layout passed in by the caller. A row tap is passed to the OnMemberClick listener,
 * which has to be set before the first tap.
 */
package com.valrorio.refer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class UserListBottomAdapter extends RecyclerView.Adapter<UserListBottomAdapter.RecentlySearchPeopleHolder> {

    public Context context;
    public FragmentManager fragmentManager;
    /**
     * The first list is the full source and the second is what the rows show; they are the same
     * object until a search with non-empty text.
     */
    public List<MemberListResponse.Member> userListModelList, userListModelListSearch;
    public PreferenceManager preferenceManager;
    public OnMemberClick onMemberClick;

    /**
     * Leaves every field null, so the lists and context must be assigned before the adapter is
     * attached.
     */
    public UserListBottomAdapter() {
    }

    public UserListBottomAdapter(Context context, List<MemberListResponse.Member> userListModelList, FragmentManager supportFragmentManager) {
        this.context = context;
        this.userListModelList = userListModelList;
        // A shared reference, not a copy, so changes to the caller's list appear in both fields.
        this.userListModelListSearch = userListModelList;
        fragmentManager = supportFragmentManager;
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        return userListModelListSearch.size();
    }

    @NonNull
    @Override
    public RecentlySearchPeopleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_userlist_bottom, parent, false);
        return new UserListBottomAdapter.RecentlySearchPeopleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentlySearchPeopleHolder holder, final int position) {
        // The photo is shown only for a non-null, non-empty URL; an empty string hides the image
        // view entirely.
        if (userListModelListSearch.get(position).getUserProfilePic() != null && userListModelListSearch.get(position).getUserProfilePic().length() > 0) {
            holder.ivProfile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.ivProfile, userListModelListSearch.get(position).getUserProfilePic());
        } else {
            holder.ivProfile.setVisibility(View.GONE);
        }
        // The company is judged after trimming, so "  " hides the line, yet the text set below is
        // the untrimmed value.
        if (userListModelListSearch.get(position).getCompany_name().trim().length() > 0) {
            holder.tvMemberDesg.setVisibility(View.VISIBLE);
        } else {
            holder.tvMemberDesg.setVisibility(View.GONE);
        }
        holder.tvMemberName.setText(userListModelListSearch.get(position).getUserFullName());
        holder.tvMemberDesg.setText(userListModelListSearch.get(position).getCompany_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener field at tap time and reports the position in the displayed
                // list, which after a search is not the index in the full list.
                onMemberClick.onMemberClick(position, userListModelListSearch.get(position));
            }
        });

    }

    // Each row gets its own view type, so holders are not reused across positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class RecentlySearchPeopleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMemberName)
        public TextView tvMemberName;
        @BindView(R.id.tvMemberDesg)
        public TextView tvMemberDesg;
        @BindView(R.id.ivProfile)
        public CircularImageView ivProfile;

        public RecentlySearchPeopleHolder(@NonNull View view) {
            super(view);
            // Fills the three annotated fields from the row view through the matching view-binding
            // class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Matching is a case-insensitive substring test on the full name; for example the query "An"
     * becomes "an" and matches names such as "MANGO" or "bAnd". The caller's list view and
     * placeholder are toggled here, not kept by the adapter.
     */
    public void search(CharSequence s, LinearLayout llSearchPlaceHolder, RecyclerView rvSpinnerData) {
        try {
            String charString = s.toString();
            if (charString.isEmpty()) {
                // An empty query restores the full list reference and always shows the list,
                // whatever the previous search hid.
                userListModelListSearch = userListModelList;
                rvSpinnerData.setVisibility(View.VISIBLE);
                llSearchPlaceHolder.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                // True exactly when the filtered list gets at least one member.
                boolean isValueExist = false;
                List<MemberListResponse.Member> userListModelListFilter = new ArrayList<>();
                for (MemberListResponse.Member club : userListModelList) {

                    String titleName = club.getUserFullName();
                    if (titleName.toLowerCase().contains(charString.toLowerCase()) || titleName.toLowerCase().contains(charString.toLowerCase())) {
                        userListModelListFilter.add(club);
                        isValueExist = true;
                    }
                }
                if (isValueExist) {
                    userListModelListSearch = userListModelListFilter;
                    rvSpinnerData.setVisibility(View.VISIBLE);
                    llSearchPlaceHolder.setVisibility(View.GONE);
                } else {
                    rvSpinnerData.setVisibility(View.GONE);
                    llSearchPlaceHolder.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception during filtering is printed and swallowed, leaving lists and
            // visibility as they were when it was thrown.
            e.printStackTrace();
        }
    }

    public void setOnMemberClickListener(OnMemberClick onMemberClick) {
        this.onMemberClick = onMemberClick;
    }


    public interface OnMemberClick {
        /**
         * Gets the tapped row's position and its member from the displayed list.
         */
        void onMemberClick(int position, MemberListResponse.Member member);
    }
}
