/*
 * Lists the expenses in one ExpensesResponse, one row per entry, showing the amount prefixed with
 * "Rs. ", the title and the date it was added. The response is fixed at construction, so showing
 * new data takes a new adapter. getItemCount and every bind call getExpenses() on that response
 * each time.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ExpensesResponse;

public class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.MyExpensesHolder> {
    private final Context context;
    private ExpensesInterFace expensesInterFace;
    private final ExpensesResponse expensesResponce;

    public ExpensesAdapter(Context context, ExpensesResponse expensesResponse) {
        this.context = context;
        this.expensesResponce = expensesResponse;
    }

    public int getItemCount() {
        // getExpenses() must not return null here, or size() throws.
        return this.expensesResponce.getExpenses().size();
    }

    public MyExpensesHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyExpensesHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_expenses, viewGroup, false));
    }

    public void setUpInterface(ExpensesInterFace expensesInterFace) {
        this.expensesInterFace = expensesInterFace;
    }

    public void onBindViewHolder(MyExpensesHolder myExpensesHolder, final int position) {
        // For example, an amount of 250 shows as "Rs. 250"; a null amount shows as "Rs. null".
        myExpensesHolder.tv_amount.setText("Rs. " + this.expensesResponce.getExpenses().get(position).getExpensesAmount());
        // Concatenating with "" turns any value into text, including null, which shows as "null".
        myExpensesHolder.tv_expenses_title.setText("" + this.expensesResponce.getExpenses().get(position).getExpensesTitle());
        myExpensesHolder.txtv_date.setText("" + this.expensesResponce.getExpenses().get(position).getExpensesAddDate());
    }

    public interface ExpensesInterFace {
        void Click(int i, String str);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; Butter Knife fills the
     * three TextViews in the constructor.
     */
    public class MyExpensesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        public TextView tv_amount;
        @BindView(R.id.tv_expenses_title)
        public TextView tv_expenses_title;
        @BindView(R.id.txtv_date)
        public TextView txtv_date;

        public MyExpensesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
