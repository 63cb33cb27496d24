/*
 * Hosts a two-page pager, with current polls on page 0 and completed polls on page 1, and two tab
 * labels acting as a switch. onCreateView binds the views, loads the slide animations and creates
 * preferences. onViewCreated then runs initCode, which sets the tab labels, attaches the adapter
 * and listens for page changes. Tapping a tab restyles both labels, plays a slide animation and
 * moves the pager when the animation ends. A swipe reaches the same Current and Completed methods
 * through onPageSelected.
 */
package com.valrorio.poll;

import android.annotation.SuppressLint;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

@SuppressLint({"NonConstantResourceId"})
public class PollFragment extends Fragment {

    public PreferenceManager preferenceManager;

    @BindView(R.id.current)
    public FincasysTextView current;

    @BindView(R.id.completed)
    public FincasysTextView completed;

    @BindView(R.id.viewPager_poll)
    public ViewPager2 viewPager;

    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;

    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;

    // Loaded once per view creation and reused by every tab switch, and each switch replaces the
    // animation's listener.
    public Animation left;
    public Animation right;

    private void initCode() {
        // This runs in the same call right after onViewCreated shows the progress bar, so the bar
        // is hidden again straight away.
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        current.setText(preferenceManager.getJSONKeyStringObject("current"));
        completed.setText(preferenceManager.getJSONKeyStringObject("completed"));

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);

        // With only two pages, both stay created, so switching back does not rebuild a page or
        // reload its list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint({"ResourceAsColor"})
            @Override
            public void onPageSelected(int position) {

                // After a swipe the pager's current item already equals position. Current or
                // Completed therefore takes its else branch and only restyles the tabs, without
                // animating or moving the pager.
                if (position == 0) {
                    if (current.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        Current();
                    }
                } else {
                    if (completed.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        Completed();
                    }
                }
            }
        });
    }

    @SuppressLint({"NonConstantResourceId"})
    @OnClick(R.id.completed)
    public void Completed() {
        // Moving to page 1: the current label is hidden while the completed tab slides in. The
        // pager moves only in onAnimationEnd. The listener is set right after startAnimation,
        // which is still before the animation can run on a later frame.
        if (viewPager.getCurrentItem() != 1) {

            current.setVisibility(View.INVISIBLE);

            current.setBackground(null);
            current.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            completed.startAnimation(right);

            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    current.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
        } else {
            // Already on page 1, for example after a swipe, so only the tab styles are updated.
            current.setBackground(null);
            current.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }
    @OnClick(R.id.current)
    @SuppressLint({"NonConstantResourceId"})
    public void Current() {
        // Mirror of Completed for page 0: the completed label is hidden during the slide, and the
        // pager moves when the animation ends.
        if (viewPager.getCurrentItem() != 0) {

            current.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg));
            current.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            current.startAnimation(left);

            completed.setVisibility(View.INVISIBLE);

            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary));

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
            // Already on page 0, so only the tab styles are updated.
            current.setBackground(ContextCompat.getDrawable(requireActivity(),R.drawable.building_resource_selected_tab_bg));
            current.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));

            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_poll, container, false);
        ButterKnife.bind(this, view);
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);
        preferenceManager = new PreferenceManager(requireContext());

        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress bar shows and the content is hidden, then initCode swaps them back.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);

        initCode();
    }

    // Backed by PollFragment, so the pages follow its lifecycle. Position 0 builds the
    // current-poll page and any other position builds the completed-poll page.
    public static class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull Fragment fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            if (position == 0) {
                return new CurrentPollFragment();
            } else {
                return new CompletedPollFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
