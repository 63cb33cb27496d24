/*
 * Shows a list of additional addresses in a RecyclerView and filters it by a search text. The
 * adapter keeps the full list and a displayed list; getItemCount and onBindViewHolder read only
 * the displayed list, which search replaces. Each bound row opens the dialer when its phone text
 * is tapped, and passes its item to a ViewClick callback for the location, edit and delete icons.
 * SetUpClick must be called before any of those icons is tapped, since the listeners call
 * viewClick directly.
 */
package com.valrorio.NewProfile.AdditionalAddress;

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
import com.valrorio.networkResponce.AdditionalAddressResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AdditionalAddressAdapter extends RecyclerView.Adapter<AdditionalAddressAdapter.ViewHolderAdditionalAddress> {

    public Context context;
    public ViewClick viewClick;
    /**
     * additionalAddresses is the full list that search scans; searchAdditionalAddresses is the
     * list that is actually shown.
     */
    public List<AdditionalAddressResponse.AdditionalAddress> additionalAddresses, searchAdditionalAddresses;

    /**
     * Both fields start out as the same list object, so until a non-empty search runs, every row
     * of the full list is shown.
     */
    public AdditionalAddressAdapter(List<AdditionalAddressResponse.AdditionalAddress> additionalAddresses, Context context) {
        this.additionalAddresses = additionalAddresses;
        this.searchAdditionalAddresses = additionalAddresses;
        this.context = context;
    }

    public void SetUpClick(ViewClick viewClick) {
        this.viewClick = viewClick;
    }

    @Override
    public int getItemCount() {
        // The count comes from the displayed list, so after a search only the matching rows are
        // laid out.
        return searchAdditionalAddresses.size();
    }

    @NonNull
    @Override
    public ViewHolderAdditionalAddress onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because the RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_additional_address, parent, false);
        return new ViewHolderAdditionalAddress(view);
    }

    /**
     * The holder is an inner class, so each one keeps a reference to its adapter.
     */
    public class ViewHolderAdditionalAddress extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCompanyName)
        public FincasysTextView txtCompanyName;
        @BindView(R.id.txtAddress)
        public FincasysTextView txtAddress;
        @BindView(R.id.txtMobile)
        public FincasysTextView txtMobile;
        @BindView(R.id.img_location)
        public ImageView img_location;
        @BindView(R.id.img_edit)
        public ImageView img_edit;
        @BindView(R.id.img_delete)
        public ImageView img_delete;

        public ViewHolderAdditionalAddress(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Trims the query and then matches it as a case-insensitive substring of the title, phone or
     * address. For example, " main " becomes "main" and matches the address "12 Main Road". An
     * empty query after trimming restores the full list. Any exception is caught and printed,
     * which leaves the displayed list as it was.
     */
    public void search(CharSequence charSequence, LinearLayout linearNoData, RecyclerView recyclerView) {
        try {
            String search = charSequence.toString().trim();
            if (search.isEmpty()) {
                searchAdditionalAddresses = additionalAddresses;
                recyclerView.setVisibility(View.VISIBLE);
                linearNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<AdditionalAddressResponse.AdditionalAddress> list = new ArrayList<>();
                boolean searched = false;
                // The loop scans the full list rather than the current results, so each query
                // starts fresh instead of narrowing the previous one.
                for (AdditionalAddressResponse.AdditionalAddress movieDatum : additionalAddresses) {
                    // If any of the three values is null, toLowerCase throws, and the catch below
                    // ends the search with the displayed list unchanged.
                    if (movieDatum.getAdditionalCompanyTitle().toLowerCase().contains(search.toLowerCase())
                            || movieDatum.getAdditionalCompanyPhone().toLowerCase().contains(search.toLowerCase())
                            || movieDatum.getAdditionalCompanyAddress().toLowerCase().contains(search.toLowerCase())) {
                        list.add(movieDatum);
                        // searched is true exactly when list is non-empty.
                        searched = true;
                    }
                }
                if (searched) {
                    searchAdditionalAddresses = list;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearNoData.setVisibility(View.VISIBLE);
                }
                // notifyDataSetChanged runs in both branches, so the RecyclerView redraws even
                // when it is hidden.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolderAdditionalAddress holder, int position) {
        // The position indexes the displayed list, which may be a filtered subset of the full one.
        AdditionalAddressResponse.AdditionalAddress data = searchAdditionalAddresses.get(position);
        holder.txtCompanyName.setText(data.getAdditionalCompanyTitle());
        holder.txtAddress.setText(data.getAdditionalCompanyAddress());
        holder.txtMobile.setText(data.getAdditionalCompanyPhone());
        // All four listeners are set again on every bind and capture this row's data, so a
        // recycled holder never acts on the item it showed before.
        holder.txtMobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the adapter's stored context and this row's phone value to
                // Tools.callDialer.
                Tools.callDialer(context, data.getAdditionalCompanyPhone());
            }
        });

        holder.img_location.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewClick.ShareData(data);
            }
        });

        holder.img_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewClick.EditData(data);
            }
        });

        holder.img_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewClick.DeleteData(data);
            }
        });
    }


    /**
     * Callbacks for the row icons; each one receives the item of the row that was tapped.
     */
    public interface ViewClick {
        void ShareData(AdditionalAddressResponse.AdditionalAddress additionalAddress);

        void EditData(AdditionalAddressResponse.AdditionalAddress additionalAddress);

        void DeleteData(AdditionalAddressResponse.AdditionalAddress additionalAddress);
    }
}
