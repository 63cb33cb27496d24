/*
 * Supplies the suggestion popup for an autocomplete field, using the family members cached in
 * preferences. The constructor reads the stored FamilyMemberResponse once. onQuery filters its
 * members by a case-insensitive substring match on first or last name and pushes the result into
 * the adapter. The adapter binds each member to a row showing the full name and profile image, and
 * hands a tapped member to dispatchClick. The adapter field is assigned only in
 * instantiateAdapter, so that call must come before onQuery.
 */
package com.valrorio.autoCompleteEditText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.networkResponce.FamilyMemberResponse.Member;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FamilyPresenter extends RecyclerViewPresenter<Member> {

    public FamilyMemberResponse memberResponce = null;
    public PreferenceManager preferenceManager;
    public Adapter adapter;

    public FamilyPresenter(@NonNull Context context) {
        super(context);

        try {
            preferenceManager = new PreferenceManager(context);
            // The cached response is stored under the class's fully qualified name. If reading it
            // throws, memberResponce stays null and onQuery does nothing.
            memberResponce = preferenceManager.getObject(FamilyMemberResponse.class.getName(), FamilyMemberResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public PopupDimensions getPopupDimensions() {
        PopupDimensions dims = new PopupDimensions();
        // Fixed popup width, while the height wraps to fit the rows shown.
        dims.width = 600; // pixels
        dims.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return dims;
    }

    @NonNull
    @Override
    public RecyclerView.Adapter instantiateAdapter() {
        adapter = new Adapter();
        return adapter;
    }

    @SuppressLint("all")
    @Override
    public void onQuery(@Nullable CharSequence query) {
        // With no cached members the adapter keeps whatever it held before and is not notified.
        if (memberResponce != null && memberResponce.getMember() != null && memberResponce.getMember().size() > 0) {
            List<Member> data = memberResponce.getMember();
            // A null or empty query shows every member, and the adapter keeps a reference to this
            // same cached list.
            if (TextUtils.isEmpty(query)) {
                adapter.setData(data);
            } else {
                // The query is lowercased once so each comparison is case-insensitive. For
                // example, "AN" becomes "an", which matches "Joanna Smith" by first name and "Lee
                // Brandt" by last name.
                query = query != null ? query.toString().toLowerCase() : null;
                List<Member> filteredData = new ArrayList<>();
                for (Member args : data) {
                    if (args.getUserFirstName().toLowerCase().contains(query) ||
                            args.getUserLastName().toLowerCase().contains(query))
                        filteredData.add(args);
                }
                adapter.setData(filteredData);
                filteredData.size();
                Objects.toString(query);
            }
            // setData only swaps the list reference, so the view refreshes only through this
            // notify call.
            adapter.notifyDataSetChanged();
        }
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        /**
         * Null until the first onQuery; getItemCount reports zero for null or empty.
         */
        private List<Member> data;

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public int getItemCount() {
            return isEmpty() ? 0 : data.size();
        }

        public void setData(@Nullable List<Member> data) {
            this.data = data;
        }

        @SuppressLint("all")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {
            holder.itemView.setVisibility(View.VISIBLE);
            // The member is captured at bind time, so the click listener reports the member this
            // row actually displays.
            final Member member = data.get(position);
            holder.fullname.setText(member.getUserFirstName() + " " + member.getUserLastName());
            holder.cir_image_view_profile.setVisibility(View.VISIBLE);
            // Loading the profile image into the circular view is left to Tools.
            Tools.displayImageProfile(getContext(), holder.cir_image_view_profile, member.getUserProfile());

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchClick(member);
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.family_member_linear_row, parent, false));
        }

        /**
         * Caches the name and image views of one inflated row so binding doesn't look them up
         * again.
         */
        public class Holder extends RecyclerView.ViewHolder {
            private View root;
            private TextView fullname;
            private CircleImageView cir_image_view_profile;

            public Holder(View itemView) {
                super(itemView);
                root = itemView;
                fullname = (TextView) itemView.findViewById(R.id.tv_user_name_family);
                cir_image_view_profile = (CircleImageView) itemView.findViewById(R.id.cir_image_view_profile);
            }
        }

    }

}
