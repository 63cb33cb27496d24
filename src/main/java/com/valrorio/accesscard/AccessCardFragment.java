/*
 * Hosts a two-page pager of card lists with a two-tab header above it. Tapping a tab restyles both
 * tabs, slides the chosen one in and moves the pager when the slide ends. Swiping the pager calls
 * the same tab methods, which then only restyle because the page already matches. Both page
 * fragments are created once in onViewCreated and handed out by the pager adapter. When the stored
 * member status is "1", the header is hidden and the pager shows only the first page.
 */
package com.valrorio.accesscard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

public class AccessCardFragment extends Fragment {


    public ViewPager2 viewPager;
    public RelativeLayout header;

    public TextView current;

    public TextView completed;
    public Animation left, right;
    public MyCardFragment myCardFragment;
    public RequestedCardFragment requestedCardFragment;
    public PreferenceManager preferenceManager;

    /**
     * Asks each page fragment that exists and reports isVisible to reload its card list. Before
     * onViewCreated both are null and nothing happens.
     */
    public void MyData() {
        if(myCardFragment!=null && myCardFragment.isVisible()) {
            myCardFragment.GetAccessCardList();
        }
        if(requestedCardFragment!=null && requestedCardFragment.isVisible()) {
            requestedCardFragment.GetAccessCardList();
        }
    }

    /**
     * Selects the first tab. When the pager is elsewhere, the other tab is hidden during the
     * slide-in and the page switch waits for onAnimationEnd. When the pager is already on page 0,
     * only the colours and backgrounds are reset.
     */
    @OnClick(R.id.current)
    public void Current() {
        if (viewPager.getCurrentItem() != 0) {
            current.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            current.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            current.startAnimation(left);
            completed.setVisibility(View.INVISIBLE);
            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            // The listener is set on the shared left animation each time, replacing the previous
            // one, so only the latest tap's end action runs.
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Setting item 0 fires onPageSelected, which calls Current again; since the
                    // page is now 0, that call takes the restyle-only branch.
                    completed.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            current.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            current.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            completed.setBackground(null);
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

        }

    }

    /**
     * Mirror of Current for the second tab and page 1, using the right slide animation.
     */
    @OnClick(R.id.completed)
    public void Completed() {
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
                    // Restores the first tab that was hidden during the slide, then moves to page
                    // 1.
                    current.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {
            current.setBackground(null);
            current.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            completed.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }


    public AccessCardFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_access_card, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below needs the view to be bound, so this setup runs here and not in
        // onCreate. Tab labels come from preference JSON keys.
        preferenceManager = new PreferenceManager(requireActivity());
        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);
        viewPager = view.findViewById(R.id.viewPager_poll);
        header = view.findViewById(R.id.header);
        current = view.findViewById(R.id.current);
        completed = view.findViewById(R.id.completed);
        current.setText(preferenceManager.getJSONKeyStringObject("my_access_card"));
        completed.setText(preferenceManager.getJSONKeyStringObject("requested_access_card"));
         // Created once per view. createFragment returns these same instances, so the pager and
         // MyData refer to the same objects.
         myCardFragment = new MyCardFragment();
         requestedCardFragment = new RequestedCardFragment();




        viewPager.setAdapter(new ViewPagerAdapter(AccessCardFragment.this));
        // Keeps both pages alive off screen, so switching tabs does not recreate their views.
        viewPager.setOffscreenPageLimit(ViewPagerAdapter.CARD_ITEM_SIZE);


        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // After a swipe the pager already sits on this position, so the tab method called
                // here skips its animation and just restyles.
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

        // Must agree with getItemCount: with status "1" there is a single page and no tabs to
        // switch it.
        if (preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS).equalsIgnoreCase("1")) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }
    }

    public class ViewPagerAdapter extends FragmentStateAdapter {
        /**
         * Number of pages for members whose status is not "1"; also used as the offscreen limit.
         */
        private static final int CARD_ITEM_SIZE = 2;

        public ViewPagerAdapter(@NonNull Fragment fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Any position other than 0 returns the requested-cards page.
            if(position==0) {
                return myCardFragment;
            } else {
                return requestedCardFragment;
            }
        }

        @Override
        public int getItemCount() {

            int size = 0;

            // Read from preferences on each call rather than cached.
            if (preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS).equalsIgnoreCase("1")) {
                size = 1;
            } else {
                size = CARD_ITEM_SIZE;
            }
            return size;
        }
    }
}
