/*
 * Pages through the images of one listing in a ViewPager. Each page loads the listing's base URL
 * joined to one image name. Tapping a page opens GalleryViewActivity with a separate images list
 * and the tapped position. The page count comes from the listing's own image names, and the second
 * list is only forwarded to the gallery.
 */
package com.valrorio.buysell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.valrorio.R;
import com.valrorio.buysell.response.BuySellListResponse;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class MyDetailItemsAdapter extends PagerAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Supplies both the base URL and the image names; getCount and every page read it.
     */
    private final BuySellListResponse.ListedItem IMAGES;
    /**
     * Never shown here; it is only passed to the gallery on a tap.
     */
    private final List<NewsFeedResponse.FeedImg> images;

    public MyDetailItemsAdapter(Context context, BuySellListResponse.ListedItem IMAGES, List<NewsFeedResponse.FeedImg> images) {
        this.context = context;
        this.IMAGES = IMAGES;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per image name of the listing.
        return IMAGES.getImages().size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.details_layout, view, false);
        final ImageView imageView = imageLayout.findViewById(R.id.image);
        Tools.displayImage(context, imageView, IMAGES.getImageUrl() + IMAGES.getImages().get(position));
        Tools.log("####", "instantiateItem: " + IMAGES.getImageUrl() + IMAGES.getImages().get(position));
        view.addView(imageLayout, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, GalleryViewActivity.class);
                Bundle args = new Bundle();
                args.putBoolean("isGallery", false);
                // The cast works only if the runtime list implements Serializable, as ArrayList
                // does.
                args.putSerializable("images", (Serializable) images);
                // The position goes straight onto the intent, and putExtras merges the bundle, so
                // all three values arrive in the same extras.
                in.putExtra("pos", position);
                in.putExtras(args);
                context.startActivity(in);
            }
        });
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so identity of the view decides the match.
        return view.equals(object);
    }

    /**
     * Nothing is saved or restored; pages are rebuilt from the constructor's data.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
