/*
 * Hosts a two-page ViewPager2 (all facilities, then my facilities) under a pair of text tabs, and
 * keeps the tab styling in step with the visible page. A tab click restyles the tabs, plays a
 * slide-in animation and only switches the page when that animation ends. A page change from
 * swiping goes through the same tab methods, which see the pager already on that page and only
 * restyle. Registering with the FacilityConnector singleton lets stateChanged jump straight to the
 * second page.
 */
package com.valrorio.facility;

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
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

/**
 * Receives stateChanged callbacks from FacilityConnector once onViewCreated registers it.
 */
public class FacilityFragment extends Fragment implements FacilityConnector.OnCustomStateListener {


    /**
     * These fields are filled by FacilityFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind, and stay null until then.
     */
    @BindView(R.id.viewPager_facility)
    public ViewPager2 viewPager;

    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;

    @BindView(R.id.all_facility)
    public FincasysTextView all_facility;

    @BindView(R.id.my_facility)
    public FincasysTextView my_facility;


    public PreferenceManager preferenceManager;
    /**
     * Slide-in animations loaded once per view creation: left plays on the all_facility tab, right
     * on the my_facility tab.
     */
    public Animation left, right;

    public FacilityFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_facility, container, false);
        ButterKnife.bind(this, root);
        // Tab captions come from preference JSON keys, so the labels are looked up at runtime
        // rather than fixed in the layout.
        preferenceManager = new PreferenceManager(getContext());
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);
        my_facility.setText(preferenceManager.getJSONKeyStringObject("my_facility"));

        all_facility.setText(preferenceManager.getJSONKeyStringObject("all_facility"));

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initCode runs straight after and swaps these two visibilities back, so the progress bar
        // is only set visible for the length of this method.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);

        // From here on stateChanged can be called on this fragment, which moves the pager to page
        // 1.
        FacilityConnector.getInstance().setListener(FacilityFragment.this);

        initCode();
    }

    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps both pages of this two-page adapter created, so switching tabs does
        // not rebuild either child fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // allFacility checks the pager's current item itself; since the pager is
                    // already on page 0 here, it takes its restyle-only branch and plays no
                    // animation.
                    if (all_facility.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        allFacility();
                    }
                } else  {
                    // Same as above for page 1: myFacility sees current item 1 and only restyles
                    // the tabs.
                    if (my_facility.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        myFacility();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Bound to the all_facility tab by the generated binding, and also called from onPageSelected.
     * From page 1, for example: my_facility is hidden and cleared, all_facility gets the selected
     * background and white text, the left animation runs, and on its end the pager moves to 0;
     * that fires onPageSelected(0), which calls this method again and lands in the else branch.
     */
    @OnClick(R.id.all_facility)
    public void allFacility() {
        if (viewPager.getCurrentItem() != 0) {
            // my_facility stays invisible for the length of the animation and is shown again in
            // onAnimationEnd.
            my_facility.setVisibility(View.INVISIBLE);
            my_facility.setBackground(null);
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            all_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
            all_facility.startAnimation(left);

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    my_facility.setVisibility(View.VISIBLE);
                    // Switching the page only after the animation ends lets the slide finish
                    // before the pager content changes.
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Already on page 0, so only the colours and backgrounds are set, with no animation
            // and no page change.
            my_facility.setBackground(null);
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            all_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
        }


    }

    /**
     * Mirror of allFacility for page 1: here all_facility is hidden during the right animation,
     * and the pager moves to 1 when the animation ends.
     */
    @OnClick(R.id.my_facility)
    public void myFacility() {

        if (viewPager.getCurrentItem() != 1) {
            my_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.white));

            my_facility.startAnimation(right);
            // all_facility is shown again in onAnimationEnd below.
            all_facility.setVisibility(View.INVISIBLE);
            all_facility.setBackground(null);
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    all_facility.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            // Already on page 1: restyle only.
            my_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
            all_facility.setBackground(null);
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

        }


    }

    @Override
    public void stateChanged() {
        // viewPager is null before ButterKnife binds it and after the generated unbind clears it,
        // so a callback outside that window does nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }

    }

    /**
     * Supplies the two child fragments by position: 0 is the all-facilities list, 1 is the user's
     * own facilities.
     */
    public static class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public ViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                AllFacilityFragment allFacilityFragment = new AllFacilityFragment();
                return allFacilityFragment;
            } else if (position == 1) {
                MyFacilityFragment myFacilityFragment = new MyFacilityFragment();
                return myFacilityFragment;
            }
            // getItemCount returns 2, so ViewPager2 only requests positions 0 and 1.
            return null;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
