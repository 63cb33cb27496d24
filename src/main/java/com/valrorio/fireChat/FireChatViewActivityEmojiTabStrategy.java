/*
 * Supplies the tab configuration for a TabLayoutMediator that links the emoji tab strip to its
 * pager; the mediator calls onConfigureTab once for each page.
 */
package com.valrorio.fireChat;

import androidx.annotation.NonNull;

import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Labels each emoji tab with the adapter's page title for the same position, so tabs and pages
 * stay aligned.
 */
class FireChatViewActivityEmojiTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Must be the same adapter that is set on the pager, or the titles may not match the pages
     * they label.
     */
    public final EmojiFragmentPagerAdapter emojiFragmentPagerAdapter;

    public FireChatViewActivityEmojiTabStrategy(EmojiFragmentPagerAdapter emojiFragmentPagerAdapter) {
        this.emojiFragmentPagerAdapter = emojiFragmentPagerAdapter;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The position is passed straight to the adapter, so it must lie within the adapter's page
        // range.
        tab.setText(emojiFragmentPagerAdapter.getPageTitle(position));
    }
}
