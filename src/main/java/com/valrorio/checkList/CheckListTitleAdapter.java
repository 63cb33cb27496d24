/*
 * Lists checklist titles, one row each, and marks each title as answered or not with one of two
 * icons. onBindViewHolder takes the Check at the position and sets the row text, the icon
 * visibility and a row click listener. The listener reports the position and that Check to the
 * callback stored through SetUp. In summary mode, chosen through the three-argument constructor,
 * the trailing layout of every row is hidden. Rows come from raw_check_list_title_template, with
 * views filled by ButterKnife in the ViewHolder.
 */
package com.valrorio.checkList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.CheckListResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class CheckListTitleAdapter extends RecyclerView.Adapter<CheckListTitleAdapter.ViewHolder> {
    public Context context;
    public PreferenceManager preferenceManager;
    public OnAdapterItemClick onAdapterItemClick;
    public List<CheckListResponse.Check> workReportList;
    public boolean isSummary = false;

    public CheckListTitleAdapter(Context context, List<CheckListResponse.Check> workReportList) {
        this.context = context;
        this.workReportList = workReportList;
        preferenceManager = new PreferenceManager(context);
    }

    public void SetUp(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public int getItemCount() {
        return workReportList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_check_list_title_template, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final so that both click listeners below report this exact item.
        final CheckListResponse.Check response = workReportList.get(position);
        // Both branches set visibility explicitly because a recycled holder may still carry the
        // state of another row.
        if (isSummary) {
            holder.relLayEnd.setVisibility(View.GONE);
        } else {
            holder.relLayEnd.setVisibility(View.VISIBLE);
        }
        holder.tvWorkQuestion.setText(response.getCheckListTitle());
        // Answered items show imgCheck and hide imgUnCheck; unanswered items do the reverse.
        // tvAddMore is hidden in both cases.
        if (response.getIsAnswer()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.imgUnCheck.setVisibility(View.GONE);
            holder.tvAddMore.setVisibility(View.GONE);
            // The listener is set on the whole row. Because onAdapterItemClick is read when the
            // click happens, a callback set with SetUp after binding still receives clicks, and a
            // click with no callback set does nothing.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onClick(position, response);
                    }
                }
            });
        } else {
            holder.imgCheck.setVisibility(View.GONE);
            holder.imgUnCheck.setVisibility(View.VISIBLE);
            holder.tvAddMore.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onAdapterItemClick != null) {
                        onAdapterItemClick.onClick(position, response);
                    }
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWorkQuestion)
        public TextView tvWorkQuestion;
        @BindView(R.id.imgCheck)
        public ImageView imgCheck;
        @BindView(R.id.imgUnCheck)
        public ImageView imgUnCheck;
        @BindView(R.id.relLayEnd)
        public RelativeLayout relLayEnd;
        @BindView(R.id.tvAddMore)
        public TextView tvAddMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position captured at bind time and the Check shown in that row.
     */
    public interface OnAdapterItemClick {
        void onClick(int position, CheckListResponse.Check checkList);
    }

    /**
     * Same as the two-argument constructor except that it also sets isSummary, which hides
     * relLayEnd on every bound row.
     */
    public CheckListTitleAdapter(Context context, List<CheckListResponse.Check> workReportList, boolean isSummary) {
        this.context = context;
        this.workReportList = workReportList;
        this.isSummary = isSummary;
        preferenceManager = new PreferenceManager(context);
    }
}
