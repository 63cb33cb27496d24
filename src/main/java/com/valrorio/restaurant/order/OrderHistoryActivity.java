/*
 * Shows three tabs whose labels are localised strings from PreferenceManager, and puts a freshly
 * built fragment into frameContainer for whichever tab is selected. onViewReady registers this
 * instance in Delegate.orderHistoryActivity before any fragment is shown. onDestroy removes that
 * registration only while it still points here. The title comes from the intent extra "title" when
 * present.
 */
package com.valrorio.restaurant.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.Delegate;

/**
 * The member's restaurant orders: new orders, current orders and table bookings, one tab each.
 * Its fragments update only while this screen is alive (Delegate.orderHistoryActivity).
 */
public class OrderHistoryActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_order_history;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Set before the first fragment is committed, so fragments reading
        // Delegate.orderHistoryActivity find this screen.
        Delegate.orderHistoryActivity = this;
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView back = findViewById(R.id.back);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        String title = intent.getStringExtra("title");
        // An absent extra falls back to the localised "restaurant" string.
        tvTitle.setText(title != null ? title : preferenceManager.getJSONKeyStringObject("restaurant"));
        back.setOnClickListener(v -> finish());

        tabLayout.addTab(tabLayout.newTab().setText(preferenceManager.getJSONKeyStringObject("new_order")));
        tabLayout.addTab(tabLayout.newTab().setText(preferenceManager.getJSONKeyStringObject("current_order")));
        tabLayout.addTab(tabLayout.newTab().setText(preferenceManager.getJSONKeyStringObject("table_booking")));
        // Only a change of tab swaps the fragment; reselecting the current tab keeps its fragment
        // as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was attached after the tabs were added, so no selection callback has shown
        // a fragment yet; the first tab's fragment is shown here directly.
        showTab(0);
    }

    /**
     * Every call builds a new fragment and replace drops the previous one, so switching tabs
     * reloads the content; any position other than 0 and 1 gets HistoryOrderFragment.
     */
    private void showTab(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new NewOrderFragment();
        } else if (position == 1) {
            fragment = new CurrentOrderFragment();
        } else {
            fragment = new HistoryOrderFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        // A newer OrderHistoryActivity may have replaced the reference; clearing it only when it
        // is still this one leaves the newer screen registered.
        if (Delegate.orderHistoryActivity == this) {
            Delegate.orderHistoryActivity = null;
        }
        super.onDestroy();
    }
}
