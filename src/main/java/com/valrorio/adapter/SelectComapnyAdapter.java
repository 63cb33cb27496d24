/*
 * Shows visitor sub-types as selectable rows, each with an image, a name and a check mark. A row
 * looks selected when its item's clicked flag is set. Taps on the image are reported through
 * RecyclerClick, and notifyDataSetChanged redraws the rows. While isFirst is false, a row is also
 * highlighted when its name matches the visitFrom of the record passed to the constructor.
 * isCheckDialog chooses which record that is, and SetUpInterface must be called before any row is
 * tapped.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.DailyVisitorResponse;
import com.valrorio.networkResponce.ExVisitorResponse;
import com.valrorio.networkResponce.ParcelResponse;
import com.valrorio.networkResponce.VisitorTypeResponse;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SelectComapnyAdapter extends RecyclerView.Adapter<SelectComapnyAdapter.UserSelectViewHolder> {

    private int pos = -1;
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes;
    private RecyclerClick recyclerClick;
    private final Context context;
    /**
     * Only ever set to true after construction. Once any row is bound as clicked, or any
     * unselected row is tapped, the visitFrom highlight stops for the rest of the adapter's life.
     */
    private boolean isFirst;
    /**
     * Picks the record used for the highlight. "isCabDelivery" needs the ExVisitorResponse
     * constructor and "isDailyVisitor" the DailyVisitorResponse one, because the other record
     * fields stay null. Any other value gives no highlight.
     */
    private final String isCheckDialog;
    private String visitFrom;

    private ExVisitorResponse.Visitor visitor;
    private DailyVisitorResponse.Visitor dailyVisitor;
    private ParcelResponse.Parcel parcel;

    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypes, boolean isFirst, ExVisitorResponse.Visitor visitor, String isCheckDialog) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypes;
        this.isFirst = isFirst;
        this.visitor = visitor;
        this.isCheckDialog = isCheckDialog;
    }

    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypes, boolean isFirst, DailyVisitorResponse.Visitor dailyVisitor, String isCheckDialog) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypes;
        this.isFirst = isFirst;
        this.dailyVisitor = dailyVisitor;
        this.isCheckDialog = isCheckDialog;
    }

    public SelectComapnyAdapter(Context context, List<VisitorTypeResponse.VisitorSubType> visitorSubTypes, boolean isFirst, ParcelResponse.Parcel parcel, String isCheckDialog,String visitFrom) {
        this.context = context;
        this.visitorSubTypes = visitorSubTypes;
        this.isFirst = isFirst;
        this.parcel = parcel;
        this.isCheckDialog = isCheckDialog;
        this.visitFrom = visitFrom;
    }

    /**
     * Compares the two names ignoring case, so "abc" against "ABC" gives a green border and text
     * plus a visible check; any other name gets the primary border, black text and a hidden check.
     * A null visitFrom throws.
     */
    private void checkPositon(String visitFrom, String userName, TextView tv_user_name, CircularImageView user_profile_image, ImageView img_check) {
        if (visitFrom.equalsIgnoreCase(userName)) {
            user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.green_600));
            tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            img_check.setVisibility(View.VISIBLE);
        } else {
            user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
            tv_user_name.setTextColor(ContextCompat.getColor(context, R.color.black));
            img_check.setVisibility(View.GONE);
        }
    }

    /**
     * The click handlers call this listener without a null check, so a tap before this call
     * throws.
     */
    public void SetUpInterface(RecyclerClick recylerClick) {
        this.recyclerClick = recylerClick;
    }

    @Override
    public int getItemCount() {
        return visitorSubTypes.size();
    }

    @NonNull
    @Override
    public UserSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_single_user, parent, false);
        return new UserSelectViewHolder(view);
    }

    /**
     * Clears every clicked flag but does not redraw; the caller must notify the adapter
     * afterwards.
     */
    public void set() {
        for (VisitorTypeResponse.VisitorSubType visitorSubType : visitorSubTypes) {
            visitorSubType.setClicked(false);
        }
    }

    /**
     * Stores the index, then redraws every row; each item's clicked flag decides how it is drawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void update(int poss) {
        pos = poss;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull UserSelectViewHolder holder, int position) {

        Tools.displayImageProfileCir(context, holder.user_profile_image, visitorSubTypes.get(position).getVisitor_sub_image());
        holder.user_name.setText(visitorSubTypes.get(position).getVisitorSubTypeName());

        // Both branches set all three views, so a recycled holder never keeps the previous row's
        // styling or click handler.
        if (visitorSubTypes.get(position).isClicked()) {

            isFirst = true;

            holder.user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.green_600));
            holder.user_name.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            holder.img_check.setVisibility(View.VISIBLE);

            // Tapping a selected row clears its flag, redraws, then reports ischeck false with the
            // row's name, image and id.
            holder.user_profile_image.setOnClickListener(v -> {
                visitorSubTypes.get(position).setClicked(false);
                notifyDataSetChanged();
                recyclerClick.ClickUser(position, visitorSubTypes.get(position).getVisitorSubTypeName(), false, visitorSubTypes.get(position).getVisitor_sub_image(), visitorSubTypes.get(position).getVisitorSubTypeId());
            });

        } else {

            holder.user_profile_image.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.user_name.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.img_check.setVisibility(View.GONE);

            // This tap does not set the item's clicked flag; it only reports ischeck true, so the
            // row is drawn as selected only if the listener marks it.
            holder.user_profile_image.setOnClickListener(v -> {
                isFirst = true;

                notifyDataSetChanged();
                recyclerClick.ClickUser(position, visitorSubTypes.get(position).getVisitorSubTypeName(), true, visitorSubTypes.get(position).getVisitor_sub_image(), visitorSubTypes.get(position).getVisitorSubTypeId());
            });
        }

        // Runs after the clicked styling and can override it. The name compared is the text just
        // set on the row.
        if (!isFirst) {
            if (isCheckDialog.equalsIgnoreCase("isCabDelivery")) {
                checkPositon(visitor.getVisitFrom(), holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
            } else if (isCheckDialog.equalsIgnoreCase("isParcel")) {
                // With no parcel, the visitFrom string from the parcel constructor is used
                // instead; the other constructors leave it null.
                if (parcel != null) {
                    checkPositon(parcel.getVisitFrom(), holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
                }else {
                    checkPositon(visitFrom, holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
                }
            } else if (isCheckDialog.equalsIgnoreCase("isDailyVisitor")) {
                checkPositon(dailyVisitor.getVisitFrom(), holder.user_name.getText().toString(), holder.user_name, holder.user_profile_image, holder.img_check);
            }
        }
    }

    /**
     * A static class, so the holder keeps no reference to the adapter; its fields are filled by
     * ButterKnife in the constructor.
     */
    @SuppressLint("NonConstantResourceId")
    public static class UserSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_profile_image)
        public CircularImageView user_profile_image;
        @BindView(R.id.user_name)
        public TextView user_name;
        @BindView(R.id.img_check)
        public ImageView img_check;

        public UserSelectViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row position, sub-type name, whether the tap selects it, its image and its id.
     */
    public interface RecyclerClick {
        void ClickUser(int possitions, String Name, boolean ischeck, String userImage, String userId);
    }
}
