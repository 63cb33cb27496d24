/*
 * Shows credit-point plans as cards, each with a points description, a rupee price, a point count,
 * a plan name and a pay button. The caller registers a Click callback with setUp, and a tap on the
 * button passes the plan at the bound position to that callback. The button label is read on every
 * bind from PreferenceManager under the key "pay_now". Holder fields are filled by ButterKnife
 * through the matching view binding class. updateData replaces the list and redraws every row.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.response.GetPlanDetailsResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class CredaiPlansAdapter extends RecyclerView.Adapter<CredaiPlansAdapter.view_credai_plan> {

    public LayoutInflater layoutInflater;


    public List<GetPlanDetailsResponse.Plan> planList;
    /**
     * Must be set through setUp before any button is tapped; otherwise the tap handler throws a
     * NullPointerException.
     */
    public Click click;
    public PreferenceManager preferenceManager;
    public Context context;

    public CredaiPlansAdapter(Context context, List<GetPlanDetailsResponse.Plan> planList) {
        this.context = context;
        this.planList = planList;
        // A single PreferenceManager is built from the constructor's context and reused for every
        // bind.
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    @NonNull
    @Override
    public view_credai_plan onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.layout_plans_credai, parent, false);
        return new view_credai_plan(view);
    }

    public void setUp(Click click) {
        this.click = click;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<GetPlanDetailsResponse.Plan> planList) {
        this.planList = planList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull view_credai_plan holder, int position) {

        // A description of "500" shows as "500 Points", and on the next line an amount of "999"
        // shows as "₹999".
        holder.txt_points_details_credai.setText(String.format("%s Points", planList.get(position).getCreditPointPlanDescripton()));
        holder.txt_plan_amount_credai.setText(String.format("₹%s", planList.get(position).getCreditPointPlanAmount()));
        holder.txt_points_credai.setText(planList.get(position).getNoOfCreditPoint());
        holder.txtPropertyPlanName.setText(planList.get(position).getCreditPointPlanName());
        holder.btn_buy_plans.setText(preferenceManager.getJSONKeyStringObject("pay_now"));

        // Each bind replaces this listener, so a recycled holder reports the plan at the position
        // it was last bound to.
        holder.btn_buy_plans.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                click.click(planList.get(position));
            }

        });


    }

    public static class view_credai_plan extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.cv_plans)
        public CardView cv_plans;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_points_details_credai)
        public TextView txt_points_details_credai;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_points_credai)
        public TextView txt_points_credai;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txtPropertyPlanName)
        public TextView txtPropertyPlanName;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.btn_buy_plans)
        public Button btn_buy_plans;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.txt_plan_amount_credai)
        public TextView txt_plan_amount_credai;

        public view_credai_plan(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through CredaiPlansAdapter$view_credai_plan_ViewBinding.
            // A missing view id throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the whole Plan object for the tapped card, not just an id, despite the parameter
     * name.
     */
    public interface Click {
        void click(GetPlanDetailsResponse.Plan planId);
    }

}
