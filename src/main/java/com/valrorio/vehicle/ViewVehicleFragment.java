/*
 * Hosts a two-page ViewPager2 of vehicle lists under two tab labels and keeps the labels' styling
 * in step with the page shown. After the views are bound, onViewCreated shows the progress bar,
 * then initCode sets the label texts, reveals the content and installs the adapter and a page
 * callback. Tapping a label restyles both labels, slides the chosen one in and switches the page
 * when the animation ends; swiping a page calls the same tap handlers through the page callback.
 */
package com.valrorio.vehicle;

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

public class ViewVehicleFragment extends Fragment {

  public PreferenceManager preferenceManager;

  /**
   * Slide-in animations loaded in onCreateView: left plays on the all-vehicle label, right on the
   * my-vehicle label.
   */
  public Animation left, right;

  @BindView(R.id.my_vehicle)
  public FincasysTextView my_vehicle;

  @BindView(R.id.all_vehicle)
  public FincasysTextView all_vehicle;

  @BindView(R.id.ps_bare)
  public ProgressBar ps_bare;

  @BindView(R.id.lin_root)
  public RelativeLayout lin_root;

  @BindView(R.id.viewPager_vehicle)
  public ViewPager2 viewPager_vehicle;


  /**
   * Page 0 is AllVehicleFragment and every other position is MyVehicleFragment; getItemCount fixes
   * the count at two.
   */
  public static class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(Fragment fa) {
      super(fa);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
      if (position == 0){
        return new AllVehicleFragment();
      } else {
        return new MyVehicleFragment();
      }
    }

    @Override
    public final int getItemCount() {
      return 2;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_view_vehicle, container, false);
    ButterKnife.bind(this, view);
    // requireActivity throws if the fragment is not attached to an activity.
    preferenceManager = new PreferenceManager(requireActivity());

    left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
    right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The progress bar is shown and then hidden again by initCode within this same call, so the
    // content is visible once onViewCreated returns.
    ps_bare.setVisibility(View.VISIBLE);
    lin_root.setVisibility(View.GONE);
    initCode();
  }

  @OnClick(R.id.all_vehicle)
  public void AllVehicle() {

    // Only animates when page 1 is current. The other label is hidden during the slide, and the
    // listener set just after startAnimation restores it and moves to page 0 when the animation
    // ends.
    if (viewPager_vehicle.getCurrentItem() != 0) {
      my_vehicle.setVisibility(View.INVISIBLE);
      my_vehicle.setBackground(null);
      my_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
      all_vehicle.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
      all_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
      all_vehicle.startAnimation(left);

      left.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          my_vehicle.setVisibility(View.VISIBLE);
          viewPager_vehicle.setCurrentItem(0);


        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });

    } else {
      // Page 0 is already current, for example after a swipe reached it first, so the labels are
      // only restyled, with no animation.
      my_vehicle.setBackground(null);
      my_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
      all_vehicle.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
      all_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
    }
  }

  @OnClick(R.id.my_vehicle)
  public void myVehicle() {

    // Mirror of AllVehicle for page 1, using the right animation and hiding the all-vehicle label
    // until it ends.
    if (viewPager_vehicle.getCurrentItem() != 1) {
      my_vehicle.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
      my_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

      my_vehicle.startAnimation(right);
      all_vehicle.setVisibility(View.INVISIBLE);
      all_vehicle.setBackground(null);
      all_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
      right.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          all_vehicle.setVisibility(View.VISIBLE);
          viewPager_vehicle.setCurrentItem(1);

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });

    } else {
      // Page 1 is already current, which is the case when a swipe triggered this call, so only the
      // styles change.
      my_vehicle.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
      my_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

      all_vehicle.setBackground(null);
      all_vehicle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
    }
  }

  private void initCode() {
    all_vehicle.setText(preferenceManager.getJSONKeyStringObject("all_vehicle"));
    my_vehicle.setText(preferenceManager.getJSONKeyStringObject("my_vehicle"));
    ps_bare.setVisibility(View.GONE);
    lin_root.setVisibility(View.VISIBLE);

    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
    // With only two pages, a limit of two keeps both page fragments alive while switching between
    // them.
    viewPager_vehicle.setOffscreenPageLimit(2);
    viewPager_vehicle.setAdapter(viewPagerAdapter);
    // Swipes reach the tap handlers through this callback; since ViewPager2 has already changed
    // the current item, the handlers take their restyle-only branch.
    viewPager_vehicle.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        if (position == 0){
          // The background is compared by object reference to a newly fetched selected drawable,
          // and the handler is called whenever they are not the same object.
          if (all_vehicle.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
            AllVehicle();
          }
        } else {
          if (my_vehicle.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
            myVehicle();
          }
        }
      }
    });
  }
}
