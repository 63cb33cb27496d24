/*
 * Shows FamilyHelper entries as rows with an initial, the full name and the relation. The list is
 * held by reference. upDate swaps in a new list and redraws all rows, and getItemCount reads
 * whichever list is current.
 */
package com.valrorio.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class FamilyRegisterAdapter extends RecyclerView.Adapter<FamilyRegisterAdapter.MyHolderFamily> {

    public List<FamilyHelper> familyHelpers;
    public Context context;

    public FamilyRegisterAdapter(List<FamilyHelper> familyHelpers, Context context) {
        this.familyHelpers = familyHelpers;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return familyHelpers.size();
    }

    @NonNull
    @Override
    public MyHolderFamily onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_register_family, parent, false);
        return new MyHolderFamily(view);
    }

    /**
     * Replaces rather than merges: the old list is dropped and every row is bound again from the
     * new one.
     */
    public void upDate(List<FamilyHelper> familyHelpers) {
        this.familyHelpers = familyHelpers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderFamily holder, final int position) {
        // The initial is the upper-cased first character of the first name, e.g. "sam" gives "S".
        // When the first name is null or empty, tvShortName is left as it was.
        if (familyHelpers.get(position).getUserFName()!=null && familyHelpers.get(position).getUserFName().length() >0) {
            holder.tvShortName.setText(String.valueOf(familyHelpers.get(position).getUserFName().toUpperCase().charAt(0)));
        }
        // String concatenation turns a null part into the text "null", so a null last name ends
        // the shown name with "null".
        holder.textview_userName.setText(familyHelpers.get(position).getUserFName() + " " + familyHelpers.get(position).getUserLName());
        holder.textview_relation.setText(familyHelpers.get(position).getUserRelation());
        holder.iv_remove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });

    }

    public class MyHolderFamily extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShortName)
        public FincasysTextView tvShortName;
        @BindView(R.id.textview_userName)
        public FincasysTextView textview_userName;
        @BindView(R.id.textview_relation)
        public FincasysTextView textview_relation;
        @BindView(R.id.iv_remove)
        public ImageView iv_remove;

        public MyHolderFamily(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
