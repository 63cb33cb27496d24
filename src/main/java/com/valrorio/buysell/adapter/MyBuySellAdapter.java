/*
 * Shows the user's own buy/sell listings in a RecyclerView and filters them in memory by title or
 * brand. Two list references are kept: listedItems is the full set and listedItemsSearch is the
 * set on screen. They point to the same list until search narrows the view, and upDateData resets
 * both to the same list. onBindViewHolder reads only the displayed list. It fills label text
 * looked up by key from PreferenceManager and toggles the priority, invoice and expiry views. Row,
 * delete and edit taps go to the single ClickListener.
 */
package com.valrorio.buysell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class MyBuySellAdapter extends RecyclerView.Adapter<MyBuySellAdapter.MyCLassFiedHolder> {

    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * The full list, used as the source for every search.
     */
    private List<BuySellListResponse.ListedItem> listedItems;
    /**
     * The list on screen. getItemCount and onBindViewHolder read it, and it is the same object as
     * listedItems when no filter is active.
     */
    private List<BuySellListResponse.ListedItem> listedItemsSearch;
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private ClickListener clickListener;

    public MyBuySellAdapter(Context context, List<BuySellListResponse.ListedItem> listedItems) {
        this.context = context;
        this.listedItems = listedItems;
        // Both fields hold the same list object, so the caller's later changes to that list show
        // up in the display too.
        this.listedItemsSearch = listedItems;
        this.preferenceManager = new PreferenceManager(context);
    }

    /**
     * Trims the query, then keeps the items whose title or brand contains it, ignoring case. For
     * example, " hon " becomes "hon" and matches a title of "Honda City". An empty query shows the
     * full list again. Any exception, such as one from a null title or brand, is printed, and
     * listedItemsSearch keeps its previous value.
     */
    public void search(CharSequence charSequence, final LinearLayout lou_no_data, RecyclerView recyclerView) {
        try {
            List<BuySellListResponse.ListedItem> filterlist;
            String query = charSequence.toString();
            query = query.trim();
            if (query.isEmpty()) {
                listedItemsSearch = listedItems;
                recyclerView.setVisibility(View.VISIBLE);
                lou_no_data.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                filterlist = new ArrayList<>();
                // This ends up true exactly when filterlist is non-empty.
                boolean isstringfound = false;


                for (BuySellListResponse.ListedItem cl : listedItems) {
                    if (cl.getBuySellPostTitle().toLowerCase().contains(query.toLowerCase()) || cl.getBuySellPostBrandName().toLowerCase().contains(query.toLowerCase())) {
                        isstringfound = true;
                        filterlist.add(cl);
                    }
                }
                if (isstringfound) {
                    listedItemsSearch = filterlist;
                    recyclerView.setVisibility(View.VISIBLE);
                    lou_no_data.setVisibility(View.GONE);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    lou_no_data.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public MyCLassFiedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_classified_my_items, parent, false);
        return new MyCLassFiedHolder(view);
    }

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull MyCLassFiedHolder holder, int position) {
        // Every value comes from listedItemsSearch at this position, so the row reflects the
        // current filter.
        holder.tvclassifiedTitle.setText(listedItemsSearch.get(position).getBuySellPostTitle());
        holder.tvclassfiedbrandName.setText(listedItemsSearch.get(position).getBuySellPostBrandName());
        holder.tv_added_Date.setText(listedItemsSearch.get(position).getPostAddedDate());
        holder.tvLocation.setText(listedItemsSearch.get(position).getLocation());
        // The price is shown as the stored currency string, a space, and the price, for example
        // "USD 1200".
        holder.tvexpectedprice.setText(preferenceManager.getString(VariableBag.CURRENCY) + " " + listedItemsSearch.get(position).getBuySellPostExpectedPrice());
        holder.tvclassified_manufacturing_year.setText(listedItemsSearch.get(position).getBuySellPostManufacturingYear());
        // Concatenating with "" turns the value into a String, whatever type the getter returns.
        holder.tvCategoryName.setText("" + listedItemsSearch.get(position).getClassifiedCategoryName());
        // Each caption is text looked up by key in PreferenceManager, with " : " appended.
        holder.tvBrand.setText(preferenceManager.getJSONKeyStringObject("brand_colon") + " : ");
        holder.tvPrice.setText(preferenceManager.getJSONKeyStringObject("price_colon") + " : ");
        holder.tvManufactureYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year")+ " : ");
        holder.tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location_colon")+ " : ");
        holder.tvUploadDate.setText(preferenceManager.getJSONKeyStringObject("uploaded_date")+ " : ");
        holder.tvCatTitle.setText(preferenceManager.getJSONKeyStringObject("category")+ " : ");
        holder.tvValidity.setText(preferenceManager.getJSONKeyStringObject("expired")+ " : ");
        // The validity row is shown for every item in this adapter.
        holder.lyt_validity.setVisibility(View.VISIBLE);
        holder.tv_validity_Date.setText(listedItemsSearch.get(position).getPostExpiredDate());

        Tools.log("####", "onBindViewHolder: " + listedItemsSearch.get(position).getImageUrl());
        // The image is set only when the post has at least one image. With no images, the image
        // view is cleared.
        if (listedItemsSearch.get(position).getImages() != null && listedItemsSearch.get(position).getImages().size() > 0) {
            Tools.log("####", "onBindViewHolder: " + listedItemsSearch.get(position).getImages().get(0));
            // The URL is the item's base URL joined directly to its first image name. For example,
            // ".../img/" and "a.jpg" give ".../img/a.jpg".
            Tools.displayImage(context, holder.img_item, listedItemsSearch.get(position).getImageUrl() + listedItemsSearch.get(position).getImages().get(0));
        } else {
            // Holders are recycled, so without clearing, a post with no images would show the
            // previous row's picture.
            holder.img_item.setImageDrawable(null);
        }

        // Only the exact string "1", in any case, marks a priority post. In the other branch the
        // button is hidden, so a listener left from an earlier bind cannot be tapped.
        if (listedItemsSearch.get(position).getPriorityApply().equalsIgnoreCase("1")){
            holder.txt_priority.setVisibility(View.VISIBLE);
            holder.btn_invoice.setVisibility(View.VISIBLE);
            holder.txt_priority.setText(preferenceManager.getJSONKeyStringObject("apply_priority"));
            holder.btn_invoice.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The dialog gets the invoice URL of the item at the position captured when
                    // this row was bound.
                    InvoiceFragment newFragment = new InvoiceFragment(listedItemsSearch.get(position).getInvoiceUrl());
                    // The tap throws a ClassCastException unless the adapter's context is an
                    // AppCompatActivity.
                    FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    newFragment.show(fragmentManager, "invoiceDialog");
                }
            });
        }else {
            holder.txt_priority.setVisibility(View.GONE);
            holder.btn_invoice.setVisibility(View.GONE);
        }

        // Expired posts hide the edit icon and show txt_expired. Other posts show the edit icon
        // and hide txt_expired.
        if (listedItemsSearch.get(position).isIs_expire()){
            holder.iv_edit.setVisibility(View.GONE);
            holder.txt_expired.setVisibility(View.VISIBLE);
            holder.txt_expired.setText(preferenceManager.getJSONKeyStringObject("expired"));
        }else {
            holder.iv_edit.setVisibility(View.VISIBLE);
            holder.txt_expired.setVisibility(View.GONE);
        }

        // The listeners are replaced on every bind, so a recycled holder reports the row it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.OnCLickListener(listedItemsSearch.get(position), position);
            }
        });
        holder.iv_delete.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onDelete(listedItemsSearch.get(position), position);
            }
        });
        holder.iv_edit.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onEdit(listedItemsSearch.get(position), position);
            }
        });

    }

    /**
     * Points both lists at the new items, which drops any active filter. It does not reset the
     * list and no-data visibility that search may have changed.
     */
    public void upDateData(List<BuySellListResponse.ListedItem> items) {
        this.listedItems = items;
        this.listedItemsSearch = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This is the displayed count, so it shrinks while a search filter is active.
        return listedItemsSearch.size();
    }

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
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tvLocation)
        public TextView tvLocation;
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
        @BindView(R.id.tvCatTitle)
        public TextView tvCatTitle;
        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;
        @BindView(R.id.lyt_validity)
        public LinearLayout lyt_validity;
        @BindView(R.id.tvValidity)
        public FincasysTextView tvValidity;
        @BindView(R.id.tv_validity_Date)
        public FincasysTextView tv_validity_Date;
        @BindView(R.id.txt_expired)
        public FincasysTextView txt_expired;
        @BindView(R.id.txt_priority)
        public FincasysTextView txt_priority;
        @BindView(R.id.btn_invoice)
        public Button btn_invoice;

        public MyCLassFiedHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the matching ViewBinding class, which must
            // exist for every id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback gets the item and its position in the displayed list. While a search is
     * active, that position indexes the filtered list, not listedItems.
     */
    public interface ClickListener {
        void OnCLickListener(BuySellListResponse.ListedItem data, int position);

        void onDelete(BuySellListResponse.ListedItem data, int position);

        void onEdit(BuySellListResponse.ListedItem data, int position);
    }
}
