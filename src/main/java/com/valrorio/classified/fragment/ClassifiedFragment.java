/*
 * Hosts a two-page tab screen: a ViewPager2 shows an "all" list at page 0 and a "my" list at page
 * 1, with two TextViews acting as tab headers. Views are bound in onCreateView, and onViewCreated
 * then builds both child fragments and the adapter. Taps on a header and swipes on the pager both
 * go through allClassified or myClassified, which restyle the headers and, when the page must
 * change, slide the selected header in and move the pager once the slide ends. The add button is
 * shown only while page 1 is selected.
 */
package com.valrorio.classified.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

/**
 * Header tabs and pager are kept in sync by hand; the pager's current item is the state that
 * decides whether a header tap animates or only restyles.
 */
@SuppressLint({})
public class ClassifiedFragment extends Fragment {

    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;

    @BindView(R.id.relativeMainVisitor)
    @SuppressLint({})
    public RelativeLayout relativeMainVisitor;

    @BindView(R.id.all_classified)
    @SuppressLint({})
    public TextView all_classified;

    @BindView(R.id.my_classified)
    @SuppressLint({})
    public TextView my_classified;

    @BindView(R.id.fab_add_classified)
    public FloatingActionButton fab_add_classified;

    // Created once per view in initCode and handed out by TabsAdapter, so the pager shows these
    // exact instances.
    private MyClassifiedFragment myClassifiedFragment;
    private AllClassifiedFragment allClassifiedFragment;

    public PreferenceManager preferenceManager;

    // Shared slide-in animations; each header tap replaces the listener on the same object, so
    // only the latest tap's end action runs.
    public Animation left, right;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classified, container, false);
        // Sets pan mode on the host activity's window, so it also applies to everything else in
        // that activity.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);

        // Binding must come before the header TextViews are used below, or they are still null.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // Header labels come from the stored JSON text under these keys rather than from string
        // resources.
        all_classified.setText(preferenceManager.getJSONKeyStringObject("all_classified"));
        my_classified.setText(preferenceManager.getJSONKeyStringObject("my_classified"));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views exist and getViewLifecycleOwner, which
        // TabsAdapter needs, is available.
        initCode();
    }

    private void initCode() {
        // The "my" page receives the add button so it can work with it directly.
        myClassifiedFragment = new MyClassifiedFragment(fab_add_classified);
        allClassifiedFragment = new AllClassifiedFragment();
        viewPager.setAdapter(new TabsAdapter(requireActivity()));
        // With only two pages, a limit of 1 keeps both child fragments alive while the other is
        // shown.
        viewPager.setOffscreenPageLimit(1);
        // Swipes route through the same header methods as taps, so header styling follows the page
        // whichever way the user moves.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (!(all_classified.getBackground() == ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg))) {
                        fab_add_classified.setVisibility(View.GONE);
                        allClassified();
                    }
                } else {
                    if (!(my_classified.getBackground() == ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg))) {
                        fab_add_classified.setVisibility(View.VISIBLE);
                        myClassified();
                    }
                }
            }
        });
    }

    @OnClick(R.id.all_classified)
    @SuppressLint({})
    public void allClassified() {
        // A differing current item means the pager must move: the other header is hidden during
        // the slide, and the page change happens only when the slide ends. If page 0 is already
        // current, the else branch just restyles the headers.
        if (viewPager.getCurrentItem() != 0) {
            my_classified.setVisibility(View.INVISIBLE);
            my_classified.setBackground(null);
            my_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            all_classified.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            all_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            all_classified.startAnimation(left);

            // The listener is attached after startAnimation; the animation begins on a later
            // frame, so the end callback still fires for this run.
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    my_classified.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            my_classified.setBackground(null);
            my_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            all_classified.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            all_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }

    @OnClick(R.id.my_classified)
    @SuppressLint({})
    public void myClassified() {
        // Mirror of allClassified for page 1: animate and page only when not already on page 1,
        // otherwise just restyle.
        if (viewPager.getCurrentItem() != 1) {
            my_classified.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            my_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            my_classified.startAnimation(right);

            all_classified.setVisibility(View.INVISIBLE);
            all_classified.setBackground(null);
            all_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    all_classified.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            my_classified.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            my_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

            all_classified.setBackground(null);
            all_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    public class TabsAdapter extends FragmentStateAdapter {

        public TabsAdapter(FragmentActivity activity) {
            // Uses the child fragment manager and the view lifecycle, tying the pages to this
            // fragment's view; the activity argument is not used.
            super(ClassifiedFragment.this.getChildFragmentManager(), ClassifiedFragment.this.getViewLifecycleOwner().getLifecycle());
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 1 falls through to the "all" fragment; getItemCount limits
            // positions to 0 and 1.
            switch (position) {
                case 1:
                    return myClassifiedFragment;
                case 0:
                default:
                    return allClassifiedFragment;
            }
        }
    }

}
