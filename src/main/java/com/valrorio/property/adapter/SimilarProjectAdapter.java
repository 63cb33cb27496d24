/*
 * Shows a fixed run of five identical similar-project cards with no data bound to them. Tapping
 * any card starts ViewAllPropertyActivity from the stored context.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.activity.ViewAllPropertyActivity;

public class SimilarProjectAdapter extends RecyclerView.Adapter<SimilarProjectAdapter.view_similar> {

    public Context context;
    public LayoutInflater layoutInflater;

    public SimilarProjectAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public view_similar onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context and kept in the field, replacing it on
        // each call.
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.simillarprojects, parent, false);
        return new view_similar(view);
    }

    @Override
    public void onBindViewHolder(@NonNull view_similar holder, int position) {
        // Every card gets the same plain intent with no extras, so the tapped position does not
        // change what opens.
        holder.cardSimillarClick.setOnClickListener(v -> context.startActivity(new Intent(context, ViewAllPropertyActivity.class)));

    }

    @Override
    public int getItemCount() {
        // The count is hard-coded, so the list always has five rows regardless of any data.
        return 5;
    }

    public static class view_similar extends RecyclerView.ViewHolder {

        public CardView cardSimillarClick;

        public view_similar(@NonNull View itemView) {
            super(itemView);

            cardSimillarClick = itemView.findViewById(R.id.cardSimillarClick);
        }
    }
}
