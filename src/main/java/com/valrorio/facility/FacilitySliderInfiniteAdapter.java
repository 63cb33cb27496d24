/*
 * Supplies the looping pager's pages: inflateView builds each page from custom_facility_layout,
 * then bindView loads the photo at listPosition of itemList into its imageView and routes a tap on
 * that image to the PagerClickInterface registered with setUpInterface.
 */
package com.valrorio.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrorio.R;
import com.valrorio.loopingviewpager.LoopingPagerAdapter;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;
import com.valrorio.utils.Tools;

import java.util.List;

/**
 * The photo slider of the facility details screen: one page per facility photo, a tap reported
 * to the PagerClickInterface.
 */
public class FacilitySliderInfiniteAdapter extends LoopingPagerAdapter<FacilityFullDetailsResponse.FacilityPhoto> {

    public interface PagerClickInterface {
        void click(int position, FacilityFullDetailsResponse.FacilityPhoto facilityPhoto);
    }

    /**
     * Null until setUpInterface is called; taps are then ignored rather than failing.
     */
    private PagerClickInterface pagerClickInterface;

    public FacilitySliderInfiniteAdapter(Context context, List<FacilityFullDetailsResponse.FacilityPhoto> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }

    public void setUpInterface(PagerClickInterface pagerClickInterface) {
        this.pagerClickInterface = pagerClickInterface;
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.custom_facility_layout, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        ImageView imageView = convertView.findViewById(R.id.imageView);
        FacilityFullDetailsResponse.FacilityPhoto photo = itemList.get(listPosition);
        Tools.displayImageBanner(context, imageView, photo.getFacilityPhoto());
        // The field is read when the tap happens, not when the page is bound, so a listener
        // registered after binding still receives taps on pages already shown. listPosition is an
        // index into itemList, the same one used to fetch photo.
        imageView.setOnClickListener(v -> {
            if (pagerClickInterface != null) {
                pagerClickInterface.click(listPosition, photo);
            }
        });
    }
}
