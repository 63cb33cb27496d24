/*
 * Shows a list of referred vendors in a RecyclerView and filters it by typed text. refers holds
 * the full list and SearchRefers the list on screen. Both start as the same list object; search
 * either replaces SearchRefers with a filtered copy or points it back at refers. getItemCount and
 * onBindViewHolder read only SearchRefers. Each row shows one vendor and hides its email row when
 * the email is empty. A tap on the number opens the dialer, and taps on the edit and delete icons
 * go to the ClickData given to SetUp, which must be set before those icons are tapped.
 */
package com.valrorio.referVendor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ReferListResponce;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ReferVendorAdapter extends RecyclerView.Adapter<ReferVendorAdapter.ViewReferVendor> {
    public Context context;
    public List<ReferListResponce.Refer> refers;
    /**
     * The list on screen. It stays the same object as refers until a non-empty search finds at
     * least one match.
     */
    public List<ReferListResponce.Refer> SearchRefers;

    public ClickData clickData;



    /**
     * Rows read clickData only when an icon is tapped, so it can be set after the list is bound.
     */
    public void SetUp(ClickData clickData){
        this.clickData = clickData;
    }

    public ReferVendorAdapter(Context context, List<ReferListResponce.Refer> refers) {
        this.context = context;
        this.refers = refers;
        SearchRefers = refers;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the full one, so the RecyclerView only asks for positions
        // that exist in SearchRefers.
        return SearchRefers.size();
    }

    @NonNull
    @Override
    public ViewReferVendor onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refer_vendor,parent,false);
        return new ViewReferVendor(view);
    }

    /**
     * The test is a case-insensitive substring match of the trimmed input against vendor name,
     * company and contact number; category and email are not searched. For example, input "  fab "
     * becomes "fab" and matches a company named "Fab Works". Any exception thrown inside is caught
     * and printed, leaving whatever state was set before it.
     */
    public void search(final CharSequence s, LinearLayout EmptyLayout, RecyclerView Recyclerview){
        try {
            final String inputedtext  = s.toString().trim();
            // Empty or whitespace-only input restores the full list and shows the list again.
            if (inputedtext.isEmpty()){
                SearchRefers = refers;
                Recyclerview.setVisibility(View.VISIBLE);
                EmptyLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            }else {
                boolean status = false;
                List<ReferListResponce.Refer> refer1 = new ArrayList<>();
                for (final ReferListResponce.Refer refer : refers) {
                    if (refer.getReferVendorName().toLowerCase().contains(inputedtext.toLowerCase()) || refer.getReferVendorCompany().toLowerCase().contains(inputedtext.toLowerCase()) || refer.getReferVendorContactNumber().toLowerCase().contains(inputedtext.toLowerCase())) {
                        refer1.add(refer);
                        status = true;
                    }
                }
                // With no match, SearchRefers keeps its earlier contents; the RecyclerView is
                // hidden and the empty layout is shown in its place.
                if (status) {
                    this.SearchRefers = refer1;
                    Recyclerview.setVisibility(View.VISIBLE);
                    EmptyLayout.setVisibility(View.GONE);
                } else {
                    Recyclerview.setVisibility(View.GONE);
                    EmptyLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        }catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onBindViewHolder(@NonNull ViewReferVendor holder, @SuppressLint("RecyclerView") final int position) {
        // position indexes SearchRefers, which matches the count given by getItemCount.
        holder.tvCategoryName.setText(SearchRefers.get(position).getBusinessCategory());
        holder.tvVendorMobile.setText(SearchRefers.get(position).getReferVendorContactNumber());
        holder.vendorName.setText(SearchRefers.get(position).getReferVendorName());
        holder.vendorCompanyName.setText(SearchRefers.get(position).getReferVendorCompany());
        // An empty email hides its whole row. tvEmail is not cleared in that case, but it is not
        // visible either.
        if (SearchRefers.get(position).getReferVendorEmail().length() > 0){
            holder.tvEmail.setText(SearchRefers.get(position).getReferVendorEmail());
            holder.ServiceProviderDetailAdapterlin_email.setVisibility(View.VISIBLE);
        }else {
            holder.ServiceProviderDetailAdapterlin_email.setVisibility(View.GONE);
        }

        // New listeners are set on every bind. Each one reads SearchRefers at the position
        // captured here only when it is tapped.
        holder.tvVendorMobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Tools.callDialer(context, SearchRefers.get(position).getReferVendorContactNumber());
            }
        });

        holder.img_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the Refer object itself from the displayed list, so the receiver gets the
                // same object this row shows.
                clickData.ClickEdit(SearchRefers.get(position));
            }
        });

        holder.img_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickData.ClickDelete(SearchRefers.get(position));
            }
        });
    }

    /**
     * Receiver for row actions; each method gets the Refer of the tapped row.
     */
    public interface  ClickData{

        void ClickEdit(ReferListResponce.Refer refer);
        void ClickDelete(ReferListResponce.Refer refer);
    }


    public class ViewReferVendor extends RecyclerView.ViewHolder {
        @BindView(R.id.vendorCompanyName)
        public FincasysTextView vendorCompanyName;
        @BindView(R.id.vendorName)
        public FincasysTextView vendorName;
        @BindView(R.id.tvCategoryName)
        public FincasysTextView tvCategoryName;
        @BindView(R.id.tvVendorMobile)
        public FincasysTextView tvVendorMobile;
        @BindView(R.id.tvEmail)
        public FincasysTextView tvEmail;
        @BindView(R.id.img_edit)
        public ImageView img_edit;
        @BindView(R.id.img_delete)
        public ImageView img_delete;

        @BindView(R.id.ServiceProviderDetailAdapterlin_email)
        public LinearLayout ServiceProviderDetailAdapterlin_email;
        public ViewReferVendor(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so every field is ready
            // once this constructor returns.
            ButterKnife.bind(this,itemView);
        }
    }
}
