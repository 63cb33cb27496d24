/*
 * Shows voting options as text rows and highlights at most one of them: the row whose index equals
 * pos. Once a PollInterface has been set with setUpInterface, a tap makes that row the selected
 * one, redraws every row, and then reports the option and its index to the interface. update lets
 * the owner set the highlight from outside.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.VotingOptionResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class TextViewAdapter extends RecyclerView.Adapter<TextViewAdapter.MyHolder> {

    private PollInterface pollInterface;

   /**
    * Index of the highlighted row; -1 matches no position, so every row starts unhighlighted.
    */
   private int pos = -1;

   private final List<VotingOptionResponse.Option> list;
   private final Context ctx;

   public TextViewAdapter(Context ctx,List<VotingOptionResponse.Option> list) {
      this.list = list;
      this.ctx = ctx;
   }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_text_view, parent, false));
    }

    public void setUpInterface(PollInterface pollInterface){
       this.pollInterface = pollInterface;
    }


    /**
     * Sets the highlighted index and redraws all rows; passing -1 or any index outside the list
     * clears the highlight.
     */
    public void update(int mPos){
       this.pos = mPos;
       notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getOptionName());

        holder.tvName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
               // Without an interface a tap is ignored and the highlight does not move.
               if (pollInterface != null){
                   pos = position;
                   notifyDataSetChanged();
                  pollInterface.click(list.get(position), position);
               }
            }
        });


      // For example, after a tap on row 2, pos is 2, so row 2 gets the corner_primary_corner_20dp
      // background with white text and every other row gets the corner_primary_alpha_25 background
      // with colorPrimary text.
      if (pos == position){
         holder.tvName.setBackground(ContextCompat.getDrawable(ctx, R.drawable.corner_primary_corner_20dp));
         holder.tvName.setTextColor(Color.WHITE);
      }else {
         holder.tvName.setBackground(ContextCompat.getDrawable(ctx, R.drawable.corner_primary_alpha_25));
         holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
      }
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            LinearLayout linView = itemView.findViewById(R.id.lin_view);
        }
    }

    public interface PollInterface{
        void click(VotingOptionResponse.Option option, int pos);
    }
}
