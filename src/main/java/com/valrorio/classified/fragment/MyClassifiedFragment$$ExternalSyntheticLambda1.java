/*
 * Adapts two unrelated callbacks onto one object. As an item-click listener, target must be the
 * all-classified list subscriber. As a swipe-refresh listener, target must be the
 * AllClassifiedFragment itself. classId is stored, but neither method reads it, so the role comes
 * only from which listener the instance is registered as.
 */
package com.valrorio.classified.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.classified.activity.AllClassifiedItemDetailsActivity;
import com.valrorio.classified.adapter.AllClassifiedItemAdapter;
import com.valrorio.networkResponce.OtherClassifiedItemsResponse;

public final class MyClassifiedFragment$$ExternalSyntheticLambda1 implements AllClassifiedItemAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final int classId;
    public final Object target;

    public MyClassifiedFragment$$ExternalSyntheticLambda1(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void OnCLickListener(OtherClassifiedItemsResponse.ListedItem listedItem, int i) {
        AllClassifiedFragment.AnonymousClass4 subscriber = (AllClassifiedFragment.AnonymousClass4) this.target;
        // An open filter card is closed first instead of opening the item
        if (subscriber.fragment.cardFilter.getVisibility() == View.VISIBLE) {
            subscriber.fragment.view1.setVisibility(View.GONE);
            subscriber.fragment.cardFilter.setVisibility(View.GONE);
            return;
        }
        // The tapped item travels to the details screen as a Serializable extra under the key
        // listedItem; the position argument is not used.
        Bundle bundle = new Bundle();
        bundle.putSerializable("listedItem", listedItem);
        Intent intent = new Intent(subscriber.fragment.getActivity(), AllClassifiedItemDetailsActivity.class);
        intent.putExtras(bundle);
        subscriber.fragment.startActivity(intent);
    }

    @Override
    public final void onRefresh() {
        // Refresh delegates to a static helper on AllClassifiedFragment, passing the fragment held
        // in target.
        AllClassifiedFragment.$r8$lambda$0Owsken1u2F8_TBd2O9mL94FffY((AllClassifiedFragment) this.target);
    }
}
