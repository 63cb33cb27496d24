/*
 * Butter Knife view binding for ExpensesAdapter.MyExpensesHolder: the constructor finds the date,
 * amount and title TextViews in the row by id and assigns them to the holder's fields, and unbind
 * sets them back to null. A lookup fails with an exception when the id is missing or the view is
 * not a TextView.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ExpensesAdapter$MyExpensesHolder_ViewBinding implements Unbinder {
    private ExpensesAdapter.MyExpensesHolder target;

    @UiThread
    public ExpensesAdapter$MyExpensesHolder_ViewBinding(ExpensesAdapter.MyExpensesHolder target, View source) {
        this.target = target;
        target.txtv_date = Utils.findRequiredViewAsType(source, R.id.txtv_date, "field 'txtv_date'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_expenses_title = Utils.findRequiredViewAsType(source, R.id.tv_expenses_title, "field 'tv_expenses_title'", TextView.class);
    }

    /**
     * May run only once: the stored target is nulled first, so a second call throws
     * IllegalStateException.
     */
    @CallSuper
    public void unbind() {
        ExpensesAdapter.MyExpensesHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.txtv_date = null;
            target.tv_amount = null;
            target.tv_expenses_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
