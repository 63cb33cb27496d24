/*
 * Lists property inquiries, showing for each the inquirer's title and name, the date, the property
 * name, an underlined phone number and a badge for the inquiry type. Rows are built from the list
 * given to the constructor or later to updateData, which redraws everything. Tapping the phone
 * number opens the dialer through dialNumber. The holder binds its view fields with ButterKnife in
 * its constructor.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class InquiriesCredaiAdapter extends RecyclerView.Adapter<InquiriesCredaiAdapter.view_plan_history> {

    public LayoutInflater layoutInflater;
    public Context context;
    public List<PropertyPointsResponse.Inquiry> inquiriesList;
    public boolean isViewAll;
    public PreferenceManager preferenceManager;

    public InquiriesCredaiAdapter(Context context, List<PropertyPointsResponse.Inquiry> inquiriesList, boolean isViewAll) {
        this.context = context;
        this.inquiriesList = inquiriesList;
        this.isViewAll = isViewAll;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Builds a tel: URI by joining the country code and the mobile number with no separator, so
     * code "+1" and mobile "5550100" give "tel:+15550100". It then starts ACTION_DIAL, which opens
     * the dialer without placing the call.
     */
    private void dialNumber(int position, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + inquiriesList.get(position).getCountryCode() + inquiriesList.get(position).getUserMobile()));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return inquiriesList.size();
    }

    public void updateData(List<PropertyPointsResponse.Inquiry> inquiriesList) {
        this.inquiriesList = inquiriesList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull view_plan_history holder, @SuppressLint("RecyclerView") int position) {
        holder.txt_date_inquiries_credai.setText(inquiriesList.get(position).getInquiryDate());
        // Title and name are joined with one space, so "Mrs." and "A" show as "Mrs. A".
        holder.txt_name_inquiries_credai.setText(inquiriesList.get(position).getUser_preference() + " " + inquiriesList.get(position).getUserName());
        holder.txtMobileNo.setText(String.format("%s%s", inquiriesList.get(position).getCountryCode(), inquiriesList.get(position).getUserMobile()));
        // The title is trimmed and compared ignoring case, so " mr. " picks the man icon and
        // "MRS." picks the woman icon. Any other value, including an empty one, falls through to
        // the girl icon. A null title throws NullPointerException at trim.
        if (inquiriesList.get(position).getUser_preference().trim().equalsIgnoreCase("Mr.")) {
            holder.iv_icon_inquiries_credai.setBackground(context.getResources().getDrawable(R.drawable.ic_man));
        } else if (inquiriesList.get(position).getUser_preference().trim().equalsIgnoreCase("Mrs.")) {
            holder.iv_icon_inquiries_credai.setBackground(context.getResources().getDrawable(R.drawable.ic_woman));
        } else {
            holder.iv_icon_inquiries_credai.setBackground(context.getResources().getDrawable(R.drawable.ic_girl));
        }
        // An inquiry type of exactly "0" shows a blue Viewed badge, and every other value shows
        // the Interested badge. Because equals is called on the type, a null type throws.
        if (inquiriesList.get(position).getInquireyType().equals("0")) {
            holder.btnInterestedInquiries.setText("Viewed");
            holder.btnInterestedInquiries.setBackground(context.getResources().getDrawable(R.drawable.square_rounded_button_blue));
        } else {
            holder.btnInterestedInquiries.setText("Interested");
            holder.btnInterestedInquiries.setBackground(context.getResources().getDrawable(R.drawable.sqaure_rounded_button));
        }
        holder.txt_property_inquiries.setText(inquiriesList.get(position).getPropertyName());
        // The number is set again here as country code, a space and the mobile number, underlined
        // across its full length, for example "+1 5550100". This replaces the text set a few steps
        // above.
        SpannableString spanString = new SpannableString(inquiriesList.get(position).getCountryCode() + " " + inquiriesList.get(position).getUserMobile());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        holder.txtMobileNo.setText(spanString);

        // The lambda keeps the position from this bind, which the SuppressLint on the parameter
        // allows. dialNumber then reads that index from whatever list the adapter holds at tap
        // time.
        holder.txtMobileNo.setOnClickListener(v -> {
            dialNumber(position, v);
        });
    }


    @NonNull
    @Override
    public view_plan_history onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_inquiries_credai, parent, false);
        return new view_plan_history(view);
    }

    public static class view_plan_history extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon_inquiries_credai)
        public ImageView iv_icon_inquiries_credai;

        @BindView(R.id.btnInterestedInquiries)
        public FincasysTextView btnInterestedInquiries;

        @BindView(R.id.txt_property_inquiries)
        public TextView txt_property_inquiries;

        @BindView(R.id.txt_date_inquiries_credai)
        public TextView txt_date_inquiries_credai;

        @BindView(R.id.txt_name_inquiries_credai)
        public TextView txt_name_inquiries_credai;

        @BindView(R.id.txtMobileNo)
        public FincasysTextView txtMobileNo;

        public view_plan_history(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
