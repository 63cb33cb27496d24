/*
 * Runs one of two UI follow-ups for a network subscriber held in target. When classId is 1, target
 * is treated as the all-classified list subscriber and the no-connection empty state is shown. Any
 * other value treats target as the filter subscriber and only stops its loading indicator. run
 * casts target without checking, so classId and target type must be paired by the caller.
 */
package com.valrorio.classified.fragment;

import android.view.View;
import android.widget.Toast;

// Shared runnable; classId selects which fragment callback runs.
public final class MyClassifiedFragment$$ExternalSyntheticLambda0 implements Runnable {
    public final int classId;
    public final Object target;

    public MyClassifiedFragment$$ExternalSyntheticLambda0(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 1:
                AllClassifiedFragment.AnonymousClass4 subscriber = (AllClassifiedFragment.AnonymousClass4) this.target;
                // Prefixing with an empty string means a missing translation prints as the text
                // null instead of throwing.
                Toast.makeText(subscriber.fragment.getActivity(), "" + subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
                subscriber.fragment.linLayNoData.setVisibility(View.VISIBLE);
                subscriber.fragment.ps_classified.setVisibility(View.GONE);
                subscriber.fragment.recy_classified.setVisibility(View.GONE);
                subscriber.fragment.relativeSearchCart.setVisibility(View.GONE);
                subscriber.fragment.tv_no_data.setText(subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                // Ends the pull-to-refresh spinner so a failed load does not leave it running.
                subscriber.fragment.Swipe.setRefreshing(false);
                break;
            default:
                ((FilterClassifiedFragment$7) this.target).fragment.tools.stopLoading();
                break;
        }
    }
}
