/*
 * Hosts a two-tab property details screen in which a TabLayout with "About Project" and
 * "Specifications" tabs is kept in step with a ViewPager2. The pager's adapter creates a fresh
 * fragment for each page. Selecting a tab moves the pager, and a page change selects the matching
 * tab, so the two listeners feed each other. Selecting a tab that is already selected is reported
 * as a reselect, which is ignored. Swiping is turned off, so pages change only through the tabs.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.fragment.AboutProjectFragment;
import com.valrorio.property.fragment.PropertySpecificationFragment;
import com.valrorio.property.response.PropertyDetailsResponse;
import com.google.android.material.tabs.TabLayout;

@SuppressLint({})
public class AboutPropertyActivity extends BaseActivityClass {

    @BindView(R.id.tl_about_property)
    public TabLayout tl_about_property;

    @BindView(R.id.viewPager_about_property)
    public ViewPager2 viewPager_about_property;

    @BindView(R.id.iv_about_property_back)
    public ImageView back;

    public AboutProjectFragment aboutProjectFragment;
    public PropertyDetailsResponse propertyDetailsResponse;

    @Override
    public int getContentView() {
        return R.layout.activity_about_property;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        back.setOnClickListener(v -> finish());

        // Tabs are added in the same order as the adapter's positions, so tab 0 matches the
        // AboutProjectFragment page and tab 1 the specifications page.
        tl_about_property.addTab(tl_about_property.newTab().setText("About Project"));
        tl_about_property.addTab(tl_about_property.newTab().setText("Specifications"));

        viewPager_about_property.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index outside the tabs; the pager's positions stay
                // within 0 and 1, so a tab is always found.
                tl_about_property.selectTab(tl_about_property.getTabAt(position));
            }
        });

        viewPager_about_property.setUserInputEnabled(false);
        viewPager_about_property.setAdapter(new ViewPagerAdapter(this));

        tl_about_property.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager_about_property.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull AboutPropertyActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 0 yields the specifications fragment; because getItemCount
            // returns 2, only positions 0 and 1 are requested.
            if (position == 0) {
                return new AboutProjectFragment();
            } else {
                return new PropertySpecificationFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
