/*
 * Hosts a two-page buy/sell screen with a header of two tab labels ("all" and "my"), a floating
 * add button and a ViewPager2 whose pages are the two child list fragments. onCreateView binds the
 * views and builds the REST client. onViewCreated wires the pager. Every onResume fetches the
 * user's plan and stores it in MainbuySellPlanResponse. The add button reads that field, so it
 * does nothing until a fetch has succeeded. Tab clicks and page swipes both go through
 * allClassified/myClassified: a click animates the label and then moves the pager, and the
 * resulting page callback calls the same method again, which now only restyles.
 */
package com.valrorio.buysell.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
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
import com.valrorio.buysell.activity.AddBuySellPostActivity;
import com.valrorio.buysell.activity.BuySellInvoiceActivity;
import com.valrorio.buysell.response.BuySellPlanResponse;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BuySellFragment extends Fragment{

    public PreferenceManager preferenceManager;

    @BindView(R.id.fab_add_classified)
    public FloatingActionButton fab_add_classified;

    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;

    @BindView(R.id.relativeMainVisitor)
    @SuppressLint({ "NonConstantResourceId", "LocalSuppress" })
    public RelativeLayout relativeMainVisitor;

    @BindView(R.id.all_classified)
    @SuppressLint({ "NonConstantResourceId", "LocalSuppress" })
    public TextView all_classified;

    @BindView(R.id.my_classified)
    @SuppressLint({ "NonConstantResourceId", "LocalSuppress" })
    public TextView my_classified;

    @BindView(R.id.lyt_history)
    public LinearLayout lyt_history;

    public Animation left, right;
    /**
     * Null until the first successful plan fetch; while null, taps on the add button are ignored.
     * Overwritten on every later successful fetch.
     */
    public BuySellPlanResponse MainbuySellPlanResponse;
    /**
     * A single dialog instance per view creation, shown when the plan status is not success and
     * dismissed once a fresh plan arrives.
     */
    public BuySellPaymentPlanFragment buySellPaymentPlanFragment;
    private RestCall restCall;

    /**
     * Held as fields so TabsAdapter returns these exact instances, created once in initCode,
     * rather than new ones per page request.
     */
    private MyBuySellFragment myBuySellFragment;
    private AllBuySellFragment allBuySellFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_buy_sell, container, false);
        ButterKnife.bind(this, root);

        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);
        buySellPaymentPlanFragment = new BuySellPaymentPlanFragment();

        preferenceManager = new PreferenceManager(requireActivity());

        // The service is built once per view with the base URL, API key, user id and a password
        // derived from society id, user id and stored mobile. Every later plan request uses these
        // credentials.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Tab captions come from strings kept in preferences under these keys, not from layout
        // resources.
        all_classified.setText(preferenceManager.getJSONKeyStringObject("all_classified"));
        my_classified.setText(preferenceManager.getJSONKeyStringObject("my_classified"));

        fab_add_classified.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (MainbuySellPlanResponse != null) {
                    // A status matching VariableBag.SUCCESS_CODE, compared ignoring case, opens
                    // the post editor in create mode. Any other status routes the user to the plan
                    // dialog instead.
                    if (MainbuySellPlanResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Intent intent = new Intent(getContext(), AddBuySellPostActivity.class);
                        intent.putExtra("isEdit", false);
                        startActivity(intent);
                    } else {
                        if (buySellPaymentPlanFragment != null) {
                            buySellPaymentPlanFragment.setCancelable(true);
                            // The dialog is dismissed first if already showing, so a repeated tap
                            // re-shows it rather than stacking a second show call on the same
                            // instance.
                            if (buySellPaymentPlanFragment.isVisible()) {
                                buySellPaymentPlanFragment.dismiss();
                            }
                            buySellPaymentPlanFragment.show(getChildFragmentManager(), "Buy sell Plan");
                        }
                    }
                }
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the post editor, invoice or plan screens
        // refreshes the stored plan and status.
        getMyPlanDetails();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because it uses the bound viewPager and fab_add_classified
        // fields.
        initCode();
    }

    private void initCode() {
        // The "my" list gets the add button, so it can reach the same button this fragment shows
        // and hides.
        myBuySellFragment = new MyBuySellFragment(fab_add_classified);
        allBuySellFragment = new AllBuySellFragment();
        viewPager.setAdapter(new TabsAdapter(BuySellFragment.this));
        // Keeps one neighbouring page alive, so with only two pages both child fragments can stay
        // created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the add button and page 1 shows it. Example: a swipe to page 0
                // lands here with getCurrentItem() already 0, so allClassified takes its else
                // branch and only restyles the tabs without animating or moving the pager.
                switch (position) {
                    case 0:
                        if (all_classified.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
                            fab_add_classified.setVisibility(View.GONE);
                            allClassified();
                        }
                        break;
                    default:
                        if (my_classified.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
                            fab_add_classified.setVisibility(View.VISIBLE);
                            myClassified();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Non-static so createFragment can return the outer fragment's child instances.
     */
    public class TabsAdapter extends FragmentStateAdapter {

        public TabsAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public TabsAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Any position other than 1, including 0, maps to the "all" list; getItemCount limits
            // positions to 0 and 1.
            switch (position) {
                case 1:
                    return myBuySellFragment;
                case 0:
                default:
                    return allBuySellFragment;
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    @SuppressLint({ "NonConstantResourceId", "LocalSuppress" })
    @OnClick(R.id.all_classified)
    public void allClassified() {
        // Example: on page 1 a tap on "all" takes this branch and animates. When the animation
        // ends it calls setCurrentItem(0), which fires onPageSelected(0) and re-enters here with
        // current item 0, taking the else branch, so the loop ends after one pass.
        if (viewPager.getCurrentItem()!= 0) {
            // The other label is hidden while the selected one slides in and is made visible again
            // in onAnimationEnd.
            my_classified.setVisibility(View.INVISIBLE);
            my_classified.setBackground(null);
            my_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            all_classified.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            all_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            all_classified.startAnimation(left);
            // The Animation object is shared across calls, so each call replaces the previous
            // listener rather than adding another.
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
            // Already on page 0: only the selected/unselected styling is reapplied, with no
            // animation and no page change.
            my_classified.setBackground(null);
            my_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            all_classified.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            all_classified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }

    @SuppressLint({ "NonConstantResourceId", "LocalSuppress" })
    @OnClick(R.id.my_classified)
    public void myClassified() {
        // Mirror of allClassified for page 1. The animation end calls setCurrentItem(1), which
        // re-enters through onPageSelected and lands in the else branch.
        if (viewPager.getCurrentItem()!= 1) {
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

    /**
     * True sets the button GONE and false sets it VISIBLE.
     */
    public void hide_show_fab(boolean isHide) {
        if (isHide) {
            fab_add_classified.setVisibility(View.GONE);
        } else fab_add_classified.setVisibility(View.VISIBLE);
    }

    /**
     * The plan request is sent with society, block, floor, unit, user and language ids from
     * preferences. The encoded string response is decoded and parsed, then stored both in
     * preferences and in MainbuySellPlanResponse.
     */
    public void getMyPlanDetails() {
        restCall.getMyBuySellPlanDetails("getMyBuySellPlanDetails", preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        // The response is observed on a new background thread, not the main
                        // thread, so all view and field updates are posted back to the UI thread
                        // here. A response arriving after the fragment detaches is dropped.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    BuySellPlanResponse myPlanResponse = new Gson().fromJson(GzipUtils.decrypt(encData), BuySellPlanResponse.class);
                                    // The parsed plan is saved under "MyBuySellPlanDetails", so
                                    // other screens can read the latest plan from preferences.
                                    preferenceManager.setObject("MyBuySellPlanDetails", myPlanResponse);

                                    MainbuySellPlanResponse = myPlanResponse;

                                    // A plan dialog still open from an earlier tap is closed once
                                    // fresh plan data arrives.
                                    if (buySellPaymentPlanFragment != null && buySellPaymentPlanFragment.isVisible()) {
                                        buySellPaymentPlanFragment.dismiss();
                                    }

                                    // The history row becomes clickable only after a successful
                                    // fetch. Until then it has no click listener from this code.
                                    lyt_history.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View view) {
                                            startActivity(new Intent(getContext(), BuySellInvoiceActivity.class));
                                        }
                                    });

                                } catch (Exception e) {
                                    // A decode or parse failure is ignored, so the plan keeps
                                    // its previous value.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }

}
