/*
 * Lists emergency numbers, each with a name, a designation and a one-letter initial, and filters
 * them by name as the user types. Two list fields share the work: emergencyNumberGetterArrayList
 * holds every number and emergencyNumberGetterArrayListSearch holds what is shown. getItemCount
 * and onBindViewHolder read only the shown list. search rebuilds the shown list from the full one
 * and toggles the RecyclerView and a no-record view passed in by the caller, while updateData
 * resets both lists to new data. A row tap sends the mobile number to the
 * RecyclerOnclickInterFace, and the delete icon, shown only for entries with a user id, sends the
 * position and the entry.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.helper.NewEmergencyNumberHelper;
import com.valrorio.networkResponce.EmergencyNumber;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class EmergencyNumberAdapter extends RecyclerView.Adapter<EmergencyNumberAdapter.MyViewHolder> {
    /**
     * Both fields start as the same list object; search points the shown list at a filtered copy,
     * and an empty query points it back at the full list.
     */
    private List<EmergencyNumber> emergencyNumberGetterArrayListSearch, emergencyNumberGetterArrayList;
    private RecyclerOnclickInterFace recyclerOnclick;
    private final Context context;
    private List<NewEmergencyNumberHelper> list;

    public EmergencyNumberAdapter(List<EmergencyNumber> emergencyNumberGetterArrayList, Context context) {
        this.emergencyNumberGetterArrayList = emergencyNumberGetterArrayList;
        // Both fields refer to one list until a non-empty search creates a separate filtered list.
        this.emergencyNumberGetterArrayListSearch = emergencyNumberGetterArrayList;
        this.context = context;
    }




    @Override
    public int getItemCount() {
        return emergencyNumberGetterArrayListSearch.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_emergency_number, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence newText, LinearLayout noRecord, RecyclerView recyclerView) {
        try {
            // Trimmed, so a query of only spaces counts as empty and restores the full list.
            String  text = newText.toString().trim();

            if (text.isEmpty()) {
                emergencyNumberGetterArrayListSearch = emergencyNumberGetterArrayList;
                recyclerView.setVisibility(View.VISIBLE);
                noRecord.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<EmergencyNumber> filteredList = new ArrayList<>();
                boolean is_data = false;
                for (EmergencyNumber model : emergencyNumberGetterArrayList) {
                    // Case-insensitive substring match on the name: the query "amb" matches
                    // "Ambulance". A null name throws here, and the catch below then leaves the
                    // shown list unchanged.
                    if (model.getName().toLowerCase().contains(text.toLowerCase())) {
                        filteredList.add(model);
                        is_data = true;
                    }
                }

                // With no match, the shown list keeps its previous contents, and only the
                // no-record view appears while the RecyclerView is hidden.
                if (is_data) {
                    emergencyNumberGetterArrayListSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    noRecord.setVisibility(View.GONE);

                } else {
                    recyclerView.setVisibility(View.GONE);
                    noRecord.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception in search is printed, and the shown list and views keep their previous
            // state.
            e.printStackTrace();
        }
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<EmergencyNumber> list) {
        // Both fields take the new list, so any active filter is dropped until search runs again.
        emergencyNumberGetterArrayList = list;
        emergencyNumberGetterArrayListSearch = list;
        notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Name and designation pass through Tools.toCamelCase; an exception here is printed and
        // the rest of the bind still runs.
        try {
            holder.textview_emergency_name.setText(Tools.toCamelCase(emergencyNumberGetterArrayListSearch.get(position).getName()));
            holder.textview_emergency_occupation.setText(Tools.toCamelCase(emergencyNumberGetterArrayListSearch.get(position).getDesignation()));

            if (emergencyNumberGetterArrayListSearch.get(position).getName() != null && emergencyNumberGetterArrayListSearch.get(position).getName().length() > 0) {
                // Shows the upper-cased first letter, e.g. "police" gives "P"; an empty or null
                // name leaves tvShortName unset in this bind.
                holder.tvShortName.setText("" + emergencyNumberGetterArrayListSearch.get(position).getName().toUpperCase().charAt(0));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The delete icon shows only when user_id is non-null and not blank after trimming, so " "
        // hides it.
        if (emergencyNumberGetterArrayListSearch.get(position).getUser_id() != null && !emergencyNumberGetterArrayListSearch.get(position).getUser_id().trim().equalsIgnoreCase("")) {
            holder.emergencyCallDelete.setVisibility(View.VISIBLE);
        } else {
            holder.emergencyCallDelete.setVisibility(View.GONE);
        }


        // Each tap reads the shown list at the bound position, so while a filter is active it
        // reports the filtered entry, not the one at that index in the full list.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                recyclerOnclick.ClickNext(emergencyNumberGetterArrayListSearch.get(position).getMobile());
            }
        });

        holder.emergencyCallDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position passed is the index in the shown list, which differs from the full
                // list while a filter is active.
                recyclerOnclick.onDelete(position, emergencyNumberGetterArrayListSearch.get(position));
            }
        });
    }

    /**
     * Caches the five row views, found by id once in the constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textview_emergency_name;
        public TextView textview_emergency_occupation;
        public TextView tvShortName;

        public ImageView Call;
        public ImageView emergencyCallDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textview_emergency_name = itemView.findViewById(R.id.textview_emergency);
            tvShortName = itemView.findViewById(R.id.tvShortName);
            textview_emergency_occupation = itemView.findViewById(R.id.textview_emergency_occupation);
            Call = itemView.findViewById(R.id.emergency_call);
            emergencyCallDelete = itemView.findViewById(R.id.emergencyCallDelete);

        }
    }

    /**
     * Implemented by the owning screen: ClickNext gets the tapped entry's mobile number, and
     * onDelete gets its shown-list position and the entry.
     */
    public interface RecyclerOnclickInterFace {
        void ClickNext(String mobile);

        void onDelete(int position, EmergencyNumber emergencyNumber);
    }

    /**
     * This constructor starts both emergency-number lists empty; rows come from updateData.
     */
    public EmergencyNumberAdapter(List<NewEmergencyNumberHelper> list, FragmentActivity context) {
        this.list = list;
        // Both fields point at one new list, so search and updateData behave as they do with the
        // first constructor.
        this.emergencyNumberGetterArrayList = this.emergencyNumberGetterArrayListSearch = new ArrayList<>();
        this.context = context;
    }
}
