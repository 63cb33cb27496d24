/*
 * Lists notices in a RecyclerView, drawing each as a bordered card with a title, an optional
 * description and a date. Highlighting depends on the notice's isCurrent flag: current notices get
 * the primary-colour border and title, others a grey border and a black title. update swaps in a
 * new list and redraws every row, and getData hands out the list currently shown. Tapping a row
 * opens CircularViewActivity with the notice attached as a Serializable extra under the "notice"
 * key.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.activity.CircularViewActivity;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class CircularsHomeAdapter extends RecyclerView.Adapter<CircularsHomeAdapter.MyCircularsHolder> {

    private final Context context;

    /**
     * Not final because update replaces it; every method reads whichever list is current.
     */
    private List<SliderResponse.Notice> list;
    private PreferenceManager preferenceManager;

    public CircularsHomeAdapter(Context context, List<SliderResponse.Notice> list) {
        this.context = context;
        this.list = list;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Returns the list object the adapter is showing, not a copy, so changes made through it
     * affect the rows after the next notify.
     */
    public List<SliderResponse.Notice> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyCircularsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circulares_home, parent, false);
        return new MyCircularsHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<SliderResponse.Notice> listLatest) {
        // The new list replaces the old reference, and notifyDataSetChanged then rebinds all rows
        // because no per-item differences are computed.
        list = listLatest;
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MyCircularsHolder holder, int position) {
        boolean isItRead = list.get(position).isCurrent();

        // Both branches set the background and the title colour, so a recycled holder never keeps
        // the style of the row it showed before.
        if (list.get(position).isCurrent()) {
            holder.lin_view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_boder_colorprimry));
            holder.tv_text_title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.lin_view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_boder_grey));
            holder.tv_text_title.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        holder.tv_text_title.setText(list.get(position).getNoticeTitle());

        // A null description hides the content view; an empty non-null string keeps it visible but
        // blank.
        if (list.get(position).getNotice_description_text() != null) {
            holder.tv_text_content.setVisibility(View.VISIBLE);
            holder.tv_text_content.setText(list.get(position).getNotice_description_text());
        } else holder.tv_text_content.setVisibility(View.GONE);

        holder.tv_date.setText(list.get(position).getDateView());

        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent intent = new Intent(context, CircularViewActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable requires the Notice to be Serializable, and the receiving
                // activity must read it back with the same "notice" key.
                bundle.putSerializable("notice", list.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

    }

    /**
     * Inner holder whose five views are filled by ButterKnife.bind in the constructor, through the
     * matching _ViewBinding class.
     */
    public class MyCircularsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text_content)
        public FincasysTextView tv_text_content;

        @BindView(R.id.tv_text_title)
        public FincasysTextView tv_text_title;

        @BindView(R.id.tv_date)
        public FincasysTextView tv_date;

        @BindView(R.id.iv_next)
        public ImageView iv_next;

        @BindView(R.id.lin_view)
        public LinearLayout lin_view;

        public MyCircularsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
