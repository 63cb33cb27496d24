/*
 * Shows a list of referral records in a RecyclerView and adds a text filter and actions on each
 * row. The constructor makes the full list and the displayed list the same object. search either
 * swaps in a filtered copy or restores the full list, and item count, binding and clicks all read
 * the displayed list. Edit and delete taps go to the ClickData callback supplied through SetUp,
 * and a tap on the number opens the dialer.
 */
package com.valrorio.referAssociation;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.AssociationReferListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ReferAssociationAdapter extends RecyclerView.Adapter<ReferAssociationAdapter.AssociationViewHolder> {

    /**
     * Displayed rows: either the same object as refers or a filtered copy built by search.
     */
    public List<AssociationReferListResponse.Refer> SearchRefers;
    /**
     * Full, unfiltered list that every search scans.
     */
    public List<AssociationReferListResponse.Refer> refers;
    public Context context;
    /**
     * Null until SetUp is called; the edit and delete listeners call it directly, so SetUp must
     * run before those icons can be tapped.
     */
    public ClickData clickData;

    public ReferAssociationAdapter(List<AssociationReferListResponse.Refer> refers, Context context) {
        this.refers = refers;
        this.SearchRefers = refers;
        this.context = context;
    }

    public void SetUp(ClickData clickData) {
        this.clickData = clickData;
    }

    @Override
    public int getItemCount() {
        // Follows the displayed list, so after a filter only the matches are counted.
        return SearchRefers.size();
    }

    @NonNull
    @Override
    public AssociationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_refer_association, viewGroup, false);
        return new AssociationViewHolder(itemView);
    }

    // Filter List on the basis of Search Box Properties
    public void search(CharSequence charSequenceString, LinearLayout lineNoData, RecyclerView recyclerView) {
        try {

            // Trimming makes a query of only spaces count as empty, which restores the full list.
            String charString = charSequenceString.toString().trim();

            if (charString.isEmpty()) {
                SearchRefers = refers;
                recyclerView.setVisibility(View.VISIBLE);
                lineNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<AssociationReferListResponse.Refer> filteredList = new ArrayList<>();
                boolean isFound = false;
                for (AssociationReferListResponse.Refer item : refers) {
                    // This is a case-insensitive substring match on first name, last name, mobile
                    // or email. For example, "RA" matches a first name of "Rahul".
                    if (item.getFirstName().toLowerCase().contains(charString.toLowerCase()) ||
                            item.getLastName().toLowerCase().contains(charString.toLowerCase()) ||
                            item.getMobileNo().toLowerCase().contains(charString.toLowerCase()) ||
                            item.getEmail().toLowerCase().contains(charString.toLowerCase()) ) {
                        filteredList.add(item);
                        isFound = true;
                    }
                }
                // When nothing matches, SearchRefers keeps its previous contents; the list is
                // hidden and the no-data layout is shown instead.
                if (isFound) {
                    SearchRefers = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    lineNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    lineNoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e){
            // Any exception during filtering, such as one from a null field, is only printed, and
            // the views stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AssociationViewHolder holder, final int position) {

        holder.UserName.setText(SearchRefers.get(position).getFirstName() + " " + SearchRefers.get(position).getLastName());

        holder.tvMobile.setText(SearchRefers.get(position).getCountry_code() + " " + SearchRefers.get(position).getMobileNo());
        // A remark of only spaces also hides the remark row.
        if (SearchRefers.get(position).getRemarks().trim().equalsIgnoreCase("")) {
            holder.lin_remark.setVisibility(View.GONE);
        } else {
            holder.lin_remark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("" + SearchRefers.get(position).getRemarks());
        }

        // The email row appears only for a non-empty address.
        if (SearchRefers.get(position).getEmail().length() > 0) {
            holder.tvEmail.setText(SearchRefers.get(position).getEmail());
            holder.lin_email.setVisibility(View.VISIBLE);
        } else {
            holder.lin_email.setVisibility(View.GONE);
        }
        holder.Tvstatus.setText(SearchRefers.get(position).getRefer_status_view());
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for unparseable input.
        holder.Tvstatus.setBackgroundColor(Color.parseColor(SearchRefers.get(position).getStatus_color()));

        // Only pending referrals can be edited or deleted
        if (SearchRefers.get(position).getRefer_status().equalsIgnoreCase("0")) {
            holder.img_edit.setVisibility(View.VISIBLE);
            holder.img_delete.setVisibility(View.VISIBLE);
        } else {
            holder.img_edit.setVisibility(View.GONE);
            holder.img_delete.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind. Each one captures this bind's position and reads
        // SearchRefers when the click happens.
        holder.tvMobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialer receives the same "code number" string that the row displays.
                Tools.callDialer(context, SearchRefers.get(position).getCountry_code() + " " + SearchRefers.get(position).getMobileNo());
            }
        });
        holder.img_edit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The callback receives the record itself rather than its position.
                clickData.ClickEdit(SearchRefers.get(position));
            }
        });

        holder.img_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickData.ClickDelete(SearchRefers.get(position));
            }
        });

    }

    /**
     * Fields are filled by ButterKnife.bind through the matching generated binding class.
     */
    public class AssociationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.UserName)
        public FincasysTextView UserName;
        @BindView(R.id.tvMobile)
        public FincasysTextView tvMobile;
        @BindView(R.id.lin_email)
        public LinearLayout lin_email;
        @BindView(R.id.lin_remark)
        public LinearLayout lin_remark;
        @BindView(R.id.tvEmail)
        public FincasysTextView tvEmail;
        @BindView(R.id.tvRemark)
        public FincasysTextView tvRemark;
        @BindView(R.id.img_edit)
        public ImageView img_edit;
        @BindView(R.id.img_delete)
        public ImageView img_delete;
        @BindView(R.id.Tvstatus)
        public FincasysTextView Tvstatus;

        public AssociationViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that hosts the list, to handle edit and delete taps on a referral.
     */
    public interface ClickData {
        void ClickEdit(AssociationReferListResponse.Refer item);

        void ClickDelete(AssociationReferListResponse.Refer item);

    }
}
