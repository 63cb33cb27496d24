/*
 * Lists banks as rows, each with a logo and a name, one row per BanksItem in the list given to the
 * constructor. Each view holder looks up its two views once. Binding sets the name and loads the
 * logo through Tools.displayImage using the stored context. The list is held by reference, so the
 * row count follows its current size.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.BanksItem;
import com.valrorio.utils.Tools;

import java.util.List;

public class AvailableBankAdapter extends RecyclerView.Adapter<AvailableBankAdapter.view_bank>  {
    public LayoutInflater layoutInflater;

    public Context context;

    public List<BanksItem> banksItemList;

    public AvailableBankAdapter(Context context, List<BanksItem> banksItemList) {
        this.context=context;
        this.banksItemList =banksItemList;

    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows. A null list throws a NullPointerException when RecyclerView
        // asks for the count.
        return banksItemList.size();
    }

    @NonNull
    @Override
    public view_bank onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.banklayout, parent, false);
        return new view_bank(view);

    }

    @Override
    public void onBindViewHolder(@NonNull view_bank holder, int position) {
       BanksItem banks = banksItemList.get(position);
        // A null entry at the position throws a NullPointerException here, before the name is set.
        Tools.displayImage(context,holder.bankImage,banks.getBankLogo());
        holder.bankName.setText(banks.getBankName());



    }



    /**
     * Static, so a holder keeps no reference to the adapter or its context.
     */
    public static class view_bank extends RecyclerView.ViewHolder {
        public ImageView bankImage;
        public TextView bankName;
        public view_bank(@NonNull View itemView) {
            super(itemView);

            bankImage=itemView.findViewById(R.id.tvBankImg);
            bankName=itemView.findViewById(R.id.tvBankName);


        }


    }




}
