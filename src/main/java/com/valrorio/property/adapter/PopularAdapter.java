/*
 * Shows popular properties as cards with image, name, address, status, BHK count and a min-max
 * price, capped at VariableBag.CREDAI_ADAPTER_SIZE rows. Tapping a card opens the property details
 * screen when an inquiry is already done for that property; otherwise it starts an inquiry. For an
 * inquiry, FLAG_SIZE picks the host activity that owns the dialog: 0 for PropertyMainActivity, 1
 * for ViewAllPropertyActivity. If the stored property date equals today, the inquiry goes straight
 * to the interface set with setUpInquiryInterface. Otherwise a VisitorDetailFragment is shown
 * first.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.fragment.VisitorDetailFragment;
import com.valrorio.property.response.PropertyDetailsResponse;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.view_popular>{

    public Context context;
    public List<PropertyHomeActivityResponse.PropertDetails> popularList;
    public InterfaceInquiryPopular interfaceInquiryPopular;
    /**
     * Host marker set by the constructor. Values other than 0 or 1 make taps on properties without
     * a done inquiry do nothing.
     */
    public int FLAG_SIZE = -1;

    public LayoutInflater layoutInflater;
    public PropertyDetailsResponse propertyDetailsResponse;

    public PopularAdapter(Context context, List<PropertyHomeActivityResponse.PropertDetails> popularList, int SIZE){
        this.context = context;
        this.popularList = popularList;
        FLAG_SIZE = SIZE;
    }
    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class view_popular extends RecyclerView.ViewHolder{
        public ImageView ivPopularMain;
        public TextView tvPopularNameMain,tvPopularPrizeMain,tvPopularAddressMain,tvPopularDescriptionMain,tvPopularBhk;
        public LinearLayout linearPopular;

        public view_popular(@NonNull View itemView) {
            super(itemView);

            linearPopular=itemView.findViewById(R.id.linearPopular);
            ivPopularMain=(ImageView)itemView.findViewById(R.id.ivPopularMain);
            tvPopularNameMain=(TextView)itemView.findViewById(R.id.tvPopularNameMain);
            tvPopularPrizeMain=(TextView)itemView.findViewById(R.id.tvPopularPrizeMain);
            tvPopularAddressMain=(TextView)itemView.findViewById(R.id.tvPopularAddressMain);
            tvPopularDescriptionMain=(TextView)itemView.findViewById(R.id.tvPopularDescriptionMain);
            tvPopularBhk=(TextView)itemView.findViewById(R.id.tvPopularBhk);
        }
    }
    @Override
    public int getItemCount() {
        // Caps the row count, so with a cap of 5 and 8 items only the first five are bound.
        if (popularList.size() > VariableBag.CREDAI_ADAPTER_SIZE) {
            return VariableBag.CREDAI_ADAPTER_SIZE;
        } else {
            return  popularList.size();
        }
    }
    @Override
    public void onBindViewHolder(@NonNull PopularAdapter.view_popular holder, int position) {
        Tools.displayImage(context,holder.ivPopularMain,popularList.get(position).getPropertyMainImage());
        holder.tvPopularAddressMain.setText(popularList.get(position).getPropertyAddress());
        holder.tvPopularDescriptionMain.setText(popularList.get(position).getPropertyStatusView());
        holder.tvPopularNameMain.setText(popularList.get(position).getPropertyName());
        // The regex removes trailing zeros and then an optional dot before them from the BHK text.
        // For example, "2.0" becomes "2" and "2.50" becomes "2.5".
        holder.tvPopularBhk.setText(popularList.get(position).getNumberOfBhk().toString().replaceAll("\\.?0*$", ""));
        // The price is shown as min and max joined by a hyphen, so 40 and 55 give "40-55".
        holder.tvPopularPrizeMain.setText(String.format("%s-%s",
                popularList.get(position).getMinAmount(),popularList.get(position).getMaxAmount()));

        holder.itemView.setOnClickListener(view -> {
            // A done inquiry leads to details; the whole popular list goes along as a Serializable
            // extra, so the cast requires the runtime list to implement Serializable.
            if (popularList.get(position).get_is_inquiry_done()) {
                Intent intent = new Intent(context, PropertyDetailsActivity.class);
                intent.putExtra("isPopular",true);
                intent.putExtra("popular_property_id", popularList.get(position).getPropertyId());
                intent.putExtra("popularList", (Serializable) popularList);
                context.startActivity(intent);

            } else {
                // Today's date in dd/MM/yyyy, the text compared case-insensitively with the stored
                // property date.
                String sdf = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                // The context is cast to PropertyMainActivity in this branch, so it must be that
                // activity or the cast throws ClassCastException.
                if(FLAG_SIZE == 0){
                    // On a matching date the inquiry is sent through interfaceInquiryPopular,
                    // which throws NullPointerException if setUpInquiryInterface was never called.
                    if(AppLevel.preferenceManager.getPropertyDate().equalsIgnoreCase(sdf) && AppLevel.preferenceManager.getPropertyDate() != ""){
                        interfaceInquiryPopular.sendInquiry(popularList.get(position).getPropertyId());
                    } else{
                        // With no matching date, the visitor detail dialog is created with the
                        // property id and true.
                        VisitorDetailFragment visitorDetailFragment = new VisitorDetailFragment(popularList.get(position).getPropertyId(), true);
                        visitorDetailFragment.show(((PropertyMainActivity) context).getSupportFragmentManager(), "");
                    }
                }else if(FLAG_SIZE == 1){
                    // Same date rule as the branch above, but the dialog host is
                    // ViewAllPropertyActivity.
                    if(AppLevel.preferenceManager.getPropertyDate().equalsIgnoreCase(sdf) && AppLevel.preferenceManager.getPropertyDate() != ""){
                        interfaceInquiryPopular.sendInquiry(popularList.get(position).getPropertyId());
                    } else{
                        VisitorDetailFragment visitorDetailFragment = new VisitorDetailFragment(popularList.get(position).getPropertyId(), true);
                        // The context must be a ViewAllPropertyActivity here, or the cast throws
                        // ClassCastException.
                        visitorDetailFragment.show(((ViewAllPropertyActivity) context).getSupportFragmentManager(), "");
                    }
                }

            }
        });
    }

    @NonNull
    @Override
    public PopularAdapter.view_popular onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.popular,parent,false);
        return new view_popular(view);
    }

    /**
     * Register before any card without a done inquiry can be tapped on a day that matches the
     * stored date.
     */
    public void setUpInquiryInterface(InterfaceInquiryPopular interfaceInquiryPopular){
        this.interfaceInquiryPopular = interfaceInquiryPopular;
    }
    public interface InterfaceInquiryPopular {
        void sendInquiry(String id);
    }
}
