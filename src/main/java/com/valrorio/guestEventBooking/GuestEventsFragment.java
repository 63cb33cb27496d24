/*
 * Shows a guest's events on three pages: upcoming, booked and completed, each held in a ViewPager2
 * under three text views that act as tab buttons. Tapping a button highlights it, plays a slide-in
 * animation and hides the other two buttons, then moves the pager when the animation ends. Swiping
 * the pager calls the same button method, which finds the pager already on that page and only
 * restyles the buttons. The left and right Animation objects are shared by all three buttons, and
 * onCreateView must create them, the views and the labels before onViewCreated and onResume run.
 */
package com.valrorio.guestEventBooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.google.android.material.tabs.TabLayout;

public class GuestEventsFragment extends Fragment {
    @BindView(R.id.EventsFragment_tabs_event)
    public
    TabLayout tabLayout;
    @BindView(R.id.EventsFragment_viewPager_event)
    public
    ViewPager2 viewPager;
    @BindView(R.id.EventsFragment_ps_bare)
    public
    ProgressBar ps_bare;
    @BindView(R.id.EventsFragment_lin_root)
    public
    RelativeLayout linearLayout;

    @BindView(R.id.EventsFragment_completed)
    public
    FincasysTextView completed;
    @BindView(R.id.EventsFragment_mybooking)
    public
    FincasysTextView mybooking;
    @BindView(R.id.EventsFragment_upcoming)
    public
    FincasysTextView upcoming;
    /**
     * Loaded in onCreateView. left is used when moving toward a lower page and right toward a
     * higher one: upcoming always uses left, completed always uses right, and mybooking uses right
     * from page 0 and left from page 2.
     */
    public Animation left, right;
    /**
     * Supplies the three button labels and the isEventPayment flag that onResume checks.
     */
    private PreferenceManager preferenceManager;

    /**
     * Runs from onViewCreated right after the progress bar is shown, so it hides the bar again
     * straight away and shows the content before wiring up the pager.
     */
    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        GuestEventsFragment.ViewPagerAdapter adapter = new GuestEventsFragment.ViewPagerAdapter(this);
        // With only three pages, a limit of 3 keeps every page's fragment alive while it is off
        // screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Keep the tab buttons in sync when the pager is swiped
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Maps each position to its button method: 0 to upcoming, 1 to mybooking, and any
                // other position to completed. getCurrentItem already equals position here, so the
                // method takes its restyle-only branch. For example, a swipe to page 1 runs
                // mybooking(), which sees current item 1 and only recolours the buttons.
                if (position == 0) {
                    if (upcoming.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        upcoming();
                    }
                } else if (position == 1) {
                    if (mybooking.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        mybooking();
                    }
                } else if (completed.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                    completed();
                }
            }
        });
    }

    @OnClick(R.id.EventsFragment_completed)
    public void completed() {
        if (viewPager.getCurrentItem() != 2) {
            completed.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(requireActivity().getResources().getColor(R.color.white));


            completed.startAnimation(right);
            // An invisible view takes no clicks, so the other buttons can't start a second
            // transition while the slide runs.
            mybooking.setVisibility(View.INVISIBLE);
            upcoming.setVisibility(View.INVISIBLE);
            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
            // setAnimationListener replaces any earlier listener on the shared right animation, so
            // only the most recent tap's onAnimationEnd moves the pager.
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mybooking.setVisibility(View.VISIBLE);

                    upcoming.setVisibility(View.VISIBLE);

                    // The page change waits until here so it comes after the slide, and it
                    // triggers the follow-up call through onPageSelected.
                    viewPager.setCurrentItem(2);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            // The pager is already on page 2, so the buttons are restyled directly with no
            // animation and no page change.
            completed.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(requireActivity().getResources().getColor(R.color.white));

            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
            upcoming.setBackground(null);
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    @OnClick(R.id.EventsFragment_mybooking)
    public void mybooking() {
        // Handler for page 1. The slide direction depends on where the pager is: from page 0 the
        // button slides in with right, and from page 2 with left. In both cases the pager moves to
        // 1 only when the animation ends, and the follow-up call through onPageSelected takes the
        // final else branch.
        if (viewPager.getCurrentItem() != 1) {
            if (viewPager.getCurrentItem() == 0) {
                mybooking.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                mybooking.setTextColor(requireActivity().getResources().getColor(R.color.white));


                mybooking.startAnimation(right);
                upcoming.setVisibility(View.INVISIBLE);
                completed.setVisibility(View.INVISIBLE);
                // Only the button for the page being left is cleared here. The follow-up call
                // after the page change restyles all three.
                upcoming.setBackground(null);
                upcoming.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
                right.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        upcoming.setVisibility(View.VISIBLE);

                        completed.setVisibility(View.VISIBLE);

                        viewPager.setCurrentItem(1);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            } else if (viewPager.getCurrentItem() == 2) {
                mybooking.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                mybooking.setTextColor(requireActivity().getResources().getColor(R.color.white));

                mybooking.startAnimation(left);
                completed.setVisibility(View.INVISIBLE);
                upcoming.setVisibility(View.INVISIBLE);
                completed.setBackground(null);
                completed.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));


                left.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        completed.setVisibility(View.VISIBLE);

                        upcoming.setVisibility(View.VISIBLE);

                        viewPager.setCurrentItem(1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } else {
            mybooking.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.white));
            upcoming.setBackground(null);
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
            completed.setBackground(null);
            completed.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    @OnClick(R.id.EventsFragment_upcoming)
    public void upcoming() {
        if (viewPager.getCurrentItem() != 0) {

            mybooking.setVisibility(View.INVISIBLE);
            completed.setVisibility(View.INVISIBLE);
            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));


            upcoming.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.white));

            upcoming.startAnimation(left);

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mybooking.setVisibility(View.VISIBLE);

                    completed.setVisibility(View.VISIBLE);

                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        } else {
            upcoming.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.white));
            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
            completed.setBackground(null);
            completed.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        // The bound view fields stay null until this call, so it must come before any of the view
        // access below.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);
        // The labels are looked up by key through PreferenceManager, not read from string
        // resources.
        completed.setText(preferenceManager.getJSONKeyStringObject("completed"));
        upcoming.setText(preferenceManager.getJSONKeyStringObject("upcoming"));
        mybooking.setText(preferenceManager.getJSONKeyStringObject("my_booking"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isEventPayment is set, the screen opens directly on the booking page.
        // setCurrentItem(1) runs first, so mybooking() sees current item 1 and takes its
        // restyle-only branch with no animation. The flag is then cleared, so later resumes don't
        // force this page again.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")) {
            viewPager.setCurrentItem(1);
            mybooking();
            preferenceManager.setKeyValueBoolean("isEventPayment", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initCode undoes this loading state immediately.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }


    public static class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Builds a new fragment for each requested position: 0 gives upcoming and 2 gives
         * completed. Every other index gives the booked-events page, and with getItemCount at 3
         * that index can only be 1.
         */
        public ViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new GuestUpcomingEventsFragment();
            } else if (position == 2) {
                return new GuestCompletedEventsFragment();
            } else {
                return new GuestMyBookedEventFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }
}
