/*
 * Binds LocationHelper rows to radio buttons in area_list_raw and decides which one is checked by
 * comparing each row's id with selectedId, not by position. A tap records the row's position and
 * id in the adapter and reports them, but does not redraw; the caller calls selectedItem for the
 * new check to appear, and updateSearch to show a filtered list.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

/**
 * Single-choice list of the pickers' dialogs (blocks, floors, business types, cities...): each
 * row is a radio button; the row whose id is the selected one is checked, and a tap hands the
 * row's name, id and position to the listener.
 */
public class SpinAdapter extends RecyclerView.Adapter<SpinAdapter.SpinHolder> {

    private final Context context;
    private List<LocationHelper> list;
    /**
     * Updated on every tap and passed to the listener; the check shown does not depend on it.
     */
    private int selectedPosition;
    private String selectedId;
    private AreaSingleClickListener areaSingleClickListener;

    public SpinAdapter(Context context, List<LocationHelper> list, int selectedPosition, String selectedId) {
        this.context = context;
        this.list = list;
        this.selectedPosition = selectedPosition;
        // A null id is stored as an empty string, so the comparison in onBindViewHolder never runs
        // on null.
        this.selectedId = selectedId == null ? "" : selectedId;
    }

    public void setOnItemClickListener(AreaSingleClickListener areaSingleClickListener) {
        this.areaSingleClickListener = areaSingleClickListener;
    }

    // The filtered rows of the dialog's search.
    @SuppressLint("NotifyDataSetChanged")
    public void updateSearch(List<LocationHelper> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    // Redraws the rows so the tapped one shows checked.
    @SuppressLint("NotifyDataSetChanged")
    public void selectedItem() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpinHolder(LayoutInflater.from(context).inflate(R.layout.area_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpinHolder holder, int position) {
        LocationHelper item = list.get(position);
        holder.radioButton.setText(item.name);
        // Ids are compared as text, case-insensitively: selectedId "7" checks the row whose id is
        // 7, wherever it sits after a search.
        holder.radioButton.setChecked(selectedId.equalsIgnoreCase(String.valueOf(item.id)));
        OnSingleClickListener click = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getAdapterPosition is read at tap time, since the holder may have been rebound
                // to another row.
                selectedPosition = holder.getAdapterPosition();
                selectedId = String.valueOf(item.id);
                if (areaSingleClickListener != null) {
                    areaSingleClickListener.onItemClickListener(item.name, String.valueOf(item.id), selectedPosition);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        // The same handler is set on the row and on the radio button, so a tap on either counts; a
        // tap on the button also checks that button by itself before any redraw.
        holder.radioButton.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface AreaSingleClickListener {
        void onItemClickListener(String name, String id, int position);
    }

    public static class SpinHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public SpinHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.select_area_rb);
        }
    }
}
