/*
 * Runs a restaurant dashboard screen whose views the companion binding class attaches to the
 * fields below, using the layout returned by getContentView. onViewReady, an override of
 * BaseActivityClass, sets the title, makes the back icon close the screen and builds a popup of
 * period choices anchored to the day-filter row. Tapping that row calls showMenu, which attaches
 * the item handler and opens the popup. Each choice passes a period code from "0" to "3" to
 * callGetData and relabels tvViewDay.
 */
package com.valrorio.restaurant;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.OnSingleClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public class RestaurantDashboardActivity extends BaseActivityClass {

    /**
     * These fields are assigned by RestaurantDashboardActivity_ViewBinding and set back to null
     * when it unbinds.
     */
    @BindView(R.id.shimmer)
    public ShimmerFrameLayout shimmer;
    @BindView(R.id.layoutData)
    public NestedScrollView layoutData;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvViewDay)
    public TextView tvViewDay;
    @BindView(R.id.linDayFilter)
    public LinearLayout linDayFilter;


    /**
     * Built in onViewReady; showMenu dereferences it, so the popup must exist before the filter
     * row is tapped.
     */
    public PopupMenu popupMenu;


    public RestaurantDashboardActivity() {
    }

  

    /**
     * The layout resource for this screen; every id bound below must exist in it.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_restaurant_dashboard;
    }

    /**
     * Reached through the binding class, which attaches a debouncing click listener to the filter
     * row.
     */
    @OnClick(R.id.linDayFilter)
    public void linDayFilter() {
        showMenu();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        tv_title.setText("Restaurant");
        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // Anchoring to linDayFilter makes the popup open next to the filter row that triggers it.
        popupMenu = new PopupMenu(this, linDayFilter);
        popupMenu.getMenuInflater().inflate(R.menu.fillter_menu, popupMenu.getMenu());


        MenuItem actionToday = popupMenu.getMenu().findItem(R.id.action_today);
        MenuItem actionYesterday = popupMenu.getMenu().findItem(R.id.action_yesterday);
        MenuItem actionWeek = popupMenu.getMenu().findItem(R.id.action_week);
        MenuItem actionMonth = popupMenu.getMenu().findItem(R.id.action_month);

    }


    @SuppressLint("NonConstantResourceId")
    public void showMenu() {
        // The listener is set again on every show, replacing the earlier one, so only one handler
        // is attached at a time.
        popupMenu.setOnMenuItemClickListener(item -> {
            // Item ids map to period codes: today "0", yesterday "1", this week "2", this month
            // "3"; returning true marks the click as handled.
            if (item.getItemId() == R.id.action_today) {
                tvViewDay.setText(preferenceManager.getJSONKeyStringObject("today"));
                callGetData("0");

                tvViewDay.setText("today");
                return true;
            } else if (item.getItemId() == R.id.action_yesterday) {
                tvViewDay.setText(preferenceManager.getJSONKeyStringObject("yesterday"));
                callGetData("1");

                tvViewDay.setText("yesterday");
                return true;
            } else if (item.getItemId() == R.id.action_week) {
                callGetData("2");
                tvViewDay.setText(preferenceManager.getJSONKeyStringObject("this_week"));


                tvViewDay.setText("this_week");
                return true;
            } else if (item.getItemId() == R.id.action_month) {
                callGetData("3");
                tvViewDay.setText(preferenceManager.getJSONKeyStringObject("this_month"));


                tvViewDay.setText("this_month");
                return true;
            }
            // Any other item id returns false, leaving the click unhandled by this listener.
            return false;
        });
        popupMenu.show();
    }

    private void callGetData(String s) {


    }


}
