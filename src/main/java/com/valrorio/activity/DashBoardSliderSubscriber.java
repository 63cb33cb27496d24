/*
 * Posts the whole handling of a slider reply to the UI thread, where the reply is decoded and
 * parsed. The slider is rebuilt only when the status is 200, the list is non-empty and the
 * activity's sliderCheck is set. The slider list belongs to the activity and is refilled in place.
 * The pager gets a new adapter on each reply, and the indicator is wired to the pager's scroll
 * progress. setVendorAndCircularsAndMemberData receives every reply that parsed, whatever its
 * status, unless an exception is thrown first.
 */
package com.valrorio.activity;

import android.view.View;

import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * The slider reply (getSlider) of the dashboard: it is cached before the status is checked, fills
 * the slider pages (dots from IndicatorDotFactory, a page tap opens the advertisement) and then
 * the circulars, vendors, members and birthdays.
 */
public class DashBoardSliderSubscriber extends Subscriber<String> {
    public final DashBoardActivity activity;

    public DashBoardSliderSubscriber(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only a log entry is written. The slider's visibility and contents stay as they were.
        Tools.log("getSlider", "onError: " + e.getMessage());
    }

    @Override
    public void onNext(String json) {
        activity.runOnUiThread(() -> {
            try {
                SliderResponse sliderResponse = new Gson().fromJson(GzipUtils.decrypt(json), SliderResponse.class);
                activity.preferenceManager.setObject("sliderResponse", sliderResponse);
                if (sliderResponse.getStatus().equalsIgnoreCase("200") && sliderResponse.getSlider() != null && sliderResponse.getSlider().size() > 0) {
                    // With sliderCheck false, even a good reply leaves the slider as it is,
                    // neither filled nor hidden.
                    if (activity.sliderCheck) {
                        activity.lin_slider_view.setVisibility(View.VISIBLE);
                        // The activity's list is emptied and refilled, and the new adapter is
                        // built on that same list.
                        activity.sliderImgs.clear();
                        activity.sliderImgs.addAll(sliderResponse.getSlider());
                        ImageSliderInfiniteAdapter imageSliderInfiniteAdapter = new ImageSliderInfiniteAdapter(activity, activity.sliderImgs, true);
                        activity.viewPager.setAdapter(imageSliderInfiniteAdapter);
                        // Index 0 builds the highlighted dot and 1 builds an unselected one. Each
                        // view gets its own factory.
                        activity.indicator.setHighlighterViewDelegate(parent -> (View) new IndicatorDotFactory(this, 0).invoke(parent));
                        activity.indicator.setUnselectedViewDelegate(parent -> (View) new IndicatorDotFactory(this, 1).invoke(parent));
                        // The callback must return a value, so null is returned after the
                        // indicator is moved.
                        activity.viewPager.setOnIndicatorProgress((position, offset) -> {
                            activity.indicator.onPageScrolled(position, offset);
                            return null;
                        });
                        // The count is read after the new adapter is set, so it reflects this
                        // reply's pages.
                        activity.indicator.updateIndicatorCounts(activity.viewPager.getIndicatorCount());
                        activity.viewPager.resumeAutoScroll();
                        imageSliderInfiniteAdapter.setUpInterface((position, slider) -> {
                            // A tap that delivers no slider opens nothing.
                            if (slider != null) {
                                new AdvertismentDialogFragment(slider).show(activity.getSupportFragmentManager(), "");
                            }
                        });
                    }
                } else {
                    activity.lin_slider_view.setVisibility(View.GONE);
                }
                // This runs for failed and empty replies too, but it is skipped if anything above
                // threw.
                activity.setVendorAndCircularsAndMemberData(sliderResponse);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
