/*
 * Lists purchased credit-point plans with name, rupee amount, description, points added and
 * creation date. An invoice download section is shown only for plans with a non-blank invoice URL.
 * Tapping download hands that URL to any app that handles ACTION_VIEW. Rows use a generated
 * data-binding class, and updateData replaces the list and redraws every row.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.databinding.LayoutPropertyMyPlanBinding;
import com.valrorio.property.response.GetPlanDetailsResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class PropertyMyPlanAdapter extends RecyclerView.Adapter<PropertyMyPlanAdapter.viewMyPlan> {

    public Context context;
    public LayoutInflater layoutInflater;
    public List<GetPlanDetailsResponse.MyPlan> myPlanList;
    public LayoutPropertyMyPlanBinding binding;
    public PropertyMyPlanAdapter(Context context, List<GetPlanDetailsResponse.MyPlan> myPlanList) {
        this.context = context;
        this.myPlanList = myPlanList;
    }
    @Override
    public int getItemCount() {
        return myPlanList.size();
    }
    public void updateData(List<GetPlanDetailsResponse.MyPlan> myPlanList){
        this.myPlanList = myPlanList;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull PropertyMyPlanAdapter.viewMyPlan holder, int position) {

        // the binding made with this holder's row, not the most recently inflated one
        LayoutPropertyMyPlanBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // A URL of only spaces, such as "  ", fails the trim check and hides the section; a null
        // URL would throw before either check.
        if(!myPlanList.get(position).getInvoiceUrl().isEmpty() && !myPlanList.get(position).getInvoiceUrl().trim().equals("")){
            binding.llInvoiceHideShow.setVisibility(View.VISIBLE);
        } else{
            binding.llInvoiceHideShow.setVisibility(View.GONE);
        }

        binding.txtMyPlanName.setText(myPlanList.get(position).getCreditPointPlanName());
        // The amount is prefixed with the rupee sign and a space, so 499 becomes "₹ 499".
        binding.txtMyPlanAmount.setText("₹ "+myPlanList.get(position).getCreditPointPlanAmount());
        binding.txtPointsDetailsCredai.setText(myPlanList.get(position).getCreditPointPlanDescripton());
        // The point count is wrapped as "+ N Points", so 100 becomes "+ 100 Points".
        binding.txtMyPlanPoint.setText("+ "+myPlanList.get(position).getNoOfCreditPoint()+" Points");
        binding.txtMyPlanDate.setText(myPlanList.get(position).getCreateDate());

        binding.llDownloadInvoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The stored URL is parsed as is; startActivity throws ActivityNotFoundException
                // when no installed app handles the view intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myPlanList.get(position).getInvoiceUrl()));
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public PropertyMyPlanAdapter.viewMyPlan onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        // The field keeps only the last inflated row, so each row's binding is looked up from the
        // holder's own view.
        binding= LayoutPropertyMyPlanBinding.inflate(layoutInflater,parent,false);
        return new viewMyPlan(binding.getRoot());
    }

    /**
     * The holder stores nothing itself; its views are reached through the binding attached to
     * itemView.
     */
    public static class viewMyPlan extends RecyclerView.ViewHolder{
        public viewMyPlan(@NonNull View view) {
            super(view);
        }
    }
}
