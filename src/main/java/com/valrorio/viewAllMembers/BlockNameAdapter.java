/*
 * Renders a list of BlockResponse.Block as tappable names, and keeps one shared rule: the
 * per-block active flag decides both the text and the look. SetActive sets that flag on the blocks
 * whose id matches, stores their population and rebinds every row. onBindViewHolder then derives
 * the label, colour and tab visibility from the flag. A tap calls SetActive with the tapped block
 * before it notifies ClickData, so the listener already sees the new active state. The caller's
 * list is stored by reference and its Block objects are changed in place.
 */
package com.valrorio.viewAllMembers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.BlockResponse;

import java.util.List;

/**
 * The block tabs above the member list: the active block shows in the primary colour with its
 * population; a tap makes it active and reports it.
 */
public class BlockNameAdapter extends RecyclerView.Adapter<BlockNameAdapter.BlockViewHolder> {
    private final List<BlockResponse.Block> blocks;
    private final Activity activity;
    private ClickData clickData;

    public BlockNameAdapter(List<BlockResponse.Block> blocks, Activity activity) {
        this.blocks = blocks;
        this.activity = activity;
    }

    /**
     * Matching ignores case, so an id of "b1" activates "B1", and every other block is made
     * inactive. A null blockId matches nothing, so no block stays active. Duplicate ids all become
     * active and all receive the population.
     */
    public void SetActive(String blockId, String totalPopulation) {
        for (BlockResponse.Block block : blocks) {
            block.setActive(block.getBlockId().equalsIgnoreCase(blockId));
            if (block.getBlockId().equalsIgnoreCase(blockId)) {
                block.setTotal_population(totalPopulation);
            }
        }
        // A full rebind is used because changing the active block alters at least two rows, the
        // old one and the new one.
        notifyDataSetChanged();
    }

    public void SetUpClick(ClickData clickData) {
        this.clickData = clickData;
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_commitee_category_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        BlockResponse.Block block = blocks.get(position);
        // A null active flag counts as inactive.
        boolean active = block.getActive() != null && block.getActive();
        String population = block.getTotal_population();
        // Example: an active block A with population "120" shows "A (120)". When the population is
        // null or empty, or the block is inactive, the row shows just "A".
        holder.txtBlockName.setText(active && population != null && !population.isEmpty()
                ? block.getBlockName() + " (" + population + ")" : block.getBlockName());
        holder.txtBlockName.setTextColor(ContextCompat.getColor(activity, active ? R.color.colorPrimary : R.color.black));
        holder.tabView.setVisibility(active ? View.VISIBLE : View.GONE);
        holder.txtBlockName.setOnClickListener(v -> {
            SetActive(block.getBlockId(), block.getTotal_population());
            if (clickData != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION when the holder has no
                // current position, and that is passed on as "-1".
                clickData.DataClick(block, String.valueOf(holder.getAdapterPosition()));
            }
        });
    }

    public static class BlockViewHolder extends RecyclerView.ViewHolder {
        final TextView txtBlockName;
        final LinearLayout tabView;

        BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            txtBlockName = itemView.findViewById(R.id.txtCommiteeTypeName);
            tabView = itemView.findViewById(R.id.tabView);
        }
    }

    public interface ClickData {
        void DataClick(BlockResponse.Block data, String position);
    }
}
