/*
 * Shows requests in a RecyclerView, keeping two lists: requestList holds every request from the
 * last response and requestListSearch holds the rows on screen. search filters from requestList
 * into requestListSearch and toggles between the list and a no-data panel, while upDateData
 * replaces both lists. onBindViewHolder fills labels from PreferenceManager, values and a
 * colour-coded status badge, and wires row and delete taps to the listener, which must be set
 * before any row is tapped.
 */
package com.valrorio.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.RequestResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.RequestViewHolder> {

    /**
     * The full set that search filters from; only the constructor and upDateData change it.
     */
    private List<RequestResponse.Request> requestList;
    /**
     * The list that the count and every bind read; search may point it at a filtered copy.
     */
    private List<RequestResponse.Request> requestListSearch;
    /**
     * Null until setOnClickListener is called; tapping a row or its delete icon before then throws
     * NullPointerException inside the click lambda.
     */
    private SetOnClickListener onClickListener;
    private final Context context;
    public PreferenceManager preferenceManager;

    public RequestAdapter(Context context, RequestResponse requestResponse) {
        this.preferenceManager = new PreferenceManager(context);
        this.context = context;
        this.requestList = requestResponse.getRequest();
        this.requestListSearch = requestResponse.getRequest();
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_raw, parent, false);

        return new RequestViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int aPosition) {

        // The label texts are reset on every bind, so recycled rows also get them.
        setData(holder);

        holder.TvRequestName.setText(requestListSearch.get(aPosition).getRequestTitle());
        holder.TvRequestDesc.setText(requestListSearch.get(aPosition).getRequestDescription());
        holder.TvRequestDate.setText(requestListSearch.get(aPosition).getRequestDate());
        holder.TvRequestNo.setText(requestListSearch.get(aPosition).getRequestNo());
        // The lambda captures aPosition and reads requestListSearch at tap time, so it reports the
        // item at that index in whichever list is shown when clicked.
        holder.lin_click.setOnClickListener(view -> onClickListener.onClick(aPosition, requestListSearch.get(aPosition)));

        holder.iv_del.setOnClickListener(view -> onClickListener.onDelete(aPosition,requestListSearch.get(aPosition)));

        checkStatus(requestListSearch.get(aPosition).getRequestStatus(), holder.TvRequestStatus, requestListSearch.get(aPosition).getRequestStatusView());
        // The linTat block is hidden on every row regardless of data.
        holder.linTat.setVisibility(View.GONE);
    }

    /**
     * Maps the raw status code to the badge style, always showing viewStatus as text: "0" and "4"
     * share the open style, "1" uses reopen, "2" uses in-process, and "3" uses the reply
     * background with white text. Any other code leaves the recycled TextView showing the text and
     * colours from its previous row, and a null code throws.
     */
    private void checkStatus(String requestStatus, TextView tvRequestStatus, String viewStatus) {
        if (requestStatus.equalsIgnoreCase("0")) {
            tvRequestStatus.setText(viewStatus);
            tvRequestStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            tvRequestStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
        } else if (requestStatus.equalsIgnoreCase("1")) {
            tvRequestStatus.setText(viewStatus);
            tvRequestStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_reopen));
            tvRequestStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_reopen_text));
        } else if (requestStatus.equalsIgnoreCase("3")) {
            tvRequestStatus.setText(viewStatus);
            tvRequestStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_reply));
            tvRequestStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (requestStatus.equalsIgnoreCase("4")) {
            tvRequestStatus.setText(viewStatus);
            tvRequestStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_open));
            tvRequestStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_open_text));
        } else if (requestStatus.equalsIgnoreCase("2")) {
            tvRequestStatus.setText(viewStatus);
            tvRequestStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_complaint_inprocess));
            tvRequestStatus.setTextColor(ContextCompat.getColor(context, R.color.complaint_inprocess_text));
        }
    }


    @Override
    public int getItemCount() {
        // Counts the displayed list, so an active filter shrinks the row count.
        return requestListSearch.size();
    }

    public void setOnClickListener(SetOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public static class RequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TvRequestStatus)
        public TextView TvRequestStatus;

        @BindView(R.id.TvRequestDesc)
        public TextView TvRequestDesc;

        @BindView(R.id.tvRequestDesc)
        public TextView tvRequestDesc;

        @BindView(R.id.tvRequestTitle)
        public TextView tvRequestTitle;

        @BindView(R.id.TvRequestName)
        public TextView TvRequestName;

        @BindView(R.id.Tv_RequestDate)
        public TextView TvRequestDate;

        @BindView(R.id.lin_click)
        public LinearLayout lin_click;

        @BindView(R.id.linTat)
        public LinearLayout linTat;

        @BindView(R.id.TvRequestNo)
        public TextView TvRequestNo;

        @BindView(R.id.requset_iv_del)
        public ImageView iv_del;

        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Both lists are reset from the new response, which drops any active search filter.
     */
    public void upDateData(RequestResponse requestResponse) {
        requestList = requestResponse.getRequest();
        requestListSearch = requestResponse.getRequest();
        notifyDataSetChanged();

    }

    /**
     * An empty or whitespace-only query restores the full list. Otherwise a request matches when
     * its title, number or raw status code contains the query, ignoring case; for example "2"
     * matches number "R-102" and any request with status "2". With no match, requestListSearch
     * keeps its previous contents and only the views swap. An exception, such as a null title,
     * skips notifyDataSetChanged.
     */
    public void search(CharSequence s, LinearLayout linData, RecyclerView recyclerView) {
        try {
            String charString = s.toString().trim();
            if (charString.isEmpty()) {
                requestListSearch = requestList;
                recyclerView.setVisibility(View.VISIBLE);
                linData.setVisibility(View.GONE);
            } else {
                List<RequestResponse.Request> filteredList = new ArrayList<>();
                boolean isFound = false;
                for (RequestResponse.Request k : requestList) {
                    // toLowerCase uses the device's default locale on both sides, so both strings
                    // are folded the same way.
                    if (k.getRequestTitle().toLowerCase().contains(charString.toLowerCase()) || k.getRequestNo().toLowerCase().contains(charString.toLowerCase()) || k.getRequestStatus().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(k);
                        isFound = true;
                    }
                }
             // isFound is true exactly when filteredList is non-empty.
             if (isFound) {
                    requestListSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    linData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linData.setVisibility(View.VISIBLE);
                }
            }

            notifyDataSetChanged();
        } catch (Exception aE) {
            aE.printStackTrace();
        }
    }

    /**
     * Each label is the preference value plus " : "; if get("title") returns "Title", the row
     * shows "Title : ".
     */
    private void setData(RequestViewHolder viewHolder) {
        viewHolder.tvRequestDesc.setText(preferenceManager.get("description_colon") + " : ");
        viewHolder.tvRequestTitle.setText(preferenceManager.get("title") + " : ");
    }

    /**
     * The adapter passes the tapped index and the item from the displayed list to onClick and
     * onDelete.
     */
    public interface SetOnClickListener {
        void onClick(int aPosition, RequestResponse.Request request);

        void onRateClick(int aPosition, RequestResponse.Request request);

        void onDelete(int aPosition, RequestResponse.Request request);
    }
}
