/*
 * Shows lost-and-found entries as RecyclerView rows with an image, a title, a date, a type label
 * and a colored background, and opens a details screen for a tapped row. It keeps two lists: list
 * holds the full data and listSearch holds what is shown. Counting, binding and opening all read
 * from listSearch. searchNew filters list by type text and switches between the results view and
 * an empty-result view, search shows a given list as is, and upDateData replaces both lists.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.loastandfound.LostFoundDetailsActivity;
import com.valrorio.networkResponce.LostFoundResponse.Lostfound;
import com.valrorio.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class LostFoundAdapter extends RecyclerView.Adapter<LostFoundAdapter.MyLostHolder> {

    /**
     * Starts as the same list object as list; the count, bind and details code all read from it.
     */
    private List<Lostfound> listSearch;
    private List<Lostfound> list;
    private final Context context;


    public LostFoundAdapter(final Context ctx, final List<Lostfound> list) {
        this.context = ctx;
        this.list = list;
        this.listSearch = list;
    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    @NonNull
    @Override
    public MyLostHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lost_found, parent, false);
        return new MyLostHolder(v);
    }


    /**
     * A null argument is ignored and the current rows stay. Only listSearch changes, so a later
     * searchNew with empty text goes back to list.
     */
    public void search(List<Lostfound> lostfound) {
        if (lostfound != null) {
            try {
                this.listSearch = lostfound;
                notifyDataSetChanged();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void searchNew(String text, final RelativeLayout resultNull, final RecyclerView rv_data) {
        try {
            // Empty text shows the full list and the results view again. A null text throws here,
            // and the catch below only prints it.
            if (text.isEmpty()) {
                listSearch = list;
                rv_data.setVisibility(View.VISIBLE);
                resultNull.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                final List<Lostfound> newList = new ArrayList<>();
                boolean aBoolean = false;
                for (Lostfound models : list) {
                    // Matching is a case-insensitive substring test on the type text, so "ost"
                    // matches both "Lost" and "LOST". An entry whose type is null throws and ends
                    // the search, leaving listSearch unchanged.
                    if (models.getLostFoundType().toLowerCase().contains(text.toLowerCase())) {
                        newList.add(models);
                        aBoolean = true;
                    }
                }
                // With no match, listSearch keeps its previous rows; only the recycler is hidden
                // and the empty-result view shown.
                if (aBoolean) {
                    listSearch = newList;
                    rv_data.setVisibility(View.VISIBLE);
                    resultNull.setVisibility(View.GONE);
                } else {
                    rv_data.setVisibility(View.GONE);
                    resultNull.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }


    public void upDateData(List<Lostfound> mList) {
        this.list = mList;
        this.listSearch = mList;
        notifyDataSetChanged();
    }

    public static class MyLostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lost_found_iv_img_ob)
        public PorterShapeImageView iv_img_ob;
        @BindView(R.id.lost_found_relativeBG)
        public RelativeLayout relativeBG;
        @BindView(R.id.lost_found_tv_type)
        public TextView tv_type;
        @BindView(R.id.lost_found_tv_title)
        public TextView tv_title;
        @BindView(R.id.lost_found_tv_date)
        public TextView tv_date;

        public MyLostHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final MyLostHolder holder, final int position) {
        Tools.displayImage(context, holder.iv_img_ob, listSearch.get(position).getLostFoundImage());
        holder.tv_title.setText(Tools.toCamelCase(listSearch.get(position).getLostFoundTitle()));
        holder.tv_date.setText(listSearch.get(position).getLostFoundDate());
        // Type code "1" gives the red background and "0" green, ignoring case; null or any other
        // code gets the primary background.
        if (listSearch.get(position).getLost_found_type_int() != null) {
            if (listSearch.get(position).getLost_found_type_int().equalsIgnoreCase("1")) {
                holder.relativeBG.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_red));
            } else if (listSearch.get(position).getLost_found_type_int().equalsIgnoreCase("0")) {
                holder.relativeBG.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_green));
            } else {
                holder.relativeBG.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_primary));
            }
        } else {
            holder.relativeBG.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_primary));
        }


        // The bind-time position is captured, so a tap reads the entry from listSearch at that
        // index when the tap happens.
        holder.itemView.setOnClickListener(v -> openDetails(position, v));
        holder.tv_type.setText(listSearch.get(position).getLostFoundType());
    }

    private void openDetails(final int position, View v) {
        final Intent i = new Intent(context, LostFoundDetailsActivity.class);
        final Bundle b = new Bundle();
        // The whole entry travels in the Intent extras as a Serializable under the key "data".
        b.putSerializable("data", listSearch.get(position));
        i.putExtras(b);
        context.startActivity(i);
    }


}
