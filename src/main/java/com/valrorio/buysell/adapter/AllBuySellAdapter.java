/*
 * Shows buy-and-sell listings in a RecyclerView and lets the screen filter them by text. Two lists
 * are kept: listedItems holds everything given to the constructor, while listedItemsSearch is what
 * getItemCount and onBindViewHolder read. Both start as the same list reference; search swaps in a
 * filtered copy and resetData points back at the full list, each followed by notifyDataSetChanged.
 * Labels come from the PreferenceManager's JSON strings, and the price gets the stored currency
 * prefix. Taps go to the ClickListener set through setOnItemClickListener, which must be set
 * before any row is tapped.
 */
package com.valrorio.buysell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SetTextI18n","NotifyDataSetChanged"})
public class AllBuySellAdapter extends RecyclerView.Adapter<AllBuySellAdapter.MyCLassFiedHolder> {
    private final Context context;
    private List<BuySellListResponse.ListedItem> listedItems;
    // Rows currently displayed: either the same object as listedItems or a filtered ArrayList
    // built by search.
    private List<BuySellListResponse.ListedItem> listedItemsSearch;
    private final PreferenceManager preferenceManager;

    // Counts the unfiltered list, unlike getItemCount, which counts the displayed rows.
    public int getOriCount() {
        return listedItems.size();
    }

    public int getItemCount() {
        return listedItemsSearch.size();
    }

    private ClickListener clickListener;

    public AllBuySellAdapter(Context context, List<BuySellListResponse.ListedItem> listedItems) {
        this.context = context;
        this.listedItems = listedItems;
        this.listedItemsSearch= listedItems;

        preferenceManager = new PreferenceManager(context);

    }

    // Shows every row again without touching the visibility of the search result or empty-state
    // views.
    @SuppressLint("NotifyDataSetChanged")
    public void resetData() {
        this.listedItemsSearch = this.listedItems;
        notifyDataSetChanged();
    }

    // Filters by a trimmed query and switches between the result list rvSearch and the empty-state
    // linearLayout. A blank or whitespace-only query restores all rows. Otherwise a row matches
    // when its title or brand name contains the query, ignoring case, so " Hon " becomes "hon" and
    // matches a title of "Honda City". With no match, the displayed list is left as it was and
    // only the visibilities change. Any exception, for instance from a null title or brand, is
    // printed and also skips notifyDataSetChanged.
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence charSequence, LinearLayout linearLayout, RecyclerView rvSearch) {
        try {
            String charString = charSequence.toString().trim();
            if (charString.isEmpty()) {
                listedItemsSearch = listedItems;
                rvSearch.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            } else {
                ArrayList<BuySellListResponse.ListedItem> filteredList = new ArrayList<>();
                boolean aBoolean = false;
                for (BuySellListResponse.ListedItem row : listedItems) {
                    // match on post title or brand name, case-insensitive
                    if (row.getBuySellPostTitle().toLowerCase().contains(charString.toLowerCase()) || row.getBuySellPostBrandName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        aBoolean = true;
                    }
                }
                // aBoolean is true once at least one row matched, which is exactly when
                // filteredList is non-empty.
                if (aBoolean == false) {

                    rvSearch.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);

                } else {
                    listedItemsSearch = filteredList;
                    rvSearch.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);

                }
            }
                notifyDataSetChanged();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }


    public void setOnItemClickListener(ClickListener clicked) {
        this.clickListener = clicked;
    }

    // Fills one row from listedItemsSearch at this position. The edit and delete icons are always
    // hidden in this adapter. The category line is shown only for a non-null, non-blank category
    // name. The price reads currency, a space, then the expected price, so "INR" and "500" give
    // "INR 500". The category label ends in ": " while the other labels end in " : ".
    @Override
    public void onBindViewHolder(@NonNull MyCLassFiedHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvclassifiedTitle.setText(listedItemsSearch.get(position).getBuySellPostTitle());
        holder.tvclassfiedbrandName.setText(listedItemsSearch.get(position).getBuySellPostBrandName());
        holder.iv_delete.setVisibility(View.GONE);
        holder.iv_edit.setVisibility(View.GONE);
        holder.tvLocation.setText(listedItemsSearch.get(position).getLocation());
        holder.tv_added_Date.setText(listedItemsSearch.get(position).getPostAddedDate());
        holder.tvCategoryName.setText(listedItemsSearch.get(position).getClassifiedCategoryName());
        if (listedItemsSearch.get(position).getClassifiedCategoryName()!=null&& listedItemsSearch.get(position).getClassifiedCategoryName().trim().length()>0)
        {
            holder.llCat.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.llCat.setVisibility(View.GONE);

        }

        holder.tvexpectedprice.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + listedItemsSearch.get(position).getBuySellPostExpectedPrice());
        holder.tvclassified_manufacturing_year.setText(listedItemsSearch.get(position).getBuySellPostManufacturingYear());
        holder.tvBrand.setText(preferenceManager.getJSONKeyStringObject("brand_colon") + " : ");
        holder.tvPrice.setText(preferenceManager.getJSONKeyStringObject("price_colon") + " : ");
        holder.tvManufactureYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year") + " : ");
        holder.tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location_colon") + " : ");
        holder.tvUploadDate.setText(preferenceManager.getJSONKeyStringObject("uploaded_date") + " : ");
        holder.tvCatTitle.setText(preferenceManager.getJSONKeyStringObject("category") + ": ");
        // The image URL is the item's base URL joined directly to its first image name. The else
        // branch sets the placeholder, so a recycled row never keeps a previous item's picture.
        if (listedItemsSearch.get(position).getImages() != null && listedItemsSearch.get(position).getImages().size() > 0) {
            Tools.displayImage(context, holder.img_item, listedItemsSearch.get(position).getImageUrl() + listedItemsSearch.get(position).getImages().get(0));
        } else {
            holder.img_item.setImageResource(R.drawable.banner_placeholder);
        }
        // The lambda captures the position passed to this bind and looks the item up in
        // listedItemsSearch when the row is tapped.
        holder.itemView.setOnClickListener(view -> clickListener.OnCLickListener(listedItemsSearch.get(position), position));
    }

    // Inflates the row against parent to get its layout params but does not attach it, since
    // RecyclerView adds the view itself.
    @NonNull
    @Override
    public MyCLassFiedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_classified_my_items, parent, false);
        return new MyCLassFiedHolder(view);
    }

    // Receives the tapped item and the position it had when its row was bound.
    public interface ClickListener {
        void OnCLickListener(BuySellListResponse.ListedItem rowsItem, int postion);
    }

    // The fields stay non-private because the generated binding class assigns them directly;
    // ButterKnife.bind in the constructor performs that assignment.
    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    public static class MyCLassFiedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvclassifiedTitle)
        public TextView tvclassifiedTitle;

        @BindView(R.id.tvclassfiedbrandName)
        public TextView tvclassfiedbrandName;

        @BindView(R.id.tvclassified_manufacturing_year)
        public TextView tvclassified_manufacturing_year;

        @BindView(R.id.tvexpectedprice)
        public TextView tvexpectedprice;

        @BindView(R.id.img_item)
        public ImageView img_item;

        @BindView(R.id.tv_added_Date)
        public TextView tv_added_Date;

        @BindView(R.id.tvLocation)
        public TextView tvLocation;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        @BindView(R.id.iv_edit)
        public ImageView iv_edit;

        @BindView(R.id.tvBrand)
        public TextView tvBrand;

        @BindView(R.id.tvPrice)
        public TextView tvPrice;

        @BindView(R.id.tvManufactureYear)
        public TextView tvManufactureYear;

        @BindView(R.id.tvLocationTitle)
        public TextView tvLocationTitle;

        @BindView(R.id.tvUploadDate)
        public TextView tvUploadDate;

        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.tvCatTitle)
        public TextView tvCatTitle;
        @BindView(R.id.llCat)
        public LinearLayout llCat;


        public MyCLassFiedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
