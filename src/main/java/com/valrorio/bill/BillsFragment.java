/*
 * Hosts a two-page pager, maintenance on page 0 and bills on page 1, filtered by a year spinner
 * and a month spinner. Changing either spinner calls initCode, which builds a new
 * CustomPagerAdapter for the selected month and year and restores the last page from pos. The two
 * tab labels and the pager stay in step both ways. Tapping a tab runs Maintenance or Bills, which
 * restyle the tabs and then move the pager once the slide animation ends. Swiping makes
 * onPageSelected call the same methods, and these find the pager already on the page and only
 * restyle.
 */
package com.valrorio.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.Maintenance.MaintenanceFragment;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillsFragment extends Fragment {
    @BindView(R.id.BillsFragmentsip_year)
    public Spinner sip_year;
    @BindView(R.id.BillsFragmentspi_month)
    public Spinner spi_month;
    @BindView(R.id.BillsFragmentviewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.BillsFragmenttab_maintenance)
    public FincasysTextView tab_maintenance;
    @BindView(R.id.BillsFragmenttab_bills)
    public FincasysTextView tab_bills;
    /**
     * Slide-in animations for the maintenance tab (left) and the bills tab (right), loaded once in
     * onViewCreated and reused on every tab switch.
     */
    public Animation left, right;
    private PreferenceManager preferenceManager;
    /**
     * Page to show after the adapter is rebuilt; it starts at 0 unless set by the constructor and
     * then follows every page selection.
     */
    private int pos;

    public BillsFragment() {

    }

    public BillsFragment(int pos) {
        this.pos = pos;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_bill, viewGroup, false);
        ButterKnife.bind(this, view);
        // Created after binding so that onViewCreated can read the localized tab labels, month
        // names and such keys from it.
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);

        tab_maintenance.setText(preferenceManager.getJSONKeyStringObject("maintenance").toUpperCase());
        tab_bills.setText(preferenceManager.getJSONKeyStringObject("bills").toUpperCase());

        List<String> listMonth = new ArrayList<>();
        // Year choices run from three years ahead down to three years back, newest first. With
        // endYear = Y+3 and startYear = Y-4, the loop adds Y+3 down to Y-3, which is seven years.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 3);
        int endYear = calendar.get(Calendar.YEAR);
        int startYear = endYear - 7;
        for (int i = endYear; i > startYear; i--) {
            listMonth.add(String.valueOf(i));
        }
        // Putting "All" at index 0 moves each year down one place, so the list holds 8 entries.
        listMonth.add(0, "All");
        String month[] = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("month_arry"));
        Tools.setSpinnerValue(requireActivity(), spi_month, month);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, listMonth);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sip_year.setAdapter(adapter);
        // Index 4 is the current year: 0 is "All", 1 is Y+3, 2 is Y+2, 3 is Y+1 and 4 is Y.
        sip_year.setSelection(4);

        // Both listeners pass the current month and year text together to initCode, so a change to
        // either spinner reloads both pages with the full filter; the first selections also
        // trigger this once the spinners are laid out.
        spi_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Tools.log("@@", "" + parent.getSelectedItem().toString() + "  " + sip_year.getSelectedItem().toString());
                initCode(parent.getSelectedItem().toString(), sip_year.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sip_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Tools.log("@@", "" + parent.getSelectedItem().toString() + "  " + spi_month.getSelectedItem().toString());
                initCode(spi_month.getSelectedItem().toString(), parent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Setting a new adapter replaces both pages, so the maintenance and bills fragments are
     * created again with the given month and year.
     */
    private void initCode(String month, String year) {
        Tools.log("##", month + "=" + year);
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(requireActivity(), year, month);
        viewPager.setAdapter(customPagerAdapter);
        // Restores the page the user was on, because a new adapter would otherwise start on page
        // 0.
        viewPager.setCurrentItem(pos);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saving the page here is what lets the next initCode return to it after a filter
                // change.
                pos = position;
                if (position == 0) {
                    // Restyles the tabs only when the target tab's background differs from a
                    // freshly loaded selected-tab drawable.
                    if (tab_maintenance.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
                        Maintenance();
                    }
                } else {
                    if (tab_bills.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
                        Bills();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.BillsFragmenttab_maintenance)
    public void Maintenance() {

        // When the pager is not yet on page 0, the bills tab is hidden while the maintenance tab
        // slides in, and the page change waits until the animation ends.
        if (viewPager.getCurrentItem() != 0) {
            tab_maintenance.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_maintenance.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            tab_maintenance.startAnimation(left);
            tab_bills.setVisibility(View.INVISIBLE);
            tab_bills.setBackground(null);
            tab_bills.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            // The listener is set again on each call, replacing any earlier one on the shared
            // animation, so only the latest switch runs at the end.
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Holds empty method of AnimationListener class.
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tab_bills.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Holds empty method of AnimationListener class.
                }
            });
        } else {
            // The pager is already on page 0, as after a swipe, so the method only applies the
            // selected style without an animation or a page change.
            tab_maintenance.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_maintenance.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            tab_bills.setBackground(null);
            tab_bills.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    @OnClick(R.id.BillsFragmenttab_bills)
    public void Bills() {
        // Mirrors Maintenance for page 1: the maintenance tab is hidden during the slide-in, and
        // the pager moves to the bills page once the animation ends.
        if (viewPager.getCurrentItem() != 1) {
            tab_maintenance.setVisibility(View.INVISIBLE);
            tab_maintenance.setBackground(null);
            tab_maintenance.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            tab_bills.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_bills.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            tab_bills.startAnimation(right);
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Holds empty method of AnimationListener class.
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tab_maintenance.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Holds empty method of AnimationListener class.
                }
            });
        } else {
            // The pager is already on page 1, so only the tab styles are set.
            tab_maintenance.setBackground(null);
            tab_maintenance.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            tab_bills.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_bills.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }

    /**
     * Builds the two pages for one month and year pair; the pager gets a new instance for each
     * filter change.
     */
    public class CustomPagerAdapter extends FragmentStateAdapter {
        public String month, year;

        public CustomPagerAdapter(@NonNull FragmentActivity fragmentActivity, String year, String month) {
            // Uses the enclosing fragment as host, so the pages are child fragments of
            // BillsFragment and follow its lifecycle.
            super(BillsFragment.this);
            this.month = month;
            this.year = year;
            Tools.log("@@", "111" + month + "  " + year);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The plain Fragment is returned only for positions other than 0 and 1, which the
            // count of 2 does not produce.
            Fragment fragment = new Fragment();
            if (position == 0) {
                Tools.log("@@", "22" + month + "  " + year);
                fragment = new MaintenanceFragment(year, month, requireActivity());

            } else if (position == 1) {
                Tools.log("@@", "33" + month + "  " + year);
                fragment = new BillDetailFragment(year, month);
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Page 0 is maintenance, page 1 the bills.
            return 2;
        }
    }
}
