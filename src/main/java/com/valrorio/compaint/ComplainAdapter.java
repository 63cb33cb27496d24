/*
 * RecyclerView adapter that shows the complaints of a ComplainResponse as rows, filters them by
 * typed text, and passes row taps to a listener. It holds two lists: complainsList, the full set,
 * and complainListSearch, the set currently shown; the constructor and upDateData take both from
 * the response, while search swaps the shown list for a filtered copy or restores the full one.
 * onBindViewHolder reads the shown list by position, fills labels from PreferenceManager, shows or
 * hides the description, admin reply and rating parts, and styles the status badge through
 * checkStatus. Every click handler calls onClickListener directly, so setOnClickListener has to be
 * called before rows can be tapped.
 */
package com.valrorio.compaint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ComplainResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class ComplainAdapter extends RecyclerView.Adapter<ComplainAdapter.ComplainViewHolder> {

    /**
     * Used for the badge drawables and colours in checkStatus and to build the PreferenceManager.
     */
    private final Context context;
    /**
     * Supplies the label texts written in front of each row's fields.
     */
    public PreferenceManager preferenceManager;
    private ComplainResponse complainResponse;
    /**
     * Full complaint list; search always filters from this one, never from an earlier filtered
     * result.
     */
    private List<ComplainResponse.Complain> complainsList;
    /**
     * List the rows are drawn from; getItemCount and onBindViewHolder read only this, so positions
     * passed to the listener are positions in it.
     */
    private List<ComplainResponse.Complain> complainListSearch;
    /**
     * Receives row taps; stays null until setOnClickListener is called.
     */
    private ComplainAdapter.SetOnClickListener onClickListener;


    /**
     * Both lists are taken from complainResponse.getComplain(), so the adapter starts unfiltered.
     */
    public ComplainAdapter(Context context, ComplainResponse complainResponse) {
        this.context = context;
        this.complainResponse = complainResponse;
        complainsList = complainResponse.getComplain();
        complainListSearch = complainResponse.getComplain();
        preferenceManager = new PreferenceManager(context);

    }

    /**
     * Styles the status badge from the status code and always shows statusText for codes "0" to
     * "4". For example, status "4" gives the reply background with white text, and "0" and "2"
     * share the open style. Any other code leaves the view's text and style as they were inflated,
     * and a null status throws NullPointerException.
     */
    @SuppressLint({"NonConstantResourceId"})
    private void checkStatus(String status, TextView textView, String statusText) {
        if (status.equalsIgnoreCase("0")) {
            textView.setText(statusText);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
        } else if (status.equalsIgnoreCase("1")) {
            textView.setText(statusText);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_reopen));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_reopen_text));
        } else if (status.equalsIgnoreCase("4")) {
            textView.setText(statusText);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_reply));
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (status.equalsIgnoreCase("2")) {
            textView.setText(statusText);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
        } else if (status.equalsIgnoreCase("3")) {
            textView.setText(statusText);
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_inprocess));
            textView.setTextColor(ContextCompat.getColor(context, R.color.complaint_inprocess_text));
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shown list, so after a filter matching 3 of 10 complaints this returns 3.
        return complainListSearch.size();
    }

    @Override
    @NonNull
    public ComplainAdapter.ComplainViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout parameters.
        return new ComplainAdapter.ComplainViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.complain_raw, viewGroup, false));
    }

    /**
     * Trims the query and, if it is empty, restores the full list. Otherwise it keeps complaints
     * whose title, number, status text or category contains the query, ignoring case; for example
     * " 12 " becomes "12" and matches a number such as "CMP-120". Any exception, such as a
     * complaint with a null field, is caught and printed, and the shown list then stays as it was.
     */
    public void search(CharSequence charSequence, LinearLayout no_data_found, RecyclerView revMyCompalin) {
        try {
            // Becomes true once any complaint has matched; it decides which of the two views is
            // shown below.
            boolean needDataNotify = false;
            String filter = charSequence.toString().trim();
            if (filter.isEmpty()) {
                complainListSearch = complainsList;
                revMyCompalin.setVisibility(View.VISIBLE);
                no_data_found.setVisibility(View.GONE);
                this.notifyDataSetChanged();

                return;
            }
            List<ComplainResponse.Complain> filteredList = new ArrayList<>();

            for (ComplainResponse.Complain data : complainsList) {

                if (data.getCompalainTitle().toLowerCase().contains(filter.toLowerCase())
                        || data.getComplainNo().toLowerCase().contains(filter.toLowerCase())
                        || data.getStrComplainStatus().toLowerCase().contains(filter.toLowerCase())
                        || data.getComplaintCategoryView().toLowerCase().contains(filter.toLowerCase())) {
                    filteredList.add(data);
                    needDataNotify = true;
                }
            }

            // With no match the shown list is left unchanged, but the list view is hidden and the
            // no-data view shown in its place.
            if (needDataNotify) {
                complainListSearch = filteredList;
                revMyCompalin.setVisibility(View.VISIBLE);
                no_data_found.setVisibility(View.GONE);
            } else {
                revMyCompalin.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
            }
            // Notifies in both branches, so rows are redrawn even when nothing matched.
            this.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(ComplainAdapter.SetOnClickListener setOnClickListener) {
        onClickListener = setOnClickListener;
    }

    /**
     * Replaces both lists with the new response, which also drops any active filter; the
     * visibility of the views passed to search is not reset here.
     */
    public void upDateData(ComplainResponse complainResponse) {
        this.complainResponse = complainResponse;
        complainsList = complainResponse.getComplain();
        complainListSearch = complainResponse.getComplain();
        notifyDataSetChanged();
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ComplainViewHolder complainViewHolder, @SuppressLint({"RecyclerView"}) int i) {
        // The holder is never handed back for another position, so each bind starts from a freshly
        // inflated row and the handlers below can capture i directly, which is what the
        // RecyclerView lint warning on i is silenced for.
        complainViewHolder.setIsRecyclable(false);
        // Each label comes from PreferenceManager by key and gets " : " appended.
        complainViewHolder.complainRawTvStatus.setText(preferenceManager.getLabelName("status") + " : ");
        complainViewHolder.complainRawTvCategory.setText(preferenceManager.getLabelName("category") + " : ");
        complainViewHolder.complainRawTvTitle.setText(preferenceManager.getLabelName("title") + " : ");
        complainViewHolder.complainRawTvDescv.setText(preferenceManager.getLabelName("description_colon") + " : ");
        complainViewHolder.complainRawTvAdminMessage.setText(preferenceManager.getLabelName("admin_message") + " : ");
        // The description block is hidden when the text is null or only whitespace; only a shown
        // block gets a tap handler, which opens that complaint's description.
        if (complainListSearch.get(i).getComplainDescription() == null || complainListSearch.get(i).getComplainDescription().trim().length() <= 0) {
            complainViewHolder.lin_desc.setVisibility(View.GONE);
        } else {
            complainViewHolder.complainRawTvDesc.setText("" + complainListSearch.get(i).getComplainDescription());
            complainViewHolder.lin_desc.setVisibility(View.VISIBLE);
            complainViewHolder.lin_desc.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onClickListener.viewDesc(complainListSearch.get(i));
                }
            });
        }
        // Joining with "" turns a null title or category into the text "null" instead of throwing.
        complainViewHolder.complainRawTvComplainName.setText("" + complainListSearch.get(i).getCompalainTitle() + "");
        complainViewHolder.complainRawTvComplainCat.setText("" + complainListSearch.get(i).getComplaintCategoryView() + "");
        complainViewHolder.complainRawTv_ComplainDate.setText(complainListSearch.get(i).getComplainDate());

        //Rating setup
        if (complainListSearch.get(i).getRating_star() != null && complainListSearch.get(i).getRating_star().length() > 0) {
            try {
                complainViewHolder.complainRawRateComplaint.setRating(Float.parseFloat(complainListSearch.get(i).getRating_star()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                complainViewHolder.complainRawRateComplaint.setRating(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        complainViewHolder.complainRawTvComaplainNo.setText(complainListSearch.get(i).getComplainNo());
        // The admin reply card and its divider line appear only when the review message has more
        // than one character, so a one-character message is hidden like a missing one.
        if (complainListSearch.get(i).getComplainReviewMsg() == null || complainListSearch.get(i).getComplainReviewMsg().length() <= 1) {
            complainViewHolder.complainRawCardAdmin.setVisibility(View.GONE);
            complainViewHolder.complainRawLlLine.setVisibility(View.GONE);
        } else {
            complainViewHolder.complainRawCardAdmin.setVisibility(View.VISIBLE);
            complainViewHolder.complainRawLlLine.setVisibility(View.VISIBLE);
            complainViewHolder.complainRawTvComaplainadminMsg.setText(complainListSearch.get(i).getComplainReviewMsg());
            complainViewHolder.complainRawTv_ComplainDateAdmin.setText(complainListSearch.get(i).getComplainReviewMsgDate());
        }
        // The rating feedback row is shown only for status "1"; a null status throws
        // NullPointerException here.
        if (complainListSearch.get(i).getComplainStatus().equals("1")) {
            complainViewHolder.complainRawLinRateFeedback.setVisibility(View.VISIBLE);
        } else {
            complainViewHolder.complainRawLinRateFeedback.setVisibility(View.GONE);
        }
        // The handler is attached even when the row is hidden, but a hidden view never receives
        // taps.
        complainViewHolder.complainRawLinRateFeedback.setOnClickListener((View.OnClickListener) view -> onClickListener.onRateClick(i, complainListSearch.get(i)));

        // Taps on the row body and on the admin reply card both report onClick with the same
        // position and complaint.
        complainViewHolder.lin_click.setOnClickListener((View.OnClickListener) view -> onClickListener.onClick(i, complainListSearch.get(i)));
        complainViewHolder.complainRawCardAdmin.setOnClickListener((View.OnClickListener) view -> onClickListener.onClick(i, complainListSearch.get(i)));
        // Reports delete with the position in the shown list, which differs from the full-list
        // index while a filter is active.
        complainViewHolder.complainRawIv_del.setOnClickListener((View.OnClickListener) view -> onClickListener.onDelete(i, complainListSearch.get(i)));
        // Status styling runs last, using the numeric code for the style and the status text for
        // what is shown.
        checkStatus(complainListSearch.get(i).getComplainStatus(), complainViewHolder.complainRawTvComaplainStatus, complainListSearch.get(i).getStrComplainStatus());
    }

    /**
     * Callbacks for row actions; every one except viewDesc also passes the row's position in the
     * shown list.
     */
    public interface SetOnClickListener {
        void onClick(int i, ComplainResponse.Complain complain);

        void onRateClick(int i, ComplainResponse.Complain complain);

        void viewDesc(ComplainResponse.Complain complain);

        void onDelete(int i, ComplainResponse.Complain complain);
    }

    /**
     * Holds the row's views; the fields are public so the binding class can assign them and clear
     * them on unbind.
     */
    public static class ComplainViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvComplainCat)
        public TextView complainRawTvComplainCat;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvComplainName)
        public TextView complainRawTvComplainName;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTv_ComplainDate)
        public TextView complainRawTv_ComplainDate;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvComaplainStatus)
        public TextView complainRawTvComaplainStatus;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvComaplainadminMsg)
        public TextView complainRawTvComaplainadminMsg;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTv_ComplainDateAdmin)
        public TextView complainRawTv_ComplainDateAdmin;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawIv_del)
        public ImageView complainRawIv_del;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawRateComplaint)
        public RatingBar complainRawRateComplaint;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawCardAdmin)
        public MaterialCardView complainRawCardAdmin;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawLlLine)
        public RelativeLayout complainRawLlLine;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawLinRateFeedback)
        public LinearLayout complainRawLinRateFeedback;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvComaplainNo)
        public TextView complainRawTvComaplainNo;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvStatus)
        public TextView complainRawTvStatus;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvCategory)
        public TextView complainRawTvCategory;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvTitle)
        public TextView complainRawTvTitle;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvAdminMessage)
        public TextView complainRawTvAdminMessage;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.lin_desc)
        public LinearLayout lin_desc;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.lin_click)
        public LinearLayout lin_click;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvDescv)
        public FincasysTextView complainRawTvDescv;
        @SuppressLint({"NonConstantResourceId"})
        @BindView(R.id.complainRawTvDesc)
        public FincasysTextView complainRawTvDesc;

        public ComplainViewHolder(@NonNull View view) {
            super(view);
            // Finds the binding class for this holder by name and runs its constructor, which
            // fills every field before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
