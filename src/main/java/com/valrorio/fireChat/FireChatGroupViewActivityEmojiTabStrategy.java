/*
 * Supplies tab labels for a TabLayoutMediator that links the emoji tab strip to the emoji pager.
 */
package com.valrorio.fireChat;

import androidx.annotation.NonNull;

import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

 /**
  * Each tab's label is taken from the emoji pager adapter's title at the same position.
  */
 class  FireChatGroupViewActivityEmojiTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final EmojiFragmentPagerAdapter emojiFragmentPagerAdapter;

    public FireChatGroupViewActivityEmojiTabStrategy(EmojiFragmentPagerAdapter emojiFragmentPagerAdapter) {
        this.emojiFragmentPagerAdapter = emojiFragmentPagerAdapter;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
        tab.setText(this.emojiFragmentPagerAdapter.getPageTitle(i));
    }
}
