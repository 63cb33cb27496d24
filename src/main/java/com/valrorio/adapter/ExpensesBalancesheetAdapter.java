/*
 * Shows a JSONArray of expense rows in a RecyclerView: onCreateViewHolder inflates raw_expenses,
 * ExpensesHolder finds its three text views, and onBindViewHolder fills them from the array entry
 * at the same index.
 */
package com.valrorio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The expenses of one balance sheet, read straight from the reply's JSON rows (title, amount and
 * date under the expenses reply's field names), in the row layout of ExpensesAdapter.
 */
public class ExpensesBalancesheetAdapter extends RecyclerView.Adapter<ExpensesBalancesheetAdapter.ExpensesHolder> {

    /**
     * May be null, which getItemCount reports as an empty list.
     */
    private final JSONArray expenses;

    public ExpensesBalancesheetAdapter(JSONArray expenses) {
        this.expenses = expenses;
    }

    @NonNull
    @Override
    public ExpensesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpensesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_expenses, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpensesHolder holder, int position) {
        // optJSONObject returns null for a missing or non-object entry; that row then returns
        // early and keeps whatever text its recycled views last held.
        JSONObject row = expenses.optJSONObject(position);
        if (row == null) {
            return;
        }
        // optString turns a missing field into blank text instead of throwing, so a partial row
        // still binds.
        holder.tv_expenses_title.setText(row.optString("expenses_title"));
        holder.tv_amount.setText(row.optString("expenses_amount"));
        holder.txtv_date.setText(row.optString("expenses_add_date"));
    }

    @Override
    public int getItemCount() {
        return expenses == null ? 0 : expenses.length();
    }

    public static class ExpensesHolder extends RecyclerView.ViewHolder {
        public final TextView tv_amount;
        public final TextView tv_expenses_title;
        public final TextView txtv_date;

        public ExpensesHolder(@NonNull View itemView) {
            super(itemView);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_expenses_title = itemView.findViewById(R.id.tv_expenses_title);
            txtv_date = itemView.findViewById(R.id.txtv_date);
        }
    }
}
