/*
 * Shows members from a SliderResponse, each row with the member's full name and either a photo or
 * initials. A profile-picture value containing "user.png" counts as no photo, so the photo
 * container is hidden and the initials container shows the short name. Any other value is loaded
 * into the circular image through Tools.displayImageProfile. A row tap passes the member to the
 * MembersInterFace set through setUp, if one is set.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class MemberHomeAdapter extends RecyclerView.Adapter<MemberHomeAdapter.MyHolder> {

    private List<SliderResponse.Member> list;
    private Context context;
    private PreferenceManager preferenceManager;
    /**
     * Optional listener; while it is null, row taps are ignored.
     */
    private MembersInterFace vendorInterFace;

    public MemberHomeAdapter(List<SliderResponse.Member> list, Context context) {
        this.list = list;
        this.context = context;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_member_home, parent, false);
        return new MyHolder(view);
    }

    public void setUp(MembersInterFace vendorInterFace) {
        this.vendorInterFace = vendorInterFace;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_name.setText(list.get(position).getUserFullName());

        // getUserProfilePic must be non-null here. For example, a path ending in "/user.png" shows
        // the initials, while "/photos/42.jpg" loads the image.
        if (list.get(position).getUserProfilePic().contains("user.png")){
            // Both containers get their visibility set in each branch, so a recycled holder never
            // keeps the other mode's view showing.
            holder.rlt_profile_pic.setVisibility(View.GONE);
            holder.rlt_char.setVisibility(View.VISIBLE);
             holder.txtChar.setText(list.get(position).getShort_name());
        }else {
            holder.rlt_profile_pic.setVisibility(View.VISIBLE);
            holder.rlt_char.setVisibility(View.GONE);
            Tools.displayImageProfile(context, holder.cir_profile, list.get(position).getUserProfilePic());
        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // This null check lets the adapter work without setUp, since taps then do nothing.
                if (vendorInterFace != null) {
                    vendorInterFace.click(list.get(position));
                }
            }
        });
    }

    public interface MembersInterFace {
        void click(SliderResponse.Member vendorResponse);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;
        @BindView(R.id.tv_name)
        public FincasysTextView tv_name;
        @BindView(R.id.rlt_profile_pic)
        public RelativeLayout rlt_profile_pic;
        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
