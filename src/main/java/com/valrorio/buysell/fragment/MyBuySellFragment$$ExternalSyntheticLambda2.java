/*
 * Routes a swipe refresh and an AllBuySellAdapter item click to code chosen by classId, acting on
 * the object kept in target. Each switch has only a default branch, so every classId takes the
 * same path. A refresh casts target to AllBuySellFragment and hands it to that class's static
 * helper. A click reaches the fragment through the AllBuySellFragment$4 held in target. In each
 * case target must have the type the called method casts to.
 */
package com.valrorio.buysell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.buysell.activity.AllBuySellDetailsActivity;
import com.valrorio.buysell.adapter.AllBuySellAdapter;
import com.valrorio.buysell.response.BuySellListResponse;

// Shared callback whose behaviour is chosen by classId.
public final class MyBuySellFragment$$ExternalSyntheticLambda2 implements AllBuySellAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final int classId;
    public final Object target;

    public MyBuySellFragment$$ExternalSyntheticLambda2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        switch (this.classId) {
            default:
                AllBuySellFragment.$r8$lambda$P2ByX6DYx3jtW8FW7xpApyopHUU((AllBuySellFragment) this.target);
                return;
        }
    }

    @Override
    public final void OnCLickListener(BuySellListResponse.ListedItem listedItem, int i) {
        switch (this.classId) {
            default:
                AllBuySellFragment allBuySellFragment = ((AllBuySellFragment$4) this.target).this$0;
                // While the filter card is open, a tap only closes the card and view1. The next
                // tap opens the item's detail screen.
                if (allBuySellFragment.cardFilter.getVisibility() == View.VISIBLE) {
                    allBuySellFragment.view1.setVisibility(View.GONE);
                    allBuySellFragment.cardFilter.setVisibility(View.GONE);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("listedItem", listedItem);
                Intent intent = new Intent(allBuySellFragment.getActivity(), AllBuySellDetailsActivity.class);
                intent.putExtras(bundle);
                allBuySellFragment.startActivity(intent);
        }
    }
}
