/*
 * Shows one row per floor of a FloorUnitResponse, with the floor's name and a nested four-column
 * grid of that floor's units drawn by BlockNumberAdapter. The isAddMore, type and isAddMoreUnit
 * values given to the constructor are passed unchanged to every nested adapter. When a unit in a
 * nested grid is clicked, the call goes on to the FilterBlockInterface registered through
 * setUpInterface, with the floor's id added. setUpInterface must be called before any unit is
 * clicked, because the forwarding callbacks use the listener field directly.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.FloorUnitResponse;

public class FilterFoolUnitAdapter extends RecyclerView.Adapter<FilterFoolUnitAdapter.MyViewHolder> {
    private final Context context;
    private final FloorUnitResponse floorUnitResponce;
    /**
     * This field is not final because it is set after construction, through setUpInterface.
     */
    private FilterBlockInterface filterBlockInterface;
    private final boolean isAddMore;
    private final boolean isAddMoreUnit;
    private final String type;

    public interface FilterBlockInterface {
        /**
         * In the forwarding code, block receives the unit's display name and unitNum receives the
         * unit id reported by the nested adapter.
         */
        void clickBlock(String block, String floorId, String unitNum, int pos, FloorUnitResponse.Unit unit);

        void clickBlockAsFamily(String block, String floorId, String unitNum, int pos, FloorUnitResponse.Unit unit);
    }

    public FilterFoolUnitAdapter(Context context, FloorUnitResponse floorUnitResponce, boolean isAddMore, String type, boolean isAddMoreUnit) {
        this.context = context;
        this.floorUnitResponce = floorUnitResponce;
        this.isAddMore = isAddMore;
        this.isAddMoreUnit = isAddMoreUnit;
        this.type = type;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_floor)
        public TextView floor;

        @BindView(R.id.recyclerview_blocknumaber)
        public RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the number of floors; units are counted separately, inside each nested
        // grid.
        return floorUnitResponce.getFloors().size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_filterfoorunit_layout, parent, false);
        return new MyViewHolder(view);
    }

    public void setUpInterface(FilterBlockInterface filterBlockInterface) {
        this.filterBlockInterface = filterBlockInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.floor.setText(floorUnitResponce.getFloors().get(position).getFloorName());
        // A new nested adapter is built on every bind, so a recycled row never keeps units or
        // listeners from the floor it showed before.
        BlockNumberAdapter blockNumberAdapter = new BlockNumberAdapter(floorUnitResponce.getFloors().get(position).getUnits(), context, isAddMore, type, isAddMoreUnit);
        holder.recyclerView.setHasFixedSize(true);
        // The grid has four columns, so a floor with 10 units fills three rows of 4, 4 and 2.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(blockNumberAdapter);
        // The floor id is read into a local variable so that the anonymous callback below can
        // capture it for this row.
        String floorId = floorUnitResponce.getFloors().get(position).getFloorId();

        blockNumberAdapter.ClickIt(new BlockNumberAdapter.RecyclerOnclick() {
            @Override
            public void ClickNext(String unitNumberName, String unitId, int pos, FloorUnitResponse.Unit unit) {
                // Concatenating with "" turns a null unit name into the text "null" instead of
                // passing a null block.
                filterBlockInterface.clickBlock("" + unitNumberName, floorId, unitId, pos, unit);
            }

            @Override
            public void ClickNextAsFamily(String unitNumberName, String unitId, int pos, FloorUnitResponse.Unit unit) {
                filterBlockInterface.clickBlockAsFamily("" + unitNumberName, floorId, unitId, pos, unit);
            }
        });

    }
}
