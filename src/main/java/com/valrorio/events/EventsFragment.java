/*
 * Shows three event pages (upcoming, my bookings, completed) in a ViewPager2 and drives them from
 * three custom text tabs rather than from the bound TabLayout. A tab click restyles the tabs and
 * slides the chosen tab in with a shared left or right animation. Only when that animation ends
 * does the pager move. The pager's page-change callback then calls the same tab method again,
 * which now finds the page already current and simply restyles all three tabs. Swiping takes the
 * same callback path, and onCreateView must run first because it binds the views and loads the
 * animations and preferences the other methods use.
 */
package com.valrorio.events;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.google.android.material.tabs.TabLayout;

@SuppressLint("NonConstantResourceId")
public class EventsFragment extends Fragment {

    /**
     * Created in onCreateView; read there for the tab labels and in onResume for the
     * isEventPayment flag.
     */
    private PreferenceManager preferenceManager;

    @BindView(R.id.EventsFragment_tabs_event)
    public TabLayout tabLayout;
    @BindView(R.id.EventsFragment_viewPager_event)
    public ViewPager2 viewPager;
    @BindView(R.id.EventsFragment_ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.EventsFragment_lin_root)
    public RelativeLayout linearLayout;
    @BindView(R.id.EventsFragment_completed)
    public FincasysTextView completed;
    @BindView(R.id.EventsFragment_mybooking)
    public FincasysTextView mybooking;
    @BindView(R.id.EventsFragment_upcoming)
    public FincasysTextView upcoming;
    /**
     * Loaded once in onCreateView and shared by all three tab methods; each setAnimationListener
     * call replaces the previous listener, so only the end action attached most recently runs.
     */
    public Animation left, right;

    public EventsFragment() {
        // Required empty public constructor
    }

    /**
     * Called from onViewCreated right after the progress bar is shown, so the loading state is
     * replaced at once by the tab content.
     */
    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // Uses the child fragment manager and the view's lifecycle, so the page fragments belong
        // to this fragment's view and go away with it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        // With only three pages, a limit of 3 keeps all of them loaded around whichever page is
        // current.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(viewPagerAdapter);

        // ViewPager2 updates its current item before calling onPageSelected, so the tab method
        // called here sees the new page as current and takes its restyle-only branch instead of
        // animating again. For example, swiping from page 0 to page 2 calls completed(), which
        // finds getCurrentItem() == 2.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (upcoming.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg))
                        upcoming();
                } else if (position == 1) {
                    if (mybooking.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg))
                        mybooking();
                } else if (completed.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg))
                    completed();
            }
        });
    }

    /**
     * Maps pager positions to the three page fragments, creating a new fragment instance each time
     * the adapter asks for a position.
     */
    public static class ViewPagerAdapter extends FragmentStateAdapter {

        /**
         * Ties the pages to an activity's fragment manager; initCode uses the
         * manager-and-lifecycle constructor instead.
         */
        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 is upcoming and 2 is completed; every other position, which with a count
            // of 3 means only 1, falls through to the booked events page.
            if (position == 0) {
                return new UpcomingEventsFragment();
            }
            if (position == 2) {
                return new CompletedEventsFragment();
            }
            return new MyBookedEventFragment();
        }

        @Override
        public int getItemCount() {
            // Must stay in step with createFragment, the three tabs and the position checks in
            // onPageSelected.
            return 3;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set, the pager jumps to the booked page and the flag is cleared, so
        // later resumes don't switch again; MyBookedEventFragment also clears this flag when its
        // view is created.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")) {
            viewPager.setCurrentItem(1);
            // setCurrentItem has already made page 1 current, so mybooking() takes its
            // restyle-only branch and no slide animation plays.
            mybooking();
            preferenceManager.setKeyValueBoolean("isEventPayment", false);
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the progress bar and hides the content until initCode, called next, reverses both.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }

    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.EventsFragment_completed)
    public void completed() {
        // When another page is current, the tab slides in from the right and the other two tabs
        // stay invisible until the animation ends. The upcoming tab keeps its old background here;
        // the restyle branch clears it once the page change reaches onPageSelected.
        if (viewPager.getCurrentItem() != 2) {

            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            completed.startAnimation(right);
            mybooking.setVisibility(View.INVISIBLE);
            upcoming.setVisibility(View.INVISIBLE);
            mybooking.setBackground(null);
            mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            // Attached after startAnimation, which still works because the animation begins on a
            // later frame of this same UI thread.
            right.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                public void onAnimationEnd(Animation animation) {
                    mybooking.setVisibility(View.VISIBLE);
                    upcoming.setVisibility(View.VISIBLE);
                    // Triggers onPageSelected(2), which calls completed() again and lands in the
                    // else branch below.
                    viewPager.setCurrentItem(2);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // Reached when page 2 is already current, usually through onPageSelected; it puts the
            // selected style on this tab and the plain style on the other two, without animation.
            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            mybooking.setBackground(null);
            mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            upcoming.setBackground(null);
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.EventsFragment_mybooking)
    public void mybooking() {
        // The slide direction depends on where the pager is: from page 0 this tab uses right, from
        // page 2 it uses left.
        if (viewPager.getCurrentItem() != 1) {
            if (viewPager.getCurrentItem() == 0) {
                mybooking.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
                mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                mybooking.startAnimation(right);
                upcoming.setVisibility(View.INVISIBLE);
                completed.setVisibility(View.INVISIBLE);
                upcoming.setBackground(null);
                upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                right.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    @SuppressLint("UseCompatLoadingForDrawables")
                    public void onAnimationEnd(Animation animation) {
                        upcoming.setVisibility(View.VISIBLE);
                        completed.setVisibility(View.VISIBLE);
                        // Moving to page 1 runs onPageSelected(1) and so mybooking() again, which
                        // then clears the completed tab's style through the restyle branch.
                        viewPager.setCurrentItem(1);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else if (viewPager.getCurrentItem() == 2) {
                mybooking.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
                mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                mybooking.startAnimation(left);
                completed.setVisibility(View.INVISIBLE);
                upcoming.setVisibility(View.INVISIBLE);
                completed.setBackground(null);
                completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

                left.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    @SuppressLint("UseCompatLoadingForDrawables")
                    public void onAnimationEnd(Animation animation) {
                        completed.setVisibility(View.VISIBLE);
                        upcoming.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(1);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        } else {
            // Restyle-only branch for when page 1 is already current, as after the pager move
            // above or from onResume.
            mybooking.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            upcoming.setBackground(null);
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.EventsFragment_upcoming)
    public void upcoming() {
        // Moving to the first page from either other page always slides in from the left.
        if (viewPager.getCurrentItem() != 0) {
            mybooking.setVisibility(View.INVISIBLE);
            completed.setVisibility(View.INVISIBLE);
            mybooking.setBackground(null);
            mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            upcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            upcoming.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                public void onAnimationEnd(Animation animation) {
                    mybooking.setVisibility(View.VISIBLE);
                    completed.setVisibility(View.VISIBLE);
                    // The page change re-enters upcoming() through onPageSelected, and that second
                    // call also clears the completed tab's style, which this branch leaves alone.
                    viewPager.setCurrentItem(0);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            upcoming.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            mybooking.setBackground(null);
            mybooking.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        // Binds the annotated fields and click handlers before any code below touches the views;
        // the returned binder is not kept.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());

        // Loaded here rather than in the tab methods, so all clicks share the same two Animation
        // objects.
        left= AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);

        // Tab labels come from strings held by the preference manager under these keys, not from
        // the layout text.
        completed.setText(preferenceManager.getJSONKeyStringObject("completed"));
        upcoming.setText(preferenceManager.getJSONKeyStringObject("upcoming"));
        mybooking.setText(preferenceManager.getJSONKeyStringObject("my_booking"));

        return view;
    }
}
