/*
 * Hosts two election pages, upcoming and completed, in a ViewPager2, with two text views acting as
 * tabs. onCreateView binds the views and loads the strings helper and the slide animations.
 * onViewCreated then shows the progress bar and calls initCode, which sets the tab labels, reveals
 * the content and attaches the pager adapter. A tab tap restyles both tabs, animates the chosen
 * one and switches the page when the animation ends. The pager's current item is the state each
 * tab method checks before acting.
 */
package com.valrorio.election;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;

@SuppressLint({"UseCompatLoadingForDrawables"})
public class ElectionFragment extends Fragment {
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;
    @BindView(R.id.upcoming)
    public TextView upcoming;
    @BindView(R.id.completed)
    public TextView completed;
    @BindView(R.id.viewPager_election)
    public ViewPager2 viewPager;
    public PreferenceManager preferenceManager;
    // Loaded once and reused on every tab tap: left for upcoming, right for completed.
    public Animation left, right;

    // Must run after binding and after preferenceManager is created, since it uses both.
    private void initCode() {
        upcoming.setText(preferenceManager.getJSONKeyStringObject("upcoming"));
        completed.setText(preferenceManager.getJSONKeyStringObject("completed"));

        // The progress bar shown in onViewCreated is hidden again in the same call, before the
        // pager is set.
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        // With only two pages, a limit of 2 keeps both page fragments created while either one is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPagerAdapter);
        // Any page change, from a swipe or from setCurrentItem, calls the tab method for the new
        // page so the tab styling follows the pager.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (upcoming.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg))
                        upcoming();
                } else {
                    if (completed.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg))
                        completed();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_election, container, false);
        ButterKnife.bind(ElectionFragment.this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content stays hidden behind the progress bar until initCode runs.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }

    // When another page is current, hides the completed tab, restyles both tabs and plays the left
    // slide; only when the slide ends does the pager move to page 0 and completed reappear. When
    // page 0 is already current, it only reapplies the selected styling.
    @OnClick(R.id.upcoming)
    public void upcoming() {
        if (viewPager.getCurrentItem() != 0) {
            completed.setVisibility(View.INVISIBLE);
            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            upcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

            upcoming.startAnimation(left);
            // Set just after starting the animation, which is still before the end callback it
            // depends on.
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    completed.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            upcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }

    }

    // Mirror of upcoming for page 1, using the right slide; the upcoming tab stays hidden until
    // the slide ends.
    @OnClick(R.id.completed)
    public void completed() {
        if (viewPager.getCurrentItem() != 1) {
            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            completed.startAnimation(right);

            upcoming.setVisibility(View.INVISIBLE);
            upcoming.setBackground(null);
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    upcoming.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            upcoming.setBackground(null);
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    // Supplies the page fragments: position 0 gets an UpcomingElectionFragment and any other
    // position a CompletedElectionFragment. getItemCount limits positions to 0 and 1.
    public static class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns a new fragment on each call; FragmentStateAdapter decides when to call it.
            if (position == 0) {
                return new UpcomingElectionFragment();
            } else {
                return new CompletedElectionFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
