/*
 * Shows an array of strings as a clickable list, one raw_report row per entry, and passes the
 * tapped string to a listener set through setUp. Rows bind by indexing the array with the position
 * RecyclerView supplies.
 */
package com.valrorio.timeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.MyHolder> {
    private Context context;
    private String[] list;
    /**
     * Null until setUp runs, so clicks before that are ignored.
     */
    private ReportAdapter.ClickReport clickReport;

    public ReportAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    public interface ClickReport {
        void clickR(String s);
    }

    @Override
    public int getItemCount() {
        // The row count equals the array length, so an empty array shows no rows.
        return list.length;
    }

    @NonNull
    @Override
    public ReportAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_report, parent, false);
        return new MyHolder(view);
    }

    /**
     * Can be called before or after rows are bound, since the click handler reads this field only
     * when a row is tapped.
     */
    public void setUp(ReportAdapter.ClickReport clickReport) {
        this.clickReport = clickReport;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tv_data.setText(list[position]);
        // The listener captures the bind-time position, so a tap reports the same entry whose text
        // was set just above.
        holder.itemView.setOnClickListener(v -> {
            if (clickReport != null) {
                clickReport.clickR(list[position]);
            }
        });
    }

    /**
     * Holds a row's single text view, found once at creation so that binding does not search for
     * it again.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv_data;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_data = itemView.findViewById(R.id.tv_data);
        }
    }
}
