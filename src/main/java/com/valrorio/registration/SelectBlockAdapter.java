/*
 * Lists the blocks of a BlockResponse in a RecyclerView, one row per block showing its name, and
 * reports a tapped row through BlockInterface. The row count is the size of the block list. Each
 * row is inflated from custome_selectblockview and bound through ButterKnife in MyViewHolder.
 * onBindViewHolder attaches a click listener that passes the block's id and name along with the
 * row position, so setUpInterFace must be called before any row is tapped.
 */
package com.valrorio.registration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.BlockResponse;
import com.valrorio.utils.FincasysTextView;

public class SelectBlockAdapter extends RecyclerView.Adapter<SelectBlockAdapter.MyViewHolder> {
    private final Context context;
    private final BlockResponse blockResponce;
    private SelectBlockAdapter.BlockInterface blockInterface;

    public SelectBlockAdapter(Context context, BlockResponse blockResponce) {
        this.context = context;
        this.blockResponce = blockResponce;
    }

    @Override
    public int getItemCount() {
        return blockResponce.getBlock().size();
    }

    @NonNull
    @Override
    public SelectBlockAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflates the block row layout into the parent
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_selectblockview, parent, false);
        return new SelectBlockAdapter.MyViewHolder(view);
    }

    public void setUpInterFace(BlockInterface blockInterface) {
        this.blockInterface = blockInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The name is appended to a StringBuilder, so a null name is shown as the text "null"
        // instead of failing.
        holder.textView.setTextWithMarquee(new StringBuilder("")
                .append(blockResponce.getBlock().get(position).getBlockName()).toString());
        holder.itemView.setOnClickListener(v -> blockInterface.blockClick(
                blockResponce.getBlock().get(position).getBlockId(),
                blockResponce.getBlock().get(position).getBlockName(),
                blockResponce.getBlock().get(position).getBlockId(), position));
    }

    /**
     * position is the adapter position the row had when it was bound.
     */
    public interface BlockInterface {
        void blockClick(String id, String blockname,String unitUniqueCode, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.blockname)
        public FincasysTextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills textView through the generated SelectBlockAdapter$MyViewHolder_ViewBinding,
            // which fails if the row layout has no blockname view.
            ButterKnife.bind(this, itemView);
        }
    }
}
