/*
 * Shows facility time slots as checkbox rows and reports which slots the user ticked. Each bind
 * reads the slot's availability, start time, price, count and selected flag to build the row.
 * Available rows write ticks back into the slot's selected flag through a change listener, and
 * getSelectedItems later collects the flagged slots. Label text uses the currency and words read
 * from PreferenceManager by key. upDate swaps in a new list and redraws every row.
 */
package com.valrorio.facility.customeSpinner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.networkResponce.FacilityAvailabilityResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapterMultiSelect extends RecyclerView.Adapter<SpinnerAdapterMultiSelect.MyHolder> {
    /**
     * getItemCount calls size() on this directly, so it must be non-null whenever the adapter is
     * attached; getSelectedItems treats null as an empty list.
     */
    public List<FacilityAvailabilityResponse.TimeSlot> list;
    public Context context;
    public PreferenceManager preferenceManager;

    public SpinnerAdapterMultiSelect(List<FacilityAvailabilityResponse.TimeSlot> list, Context context) {
        this.list = list;
        this.context = context;
        // Built from the application-wide instance rather than the context passed in.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @Override
    public int getItemCount() {
        return list.size();

    }
    /**
     * Walks the current list in order and returns a new list of the slots whose selected flag is
     * true; a null list gives an empty result. Example: three slots flagged true, false, true
     * yield the first and third.
     */
    public List<FacilityAvailabilityResponse.TimeSlot> getSelectedItems()
    {
        List<FacilityAvailabilityResponse.TimeSlot> selectedList = new ArrayList<>();
        if(list != null)
        {
            for(FacilityAvailabilityResponse.TimeSlot timeSlot : list)
            {
                if(timeSlot.getSelected())
                selectedList.add(timeSlot);
            }
        }
        return selectedList;
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_schedule_select, parent, false);
        return new MyHolder(view);

    }

    /**
     * Replaces the backing list and redraws every row; each checkbox shows the selected flag
     * held on its item.
     */
    public void upDate(List<FacilityAvailabilityResponse.TimeSlot> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The checkbox is set from the item's selected flag with no listener attached, so a
        // recycled row neither keeps an old tick nor writes it into this item.
        holder.ch_select.setOnCheckedChangeListener(null);
        holder.ch_select.setChecked(Boolean.TRUE.equals(list.get(position).getSelected()));
        // Available slots get an enabled, dark-tinted checkbox whose ticks are stored on the slot;
        // unavailable slots are greyed, disabled and left without a listener.
        if (list.get(position).getAvailability()) {
            // The count suffix appears only when available_count is a non-empty string that parses
            // to a positive number. Example: start 10:00, price 50, count 3 gives "10:00(" +
            // currency + "50) (3 " + the text stored under "available" + ")".
            if(list.get(position).getAvailable_count() != null && list.get(position).getAvailable_count().length() >0 && Integer.parseInt(list.get(position).getAvailable_count()) > 0)
            {
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "("+ preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ")" + " ("+ list.get(position).getAvailable_count() +" " + preferenceManager.getJSONKeyStringObject("available") +  ")");
            }
            else
            {
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "("+ preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ")");
            }
            holder.ch_select.setEnabled(true);
            // Attached only after setChecked above, so setting the initial state does not fire it;
            // the lambda writes to the slot at the position given to this bind.
            holder.ch_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                list.get(position).setSelected(isChecked);
            });
            CompoundButtonCompat.setButtonTintList(holder.ch_select,
                    ColorStateList.valueOf(Color.parseColor("#515252")));

            holder.ch_select.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
        } else {
            // An unavailable slot still shows a positive count; with no count the label ends with
            // the text stored under the key sold_out instead.
            if(list.get(position).getAvailable_count() != null && list.get(position).getAvailable_count().length() >0 && Integer.parseInt(list.get(position).getAvailable_count()) > 0)
            {
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "("+ preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ")" + " ("+ list.get(position).getAvailable_count() +" " + preferenceManager.getJSONKeyStringObject("available") +  ")");
            }
            else
            {
                holder.ch_select.setText(list.get(position).getFacilityStartTime() + "("+ preferenceManager.getKeyValueString(VariableBag.CURRENCY) + list.get(position).getBookPrice() + ")" + " ("+ preferenceManager.getJSONKeyStringObject("sold_out") +  ")");
            }
            holder.ch_select.setTextColor(ContextCompat.getColor(context, R.color.grey_60));
            CompoundButtonCompat.setButtonTintList(holder.ch_select,
                    ColorStateList.valueOf(Color.parseColor("#9e9e9e")));
            holder.ch_select.setEnabled(false);
            holder.ch_select.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Row holder with a single checkbox, filled in by ButterKnife.bind in its constructor through
     * the matching ViewBinding class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ch_select)
        public CheckBox ch_select;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
