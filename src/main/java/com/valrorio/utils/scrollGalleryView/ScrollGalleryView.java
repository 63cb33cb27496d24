/*
 * A vertical gallery: a ViewPager that takes all height left over, and under it a horizontally
 * scrolling row of thumbnails. The media list is shared by the pager adapter and the thumbnails:
 * addMedia appends a loader, adds its thumbnail at the same index, and notifies the adapter so the
 * page count follows. Each page is a fresh TouchImageView filled by its loader when the pager asks
 * for it.
 */
package com.valrorio.utils.scrollGalleryView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrorio.utils.TouchImageView;
import com.valrorio.utils.scrollGalleryView.loader.MediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo gallery: the pictures one per page (zoomable), and under them a strip of thumbnails;
 * tapping a thumbnail shows its picture.
 */
public class ScrollGalleryView extends LinearLayout {

    /**
     * Thumbnail width and height in pixels.
     */
    private static final int THUMBNAIL_SIZE = 160;

    /**
     * Order sets both the page index and the thumbnail index.
     */
    private final List<MediaLoader> media = new ArrayList<>();
    private final ViewPager viewPager;
    private final LinearLayout thumbnails;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        // A view without an id doesn't have its state saved, so the pager needs one to keep its
        // current page.
        viewPager.setId(View.generateViewId());
        // Height 0 with weight 1 gives the pager all height the thumbnail strip doesn't use.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView strip = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        strip.addView(thumbnails);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages aren't reused: each visit makes a new view and loads the picture again.
                TouchImageView imageView = new TouchImageView(getContext());
                media.get(position).loadMedia(getContext(), imageView, () -> { });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The page object is the view itself, so it can be removed directly.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The view is the key returned by instantiateItem, so identity matches a page to
                // its view.
                return view == object;
            }
        });
    }

    public ScrollGalleryView addMedia(MediaLoader loader) {
        // Taken before the add so it is this item's index, captured by the thumbnail's click
        // listener.
        int position = media.size();
        media.add(loader);
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setPadding(4, 4, 4, 4);
        thumbnail.setOnClickListener(v -> viewPager.setCurrentItem(position, true));
        thumbnails.addView(thumbnail, new LayoutParams(THUMBNAIL_SIZE, THUMBNAIL_SIZE));
        loader.loadThumbnail(getContext(), thumbnail, () -> { });
        // Without this the pager keeps its old count and the new page can't be reached.
        viewPager.getAdapter().notifyDataSetChanged();
        return this;
    }

    /**
     * Adds each loader in list order, so indices follow on from the items already added.
     */
    public ScrollGalleryView addMedia(List<MediaLoader> loaders) {
        for (MediaLoader loader : loaders) {
            addMedia(loader);
        }
        return this;
    }

    public ScrollGalleryView setCurrentItem(int position) {
        // Jumps without animation, unlike a thumbnail tap.
        viewPager.setCurrentItem(position, false);
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
