/*
 * Feeds a ViewPager with one page per image name of a classified listing. instantiateItem inflates
 * details_layout, hands the listing's base URL joined with that image name to Tools.displayImage,
 * and returns the page view itself as the page key, which isViewFromObject and destroyItem rely
 * on. Tapping a page opens GalleryViewActivity with the separate images list and the tapped
 * position. Nothing is saved or restored across pager state changes.
 */
package com.valrorio.classified.adapter;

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
import com.valrorio.classified.activity.AllClassifiedItemDetailsActivity;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.networkResponce.OtherClassifiedItemsResponse;
import com.valrorio.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class AllItemsDetailsAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Sent whole to the gallery on a tap, but it does not set the page count, so its indexes match
     * the listing's image names only if the caller builds both in the same order.
     */
    private final List<NewsFeedResponse.FeedImg> images;
    private final OtherClassifiedItemsResponse.ListedItem item;

    public AllItemsDetailsAdapter(AllClassifiedItemDetailsActivity context, OtherClassifiedItemsResponse.ListedItem item, List<NewsFeedResponse.FeedImg> images) {
        this.context = context;
        this.item = item;
        this.images = images;

        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from the listing's image names, so a listing with an empty image
        // list gives an empty pager.
        return item.getImages().size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View rootView = inflater.inflate(R.layout.details_layout, view, false);
        ImageView imageView = rootView.findViewById(R.id.image);

        // The URL is plain concatenation: base "img/" and name "a.jpg" give "img/a.jpg", so the
        // base must carry its own trailing separator.
        Tools.displayImage(context, imageView, item.getImageUrl() + item.getImages().get(position));
        // The page is added to the container before it is returned, as PagerAdapter requires of
        // instantiateItem.
        view.addView(rootView, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGallery", false);
                // The cast needs the list given to the constructor to implement Serializable, such
                // as an ArrayList, or a tap throws ClassCastException.
                bundle.putSerializable("images", (Serializable) images);
                Intent intent = new Intent(context, GalleryViewActivity.class);
                // The tapped page's position becomes the index at which the gallery opens.
                intent.putExtra("pos", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no adapter state travels with the pager's saved state.
        return null;
    }
}
