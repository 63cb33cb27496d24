/*
 * Turns a pull-to-refresh gesture into a call to a static BuySellInvoiceActivity method, passing
 * the activity it holds.
 */
package com.valrorio.buysell.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AddBuySellPostActivity$$ExternalSyntheticLambda0 implements SwipeRefreshLayout.OnRefreshListener {
    public final int $r8$classId;
    public final AppCompatActivity f$0;

    public AddBuySellPostActivity$$ExternalSyntheticLambda0(AppCompatActivity activity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = activity;
    }

    @Override
    public final void onRefresh() {
        // onRefresh reads only the stored activity, cast to BuySellInvoiceActivity, so building
        // this with any other activity type makes a refresh throw ClassCastException.
        BuySellInvoiceActivity.$r8$lambda$WBCZ4txoJYvj2EZayit0C3znRyk((BuySellInvoiceActivity) this.f$0);
    }
}
