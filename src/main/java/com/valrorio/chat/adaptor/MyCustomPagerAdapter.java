/*
 * Pages through chat images full-screen, with one inflated, zoomable image per page.
 * instantiateItem inflates the page, hides its back button, loads the image from the item's path
 * and adds the page to the container. It returns the page view itself as the page's key.
 * isViewFromObject matches pages by identity against that key, and destroyItem removes the same
 * view again.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.valrorio.R;
import com.valrorio.utils.Tools;
import com.valrorio.utils.TouchImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCustomPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Held by reference. getCount reads its size live, so changes to it need notifyDataSetChanged
     * on this adapter.
     */
    private final List<ChatImageHelper> images;
    private final LayoutInflater layoutInflater;

    public MyCustomPagerAdapter(Context context, List<ChatImageHelper> images) {
        this.context = context;
        this.images = images;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;

    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.fragment_image_view, container, false);
        TouchImageView imageView = itemView.findViewById(R.id.iv_post_img);
        ImageView ivBack = itemView.findViewById(R.id.ivBack);
        ivBack.setVisibility(View.GONE);
        Tools.log("####", "instantiateItem: " + images.get(position));
        // The stored path is run through Uri.parse and back to a string before the image loader
        // gets it.
        String url = Uri.parse(images.get(position).getImgPath()).toString();
        Tools.displayImage(context, imageView, url);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The cast requires the root of fragment_image_view to be a RelativeLayout. Otherwise
        // removing a page throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Returns the same list the pager reads, not a copy.
     */
    public List<ChatImageHelper> getData() {
        return images;
    }

}
