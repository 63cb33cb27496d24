/*
 * Shows penalties as RecyclerView rows with a photo, title, date, amount and one action button,
 * and hands user actions back through PenaltyInterface. onCreateViewHolder inflates item_penalty
 * and the holder binds its views. onBindViewHolder then fills a row from the list entry at that
 * position, choosing the unpaid or paid look from getPaidStatus. Labels come from
 * PreferenceManager's JSON keys and the currency from its stored value. The whole-row tap calls
 * the listener directly, so setUpInterface must run before rows can be tapped.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.networkResponce.PenaltyResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PenaltyAdapter extends RecyclerView.Adapter<PenaltyAdapter.MyHolderPenalty> {
    private final Context ctx;
    /**
     * Kept by reference, not copied; getItemCount reads its size, so it must never be null.
     */
    private List<PenaltyResponse.Penalty> list;
    private final PreferenceManager preferenceManager;
    /**
     * Null until setUpInterface; pay button taps are ignored while it is null.
     */
    private PenaltyInterface penaltyInterface;
    public PenaltyAdapter(@NonNull Context context, @NonNull List<PenaltyResponse.Penalty> objects) {
        this.ctx=context;
        this.list=objects;
        preferenceManager = new PreferenceManager(context);
    }
    @NonNull
    @Override
    public MyHolderPenalty onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penalty, parent, false);
        return new MyHolderPenalty(view);
    }
    public void setUpInterface(PenaltyInterface penaltyInterface) {
        this.penaltyInterface = penaltyInterface;
    }
    /**
     * Swaps in the new list by reference and redraws every row, since no finer change events are
     * sent.
     */
    public void update(List<PenaltyResponse.Penalty> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolderPenalty holder, int position) {
        // Label "date_colon" L and date D give "L : D".
        holder.tv_date.setText(preferenceManager.getJSONKeyStringObject("date_colon")+" : "+ list.get(position).getPenaltyDate());
        Tools.displayImage(ctx,holder.iv_img_ob,list.get(position).getPenaltyPhoto());
        // Opens GalleryViewActivity with a one-item image list holding this penalty's photo. The
        // photo is wrapped as a FeedImg so it fits the gallery's image list type, and isGallery is
        // passed as false.
        holder.iv_img_ob.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                List<NewsFeedResponse.FeedImg> feedImgs = new ArrayList<>();
                NewsFeedResponse.FeedImg feedimgs = new NewsFeedResponse.FeedImg();
                feedimgs.setFeedImg(list.get(position).getPenaltyPhoto());
                feedImgs.add(feedimgs);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGallery", false);
                // The ArrayList is cast for the Bundle; ArrayList implements Serializable, so the
                // cast holds.
                bundle.putSerializable("images", (Serializable) feedImgs);
                Intent intent = new Intent(ctx, GalleryViewActivity.class);
                intent.putExtras(bundle);
                ctx.startActivity(intent);
            }
        });
        holder.tv_title.setText(Tools.toCamelCase(list.get(position).getPenaltyName()));
        // A paid status of "0", in any case, means unpaid; every other value takes the paid
        // branch. getPaidStatus must not return null here. Both branches set the background, text,
        // colour, visibility and listener, because holders are recycled and a row reused from the
        // other branch would otherwise keep stale state.
        if (list.get(position).getPaidStatus().equalsIgnoreCase("0")) {
            holder.rel_view.setBackgroundResource(R.drawable.bg_corner_red);
            // Unpaid label U, currency C and amount A give "U : C A", with one space before the
            // amount.
            holder.tv_type.setText(""+preferenceManager.getJSONKeyStringObject("unpaid_colon")+" : "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+" "+Tools.getFormattedAmount(list.get(position).getPenaltyAmountView()));
            holder.tv_type.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            holder.btn_pay.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (penaltyInterface != null){
                        // true marks this tap as coming from an unpaid row.
                        penaltyInterface.pay(list.get(position),true);
                    }
                }
            });

            holder.btn_pay.setText(preferenceManager.getJSONKeyStringObject("pay"));
            holder.btn_pay.setVisibility(View.VISIBLE);
            holder.btn_pay.setBackground(ctx.getDrawable(R.drawable.bg_corner_primary));
        }else {
            holder.rel_view.setBackgroundResource(R.drawable.bg_corner_primary);
            holder.tv_type.setText((""+preferenceManager.getJSONKeyStringObject("paid_colon")+" : "+preferenceManager.getKeyValueString(VariableBag.CURRENCY)+"  "+Tools.getFormattedAmount(list.get(position).getPenaltyAmountView())));
            holder.tv_type.setTextColor(ContextCompat.getColor(ctx,R.color.white));
            holder.btn_pay.setVisibility(View.VISIBLE);
            holder.btn_pay.setText(preferenceManager.getJSONKeyStringObject("invoice"));
            holder.btn_pay.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (penaltyInterface != null){
                        penaltyInterface.pay(list.get(position),false);
                    }
                }
            });
            holder.btn_pay.setBackground(ctx.getDrawable(R.drawable.bg_corner_primary));
        }
        // Passes the whole penalty to Click; unlike the pay button, there is no null check on the
        // listener here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                penaltyInterface.Click(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static holder whose public fields are assigned by PenaltyAdapter$MyHolderPenalty_ViewBinding
     * during ButterKnife.bind. The fields must not become private, or that class could not set
     * them.
     */
    public static class MyHolderPenalty extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_ob)
        public ImageView iv_img_ob;
        @BindView(R.id.tv_type)
        public TextView tv_type;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.btn_pay)
        public Button btn_pay;
        @BindView(R.id.rel_view)
        public RelativeLayout rel_view;
        public MyHolderPenalty(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Click receives row taps. pay receives button taps, with true from unpaid rows and false from
     * paid rows.
     */
    public interface PenaltyInterface{
        void Click(PenaltyResponse.Penalty penalty);
        void pay(PenaltyResponse.Penalty penalty,boolean isPay);
    }
}
