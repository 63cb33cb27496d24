/*
 * Supplies the suggestion popup for an autocomplete field from quick-reminder phrases kept in
 * preferences. It follows the same flow as a member list but works on plain strings. The
 * constructor loads the phrases once, and onQuery narrows them by case-insensitive substring match
 * before handing them to the adapter. Each row shows only the text, with the image hidden, and a
 * tap passes the phrase to dispatchClick. As before, instantiateAdapter must run before onQuery,
 * because that is where adapter is set.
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
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderPresenter extends RecyclerViewPresenter<String> {

    public List<String> memberResponce = null;
    public PreferenceManager preferenceManager;
    public Adapter adapter;

    public ReminderPresenter(@NonNull Context context) {
        super(context);
        preferenceManager = new PreferenceManager(context);
        // The phrases come from the JSON array stored under "quick_reminder". They are read only
        // here, so later changes in preferences reach a new presenter only. Arrays.asList gives a
        // fixed-size list backed by the array.
        memberResponce = Arrays.asList(Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("quick_reminder")));

    }

    @NonNull
    @Override
    public PopupDimensions getPopupDimensions() {
        PopupDimensions dims = new PopupDimensions();
        // Fixed popup width in pixels; the height wraps its content.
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

    @Override
    public void onQuery(@Nullable CharSequence query) {
        // An empty or missing phrase list leaves the adapter untouched and unnotified.
        if (memberResponce != null && memberResponce.size() > 0) {
            List<String> data = memberResponce;
            if (TextUtils.isEmpty(query)) {
                adapter.setData(data);
            } else {
                // Lowercasing the query matches phrases regardless of case. For example, "CALL"
                // becomes "call" and matches "Call the doctor".
                query = query != null ? query.toString().toLowerCase() : null;
                List<String> filteredData = new ArrayList<>();
                for (String args : data) {
                    if (args.toLowerCase().contains(query))
                        filteredData.add(args);
                }
                adapter.setData(filteredData);
                filteredData.size();
            }
            // Needed because setData does not notify the adapter itself.
            adapter.notifyDataSetChanged();
        }
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        /**
         * Stays null until the first onQuery, and getItemCount reads null as zero rows.
         */
        private List<String> data;

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public int getItemCount() {
            return isEmpty() ? 0 : data.size();
        }

        public void setData(@Nullable List<String> data) {
            this.data = data;
        }

        @SuppressLint("all")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.fullname.setText(data.get(position));
            // Reuses the family row layout, so the profile image slot is hidden for plain text.
            holder.cir_image_view_profile.setVisibility(View.GONE);

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the phrase at this row's position to dispatchClick.
                    dispatchClick(data.get(position));
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.family_member_linear_row, parent, false));
        }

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
