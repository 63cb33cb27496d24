/*
 * Shows a RecyclerView list of other links, one row per element of other_links, each showing its
 * association-about text underlined. A row tap is passed to the LinkClick set through SetUp
 * together with the matching element. Row views come from raw_other_links, and the holder fills
 * its text field through ButterKnife.
 */
package com.valrorio.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class OtherlinkAdapter extends RecyclerView.Adapter<OtherlinkAdapter.OtherLinkViewHolder> {

    public List<SocietyResponse.Other_links> other_links;
    public Context context;
    public LinkClick linkClick;

    public OtherlinkAdapter(Context context, List<SocietyResponse.Other_links> other_links) {
        this.context = context;
        this.other_links = other_links;

    }

    /**
     * Must be called before the first row tap, because the click handler calls linkClick without
     * checking for null.
     */
    public void SetUp(LinkClick linkClick) {
        this.linkClick = linkClick;
    }

    public interface LinkClick {

        void DataClick(SocietyResponse.Other_links Other_links);
    }

    @Override
    public int getItemCount() {
        // The list is used as given and must be non-null; an empty list shows no rows.
        return other_links.size();
    }

    @NonNull
    @Override
    public OtherLinkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.raw_other_links, viewGroup, false);
        return new OtherLinkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherLinkViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The underline covers the whole text from 0 to its length; for an empty string the span
        // is 0 to 0 and draws nothing.
        SpannableString spantitle = new SpannableString(other_links.get(position).getAssociation_about_data());
        spantitle.setSpan(new UnderlineSpan(), 0, spantitle.length(), 0);
        holder.txt_link_name.setText(spantitle);

        // A fresh listener is set on every bind, replacing the one from the row's previous
        // position.
        holder.txt_link_name.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                linkClick.DataClick(other_links.get(position));
            }
        });

    }


    public class OtherLinkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_link_name)
        public FincasysTextView txt_link_name;


        public OtherLinkViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txt_link_name with the view whose id is txt_link_name, found under itemView.
            ButterKnife.bind(this, itemView);
        }
    }


}
