/*
 * Shows a horizontal set of filter buttons, one per name, and highlights only the button whose
 * index equals btnPosition, with white text on the customisebutton background; all others get
 * black text on the simple background. A tap stores the tapped index in btnPosition and redraws
 * every button, so the highlight moves to it.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;

import java.util.ArrayList;
import java.util.List;

public class TrendingButtonAdapter extends RecyclerView.Adapter<TrendingButtonAdapter.view_button> {
    public List<String> btnName;
    /**
     * The index of the highlighted button, first taken from the constructor; a value outside the
     * list's range highlights none.
     */
    public int btnPosition;
    public Context context;
    public Boolean isclick = false;
    public List<FincasysButton> btnList = new ArrayList<>();
    public LayoutInflater layoutInflater;


    // Constructor
    public TrendingButtonAdapter(List<String> btnName, Context context, int btnPosition) {
        this.btnName = btnName;
        this.context = context;
        this.btnPosition = btnPosition;
    }

    @NonNull
    @Override
    public view_button onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.filter_button, parent, false);
        return new view_button(v);
    }

    @Override
    public void onBindViewHolder(@NonNull view_button holder, int position) {
        holder.filterBtnTrending.setText(btnName.get(position));

        if (btnPosition == position) {
            holder.filterBtnTrending.setBackgroundResource(R.drawable.customisebutton);
            holder.filterBtnTrending.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.filterBtnTrending.setBackgroundResource(R.drawable.simple);
            holder.filterBtnTrending.setTextColor(Color.parseColor("#000000"));
        }

        holder.filterBtnTrending.setOnClickListener(v -> {
            // All rows are rebound so the old button loses its highlight; e.g. with btnPosition 0,
            // tapping index 2 turns button 2 white and button 0 black.
            btnPosition = position;
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        // One button is shown for each entry in btnName.
        return btnName.size();
    }

    public class view_button extends RecyclerView.ViewHolder {
        public FincasysButton filterBtnTrending;

        public view_button(@NonNull View itemView) {
            super(itemView);
            filterBtnTrending = itemView.findViewById(R.id.filterBtnTrending);
        }
    }
}
