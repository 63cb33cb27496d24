/*
 * Binds association search results to item_society_names rows and keeps the selection on the
 * Society objects themselves through their clicked flag, so a redraw shows whatever the flags say.
 * The row click either hands the id straight to SocietySelect, or toggles the flags and reports to
 * SocietyInterface, in which case the adapter does not redraw itself. Update swaps in a filtered
 * list, while update only redraws.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The associations found by the society search. A tap selects the row (and clears the others) or,
 * tapped again, deselects it, and hands the association's id, name, server and key to the
 * SocietyInterface; with a SocietySelect the tap picks it at once.
 */
public class SocietyAdapter extends RecyclerView.Adapter<SocietyAdapter.SocietyHolder> {

    private final Context context;
    /**
     * Replaced by Update; the clicked flags travel with the objects, so the same Society keeps its
     * check across lists.
     */
    private List<SocietyResponse.Society> list;
    private SocietyInterface societyInterface;
    private SocietySelect societySelect;

    public SocietyAdapter(Context context, List<SocietyResponse.Society> list) {
        this.context = context;
        this.list = list;
    }

    public SocietyAdapter(Context context, List<SocietyResponse.Society> list, SocietySelect societySelect) {
        this(context, list);
        this.societySelect = societySelect;
    }

    public void setUpInterface(SocietyInterface societyInterface) {
        this.societyInterface = societyInterface;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update() {
        notifyDataSetChanged();
    }

    // The rows of a filtered search.
    @SuppressLint("NotifyDataSetChanged")
    public void Update(ArrayList<SocietyResponse.Society> filtered) {
        this.list = filtered;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SocietyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SocietyHolder(LayoutInflater.from(context).inflate(R.layout.item_society_names, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SocietyHolder holder, int position) {
        SocietyResponse.Society society = list.get(position);
        holder.tvName.setText(society.getSocietyName());
        // The delete icon is always hidden in this list.
        holder.img_check.setVisibility(society.isClicked() ? View.VISIBLE : View.GONE);
        holder.ivDelete.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();
                // A negative position means the holder no longer maps to a row, and the tap is
                // ignored.
                if (pos < 0) {
                    return;
                }
                // In select mode the clicked flags are left untouched and only the id is passed
                // on.
                if (societySelect != null) {
                    societySelect.select(society.getSocietyId());
                    return;
                }
                // Worked through: with A checked, tapping A gives selected false and every flag
                // cleared, so nothing stays checked; tapping B instead clears A and checks B.
                boolean selected = !society.isClicked();
                // Only the current list is cleared, so after Update to a filtered list, a Society
                // outside it keeps its flag.
                for (SocietyResponse.Society other : list) {
                    other.setClicked(false);
                }
                society.setClicked(selected);
                // With a SocietyInterface set, no redraw happens here; the callback gets the new
                // state and the position to act on.
                if (societyInterface != null) {
                    societyInterface.click(society.getSocietyId(), society.getSocietyName(), pos, society.getSubDomain(),
                            society.getApiKey(), society, selected);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface SocietyInterface {
        void click(String id, String name, int position, String baseUrl, String apikey, SocietyResponse.Society society, boolean isSelected);
    }

    public interface SocietySelect {
        void select(String societyId);
    }

    public static class SocietyHolder extends RecyclerView.ViewHolder {
        public final FincasysTextView tvName;
        public final ImageView img_check;
        public final ImageView ivDelete;

        public SocietyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            img_check = itemView.findViewById(R.id.img_check);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
