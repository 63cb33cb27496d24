/*
 * Maps the pager's page positions onto positions in the item list and builds each page through two
 * abstract hooks. instantiateItem translates the position with getListPosition, asks inflateView
 * for a view of that item's type and bindView to fill it, then adds it to the container. It uses
 * the view itself as the page's key.
 */
package com.valrorio.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a LoopingViewPager. When infinite (and more than one item), a copy of the last item
 * stands before the first page and a copy of the first after the last, so the pager can swipe
 * round; subclasses inflate and bind pages by their position in the item list.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    /**
     * itemList may be null; getListCount then reports zero pages.
     */
    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /**
     * Returns 0 for every item unless a subclass overrides it; the value is passed to both
     * inflateView and bindView.
     */
    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public Context getContext() {
        return context;
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /** The number of real items (without the two copies that make the loop). */
    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    boolean isLooping() {
        // A single item gets no copies, so it cannot be swiped round onto itself.
        return isInfinite && getListCount() > 1;
    }

    /** The item position shown on an adapter position. */
    public int getListPosition(int position) {
        // With three items, adapter positions 0 to 4 map to list positions 2, 0, 1, 2, 0.
        if (!isLooping()) {
            return position;
        }
        int count = getListCount();
        if (position == 0) {
            return count - 1;
        }
        if (position == count + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page after notifyDataSetChanged,
        // so setItemList always shows fresh views.
        return POSITION_NONE;
    }
}
