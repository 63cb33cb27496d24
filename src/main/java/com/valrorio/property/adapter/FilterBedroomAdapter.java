/*
 * Shows BHK options in a RecyclerView as a multi-select filter. Two lists hold the selection:
 * setBhkList drives highlighting at bind time, and bhkPositionsList is toggled by taps and passed
 * to Click.click. The constructor points both fields at the same caller list, so a tap's change
 * also shows on the next bind. refreshData gives each field its own new empty list; after that,
 * binding highlights only from setBhkList, while a tapped card is still recoloured directly.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.response.GetBuilderPropertyResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class FilterBedroomAdapter extends RecyclerView.Adapter<FilterBedroomAdapter.view_filter_bedroom> {

    public LayoutInflater layoutInflater;
    /**
     * Called without a null check on every tap, so settUp must run before the first tap.
     */
    public Click click1;
    public List<String> bhkPositionsList;
    public List<GetBuilderPropertyResponse.BHKList> bhkList;
    public Context context;
    public List<String> setBhkList;

    public FilterBedroomAdapter(Context context, ArrayList<String> bhkPositionsList, List<GetBuilderPropertyResponse.BHKList> bhkList) {
        this.context = context;
        this.setBhkList = bhkPositionsList;
        this.bhkList = bhkList;
        this.bhkPositionsList = bhkPositionsList;
    }

    @NonNull
    @Override
    public view_filter_bedroom onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_badroom_filter, parent, false);
        return new view_filter_bedroom(view);
    }

    @Override
    public int getItemCount() {
        return bhkList.size();
    }

    public void refreshData(List<GetBuilderPropertyResponse.BHKList> bhkList) {
        this.setBhkList = new ArrayList<>();
        this.bhkPositionsList = new ArrayList<>();
        this.bhkList = bhkList;
        notifyDataSetChanged();
    }

    public void settUp(Click click) {
        this.click1 = click;
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull view_filter_bedroom holder, int position) {

        // getNumberOfBhk is used as a String (it is lower-cased and trimmed below), so toString
        // returns it unchanged; a null value throws here.
        holder.txtNoOfBadroom.setText(bhkList.get(position).getNumberOfBhk().toString());

        if (!setBhkList.isEmpty()) {
            holder.ln_bhk.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));
            for (String BHK : setBhkList) {
                // Both sides are trimmed before comparing; for example, a stored " 2 " matches an
                // item whose count is "2".
                if (BHK.toLowerCase().trim().equalsIgnoreCase(bhkList.get(position).getNumberOfBhk().toLowerCase().trim())) {
                    holder.ln_bhk.setBackground(context.getResources().getDrawable(R.drawable.border_primary_light));
                }
            }
        } else {
            holder.ln_bhk.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));
        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                boolean flag = false;
                String pois = "";

                // The loop does not break, so pois ends at the last matching index; for example,
                // ["1","3","3"] with "3" tapped gives pois "2".
                for (int i = 0; i < bhkPositionsList.size(); i++) {
                    if (bhkPositionsList.get(i).equalsIgnoreCase(bhkList.get(position).getNumberOfBhk())) {
                        flag = true;
                        pois = String.valueOf(i);
                    }
                }
                if (flag) {
                    // Parsing pois back to an int selects remove(int), so the entry is removed by
                    // index rather than by value.
                    bhkPositionsList.remove(Integer.parseInt(pois));
                    holder.ln_bhk.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));

                } else {
                    holder.ln_bhk.setBackground(context.getResources().getDrawable(R.drawable.border_primary_light));
                    bhkPositionsList.add(bhkList.get(position).getNumberOfBhk());
                }

                // Hands over the live list, so the listener sees later toggles as well.
                click1.click(bhkPositionsList);
            }
        });
    }

    public interface Click {
        void click(List<String> setList);
    }

    /**
     * Holder whose text view and ln_bhk layout are both assigned by findViewById.
     */
    public static class view_filter_bedroom extends RecyclerView.ViewHolder {

        public TextView txtNoOfBadroom;
        @BindView(R.id.ln_bhk)
        @SuppressLint("NonConstantResourceId")
        public LinearLayout ln_bhk;

        public view_filter_bedroom(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            txtNoOfBadroom = itemView.findViewById(R.id.txtNoOfBadroom);
            ln_bhk = itemView.findViewById(R.id.ln_bhk);
        }
    }
}
