/*
 * Runs the no-connection fallback for the fragment reached through the AllBuySellFragment$4 held
 * in target. It shows a short toast, puts the no-data panel in place of the loader, list and
 * search bar, and stops the swipe spinner. Its switch has only a default branch. Because it
 * changes views, it must run on the main thread.
 */
package com.valrorio.buysell.fragment;

import android.view.View;
import android.widget.Toast;

// Shared runnable whose behaviour is chosen by classId.
public final class MyBuySellFragment$$ExternalSyntheticLambda3 implements Runnable {
    public final int classId;
    public final Object target;

    public MyBuySellFragment$$ExternalSyntheticLambda3(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            default:
                AllBuySellFragment$4 subscriber = (AllBuySellFragment$4) this.target;
                // Appending "" turns a null lookup into the text "null".
                Toast.makeText(subscriber.this$0.getActivity(), subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection") + "", Toast.LENGTH_SHORT).show();
                subscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
                subscriber.this$0.ps_classified.setVisibility(View.GONE);
                subscriber.this$0.recy_classified.setVisibility(View.GONE);
                subscriber.this$0.relativeSearchCart.setVisibility(View.GONE);
                subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                subscriber.this$0.Swipe.setRefreshing(false);
                return;
        }
    }
}
