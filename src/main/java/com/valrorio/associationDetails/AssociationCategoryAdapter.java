/*
 * Lists committee types as tappable names in a RecyclerView. The active one shows in the primary
 * colour with its tab strip visible, and the others show in black with the strip gone. A tap runs
 * SetActive with the tapped type's id, which rewrites every item's active flag and refreshes the
 * list. It then passes the tapped item to the ClickData callback registered through SetUpClick.
 * The adapter keeps the list reference given to its constructor and changes the active flags on
 * those same objects.
 */
package com.valrorio.associationDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.AssociationDetailsResponse;
import com.valrorio.utils.FincasysTextView;

import java.util.List;

public class AssociationCategoryAdapter extends RecyclerView.Adapter<AssociationCategoryAdapter.AssociationViewHolder> {
    public List<AssociationDetailsResponse.CommitteeType> committeeTypes;
    public Context context;
    /**
     * Holds null until SetUpClick is called.
     */
    public ClickData clickData;

    public AssociationCategoryAdapter(Context context, List<AssociationDetailsResponse.CommitteeType> committeeTypes) {
        this.context = context;
        this.committeeTypes = committeeTypes;
    }

    /**
     * Matching ignores case, so an id of "ab" activates an item whose id is "AB", and every other
     * item becomes inactive. If no id matches, all items end inactive and no tab is shown.
     */
    public void SetActive(String id) {
        for (int i = 0; i < committeeTypes.size(); i++) {
            if (committeeTypes.get(i).getCommitteeTypeId().equalsIgnoreCase(id)) {
                committeeTypes.get(i).setActive(true);
            } else {
                committeeTypes.get(i).setActive(false);
            }
            notifyDataSetChanged();
        }
    }

    public void SetUpClick(ClickData clickData) {
        this.clickData = clickData;
    }

    @Override
    public int getItemCount() {
        return committeeTypes.size();
    }

    @NonNull
    @Override
    public AssociationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_commitee_category_name, parent, false);
        return new AssociationViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull AssociationViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.txtCommiteeTypeName.setText(committeeTypes.get(position).getCommitteeTypeName());
        // Both branches set colour and visibility because holders are recycled, so a row that was
        // active must be reset when it shows an inactive item.
        if (committeeTypes.get(position).getActive()) {
            holder.txtCommiteeTypeName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.tabView.setVisibility(View.VISIBLE);
        } else {
            holder.txtCommiteeTypeName.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.tabView.setVisibility(View.GONE);
        }
        // The tap uses the position captured when the row was bound. SetUpClick must have been
        // called before any tap, because clickData is invoked without a check.
        holder.txtCommiteeTypeName.setOnClickListener(v -> {
            SetActive(committeeTypes.get(position).getCommitteeTypeId());
            clickData.DataClick(committeeTypes.get(position));
        });
    }

    /**
     * ButterKnife.bind in the constructor fills the two annotated fields from the inflated row.
     */
    public class AssociationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCommiteeTypeName)
        public FincasysTextView txtCommiteeTypeName;
        @BindView(R.id.tabView)
        public LinearLayout tabView;

        public AssociationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the committee type the user tapped, after its active flag has been set.
     */
    public interface ClickData {
        void DataClick(AssociationDetailsResponse.CommitteeType committeeType);
    }
}
