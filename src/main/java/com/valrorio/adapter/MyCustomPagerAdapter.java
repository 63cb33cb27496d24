/*
 * Shows the images of one feed post as pages of a ViewPager, one inflated feed_img_item per image,
 * with Glide loading the picture. When the cli flag is set, tapping a page opens
 * GalleryViewActivity with the whole image list and the tapped index. instantiateItem adds each
 * page view to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes the key object as a view.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valrorio.R;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.AspectRatioImageView;
import com.valrorio.utils.OnSingleClickListener;

import java.io.Serializable;
import java.util.List;

public class MyCustomPagerAdapter extends PagerAdapter {
    public Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Source of the page count and of each page's image URL; the whole list is also handed to the
     * gallery on tap.
     */
    private final List<NewsFeedResponse.FeedImg> images;

    /**
     * Gates the tap action: when false, the click listener is still attached but does nothing.
     */
    private final boolean cli;

    public MyCustomPagerAdapter(Context context, List< NewsFeedResponse . FeedImg > images, boolean cli) {
        this.context = context;
        this.images = images;
        this.cli = cli;
        // The inflater is looked up once from the context and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        //inflating the image item
        View itemView = layoutInflater.inflate(R.layout.feed_img_item, container, false);
        AspectRatioImageView imageView = itemView.findViewById(R.id.iv_post_img);
        // FIT_CENTER with adjusted bounds keeps the whole image visible, scaled down rather than
        // cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        // DiskCacheStrategy.ALL keeps both the fetched source and the resized result on disk; the
        // same placeholder drawable shows while loading and when loading fails.
        Glide.with(context)
                .load(images.get(position).getFeedImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder))
                .into(imageView);

        imageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (cli) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isGallery", false);
                    // The list goes into the bundle as a Serializable and the page index goes
                    // under "pos", so tapping the third page opens the gallery with pos 2.
                    bundle.putSerializable("images", (Serializable) images);
                    Intent intent = new Intent(context, GalleryViewActivity.class);
                    intent.putExtra("pos", position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });

        //adding the view to the viewPager
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the layout's root must be a
        // RelativeLayout for this cast to hold.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The PagerAdapter default reports POSITION_UNCHANGED, so notifyDataSetChanged keeps
        // existing page views as they are.
        return super.getItemPosition(object);
    }
}
