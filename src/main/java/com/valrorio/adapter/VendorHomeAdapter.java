/*
 * Lists local service providers, each row showing the provider's name and image. A tap passes that
 * row's provider to the VendorInterFace registered through setUp. MyHolder gets its views from
 * ButterKnife.bind, which relies on the generated binding class. The adapter reads the list it was
 * given directly, so changes made to that list by the caller show up at the next bind.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class VendorHomeAdapter extends RecyclerView.Adapter<VendorHomeAdapter.MyHolder> {

    private List<ServiceProviderDetailsResponse.LocalServiceProvider> list;
    private Context context;
    private VendorInterFace vendorInterFace;
    private PreferenceManager preferenceManager;

    public VendorHomeAdapter(List<ServiceProviderDetailsResponse.LocalServiceProvider> list, Context context) {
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
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_home,parent,false);
        return new MyHolder(v);
    }

    /**
     * This can be called at any time; clicks check for null, so taps before this call do nothing.
     */
    public void setUp(VendorInterFace vendorInterFace) {
        this.vendorInterFace = vendorInterFace;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Name and image come from the same list entry that getItemCount counts.
        holder.tv_name.setText(list.get(position).getServiceProviderName());

        Tools.displayImageServiceProvider(context, holder.cir_profile, list.get(position).getServiceProviderUserImage());
        // A new listener is set on every bind. It uses the position captured at bind time and
        // reads the entry at that index when tapped. OnSingleClickListener delivers the tap
        // through onSingleClick.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (vendorInterFace != null) {
                    vendorInterFace.click(list.get(position));
                }

            }
        });

    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;

        @BindView(R.id.tv_name)
        public FincasysTextView tv_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills cir_profile and tv_name from the row view through the generated binding.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback for a tapped provider row. It receives the list entry itself, not its index.
     */
    public interface VendorInterFace {
        void click(ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider);
    }
}
