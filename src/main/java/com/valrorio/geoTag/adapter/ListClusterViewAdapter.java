/*
 * RecyclerView adapter that lists member records, showing each one's company name and full name as
 * marquee text plus a profile picture. Tapping a row opens NewMemberDetailsActivity with that
 * member's name and id as extras. Rows are inflated from marker_member_raw, and their views are
 * bound through ButterKnife when each holder is created.
 */
package com.valrorio.geoTag.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.GeoTagMembersResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ListClusterViewAdapter extends RecyclerView.Adapter<ListClusterViewAdapter.MyListHolder> {
    private Context context;
    /**
     * Stored as passed, not copied. Every count and bind reads this list directly.
     */
    private List<GeoTagMembersResponse.GeoTagList> byMemberList;
    public ListClusterViewAdapter(List<GeoTagMembersResponse.GeoTagList> byMemberList, Context context )  {
        this.byMemberList = byMemberList;
        this.context= context;
    }
    @Override
    public int getItemCount() {
        // A null list makes this throw a NullPointerException.
        return byMemberList.size();
    }

    @NonNull
    @NotNull
    @Override
    public MyListHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params.
        View view = inflater.inflate(R.layout.marker_member_raw, parent, false);
        return new MyListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyListHolder holder, int position) {
        holder.tvCompanyName.setTextWithMarquee(byMemberList.get(position).getCompanyName());
        // String.valueOf turns a null full name into the text "null" instead of failing.
        holder.txtUserName.setTextWithMarquee(String.valueOf(byMemberList.get(position).getUserFullName()));

        Tools.displayImageProfile(context, holder.imgHr, byMemberList.get(position).getUserProfilePic());
        // The listener is replaced on every bind and captures this bind's position. A tap reads
        // whichever record sits at that index when it happens.
        holder.linClick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(context, NewMemberDetailsActivity.class);
                // The extras use these exact keys, so the receiving activity must read the same
                // strings.
                intent.putExtra("recidentName", byMemberList.get(position).getUserFullName());
                intent.putExtra("recidentId", byMemberList.get(position).getUserId());
                context.startActivity(intent);
            }
        });

    }

    public class MyListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvCompanyName)
        public FincasysTextView tvCompanyName;

        @BindView(R.id.lin_click)
        public LinearLayout linClick;

        @BindView(R.id.imgHr)
        public CircularImageView imgHr;

        @BindView(R.id.txt_userName)
        public FincasysTextView txtUserName;

        public MyListHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Fills the four fields through the MyListHolder binding class. It must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
        }
    }

}
