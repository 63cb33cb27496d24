/*
 * Keeps an image post's slide counter in step with its pager. When the scroll state changes, it
 * writes the selected tab's one-based index over the image count: for example, tab 1 with three
 * images gives "2 / 3". The other two callbacks do nothing.
 */
package com.valrorio.timeline.adapter;

import androidx.viewpager.widget.ViewPager;

import com.valrorio.networkResponce.NewsFeedResponse;

class NewsFeedPageChangeListener implements ViewPager.OnPageChangeListener {
    private final    NewsFeedResponse.Newsfeed      feed;
    private final    NewsFeedAdaptorNew.MsgImageHolder holder;

    public NewsFeedPageChangeListener(NewsFeedAdaptorNew.MsgImageHolder holder, NewsFeedResponse.Newsfeed feed) {
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        holder.sliderCount.setText("" + (holder.tab_layout.getSelectedTabPosition() + 1) + " / " + feed.getFeedImg().size());
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

}
