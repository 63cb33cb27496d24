/*
 * Backs the image pager of the user's own listing detail screen. Each page inflates
 * details_layout, passes the listing's image base URL plus one image name to Tools.displayImage,
 * and serves as its own pager key, which isViewFromObject compares and destroyItem removes. A tap
 * opens GalleryViewActivity at that page with the separately supplied images list. Pager state is
 * neither saved nor restored.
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
import com.valrorio.classified.activity.MyClassifiedDetailsActivity;
import com.valrorio.gallery.GalleryViewActivity;
import com.valrorio.networkResponce.MyClassifiedItemsResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class MyDetailItemsAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    private final List<NewsFeedResponse.FeedImg> images;
    private final MyClassifiedItemsResponse.ListedItem item;

    public MyDetailItemsAdapter(MyClassifiedDetailsActivity context, MyClassifiedItemsResponse.ListedItem item, List<NewsFeedResponse.FeedImg> images) {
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
        // Pages follow the listing's image names, not the images list, so the gallery receives a
        // position counted from a different list than the one it indexes.
        return item.getImages().size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View rootView = inflater.inflate(R.layout.details_layout, view, false);
        ImageView imageView = rootView.findViewById(R.id.image);

        // Concatenation only: base "img/" and name "b.png" give "img/b.png"; the same string is
        // logged next for tracing.
        Tools.displayImage(context, imageView, item.getImage_url() + item.getImages().get(position));
        Tools.log("####", "instantiateItem: " + item.getImage_url() + item.getImages().get(position));
        // The page is inserted into the container before it is returned, as PagerAdapter requires
        // of instantiateItem.
        view.addView(rootView, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isGallery", false);
                // This cast throws ClassCastException on a tap unless the constructor's list
                // implements Serializable, such as an ArrayList.
                bundle.putSerializable("images", (Serializable) images);
                Intent intent = new Intent(context, GalleryViewActivity.class);
                intent.putExtra("pos", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself, so the key and the view
        // are the same object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
