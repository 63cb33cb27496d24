/*
 * Runnable that applies one of several UI updates for fragments in this package to target, chosen
 * by the classId given at construction.
 */
package com.valrorio.fragment;

import com.valrorio.utils.Tools;

public final class EmergencyNumberFragment$$ExternalSyntheticLambda2 implements Runnable {
    public final int classId;
    public final Object target;

    public EmergencyNumberFragment$$ExternalSyntheticLambda2(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        // target's type must match classId: ContactsFincasysFragment$1 for 1,
        // IncomeBalanceSheetFragment$1 for 3, ExpensesBalancesheetFragment for 4, and
        // IncomeBalanceSheetFragment for any other value, including 2. A mismatch throws
        // ClassCastException.
        switch (classId) {
            case 1: {
                ContactsFincasysFragment$1 subscriber = (ContactsFincasysFragment$1) target;
                // Cases 1 and 3 touch views of the outer fragment, so the runnable must run on the
                // main thread.
                Tools.toast(subscriber.this$0.getActivity(),
                        subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                return;
            }
            case 3: {
                IncomeBalanceSheetFragment fragment = ((IncomeBalanceSheetFragment$1) target).this$0;
                fragment.tv_no_data.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                return;
            }
            case 4:
                ExpensesBalancesheetFragment.$r8$lambda$qreRRy9GWVgT9dqee_8LapMl1m0((ExpensesBalancesheetFragment) target);
                return;
            default:
                IncomeBalanceSheetFragment.$r8$lambda$26_P4uNhlP1A69vnYS4NZuunA90((IncomeBalanceSheetFragment) target);
                return;
        }
    }
}
