/*
 * RecyclerView adapter for a list of past bills. Each row is inflated from raw_last_bills and
 * shows date, units, amount and pay status from a BillResponse.LastBill. The status is coloured
 * green for paid and red otherwise, and tapping it hands that bill to the ClickListBill set
 * through setUp. MyBillHolder binds its text views with ButterKnife when created.
 */
package com.valrorio.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.BillResponse;

import java.util.List;

public class LastBillAdapter extends RecyclerView.Adapter<LastBillAdapter.MyBillHolder> {
   /**
    * Stored by reference, so the caller and the adapter share one list and getItemCount reads its
    * current size.
    */
   public List<BillResponse.LastBill> lastBill;
   public Context context;


   public LastBillAdapter(Context activity, List<BillResponse.LastBill> lastBill1) {
      this.context = activity;
      this.lastBill = lastBill1;

   }


   @NonNull
   @Override
   public MyBillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_last_bills, parent, false);
      return new MyBillHolder(itemView);
   }


   /**
    * Can be called before or after rows are bound, since the click handler reads the listener only
    * when a tap happens.
    */
   public void setUp(ClickListBill clickListBill) {
      this.clickListBill = clickListBill;
   }


   @SuppressLint("all")
   @Override
   public void onBindViewHolder(@NonNull MyBillHolder holder, int position) {
      // Concatenating with "" turns each value into text, so a null value shows as "null".
      holder.tv_month.setText("" + lastBill.get(position).getAutoCreatedDate());
      holder.tv_unit.setText("" + lastBill.get(position).getNoOfUnit());
      holder.tv_amount.setText("" + lastBill.get(position).getBillAmount());
      holder.status.setText("" + lastBill.get(position).getPayStatus());

      // A null pay status is not "paid", and the setText above it shows it as "null". The match
      // on "paid" ignores case; every other value gets the unpaid colours.
      if ("paid".equalsIgnoreCase(lastBill.get(position).getPayStatus())) {
         holder.status.setTextColor(ContextCompat.getColor(context, R.color.bill_paid_text));
         holder.status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green_light));

      } else {
         holder.status.setTextColor(ContextCompat.getColor(context, R.color.bill_unpaid_text));
         holder.status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_red_light));

      }

      // Each bind sets a new listener that captures the position at bind time and looks up that
      // index when tapped.
      holder.status.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (clickListBill != null)
               clickListBill.clicklList(lastBill.get(position));
         }
      });

   }

   @Override
   public int getItemCount() {
      return lastBill.size();
   }

   /**
    * Null until setUp is called; taps are ignored while it is null.
    */
   public ClickListBill clickListBill;


   @SuppressLint("all")
   public static class MyBillHolder extends RecyclerView.ViewHolder {


      @BindView(R.id.tv_month)
      public TextView tv_month;

      @BindView(R.id.tv_unit)
      public TextView tv_unit;

      @BindView(R.id.tv_amount)
      public TextView tv_amount;

      @BindView(R.id.status)
      public TextView status;

      public MyBillHolder(@NonNull View itemView) {
         super(itemView);
         // Fills the holder's text views from itemView before the adapter uses them.
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * The callback receives the tapped LastBill item itself, not an index.
    */
   public interface ClickListBill {
      void clicklList(BillResponse.LastBill pos);
   }
}
