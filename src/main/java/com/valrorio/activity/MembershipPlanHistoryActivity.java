/*
 * Screen built on BaseActivityClass that uses the activity_membership_plan_history layout and
 * declares four bound views: a no-data text and container, a history list and an icon. onViewReady
 * only calls the base class, so none of these views is filled in here.
 */
package com.valrorio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;

public class MembershipPlanHistoryActivity extends BaseActivityClass {
    @BindView(R.id.noData)
    public TextView textView;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.recyler_history)
    public RecyclerView recyler_history;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @Override
    public int getContentView() {
        // BaseActivityClass uses this id as the screen's layout.
        return R.layout.activity_membership_plan_history;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Nothing runs beyond the base setup, so the list gets no adapter and the no-data views
        // keep their layout state.
        super.onViewReady(savedInstanceState, intent);

    }
}
