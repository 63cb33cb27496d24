/*
 * Supplies one StickerViewFragment per emoji category to a ViewPager2, so the page count equals
 * the number of categories. Page n shows the contents that getEmojiCategory returns for category
 * n. FragmentStateAdapter creates each page when it is needed and may create it again later.
 */
package com.valrorio.chat.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valrorio.chat.stickerFragment.StickerViewFragment;
import com.valrorio.networkResponce.EmojiResponse;

import java.util.List;

public class StickerFragmentPagerAdapter extends FragmentStateAdapter {

    private final List<EmojiResponse.EmojiCategory> emojiCategory;

    public StickerFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<EmojiResponse.EmojiCategory> emojiCategory) {
        super(fragmentActivity);
        this.emojiCategory = emojiCategory;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position indexes the category list directly, so that list must keep its order and size
        // while the pager uses it.
        return new StickerViewFragment(emojiCategory.get(position).getEmojiCategory());
    }

    @Override
    public int getItemCount() {
        return emojiCategory.size();
    }
}
