/*
 * Titles each tab when a TabLayoutMediator links a TabLayout to the emoji pager. It asks the pager
 * adapter for the title at the tab's position, so tab titles follow the order of the pages.
 */
package com.valrorio.chat;

import androidx.annotation.NonNull;

import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final EmojiFragmentPagerAdapter adapter;

    public TabTitleConfigurator(EmojiFragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(adapter.getPageTitle(position));
    }
}
