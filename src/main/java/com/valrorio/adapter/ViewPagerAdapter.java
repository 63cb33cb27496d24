/*
 * Pages through slider images in a ViewPager. instantiateItem inflates one custom_layout view per
 * page, loads the banner image, adds the view to the pager and returns that same view as the page
 * key. isViewFromObject compares by identity and destroyItem removes the view. The page count is
 * the slider list size. Taps call the PagerClickInterface without a null check, so setUpInterface
 * must be called before any page can be tapped.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrorio.R;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "ViewPagerAdapter";
    private final Context context;
    private PagerClickInterface pagerClickInterface;

    private final List<SliderResponse.Slider> sliderResponce;

    public ViewPagerAdapter(Context context, List<SliderResponse.Slider> sliderResponce) {
        this.context = context;
        this.sliderResponce = sliderResponce;
    }


    @Override
    public int getCount() {
        return sliderResponce.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the pager supplies the layout parameters when the view is
        // added below.
        View view = inflater.inflate(R.layout.custom_layout, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        Tools.displayImageBanner(context, imageView, sliderResponce.get(position).getSliderImageName());
        // The listener captures this page's position and passes both the position and its slider
        // to the callback.
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                pagerClickInterface.click(position, sliderResponce.get(position));
            }
        });
        ViewPager viewPager = (ViewPager) container;
        // The view is added to the container here. Returning it lets isViewFromObject and
        // destroyItem find it by identity.
        viewPager.addView(view, 0);
        return view;
    }

    public void setUpInterface(PagerClickInterface pagerClickInterface) {
        this.pagerClickInterface = pagerClickInterface;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }

    public interface PagerClickInterface {
        void click(int position, SliderResponse.Slider innerSliderResponce);
    }
}
