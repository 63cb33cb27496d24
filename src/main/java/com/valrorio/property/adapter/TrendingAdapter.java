/*
 * Binds a list of property details to card rows and sends taps either straight to the brochure or
 * the property's details, or to an inquiry step. FLAG_SIZE picks the hosting screen: with 0 the
 * row count is capped at VariableBag.CREDAI_ADAPTER_SIZE and dialogs are shown through
 * PropertyMainActivity, and with 1 every item is shown and dialogs go through
 * ViewAllPropertyActivity, so the context must be that activity. Once an item's inquiry is done,
 * taps open its brochure URL or PropertyDetailsActivity. Otherwise a VisitorDetailFragment dialog
 * is shown, or the row tap calls the InterfaceInquiry callback when the stored property date
 * equals today's date.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.fragment.VisitorDetailFragment;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("SetTextI18n")

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.view_tranding> {
    /**
     * Read by position on every bind and tap, and replaced as a whole by updateData.
     */
    public List<PropertyHomeActivityResponse.PropertDetails> trendingList;
    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Stays null until setUpInquiryInterface is called, and every call to it is guarded.
     */
    public InterfaceInquiry interfaceInquiry;
    /**
     * Only 0 and 1 have a meaning here; with any other value the count is uncapped and taps on
     * items without a finished inquiry do nothing.
     */
    public int FLAG_SIZE;
    public PreferenceManager preferenceManager;

    public TrendingAdapter(Context context, List<PropertyHomeActivityResponse.PropertDetails> trendingList, int FLAG_SIZE) {
        this.context = context;
        this.trendingList = trendingList;
        preferenceManager = new PreferenceManager(context);
        this.FLAG_SIZE = FLAG_SIZE;
    }

    @NonNull
    @Override
    public TrendingAdapter.view_tranding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context and is kept in the field, so it is
        // refreshed on each view-holder creation.
        layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.trending, parent, false);
        return new TrendingAdapter.view_tranding(v);
    }

    /**
     * Stores the given list reference itself rather than a copy, then rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<PropertyHomeActivityResponse.PropertDetails> newData) {
        trendingList = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only the home-screen mode (0) trims a longer list, showing its first CREDAI_ADAPTER_SIZE
        // items; shorter lists and the view-all mode show everything.
        if (trendingList.size() > VariableBag.CREDAI_ADAPTER_SIZE && FLAG_SIZE == 0) {
            return VariableBag.CREDAI_ADAPTER_SIZE;
        } else
            return trendingList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull view_tranding holder, int position) {
        // The label text comes from the preference-stored JSON under the key "brochure" and is set
        // again on every bind.
        holder.tvBrochure.setText(preferenceManager.getJSONKeyStringObject("brochure"));

        Tools.displayImage(context, holder.ivNewPine,
                trendingList.get(position).getPropertyMainImage());

        holder.tvApartment.setText(trendingList.get(position).getPropertyName());

        // The regex drops trailing zeros and a trailing dot, so a BHK value printed as "3.0" shows
        // as "3".
        holder.tvBhk.setText(String.format("%s", trendingList.get(position).getNumberOfBhk().toString().replaceAll("\\.?0*$", "")));

        holder.tvLocation.setText(trendingList.get(position).getPropertyAddress());

        // Minimum and maximum amounts are joined with a hyphen, e.g. 50 and 80 become "50-80".
        holder.tvPrize.setText(String.format("%s-%s", trendingList.get(position).getMinAmount(), trendingList.get(position).getMaxAmount()));

        // The brochure label is hidden for rows without a brochure and shown for rows that have one.
        if (trendingList.get(position).getPropertyBrochure().equalsIgnoreCase("")) {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
            // shift.
            holder.tvBrochure.setVisibility(View.INVISIBLE);
        } else
            holder.tvBrochure.setVisibility(View.VISIBLE);

        // tvRera is shown only when the approval value equals "0" and is hidden, keeping its
        // space, for any other value.
        if (trendingList.get(position).getIsReraApproved().equalsIgnoreCase("0")) {
            holder.tvRera.setVisibility(View.VISIBLE);
        } else
            holder.tvRera.setVisibility(View.INVISIBLE);

        holder.tvPossession.setText(
                trendingList.get(position).getPropertyStatusView()
        );

        // The listener is set again on each bind, so a recycled view always acts on the item it
        // currently shows.
        holder.tvBrochure.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With the inquiry done, the brochure URL is opened in whatever app handles
                // ACTION_VIEW, and any failure, such as no app being able to open it, ends in a
                // toast.
                if (trendingList.get(position).get_is_inquiry_done()) {
                    try {
                        String url = trendingList.get(position).getPropertyBrochure();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                    } catch (Throwable t) {
                        Tools.toast(context, "BROCHURE NOT ADDED", Toast.LENGTH_LONG);
                    }
                } else {
                    // Without a finished inquiry the visitor dialog is shown with the brochure
                    // URL. The context is cast to the activity that matches FLAG_SIZE, so a
                    // different host activity would throw ClassCastException.
                    if (FLAG_SIZE == 0) {
                        new VisitorDetailFragment(trendingList.get(position).getPropertyId(),
                                true, trendingList.get(position).getPropertyBrochure(),
                                true)
                                .show(((PropertyMainActivity) context).getSupportFragmentManager(), "");
                    } else if (FLAG_SIZE == 1) {
                        new VisitorDetailFragment(trendingList.get(position).getPropertyId(),
                                true, trendingList.get(position).getPropertyBrochure(),
                                true)
                                .show(((ViewAllPropertyActivity) context).getSupportFragmentManager(), "");
                    }
                }
            }
        });

        // The whole card delegates to onItemClick, with the position captured at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }


    /**
     * Opens PropertyDetailsActivity when the item's inquiry is done. Otherwise, if the stored
     * property date matches today's day/month/year string, the inquiry is sent through the
     * callback with no dialog; any other stored date shows the shorter VisitorDetailFragment form.
     */
    private void onItemClick(int position, View v) {
        if (trendingList.get(position).get_is_inquiry_done()) {
            Intent intent = new Intent(context, PropertyDetailsActivity.class);
            intent.putExtra("propertyId", trendingList.get(position).getPropertyId());
            context.startActivity(intent);
        } else {

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Formatted the same day/month/year way as the comparison with
            // preferenceManager.getPropertyDate() below, so only a date stored in that form can
            // match.
            String currentDate = sdf.format(new Date());
            if (FLAG_SIZE == 0) {
                // A match sends only the property id to the callback; while no callback is set,
                // this branch does nothing.
                if (preferenceManager.getPropertyDate().equalsIgnoreCase(currentDate) &&
                        (preferenceManager.getPropertyDate() != "")) {
                    if (interfaceInquiry != null) {
                        interfaceInquiry.sendInquiry(trendingList.get(position).getPropertyId());
                    }
                } else {
                    new VisitorDetailFragment(trendingList.get(position).getPropertyId(), true)
                            .show(((PropertyMainActivity) context).getSupportFragmentManager(), "");
                }
            } else if (FLAG_SIZE == 1) {
                // Same rule as the home-screen branch, but the dialog is attached to
                // ViewAllPropertyActivity.
                if (preferenceManager.getPropertyDate().equalsIgnoreCase(currentDate) &&
                        (preferenceManager.getPropertyDate() != "")) {
                    if (interfaceInquiry != null) {
                        interfaceInquiry.sendInquiry(trendingList.get(position).getPropertyId());
                    }
                } else {
                    new VisitorDetailFragment(trendingList.get(position).getPropertyId(), true)
                            .show(((ViewAllPropertyActivity) context).getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * Finds every row view once per holder, so binding only sets values and listeners.
     */
    public static class view_tranding extends RecyclerView.ViewHolder {
        public ImageView ivNewPine;
        public TextView tvBrochure, tvPrize, tvLocation, tvRera, tvPossession, tvApartment, tvBhk;
        public CardView cv_tranding;

        public view_tranding(@NonNull View itemView) {
            super(itemView);

            ivNewPine = itemView.findViewById(R.id.ivNewPine);
            tvBrochure = itemView.findViewById(R.id.tvBrochure);
            cv_tranding = itemView.findViewById(R.id.cv_tranding);
            tvPrize = itemView.findViewById(R.id.tvPrize);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvRera = itemView.findViewById(R.id.tvRera);
            tvPossession = itemView.findViewById(R.id.tvPossession);
            tvApartment = itemView.findViewById(R.id.tvApartment);
            tvBhk = itemView.findViewById(R.id.tvBhk);
        }
    }

    /**
     * Can be called at any time; the callback is read when a row is tapped, not when it is bound.
     */
    public void setUpInquiryInterface(
            InterfaceInquiry interfaceInquiry
    ) {
        this.interfaceInquiry = interfaceInquiry;
    }

    /**
     * Receives the id of the property whose inquiry should be sent.
     */
    public interface InterfaceInquiry {
        void sendInquiry(String propertyId);
    }
}
