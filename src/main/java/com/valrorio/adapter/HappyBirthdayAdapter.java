/*
 * Shows birthday entries in a RecyclerView, in a compact layout or a full layout chosen by isFull.
 * search filters the full list by name or company into a second list, which is the one counted and
 * bound. Each row's wish label, colour and arrow depend on whether the birthday is today, whether
 * it is the registered user's own, and whether wishes were already sent. Clicks go to the
 * OnAdapterItemClick listener set through setUp.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

import java.util.ArrayList;
import java.util.List;

public class HappyBirthdayAdapter extends RecyclerView.Adapter<HappyBirthdayAdapter.ViewHolder> {

    public Context context;
    /**
     * The unfiltered source list. search always filters from this list, never from the current
     * result.
     */
    public List<SliderResponse.Birthdays> birthDayList;
    /**
     * The list that is shown. At first it is the same object as birthDayList, and search replaces
     * it with a filtered copy or restores it.
     */
    public List<SliderResponse.Birthdays> birthDaySearchList;
    /**
     * When true, the adapter uses the full row layout, puts the date in brackets, and makes the
     * whole row clickable.
     */
    public boolean isFull=false;
    public PreferenceManager preferenceManager;
    OnAdapterItemClick onAdapterItemClick;

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so positions passed to the listener are indexes
        // into the current search result.
        return birthDaySearchList.size();
    }

    public interface OnAdapterItemClick {
        void onItemClick(int position, SliderResponse.Birthdays birthdays, boolean isSelf);
    }

    /**
     * A blank or whitespace-only constraint restores the full list. Otherwise an entry is kept if
     * its full name or its company name contains the text, ignoring case; for example "an" matches
     * a full name of "Anita".
     */
    public void search(CharSequence constraint, LinearLayout lytEmpty, RecyclerView rec_announcement) {
        try {
            String charString = constraint.toString().trim();
            if (charString.isEmpty()) {
                birthDaySearchList = birthDayList;
                rec_announcement.setVisibility(View.VISIBLE);
                lytEmpty.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean isSearch = false;
                List<SliderResponse.Birthdays> tp = new ArrayList<>();
                for (SliderResponse.Birthdays birthday : birthDayList) {
                    if (birthday.getUser_full_name().toLowerCase().contains(charString.toLowerCase()) || birthday.getCompany_name().toLowerCase().contains(charString.toLowerCase())){
                        tp.add(birthday);
                        isSearch = true;
                    }
                }
                // When nothing matches, birthDaySearchList keeps its previous contents. Only the
                // list view is hidden and the empty layout shown.
                if (isSearch) {
                    birthDaySearchList = tp;
                    rec_announcement.setVisibility(View.VISIBLE);
                    lytEmpty.setVisibility(View.GONE);
                } else {
                    rec_announcement.setVisibility(View.GONE);
                    lytEmpty.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HappyBirthdayAdapter(Context context, List<SliderResponse.Birthdays> birthDayList) {
        this.context = context;
        this.birthDayList = birthDayList;
        this.birthDaySearchList = birthDayList;
         // Same as the three-argument constructor with isFull left false, so the compact layout is
         // used.
         preferenceManager=new PreferenceManager(context);
    }

    public HappyBirthdayAdapter(Context context, List<SliderResponse.Birthdays> birthDayList, boolean isFull) {
        this.context = context;
        this.birthDayList = birthDayList;
        this.isFull=isFull;
        this.birthDaySearchList = birthDayList;
        preferenceManager=new PreferenceManager(context);
    }

    public void setUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The entry comes from the filtered list, matching the index that getItemCount reports.
        SliderResponse.Birthdays birthdays = birthDaySearchList.get(position);

        holder.tvUsername.setText(birthdays.getUser_full_name());
        holder.tvDesignation.setText(birthdays.getCompany_name());

        // In the full layout, a date text X is shown as (X).
        if(isFull){
            holder.tvDate.setText("("+birthdays.getMember_date_of_birth_view()+")");
        }else{
            holder.tvDate.setText(birthdays.getMember_date_of_birth_view());
        }
        Tools.displayImageProfileCir(context, holder.userProfile, birthdays.getUser_profile_pic());

        // Only today's birthdays get the enabled, primary-coloured wish control. Other days always
        // get the grey label and grey arrow set below.
        if(birthdays.isIs_today()){
            holder.lyt_wishes.setEnabled(true);
            holder.lyt_wishes.setClickable(true);
            holder.btnSendWishes.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            holder.imgWishArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_baseline_arrow_right_alt_24));
            // The registered user's own birthday shows the view_wishes label, compared without
            // regard to case. Only for other users does is_wished matter.
            if(birthdays.getUser_id()!=null && birthdays.getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
                holder.btnSendWishes.setText(preferenceManager.getJSONKeyStringObject("view_wishes"));
            }else{
                // An is_wished value of exactly "0" marks the wish as already sent and switches
                // the label and arrow to grey. Any other value, or null, offers send_wishes.
                if(birthdays.getIs_wished()!=null && birthdays.getIs_wished().equals("0")){
                    holder.btnSendWishes.setTextColor(ContextCompat.getColor(context,R.color.grey_20));
                    holder.imgWishArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_baseline_arrow_right_alt_24_grey));
                    holder.btnSendWishes.setText(preferenceManager.getJSONKeyStringObject("already_wished"));
                }else{
                    holder.btnSendWishes.setText(preferenceManager.getJSONKeyStringObject("send_wishes"));
                }
            }
        }else{
            if(birthdays.getUser_id()!=null && birthdays.getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
                holder.btnSendWishes.setText(preferenceManager.getJSONKeyStringObject("view_wishes"));
            }else{
                holder.btnSendWishes.setText(preferenceManager.getJSONKeyStringObject("send_wishes"));
            }
            holder.btnSendWishes.setTextColor(ContextCompat.getColor(context,R.color.grey_20));
            holder.imgWishArrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_baseline_arrow_right_alt_24_grey));
        }


        // The click acts only for today's birthdays. On other days the listener is set but does
        // nothing.
        holder.lyt_wishes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(birthdays.isIs_today()){
                    // As in the bind code, a null is_wished is treated like any value other
                    // than "0".
                    if("0".equals(birthdays.getIs_wished())){
                        Tools.toast(context, preferenceManager.getJSONKeyStringObject("already_wished"), 3);
                    }else{
                        // With no listener registered, a click on a today entry not yet wished is
                        // ignored.
                        if (onAdapterItemClick != null) {
                            if(birthdays.getUser_id()!=null && birthdays.getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
                                // The position and entry are captured when the row is bound.
                                // isSelf tells the listener whether the entry belongs to the
                                // registered user.
                                onAdapterItemClick.onItemClick(position, birthdays,true);
                            }else{
                                onAdapterItemClick.onItemClick(position, birthdays,false);
                            }
                        }
                    }
                }
            }
        });

        // In full mode, a tap anywhere on the row reports the entry with isSelf true, whether or
        // not the entry belongs to the registered user.
        if(isFull){
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    onAdapterItemClick.onItemClick(position, birthdays,true);

                }
            });
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout choice must match isFull, because onBindViewHolder formats the date and
        // attaches the row listener by the same flag.
        if(isFull){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_birthday_list_full, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_birthday_list, parent, false);
        }

        return new HappyBirthdayAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUsername)
        public TextView tvUsername;

        @BindView(R.id.tvDesignation)
        public TextView tvDesignation;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.imgType)
        public ImageView imgType;

        @BindView(R.id.btnSendWishes)
        public FincasysTextView btnSendWishes;

        @BindView(R.id.imgWishArrow)
        public ImageView imgWishArrow;

        @BindView(R.id.userProfile)
        public CircularImageView userProfile;

        @BindView(R.id.lyt_wishes)
        public LinearLayout lyt_wishes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
